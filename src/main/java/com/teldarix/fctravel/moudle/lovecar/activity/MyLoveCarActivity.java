/*
 * Shows a driver's car with its deposit, management fee and insurance, reloading them from
 * love-car/info on every resume. getData posts the request; setData stores the bean in car and
 * fills the text views. showDue switches each of the three items between a due state with a pay
 * button and a paid state with a detail arrow. onClick sends pay buttons to PaymentActivity with
 * that item's order number, detail rows to their screens, and three entries to web pages whose
 * urls come from FcUserManager's html url map. Actions that need the car do nothing until the
 * first load has set it.
 */
package com.teldarix.fctravel.moudle.lovecar.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.allen.library.SuperButton;
import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.ProgressDialogCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.BaseTitleActivity;
import com.teldarix.fctravel.base.activity.FcWebViewActivity;
import com.teldarix.fctravel.moudle.lovecar.model.MyLoveCarBean;
import com.teldarix.fctravel.moudle.wallet.activity.DepositAccountActivity;
import com.teldarix.fctravel.moudle.wallet.activity.PaymentActivity;
import com.teldarix.fctravel.utils.ContextUtils;
import com.teldarix.fctravel.utils.FcUserManager;

/**
 * 我的爱车（仅司机，love-car/info）：车辆、押金、管理费、保险；待缴的项可去支付，各项可看明细；
 * 违章查询、保养、用车常识打开网页。
 */
public class MyLoveCarActivity extends BaseTitleActivity {
    @BindView(R.id.car_name)
    TextView carName;
    @BindView(R.id.add_time)
    TextView addTime;
    @BindView(R.id.ml_mrcl)
    TextView mlMrcl;
    @BindView(R.id.ml_ycjr)
    TextView mlYcjr;
    @BindView(R.id.ml_yj)
    TextView mlYj;
    @BindView(R.id.ml_yjzf)
    SuperButton mlYjzf;
    @BindView(R.id.ml_glf)
    TextView mlGlf;
    @BindView(R.id.ml_glfzf)
    SuperButton mlGlfzf;
    @BindView(R.id.ml_glfrq)
    TextView mlGlfrq;
    @BindView(R.id.ml_bx)
    TextView mlBx;
    @BindView(R.id.ml_bxzf)
    SuperButton mlBxzf;
    @BindView(R.id.ml_bxrq)
    TextView mlBxrq;
    @BindView(R.id.ml_yjnext)
    ImageView mlYjnext;
    @BindView(R.id.ml_glfnext)
    ImageView mlGlfnext;
    @BindView(R.id.ml_bxnext)
    ImageView mlBxnext;
    @BindView(R.id.ml_yjmoney)
    TextView mlYjmoney;
    @BindView(R.id.ml_glfmoney)
    TextView mlGlfmoney;
    @BindView(R.id.ll_deposit)
    LinearLayout llDeposit;
    @BindView(R.id.ml_bxm)
    TextView mlBxm;
    @BindView(R.id.ml_bxcompany)
    TextView mlBxcompany;

    /**
     * The last loaded bean. It is null until the first success, and that null check guards the
     * click handlers and is passed to the request callback.
     */
    private MyLoveCarBean car;

    public static void newInstance(Activity activity) {
        activity.startActivity(new Intent(activity, MyLoveCarActivity.class));
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_my_love_car;
    }

    @Override
    public void initView() {
        setTitle("我的爱车");
    }

    /**
     * Loading happens in onResume, which also runs after the activity is first created, so nothing
     * is needed here.
     */
    @Override
    public void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 支付页回来后待缴状态可能已变
        getData();
    }

    private void getData() {
        FCHttp.post("index.php?r=v1_5/love-car/info")
                .execute(new ProgressDialogCallBack<MyLoveCarBean>(mProgressDialog, car == null, true) {
                    @Override
                    public void onError(ApiException e) {
                        // On failure the views keep the values from the last successful load, or
                        // stay empty if there was none.
                        super.onError(e);
                        toast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(MyLoveCarBean bean) {
                        setData(bean);
                    }
                });
    }

    private void setData(MyLoveCarBean bean) {
        // Stored before the views are filled so the click handlers use the same bean that is
        // displayed.
        car = bean;
        carName.setText(bean.getCar_name());
        addTime.setText("加入时间：" + bean.getAdd_time());
        mlMrcl.setText(bean.getPlate_number());
        mlYcjr.setText(bean.getStyle());
        // Amounts get a ¥ prefix with no formatting, so a deposit of "2000" shows as ¥2000.
        mlYjmoney.setText("¥" + bean.getDeposit());
        mlGlfmoney.setText("¥" + bean.getManage_fee());
        mlGlfrq.setText("有效期至：" + bean.getManage_time());
        mlBxrq.setText("有效期至：" + bean.getInsurance_time());
        mlBxm.setText("保单号：" + bean.getInsurance_no());
        mlBxcompany.setText(bean.getInsurance_company());
        // Each item is judged on its own order number, so the deposit can be due while the fee and
        // insurance show as paid.
        showDue(mlYj, mlYjzf, mlYjnext, bean.getDeposit_order_no());
        showDue(mlGlf, mlGlfzf, mlGlfnext, bean.getManage_order_no());
        showDue(mlBx, mlBxzf, mlBxnext, bean.getInsurance_order_no());
    }

    /**
     * 有待缴单号时显示“待缴纳”和支付按钮，否则“已缴纳”和进入明细的箭头。
     */
    private void showDue(TextView status, SuperButton pay, ImageView next, String orderNo) {
        // TextUtils.isEmpty treats both null and "" as no order number, so either one means paid.
        boolean due = !TextUtils.isEmpty(orderNo);
        status.setText(due ? "待缴纳" : "已缴纳");
        status.setTextColor(getResources().getColor(due ? R.color.red : R.color.text_gray_color));
        // The pay button and the arrow are exclusive: a non-empty order number shows the button
        // and hides the arrow, while null or empty does the reverse.
        pay.setVisibility(due ? View.VISIBLE : View.GONE);
        next.setVisibility(due ? View.GONE : View.VISIBLE);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ml_yjzf: //押金：充值到押金账户
                if (car != null) {
                    // Deposit payments pass 2 to PaymentActivity, while fee and insurance pass 3;
                    // the order number is the one read at the last load.
                    PaymentActivity.newInstance(activity, car.getDeposit_order_no(), 2);
                }
                break;
            case R.id.ml_glfzf: //管理费
                if (car != null) {
                    PaymentActivity.newInstance(activity, car.getManage_order_no(), 3);
                }
                break;
            case R.id.ml_bxzf: //保险
                if (car != null) {
                    PaymentActivity.newInstance(activity, car.getInsurance_order_no(), 3);
                }
                break;
            // The manager and insurance detail screens load their own data, so these rows work
            // before car is set.
            case R.id.ll_deposit:
                DepositAccountActivity.newInstance(activity);
                break;
            case R.id.ll_manager:
                ManagerDetailActivity.newInstance(activity);
                break;
            case R.id.ll_insurance:
                InsuranceDetailActivity.newInstance(activity);
                break;
            // The detail screen receives the whole car bean as an extra, so it needs a loaded car.
            case R.id.tv_love_car_detail:
                if (car != null) {
                    LoveCarDetailActivity.newInstance(activity, car);
                }
                break;
            case R.id.car_wz:
                openWeb(getString(R.string.WZCX), "break-rules");
                break;
            case R.id.car_by:
                openWeb("保养", "maintenance");
                break;
            case R.id.tv_common_sense:
                openWeb("用车常识", "car-sense");
                break;
        }
    }

    private void openWeb(String title, String key) {
        // The key picks a url from the map held by FcUserManager; if the key has no entry, the tap
        // does nothing.
        Object url = FcUserManager.getHtmlUrl().get(key);
        if (url != null) {
            FcWebViewActivity.newInstance(activity, title, ContextUtils.getNewUrl(activity, url.toString()));
        }
    }
}

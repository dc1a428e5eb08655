/*
 * Runs the cashier for one order. initView reads the order number and type and defaults the method
 * to WeChat. initData fetches the amount, the description and the card on file, and the pay button
 * branches by method. WeChat posts pay_way 1 straight away, while card payment needs a card and
 * hands off to ConfirmPayActivity for the SMS step. Both paths end in showResult, which opens the
 * result page and, only when paid, posts an order refresh and finishes the calling page.
 * onActivityResult links the sub-pages back: a picked card replaces card, a newly bound card
 * triggers a reload, and a confirmed card payment closes this page.
 */
package com.teldarix.fctravel.moudle.wallet.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.example.view_and_util.util.GlideUtil;
import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.ProgressDialogCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fcnetwork.utils.DataUtil;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.BaseTitleActivity;
import com.teldarix.fctravel.event.MyCarOrderEvent;
import com.teldarix.fctravel.moudle.wallet.model.BankCardBean;
import com.teldarix.fctravel.moudle.wallet.model.CashierBean;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * 收银台（pay/cashier）：应付金额和订单说明，车辆订单（类型 1）另显示已优惠和总价。微信支付直接下单
 * （pay/pay），银行卡支付在 ConfirmPayActivity 用短信确认；结果在 AllPayResultActivity。
 * 类型：1 车辆订单（订金或其中一笔），2 充值订单，3 车辆管理费。
 */
public class PaymentActivity extends BaseTitleActivity {
    /**
     * Request codes for the three pages started for result; onActivityResult tells them apart by
     * these values.
     */
    private static final int REQUEST_CARD = 1;
    private static final int REQUEST_ADD_CARD = 2;
    private static final int REQUEST_PAY = 3;
    @BindView(R.id.tv_need_pay)
    TextView tvNeedPay;
    @BindView(R.id.tv_pay_info)
    TextView tvPayInfo;
    @BindView(R.id.ll_book_pay_info)
    LinearLayout llBookPayInfo;
    @BindView(R.id.tv_book_discount)
    TextView tvBookDiscount;
    @BindView(R.id.tv_book_total)
    TextView tvBookTotal;
    @BindView(R.id.wechat_pay_check)
    CheckBox weChatCheck;
    @BindView(R.id.union_pay_check)
    CheckBox unionCheck;
    @BindView(R.id.tv_add_bank_tip)
    TextView tvAddBankTip;
    @BindView(R.id.ll_pay_bank_selected)
    LinearLayout llPayBankSelect;
    @BindView(R.id.iv_pay_bank_icon)
    ImageView ivPayBankIcon;
    @BindView(R.id.tv_pay_bank_name)
    TextView tvPayBankName;
    @BindView(R.id.sb_confirm_pay)
    SuperButton sbConfirmPay;
    @BindView(R.id.rl_wechat_pay)
    RelativeLayout rlWhchatPay;
    @BindView(R.id.rl_union_pay)
    RelativeLayout rlUnionPay;
    private String orderNo;
    private int payType;
    /**
     * Card used for card payment. It is null when the account has none, which switches the view to
     * the add-card tip.
     */
    private BankCardBean card;

    /**
     * @param payType 1 车辆订单，2 充值订单，3 车辆管理费
     */
    public static void newInstance(Context context, String orderNo, int payType) {
        Intent intent = new Intent(context, PaymentActivity.class);
        intent.putExtra("key_1", orderNo);
        intent.putExtra("key_2", payType);
        context.startActivity(intent);
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_payment;
    }

    @Override
    public void initView() {
        setTitle("收银台");
        orderNo = getStringExtra("key_1");
        // A missing type falls back to 1, the vehicle-order case.
        payType = getIntent().getIntExtra("key_2", 1);
        // Tapping either a row or its checkbox goes through checkWay, which overrides the
        // checkbox's own toggle so exactly one method stays checked.
        rlWhchatPay.setOnClickListener(v -> checkWay(true));
        rlUnionPay.setOnClickListener(v -> checkWay(false));
        weChatCheck.setOnClickListener(v -> checkWay(true));
        unionCheck.setOnClickListener(v -> checkWay(false));
        checkWay(true);
    }

    private void checkWay(boolean weChat) {
        weChatCheck.setChecked(weChat);
        unionCheck.setChecked(!weChat);
    }

    @Override
    public void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("order_no", orderNo);
        map.put("type", payType);
        FCHttp.<CashierBean>post("index.php?r=v1_5/pay/cashier")
                .upJson(DataUtil.getDataJson(map))
                .execute(new ProgressDialogCallBack<CashierBean>(mProgressDialog, true, true) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        toast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(CashierBean bean) {
                        tvNeedPay.setText("¥" + bean.getAmount());
                        tvPayInfo.setText(bean.getInfo());
                        // The discount and total are filled for every type but shown only for type
                        // 1.
                        llBookPayInfo.setVisibility(payType == 1 ? View.VISIBLE : View.GONE);
                        tvBookDiscount.setText("¥" + bean.getDiscount_amount());
                        tvBookTotal.setText("¥" + bean.getFront_price());
                        // The server decides which card is preselected; null shows the add-card
                        // tip instead.
                        setCard(bean.getCard());
                    }
                });
    }

    private void setCard(BankCardBean card) {
        this.card = card;
        tvAddBankTip.setVisibility(card == null ? View.VISIBLE : View.GONE);
        llPayBankSelect.setVisibility(card == null ? View.GONE : View.VISIBLE);
        if (card != null) {
            tvPayBankName.setText(card.getBank_name() + " " + card.getAccNo());
            GlideUtil.getInstance().intoDefault(this, card.getPic_url(), ivPayBankIcon);
        }
    }

    @OnClick({R.id.tv_add_bank_tip, R.id.ll_pay_bank_selected, R.id.sb_confirm_pay})
    public void btnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add_bank_tip:
                FillInBankCardInfoActivity.newInstance(activity, REQUEST_ADD_CARD);
                break;
            case R.id.ll_pay_bank_selected:
                SelectBankCardActivity.newInstance(activity, REQUEST_CARD);
                break;
            case R.id.sb_confirm_pay:
                // WeChat wins whenever its box is checked. Otherwise card payment needs a card,
                // and without one the tap only prompts the user to add it.
                if (weChatCheck.isChecked()) {
                    payByWeChat();
                } else if (card == null) {
                    toast("请先添加银行卡");
                } else {
                    ConfirmPayActivity.newInstance(activity, orderNo, payType, card, REQUEST_PAY);
                }
                break;
        }
    }

    private void payByWeChat() {
        Map<String, Object> map = new HashMap<>();
        map.put("order_no", orderNo);
        map.put("type", payType);
        // pay_way 1 is WeChat; ConfirmPayActivity sends 2 for cards.
        map.put("pay_way", 1);
        FCHttp.<String>post("index.php?r=v1_5/pay/pay")
                .upJson(DataUtil.getDataJson(map))
                .execute(new ProgressDialogCallBack<String>(mProgressDialog, true, false) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        toast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String status) {
                        showResult(activity, status);
                    }
                });
    }

    /**
     * pay/pay 答的支付状态（1 已支付，0 未支付）交给结果页；支付成功时订单列表刷新，收银台关闭
     */
    static void showResult(Activity activity, String status) {
        // Anything other than the string "1", including null, counts as unpaid. For example, "0"
        // opens the unfinished page and leaves the caller open for a retry.
        boolean paid = "1".equals(status);
        AllPayResultActivity.newInstance(activity, paid);
        if (paid) {
            EventBus.getDefault().post(new MyCarOrderEvent());
            // RESULT_OK matters when the caller is ConfirmPayActivity: that page finishes back
            // into this cashier, whose REQUEST_PAY branch then closes the cashier too.
            activity.setResult(RESULT_OK);
            activity.finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed sub-page changes nothing here.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CARD && data != null) {
            // SelectBankCardActivity returns the tapped card under "key_1"; the data null check
            // skips an OK result that carries no intent.
            setCard((BankCardBean) data.getSerializableExtra("key_1"));
        } else if (requestCode == REQUEST_ADD_CARD) {
            // Binding returns no card object, so the cashier is re-fetched to pick up the new card
            // from the server.
            initData();
        } else if (requestCode == REQUEST_PAY) {
            // Reached only after a paid card payment, because ConfirmPayActivity sets RESULT_OK
            // only through showResult.
            finish();
        }
    }
}

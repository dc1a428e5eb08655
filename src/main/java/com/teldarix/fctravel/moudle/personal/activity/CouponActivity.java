/*
 * Lists coupons from the server in one of two modes, chosen by the integer extra "key_1".
 * newInstance opens mode 1 with startActivityForResult and any other mode with startActivity.
 * initView reads the mode and sets the title, the adapter and the click handling to match, and
 * initData sends the mode as "type". In mode 1 a row tap marks that coupon selected, returns it as
 * the result and closes the page; the use-now button opens the order list.
 */
package com.teldarix.fctravel.moudle.personal.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.ProgressDialogCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fcnetwork.utils.DataUtil;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.BaseTitleActivity;
import com.teldarix.fctravel.moudle.personal.adapter.CouponAdapter;
import com.teldarix.fctravel.moudle.personal.model.CouPonBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 卡券（coupon/list）。type 0：我的全部优惠券，“立即使用”去我的订单；type 1：生成订单时选一张
 * 可用的券，选中后带回（"key_1"）。
 */
public class CouponActivity extends BaseTitleActivity {
    /**
     * type 1 以这个请求码打开，结果里 "key_1" 是选中的 CouPonBean
     */
    public static final int REQUEST_SELECT = 1;
    private CouponAdapter mAdapter;
    private RecyclerView rvCoupon;
    private int type;

    public static void newInstance(Activity activity, int type) {
        Intent intent = new Intent(activity, CouponActivity.class);
        intent.putExtra("key_1", type);
        // Only mode 1 returns a result, so a caller that wants the coupon must handle
        // REQUEST_SELECT in its onActivityResult.
        if (type == 1) {
            activity.startActivityForResult(intent, REQUEST_SELECT);
        } else {
            activity.startActivity(intent);
        }
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_coupon;
    }

    @Override
    public void initView() {
        // Defaults to 0 when the extra is missing.
        type = getIntent().getIntExtra("key_1", 0);
        setTitle(type == 1 ? "选择优惠券" : "我的卡券");
        rvCoupon = findViewById(R.id.rv_coupon);
        mAdapter = new CouponAdapter(R.layout.item_coupon, new ArrayList<>(), type);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.sb_coupon_use_now) {
                MyCarOrderActivity.newInstance(activity, 0);
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (type == 1) {
                CouPonBean coupon = mAdapter.getData().get(position);
                // The identity comparison flags exactly the tapped coupon and clears the flag on
                // every other one, so only one stays selected.
                for (CouPonBean bean : mAdapter.getData()) {
                    bean.setSelect(bean == coupon);
                }
                mAdapter.notifyDataSetChanged();
                // The result is set before finish, so the caller's onActivityResult receives
                // RESULT_OK with the coupon.
                setResult(RESULT_OK, new Intent().putExtra("key_1", coupon));
                finish();
            }
        });
        rvCoupon.setLayoutManager(new LinearLayoutManager(this));
        rvCoupon.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        Map<String, Integer> map = new HashMap<>();
        map.put("type", type);
        FCHttp.<List<CouPonBean>>post("index.php?r=v1_5/coupon/list")
                .upJson(DataUtil.getDataJson(map))
                .execute(new ProgressDialogCallBack<List<CouPonBean>>(mProgressDialog, true, true) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // The retry action runs the whole request again.
                        setErrorView(mAdapter, rvCoupon, e, () -> initData());
                    }

                    @Override
                    public void onSuccess(List<CouPonBean> list) {
                        mAdapter.setNewData(list);
                        // An empty success is shown through the same error view as a failure, with
                        // its own message and the same retry that runs initData again.
                        if (mAdapter.getData().isEmpty()) {
                            setErrorView(mAdapter, rvCoupon, new ApiException(new Throwable("暂无优惠券"), 1), () -> initData());
                        }
                    }
                });
    }
}

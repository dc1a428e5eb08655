/*
 * Shows a car order's details and works out the deposit still to pay after at most one discount:
 * either a coupon picked on CouponActivity or a typed coupon code. The two checkboxes exclude each
 * other, and each change on the coupon side recomputes the shown price through showFinalPrice. The
 * next button runs generate, which posts the order number plus the chosen discount to
 * car-order/sub-order. On success it posts a MyCarOrderEvent, opens OrderPayActivity for the same
 * order number and finishes itself. A coupon count request at start only decides whether the
 * "usable" hint row is shown.
 */
package com.teldarix.fctravel.moudle.personal.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.ProgressDialogCallBack;
import com.teldarix.fcnetwork.callback.SimpleCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fcnetwork.utils.DataUtil;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.BaseBindToolBarActivity;
import com.teldarix.fctravel.event.MyCarOrderEvent;
import com.teldarix.fctravel.model.MyCarOrder;
import com.teldarix.fctravel.moudle.personal.GenerateSubBinding;
import com.teldarix.fctravel.moudle.personal.model.CouPonBean;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 生成支付订单：订单信息，用一张优惠券（CouponActivity 选券）或一个优惠码，显示实付订金；下一步
 * car-order/sub-order 生成后进入分笔支付页（OrderPayActivity）。
 */
public class GenerateSubOrderActivity extends BaseBindToolBarActivity {
    private GenerateSubBinding mBinding;
    /**
     * Order read from the intent under key_1; every price calculation and request here reads it,
     * so it must be set before showFinalPrice first runs.
     */
    private MyCarOrder order;
    /**
     * Last coupon returned from CouponActivity; null until one is picked, and used only while
     * couponCheck is ticked.
     */
    private CouPonBean coupon;

    /**
     * The order travels as an intent extra and is read back with getSerializableExtra, so
     * MyCarOrder has to stay Serializable.
     */
    public static void newInstance(Activity activity, MyCarOrder order) {
        Intent intent = new Intent(activity, GenerateSubOrderActivity.class);
        intent.putExtra("key_1", order);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_generate_sub_order);
        titleBar("生成订单");
        order = (MyCarOrder) getIntent().getSerializableExtra("key_1");
        mBinding.setActivity(this);
        mBinding.setData(order);
        // 优惠券和优惠码只能用一种
        mBinding.couponCheck.setOnCheckedChangeListener((v, checked) -> {
            // Ticking the coupon unticks the code box; that box's listener reacts only to a tick,
            // so the two listeners do not loop.
            if (checked) {
                mBinding.couponCodeCheck.setChecked(false);
            }
            showFinalPrice();
        });
        // Ticking the code unticks the coupon box, and that box's listener then recalculates the
        // price, so the coupon discount leaves the total without a direct call here.
        mBinding.couponCodeCheck.setOnCheckedChangeListener((v, checked) -> {
            if (checked) {
                mBinding.couponCheck.setChecked(false);
            }
        });
        // Request code 1 opens the coupon picker; the chosen coupon comes back through
        // onActivityResult.
        mBinding.rlSelectCoupon.setOnClickListener(v -> CouponActivity.newInstance(this, 1));
        mBinding.rlSelectCode.setOnClickListener(v -> mBinding.couponCodeCheck.toggle());
        mBinding.sbSubNext.setOnClickListener(v -> generate());
        // Runs before any coupon exists, so the first total is the plain deposit.
        showFinalPrice();
        getCouponCount();
    }

    /**
     * 可用的券有几张
     */
    private void getCouponCount() {
        Map<String, Integer> map = new HashMap<>();
        map.put("type", 1);
        FCHttp.<List<CouPonBean>>post("index.php?r=v1_5/coupon/list")
                .upJson(DataUtil.getDataJson(map))
                .execute(new SimpleCallBack<List<CouPonBean>>() {
                    @Override
                    public void onError(ApiException e) {
                        toast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(List<CouPonBean> list) {
                        // A null list counts as zero coupons, which hides the usable row; the
                        // count text is still set.
                        int size = list == null ? 0 : list.size();
                        mBinding.llSubCanUse.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
                        mBinding.tvSubCouponNum.setText(size + "张可用");
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other requests, cancelled picks and missing data are ignored, and any earlier coupon
        // stays in place.
        if (requestCode == CouponActivity.REQUEST_SELECT && resultCode == RESULT_OK && data != null) {
            coupon = (CouPonBean) data.getSerializableExtra("key_1");
            mBinding.tvSubCoupon.setText("-¥" + coupon.getDiscount_amount());
            // If the box is already ticked, setChecked fires no change event, so the explicit
            // recalculation below is still needed for the new coupon.
            mBinding.couponCheck.setChecked(true);
            showFinalPrice();
        }
    }

    /**
     * 实付订金 = 订金 - 所选优惠券，不小于 0；优惠码的金额由服务端核对后算进下一页
     */
    private void showFinalPrice() {
        BigDecimal price = new BigDecimal(order.getFront_money());
        if (coupon != null && mBinding.couponCheck.isChecked()) {
            // Example: a 1000 deposit with a 200.5 coupon gives 799.5, shown as ¥799.50; a 600
            // coupon on a 500 deposit goes negative and is clamped to ¥0.00.
            price = price.subtract(new BigDecimal(coupon.getDiscount_amount())).max(BigDecimal.ZERO);
        }
        mBinding.tvSubFinalPrice.setText("¥" + price.setScale(2, BigDecimal.ROUND_HALF_UP));
    }

    private void generate() {
        Map<String, Object> map = new HashMap<>();
        map.put("order_no", order.getOrder_no());
        // A ticked and picked coupon wins; a ticked code is used only otherwise, and with neither
        // the request carries just order_no.
        if (mBinding.couponCheck.isChecked() && coupon != null) {
            map.put("coupon_id", coupon.getId());
        } else if (mBinding.couponCodeCheck.isChecked()) {
            String code = mBinding.etSubCouponCode.getText().toString().trim();
            // An empty or all-blank code stops here, before any request is sent.
            if (TextUtils.isEmpty(code)) {
                toast("请输入优惠码");
                return;
            }
            map.put("coupon_code", code);
        }
        FCHttp.<String>post("index.php?r=v1_5/car-order/sub-order")
                .upJson(DataUtil.getDataJson(map))
                .execute(new ProgressDialogCallBack<String>(mProgressDialog, true, false) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        toast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        // Subscribers to MyCarOrderEvent are notified before this page closes.
                        EventBus.getDefault().post(new MyCarOrderEvent());
                        OrderPayActivity.newInstance(GenerateSubOrderActivity.this, order.getOrder_no());
                        // Finishing here means going back from the pay page skips this form.
                        finish();
                    }
                });
    }
}

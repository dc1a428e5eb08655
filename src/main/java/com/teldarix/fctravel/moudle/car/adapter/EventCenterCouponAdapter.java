/*
 * Renders discounted-car rows from EventCenterCouponBean: car name, discount text, the new price,
 * the old price struck through, and a car image loaded through GlideUtil. Both prices get a ¥
 * prefix, so a price of 99 shows as ¥99.
 */
package com.teldarix.fctravel.moudle.car.adapter;

import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.view_and_util.util.GlideUtil;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.moudle.car.model.EventCenterCouponBean;

import java.util.List;

/**车队模块-特惠车辆
 *
 */

public class EventCenterCouponAdapter extends BaseQuickAdapter<EventCenterCouponBean,BaseViewHolder> {


    public EventCenterCouponAdapter(int layoutResId, @Nullable List<EventCenterCouponBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EventCenterCouponBean item) {
        helper.setText(R.id.item_coupon_car_model,item.getCar_name());
        helper.setText(R.id.item_coupon_car_describe,item.getDiscount_amount());
        helper.setText(R.id.item_coupon_new_price,"¥"+item.getPrice());

        // The flag is OR-ed in on every bind, and setting it again on a recycled row changes
        // nothing.
        TextView tv_old = helper.getView(R.id.item_coupon_old_price);
        // Strike-through is added to the paint's existing flags, so anti-aliasing stays on.
        tv_old.getPaint().setFlags(tv_old.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tv_old.setText("¥"+item.getCar_price());

       // The image address comes from car_avantar and is loaded with the adapter's mContext.
       GlideUtil.getInstance().intoDefault(mContext,item.getCar_avantar(),((ImageView) helper.getView(R.id.item_coupon_icon

       )));
    }
}

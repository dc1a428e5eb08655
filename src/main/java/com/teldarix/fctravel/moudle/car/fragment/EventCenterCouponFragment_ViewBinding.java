/*
 * Binds EventCenterCouponFragment's rv_coupon, rl_coupon_bg and ll_coupon_list from the inflated
 * layout and clears them in unbind. A missing id makes the constructor throw. A second unbind
 * throws because the first one nulls target.
 */
package com.teldarix.fctravel.moudle.car.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldarix.fctravel.R;

public class EventCenterCouponFragment_ViewBinding implements Unbinder {
    private EventCenterCouponFragment target;

    @UiThread
    public EventCenterCouponFragment_ViewBinding(EventCenterCouponFragment target, View source) {
        this.target = target;

        // Each lookup checks the view's type as well as its presence, so a layout that uses
        // another widget class for one of these ids also fails here.
        target.rv_coupon = Utils.findRequiredViewAsType(source, R.id.rv_coupon, "field 'rv_coupon'", RecyclerView.class);
        target.rl_coupon_bg = Utils.findRequiredViewAsType(source, R.id.rl_coupon_bg, "field 'rl_coupon_bg'", RelativeLayout.class);
        target.ll_coupon_list = Utils.findRequiredViewAsType(source, R.id.ll_coupon_list, "field 'll_coupon_list'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EventCenterCouponFragment target = this.target;
        // Checked before anything is cleared, so a repeated call changes nothing and just throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_coupon = null;
        target.rl_coupon_bg = null;
        target.ll_coupon_list = null;
    }
}

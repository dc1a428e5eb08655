/*
 * Binds EventCenterBillFragment's rv_bill and rl_bill_bg from the inflated layout and clears both
 * in unbind. The constructor throws if either id is missing. unbind nulls target, so a second call
 * throws IllegalStateException.
 */
package com.teldarix.fctravel.moudle.car.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldarix.fctravel.R;

/**
 * <p>
 * 业务：EventCenterBillFragment 关联视图
 */

public class EventCenterBillFragment_ViewBinding implements Unbinder {
    private EventCenterBillFragment target;

    @UiThread
    public EventCenterBillFragment_ViewBinding(EventCenterBillFragment target, View source) {
        this.target = target;

        target.rv_bill = Utils.findRequiredViewAsType(source, R.id.rv_bill, "field 'rv_bill'", RecyclerView.class);
        target.rl_bill_bg = Utils.findRequiredViewAsType(source, R.id.rl_bill_bg, "field 'rl_bill_bg'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EventCenterBillFragment target = this.target;
        // Fails fast on a repeated unbind instead of silently nulling fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_bill = null;
        target.rl_bill_bg = null;
    }
}

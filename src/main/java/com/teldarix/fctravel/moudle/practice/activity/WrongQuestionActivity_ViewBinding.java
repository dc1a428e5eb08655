/*
 * Binds the wrong-question screen's question pager, number list, drag panel and sliding layout
 * into the activity and clears them on unbind; no click listeners are attached. Use the
 * one-argument constructor only once the layout is set, since it searches the window's decor view.
 */
package com.teldarix.fctravel.moudle.practice.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldarix.fctravel.R;
import com.teldarix.fctravel.view.ReaderViewPager;
import com.teldarix.fctravel.view.slidinguppanel.SlidingUpPanelLayout;

public class WrongQuestionActivity_ViewBinding implements Unbinder {
    private WrongQuestionActivity target;

    @UiThread
    public WrongQuestionActivity_ViewBinding(WrongQuestionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WrongQuestionActivity_ViewBinding(WrongQuestionActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent or the view's class differs; for
        // example, it throws if ll_dragView is not a RelativeLayout.
        target.vpTest = Utils.findRequiredViewAsType(source, R.id.vp_test, "field 'vpTest'", ReaderViewPager.class);
        target.rvNumber = Utils.findRequiredViewAsType(source, R.id.rv_number, "field 'rvNumber'", RecyclerView.class);
        target.llDragView = Utils.findRequiredViewAsType(source, R.id.ll_dragView, "field 'llDragView'", RelativeLayout.class);
        target.slidingLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'slidingLayout'", SlidingUpPanelLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WrongQuestionActivity target = this.target;
        // A second unbind throws here, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vpTest = null;
        target.rvNumber = null;
        target.llDragView = null;
        target.slidingLayout = null;
    }
}

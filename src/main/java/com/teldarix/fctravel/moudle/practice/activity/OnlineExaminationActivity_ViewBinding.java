/*
 * Wires the online-exam screen's countdown, pager, question-number list, drag panel and sliding
 * layout into the activity, plus a hand-in text view whose clicks call onViewClicked. The
 * clickable view is also kept in its own field, so unbind can detach its listener after the
 * activity's fields are nulled. Construct this only after the layout is set. unbind works once; a
 * second call throws.
 */
package com.teldarix.fctravel.moudle.practice.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.teldarix.fctravel.R;
import com.teldarix.fctravel.view.ReaderViewPager;
import com.teldarix.fctravel.view.slidinguppanel.SlidingUpPanelLayout;

public class OnlineExaminationActivity_ViewBinding implements Unbinder {
    private OnlineExaminationActivity target;

    /**
     * Held apart from target.tvHandPaper because unbind clears that field before it removes the
     * listener.
     */
    private View tvHandPaperView;

    @UiThread
    public OnlineExaminationActivity_ViewBinding(OnlineExaminationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OnlineExaminationActivity_ViewBinding(final OnlineExaminationActivity target, View source) {
        this.target = target;

        target.countdownView = Utils.findRequiredViewAsType(source, R.id.countdownView, "field 'countdownView'", CountdownView.class);
        target.vpTest = Utils.findRequiredViewAsType(source, R.id.vp_test, "field 'vpTest'", ReaderViewPager.class);
        View view;
        // Looked up untyped first, so the same view can both be cast into the field and receive
        // the listener; the description names both uses for the missing-view error.
        view = Utils.findRequiredView(source, R.id.tv_hand_paper, "field 'tvHandPaper' and method 'onViewClicked'");
        target.tvHandPaper = Utils.castView(view, R.id.tv_hand_paper, "field 'tvHandPaper'", TextView.class);
        tvHandPaperView = view;
        // The debouncing listener drops repeat taps that arrive before clicks are enabled again,
        // so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.rvNumber = Utils.findRequiredViewAsType(source, R.id.rv_number, "field 'rvNumber'", RecyclerView.class);
        target.llDragView = Utils.findRequiredViewAsType(source, R.id.ll_dragView, "field 'llDragView'", LinearLayout.class);
        target.slidingLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'slidingLayout'", SlidingUpPanelLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OnlineExaminationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.countdownView = null;
        target.vpTest = null;
        target.tvHandPaper = null;
        target.rvNumber = null;
        target.llDragView = null;
        target.slidingLayout = null;

        tvHandPaperView.setOnClickListener(null);
        tvHandPaperView = null;
    }
}

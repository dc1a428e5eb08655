/*
 * Binds the online study screen's countdown, question pager, hand-in text, number list, drag
 * panel, sliding layout, stop-time image and time row into the activity, with no click handlers.
 * unbind nulls all of them. Compared with the exam screen's binding, the drag panel here is a
 * RelativeLayout and tv_hand_paper gets no listener.
 */
package com.teldarix.fctravel.moudle.practice.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.teldarix.fctravel.R;
import com.teldarix.fctravel.view.ReaderViewPager;
import com.teldarix.fctravel.view.slidinguppanel.SlidingUpPanelLayout;

public class StudytOnlineActivity_ViewBinding implements Unbinder {
  private StudytOnlineActivity target;

  @UiThread
  public StudytOnlineActivity_ViewBinding(StudytOnlineActivity target) {
    // Looks views up from the window's decor view, so the activity's layout must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudytOnlineActivity_ViewBinding(StudytOnlineActivity target, View source) {
    this.target = target;

    target.countdownView = Utils.findRequiredViewAsType(source, R.id.countdownView, "field 'countdownView'", CountdownView.class);
    target.vpTest = Utils.findRequiredViewAsType(source, R.id.vp_test, "field 'vpTest'", ReaderViewPager.class);
    // Bound as a plain TextView; this class attaches no listener to it.
    target.tvHandPaper = Utils.findRequiredViewAsType(source, R.id.tv_hand_paper, "field 'tvHandPaper'", TextView.class);
    target.rvNumber = Utils.findRequiredViewAsType(source, R.id.rv_number, "field 'rvNumber'", RecyclerView.class);
    // Cast to RelativeLayout, so ll_dragView in this screen's layout must be one, or binding
    // throws.
    target.llDragView = Utils.findRequiredViewAsType(source, R.id.ll_dragView, "field 'llDragView'", RelativeLayout.class);
    target.slidingLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'slidingLayout'", SlidingUpPanelLayout.class);
    target.iv_stop_time = Utils.findRequiredViewAsType(source, R.id.iv_stop_time, "field 'iv_stop_time'", ImageView.class);
    target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudytOnlineActivity target = this.target;
    // Guards against a double unbind: target is cleared before the fields, so a second call hits
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countdownView = null;
    target.vpTest = null;
    target.tvHandPaper = null;
    target.rvNumber = null;
    target.llDragView = null;
    target.slidingLayout = null;
    target.iv_stop_time = null;
    target.ll_time = null;
  }
}

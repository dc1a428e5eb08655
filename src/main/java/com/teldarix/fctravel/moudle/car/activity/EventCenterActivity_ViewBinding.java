/*
 * Binds the event center screen by storing a background layout, title, back image, record text,
 * tab layout and view pager in fields of an EventCenterActivity. The back image and record text
 * also forward clicks to its onClick. Those two clickable views are held both in the activity and
 * in this binding's own fields. unbind nulls the activity's fields before removing the listeners,
 * so it needs its own references to reach the views.
 */
package com.teldarix.fctravel.moudle.car.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldarix.fctravel.R;
import com.flyco.tablayout.SlidingTabLayout;

public class EventCenterActivity_ViewBinding implements Unbinder {
  private EventCenterActivity target;

  private View view7f08017b;

  private View view7f0804c3;

  /**
   * Uses the decor view as the search root, so it must run after the content view is set.
   */
  @UiThread
  public EventCenterActivity_ViewBinding(EventCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EventCenterActivity_ViewBinding(final EventCenterActivity target, View source) {
    this.target = target;

    View view;
    target.ll_background = Utils.findRequiredViewAsType(source, R.id.ll_event_background, "field 'll_background'", RelativeLayout.class);
    // One lookup serves both the field and the click handler. castView then checks the view
    // against ImageView and throws, naming the field, if the type differs.
    view = Utils.findRequiredView(source, R.id.iv_event_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_event_back, "field 'iv_back'", ImageView.class);
    view7f08017b = view;
    // The debounced listener ignores a click arriving before the main thread re-enables clicks
    // after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_event_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_event_record, "field 'tv_record' and method 'onClick'");
    target.tv_record = Utils.castView(view, R.id.tv_event_record, "field 'tv_record'", TextView.class);
    view7f0804c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The tab layout and pager are only looked up and stored; no listener or adapter is attached
    // here.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tb_event_center, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_event_center, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of touching fields that are
    // already cleared.
    this.target = null;

    target.ll_background = null;
    target.iv_back = null;
    target.tv_title = null;
    target.tv_record = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Listener removal uses the binding's own references, since the activity's iv_back and
    // tv_record are already null at this point.
    view7f08017b.setOnClickListener(null);
    view7f08017b = null;
    view7f0804c3.setOnClickListener(null);
    view7f0804c3 = null;
  }
}

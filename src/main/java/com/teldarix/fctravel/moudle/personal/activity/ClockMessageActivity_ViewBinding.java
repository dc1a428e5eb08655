/*
 * Binds a ClockMessageActivity's calendar, title, total, dates and the iv_last and iv_next images
 * to its fields, then releases them. Construction resolves each id under the source view in order.
 * Unbind drops the activity reference first and then nulls each field, so the activity should not
 * touch these fields after unbind.
 */
package com.teldarix.fctravel.moudle.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.view_and_util.view.calendarview.weiget.CalendarView;
import com.teldarix.fctravel.R;

public class ClockMessageActivity_ViewBinding implements Unbinder {
  private ClockMessageActivity target;

  @UiThread
  public ClockMessageActivity_ViewBinding(ClockMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClockMessageActivity_ViewBinding(ClockMessageActivity target, View source) {
    this.target = target;

    // The calendarView field maps to the id calendar rather than to an id of the same name.
    // Renaming either side requires changing this lookup.
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar, "field 'calendarView'", CalendarView.class);
    target.tv_clock_title = Utils.findRequiredViewAsType(source, R.id.tv_clock_title, "field 'tv_clock_title'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.tv_dates = Utils.findRequiredViewAsType(source, R.id.tv_dates, "field 'tv_dates'", TextView.class);
    target.iv_last = Utils.findRequiredViewAsType(source, R.id.iv_last, "field 'iv_last'", ImageView.class);
    target.iv_next = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'iv_next'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClockMessageActivity target = this.target;
    // Throws on a second call, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendarView = null;
    target.tv_clock_title = null;
    target.tv_total = null;
    target.tv_dates = null;
    target.iv_last = null;
    target.iv_next = null;
  }
}

/*
 * Wires the travel authentication screen's views and click handling into a TravelAuthActivity,
 * then undoes that wiring later. The constructor looks up each required view under a root view and
 * stores most of them in the activity's fields. It attaches a debouncing click listener to four
 * views, each forwarding the click to the activity's onclicView, and keeps each of those four
 * views in a private field of its own. unbind reverses this by clearing the activity's fields and
 * removing the four listeners, and it may run only once per binding.
 */
package com.teldarix.fctravel.moudle.authentication.travel.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.example.view_and_util.view.AuthSetItem;
import com.teldarix.fctravel.R;

public class TravelAuthActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the bound views. It is set to null by unbind, and that null is how a second
   * unbind is detected.
   */
  private TravelAuthActivity target;

  /**
   * Views with a click listener are kept here, apart from the activity's fields. sb_jsz_submit has
   * no activity field, and unbind still needs every one of these views to detach its listener.
   */
  private View view7f080177;

  private View view7f08037c;

  private View view7f080175;

  private View view7f08036b;

  /**
   * Searches the window's decor view, so this must run after the activity's content view is set;
   * otherwise the required lookups find nothing and throw.
   */
  @UiThread
  public TravelAuthActivity_ViewBinding(TravelAuthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException, naming the field or method from its description
   * string, if the id is absent. A layout missing any of these views therefore fails here rather
   * than later with a null field.
   */
  @UiThread
  public TravelAuthActivity_ViewBinding(final TravelAuthActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_datafile_zm, "field 'iv_datafile_zm' and method 'onclicView'");
    target.iv_datafile_zm = Utils.castView(view, R.id.iv_datafile_zm, "field 'iv_datafile_zm'", ImageView.class);
    view7f080177 = view;
    // The debouncing listener ignores a click that arrives before the main thread re-enables
    // clicks after the previous one, so a fast double tap reaches onclicView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same onclicView with the clicked view, so the activity can
        // only tell them apart by the view passed in.
        target.onclicView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_datafile_bm, "field 'iv_datafile_bm' and method 'onclicView'");
    target.iv_datafile_bm = Utils.castView(view, R.id.iv_datafile_bm, "field 'iv_datafile_bm'", ImageView.class);
    view7f080175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicView(p0);
      }
    });
    // These items and layouts are only looked up and stored; no listener is attached, so unbind
    // only has to null their fields.
    target.siv_jsz_name = Utils.findRequiredViewAsType(source, R.id.siv_jsz_name, "field 'siv_jsz_name'", AuthSetItem.class);
    target.siv_jsz_sex = Utils.findRequiredViewAsType(source, R.id.siv_jsz_sex, "field 'siv_jsz_sex'", AuthSetItem.class);
    target.siv_jsz_address = Utils.findRequiredViewAsType(source, R.id.siv_jsz_address, "field 'siv_jsz_address'", AuthSetItem.class);
    target.siv_jsz_num = Utils.findRequiredViewAsType(source, R.id.siv_jsz_num, "field 'siv_jsz_num'", AuthSetItem.class);
    target.siv_jsz_onetime = Utils.findRequiredViewAsType(source, R.id.siv_jsz_onetime, "field 'siv_jsz_onetime'", AuthSetItem.class);
    target.siv_jsz_car = Utils.findRequiredViewAsType(source, R.id.siv_jsz_car, "field 'siv_jsz_car'", AuthSetItem.class);
    target.siv_jsz_ksrq = Utils.findRequiredViewAsType(source, R.id.siv_jsz_ksrq, "field 'siv_jsz_ksrq'", AuthSetItem.class);
    target.siv_jsz_jsrq = Utils.findRequiredViewAsType(source, R.id.siv_jsz_jsrq, "field 'siv_jsz_jsrq'", AuthSetItem.class);
    target.siv_jsz_number = Utils.findRequiredViewAsType(source, R.id.siv_jsz_number, "field 'siv_jsz_number'", AuthSetItem.class);
    target.ll_jsz_one = Utils.findRequiredViewAsType(source, R.id.ll_jsz_one, "field 'll_jsz_one'", LinearLayout.class);
    target.rl_jsz_two = Utils.findRequiredViewAsType(source, R.id.rl_jsz_two, "field 'rl_jsz_two'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.sb_submit_datafile, "field 'sb_submit_datafile' and method 'onclicView'");
    target.sb_submit_datafile = Utils.castView(view, R.id.sb_submit_datafile, "field 'sb_submit_datafile'", SuperButton.class);
    view7f08037c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicView(p0);
      }
    });
    // sb_jsz_submit is bound to the click handler only; the activity keeps no field for it, so its
    // sole reference is view7f08036b.
    view = Utils.findRequiredView(source, R.id.sb_jsz_submit, "method 'onclicView'");
    view7f08036b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicView(p0);
      }
    });
  }

  /**
   * Subclasses overriding unbind must call this version, as the CallSuper annotation requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    TravelAuthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later call fail at the null check above, so a
    // repeated unbind throws rather than doing nothing.
    this.target = null;

    // After these assignments the activity no longer references the views, and any of its code
    // running after unbind sees null in these fields.
    target.iv_datafile_zm = null;
    target.iv_datafile_bm = null;
    target.siv_jsz_name = null;
    target.siv_jsz_sex = null;
    target.siv_jsz_address = null;
    target.siv_jsz_num = null;
    target.siv_jsz_onetime = null;
    target.siv_jsz_car = null;
    target.siv_jsz_ksrq = null;
    target.siv_jsz_jsrq = null;
    target.siv_jsz_number = null;
    target.ll_jsz_one = null;
    target.rl_jsz_two = null;
    target.sb_submit_datafile = null;

    // Removing each listener drops the anonymous listener, which holds the activity, from the
    // view; then the binding's own reference to the view is dropped.
    view7f080177.setOnClickListener(null);
    view7f080177 = null;
    view7f080175.setOnClickListener(null);
    view7f080175 = null;
    view7f08037c.setOnClickListener(null);
    view7f08037c = null;
    view7f08036b.setOnClickListener(null);
    view7f08036b = null;
  }
}

/*
 * Wires the activity's screen. Twenty views are found by id and stored on activity fields, and ten
 * views get click listeners that all forward to the activity's single onClick(View), which must
 * tell them apart by view id. Four clickable views (three SuperButtons and one LinearLayout) are
 * also activity fields, while the other six are held only here. Every listener's view is kept in a
 * private field so that unbind, called once after construction, can detach it.
 */
package com.teldarix.fctravel.moudle.lovecar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.teldarix.fctravel.R;

public class MyLoveCarActivity_ViewBinding implements Unbinder {
  private MyLoveCarActivity target;

  /**
   * These views carry click listeners and are held so unbind can remove them. The last six have no
   * activity field, so these are the only references to them in this class.
   */
  private View viewMlYjzf;
  private View viewMlGlfzf;
  private View viewMlBxzf;
  private View viewLlDeposit;
  private View viewTvCommonSense;
  private View viewTvLoveCarDetail;
  private View viewCarBy;
  private View viewCarWz;
  private View viewLlManager;
  private View viewLlInsurance;

  @UiThread
  public MyLoveCarActivity_ViewBinding(MyLoveCarActivity target) {
    // Searches the decor view, so the layout must already be set; otherwise each required lookup
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyLoveCarActivity_ViewBinding(final MyLoveCarActivity target, View source) {
    this.target = target;

    // Scratch variable reused for every view that gets a listener, whether or not it also becomes
    // a field.
    View view;
    target.carName = Utils.findRequiredViewAsType(source, R.id.car_name, "field 'carName'", TextView.class);
    target.addTime = Utils.findRequiredViewAsType(source, R.id.add_time, "field 'addTime'", TextView.class);
    target.mlMrcl = Utils.findRequiredViewAsType(source, R.id.ml_mrcl, "field 'mlMrcl'", TextView.class);
    target.mlYcjr = Utils.findRequiredViewAsType(source, R.id.ml_ycjr, "field 'mlYcjr'", TextView.class);
    target.mlYj = Utils.findRequiredViewAsType(source, R.id.ml_yj, "field 'mlYj'", TextView.class);
    // The description names both the field and onClick, so a missing id reports both uses.
    // castView then separately checks that the view is a SuperButton.
    view = Utils.findRequiredView(source, R.id.ml_yjzf, "field 'mlYjzf' and method 'onClick'");
    target.mlYjzf = Utils.castView(view, R.id.ml_yjzf, "field 'mlYjzf'", SuperButton.class);
    viewMlYjzf = view;
    // Butter Knife's DebouncingOnClickListener ignores a click that arrives while an earlier one
    // is still being handled, so a quick double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener passes the clicked view itself. For example, a tap on ml_glfzf reaches
        // onClick with v.getId() equal to R.id.ml_glfzf, so the activity's branch on id decides
        // the action.
        target.onClick(v);
      }
    });
    target.mlGlf = Utils.findRequiredViewAsType(source, R.id.ml_glf, "field 'mlGlf'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ml_glfzf, "field 'mlGlfzf' and method 'onClick'");
    target.mlGlfzf = Utils.castView(view, R.id.ml_glfzf, "field 'mlGlfzf'", SuperButton.class);
    viewMlGlfzf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mlGlfrq = Utils.findRequiredViewAsType(source, R.id.ml_glfrq, "field 'mlGlfrq'", TextView.class);
    target.mlBx = Utils.findRequiredViewAsType(source, R.id.ml_bx, "field 'mlBx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ml_bxzf, "field 'mlBxzf' and method 'onClick'");
    target.mlBxzf = Utils.castView(view, R.id.ml_bxzf, "field 'mlBxzf'", SuperButton.class);
    viewMlBxzf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mlBxrq = Utils.findRequiredViewAsType(source, R.id.ml_bxrq, "field 'mlBxrq'", TextView.class);
    target.mlYjnext = Utils.findRequiredViewAsType(source, R.id.ml_yjnext, "field 'mlYjnext'", ImageView.class);
    target.mlGlfnext = Utils.findRequiredViewAsType(source, R.id.ml_glfnext, "field 'mlGlfnext'", ImageView.class);
    target.mlBxnext = Utils.findRequiredViewAsType(source, R.id.ml_bxnext, "field 'mlBxnext'", ImageView.class);
    target.mlYjmoney = Utils.findRequiredViewAsType(source, R.id.ml_yjmoney, "field 'mlYjmoney'", TextView.class);
    target.mlGlfmoney = Utils.findRequiredViewAsType(source, R.id.ml_glfmoney, "field 'mlGlfmoney'", TextView.class);
    // A clickable LinearLayout is also kept as a field, unlike the buttons' siblings below.
    view = Utils.findRequiredView(source, R.id.ll_deposit, "field 'llDeposit' and method 'onClick'");
    target.llDeposit = Utils.castView(view, R.id.ll_deposit, "field 'llDeposit'", LinearLayout.class);
    viewLlDeposit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mlBxm = Utils.findRequiredViewAsType(source, R.id.ml_bxm, "field 'mlBxm'", TextView.class);
    target.mlBxcompany = Utils.findRequiredViewAsType(source, R.id.ml_bxcompany, "field 'mlBxcompany'", TextView.class);
    // From here on the views are bound for clicks only, and the activity gets no field for them.
    view = Utils.findRequiredView(source, R.id.tv_common_sense, "method 'onClick'");
    viewTvCommonSense = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_love_car_detail, "method 'onClick'");
    viewTvLoveCarDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_by, "method 'onClick'");
    viewCarBy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_wz, "method 'onClick'");
    viewCarWz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_manager, "method 'onClick'");
    viewLlManager = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_insurance, "method 'onClick'");
    viewLlInsurance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLoveCarActivity target = this.target;
    // Fails on a second call because target is nulled immediately after the first check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same twenty fields assigned in the constructor, so the activity stops referencing
    // its views after unbind.
    target.carName = null;
    target.addTime = null;
    target.mlMrcl = null;
    target.mlYcjr = null;
    target.mlYj = null;
    target.mlYjzf = null;
    target.mlGlf = null;
    target.mlGlfzf = null;
    target.mlGlfrq = null;
    target.mlBx = null;
    target.mlBxzf = null;
    target.mlBxrq = null;
    target.mlYjnext = null;
    target.mlGlfnext = null;
    target.mlBxnext = null;
    target.mlYjmoney = null;
    target.mlGlfmoney = null;
    target.llDeposit = null;
    target.mlBxm = null;
    target.mlBxcompany = null;

    // Each anonymous listener captures the final target parameter, so removing the listeners drops
    // the views' path back to the activity. The fields are then nulled too.
    viewMlYjzf.setOnClickListener(null);
    viewMlYjzf = null;
    viewMlGlfzf.setOnClickListener(null);
    viewMlGlfzf = null;
    viewMlBxzf.setOnClickListener(null);
    viewMlBxzf = null;
    viewLlDeposit.setOnClickListener(null);
    viewLlDeposit = null;
    viewTvCommonSense.setOnClickListener(null);
    viewTvCommonSense = null;
    viewTvLoveCarDetail.setOnClickListener(null);
    viewTvLoveCarDetail = null;
    viewCarBy.setOnClickListener(null);
    viewCarBy = null;
    viewCarWz.setOnClickListener(null);
    viewCarWz = null;
    viewLlManager.setOnClickListener(null);
    viewLlManager = null;
    viewLlInsurance.setOnClickListener(null);
    viewLlInsurance = null;
  }
}

/*
 * Finds four TextViews in the activity layout by id and assigns them to the activity's name,
 * style, license and frame fields, then nulls those fields when unbind is called. The private
 * target is non-null only between construction and the first unbind, and that is what the unbind
 * check relies on.
 */
package com.teldarix.fctravel.moudle.lovecar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldarix.fctravel.R;

public class LoveCarDetailActivity_ViewBinding implements Unbinder {
  private LoveCarDetailActivity target;

  @UiThread
  public LoveCarDetailActivity_ViewBinding(LoveCarDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoveCarDetailActivity_ViewBinding(LoveCarDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in the message, if the id is missing or the
    // view is not a TextView, so the layout must contain all four.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_car_detail_name, "field 'tv_name'", TextView.class);
    target.tv_style = Utils.findRequiredViewAsType(source, R.id.tv_car_detail_style, "field 'tv_style'", TextView.class);
    target.tv_license = Utils.findRequiredViewAsType(source, R.id.tv_car_detail_license, "field 'tv_license'", TextView.class);
    target.tv_frame = Utils.findRequiredViewAsType(source, R.id.tv_car_detail_frame, "field 'tv_frame'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoveCarDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so any later unbind call hits the null check above
    // instead of running twice.
    this.target = null;

    target.tv_name = null;
    target.tv_style = null;
    target.tv_license = null;
    target.tv_frame = null;
  }
}

/*
 * Looks up the three price TextViews of ChargePriceActivity in its layout, assigns them to the
 * activity's fields, and sets those fields back to null on unbind.
 */
package com.teldarix.fctravel.moudle.navigation.activityfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldarix.fctravel.R;

public class ChargePriceActivity_ViewBinding implements Unbinder {
  private ChargePriceActivity target;

  @UiThread
  public ChargePriceActivity_ViewBinding(ChargePriceActivity target) {
    // The window's decor view is the search root, so the activity's layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChargePriceActivity_ViewBinding(ChargePriceActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView.
    target.tv_price_total = Utils.findRequiredViewAsType(source, R.id.tv_price_total, "field 'tv_price_total'", TextView.class);
    target.tv_price_detail = Utils.findRequiredViewAsType(source, R.id.tv_price_detail, "field 'tv_price_detail'", TextView.class);
    target.tv_price_time = Utils.findRequiredViewAsType(source, R.id.tv_price_time, "field 'tv_price_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargePriceActivity target = this.target;
    // A second unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_price_total = null;
    target.tv_price_detail = null;
    target.tv_price_time = null;
  }
}

/*
 * Connects DistrictActivity to its layout using the same three ids and field names as the city
 * screen: rv_city, ll_city and tv_city bound into textView. unbind nulls them once and throws if
 * called again.
 */
package com.teldarix.fctravel.moudle.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldarix.fctravel.R;

public class DistrictActivity_ViewBinding implements Unbinder {
  private DistrictActivity target;

  @UiThread
  public DistrictActivity_ViewBinding(DistrictActivity target) {
    // The lookup is rooted at the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DistrictActivity_ViewBinding(DistrictActivity target, View source) {
    this.target = target;

    // The ids and field names here are the city ones, so this layout must define rv_city, ll_city
    // and tv_city or construction throws.
    target.rv_city = Utils.findRequiredViewAsType(source, R.id.rv_city, "field 'rv_city'", RecyclerView.class);
    target.ll_city = Utils.findRequiredViewAsType(source, R.id.ll_city, "field 'll_city'", LinearLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DistrictActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, target is null, so a second unbind throws.
    this.target = null;

    target.rv_city = null;
    target.ll_city = null;
    target.textView = null;
  }
}

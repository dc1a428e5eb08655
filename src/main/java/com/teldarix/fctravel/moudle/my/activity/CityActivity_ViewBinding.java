/*
 * Connects CityActivity to its layout by storing a list, a container and a label from the given
 * root in the activity's fields. unbind reverses this once and throws on a second call.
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

public class CityActivity_ViewBinding implements Unbinder {
  private CityActivity target;

  @UiThread
  public CityActivity_ViewBinding(CityActivity target) {
    // The decor view is searched, so this constructor only works once the activity's content view
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityActivity_ViewBinding(CityActivity target, View source) {
    this.target = target;

    target.rv_city = Utils.findRequiredViewAsType(source, R.id.rv_city, "field 'rv_city'", RecyclerView.class);
    target.ll_city = Utils.findRequiredViewAsType(source, R.id.ll_city, "field 'll_city'", LinearLayout.class);
    // The field name differs from the layout id: the view with id tv_city lands in textView.
    target.textView = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, target is null, so any later call fails the check above.
    this.target = null;

    target.rv_city = null;
    target.ll_city = null;
    target.textView = null;
  }
}

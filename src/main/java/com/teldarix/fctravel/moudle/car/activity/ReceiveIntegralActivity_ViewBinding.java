/*
 * Binds the four views of the receive-reward screen into fields of ReceiveIntegralActivity and
 * clears them again. The one-argument constructor searches under the activity's window decor view.
 * The two-argument constructor does the lookups and throws if an id is missing or the view has the
 * wrong type. unbind must run once and only after binding, since a second call finds target null
 * and throws.
 */
package com.teldarix.fctravel.moudle.car.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldarix.fctravel.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 车队-领取奖励
 */
public class ReceiveIntegralActivity_ViewBinding implements Unbinder {
  private ReceiveIntegralActivity target;

  @UiThread
  public ReceiveIntegralActivity_ViewBinding(ReceiveIntegralActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiveIntegralActivity_ViewBinding(ReceiveIntegralActivity target, View source) {
    this.target = target;

    target.srl = Utils.findRequiredViewAsType(source, R.id.srl_receive, "field 'srl'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tv_get_integral = Utils.findRequiredViewAsType(source, R.id.tv_get_integral, "field 'tv_get_integral'", TextView.class);
    // The field go_share is filled from the view with id tv_go_share, so the field name and the id
    // differ here.
    target.go_share = Utils.findRequiredViewAsType(source, R.id.tv_go_share, "field 'go_share'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiveIntegralActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl = null;
    target.rv = null;
    target.tv_get_integral = null;
    target.go_share = null;
  }
}

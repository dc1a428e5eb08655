/*
 * Wires the activity's srl and rv fields to the views with ids smrl and rv_base, found under the
 * window's decor view or a given root. findRequiredViewAsType throws if either view is missing or
 * has the wrong type. unbind nulls both fields and drops the target.
 */
package com.teldarix.fctravel.base.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldarix.fctravel.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RvRefreshLoadActivity_ViewBinding implements Unbinder {
  private RvRefreshLoadActivity target;

  @UiThread
  public RvRefreshLoadActivity_ViewBinding(RvRefreshLoadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RvRefreshLoadActivity_ViewBinding(RvRefreshLoadActivity target, View source) {
    this.target = target;

    target.srl = Utils.findRequiredViewAsType(source, R.id.smrl, "field 'srl'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_base, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvRefreshLoadActivity target = this.target;
    // A second unbind throws here, because the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl = null;
    target.rv = null;
  }
}

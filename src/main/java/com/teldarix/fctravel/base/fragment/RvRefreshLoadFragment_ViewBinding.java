/*
 * Assigns RvRefreshLoadFragment's package-private srl and rv from the views with ids smrl and
 * rv_base in the given root; a missing view or one of the wrong type makes the lookup throw.
 * unbind clears both fields and the target. A repeated unbind throws IllegalStateException.
 */
package com.teldarix.fctravel.base.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldarix.fctravel.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RvRefreshLoadFragment_ViewBinding implements Unbinder {
  private RvRefreshLoadFragment target;

  @UiThread
  public RvRefreshLoadFragment_ViewBinding(RvRefreshLoadFragment target, View source) {
    this.target = target;

    target.srl = Utils.findRequiredViewAsType(source, R.id.smrl, "field 'srl'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_base, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvRefreshLoadFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl = null;
    target.rv = null;
  }
}

/*
 * Finds the SmartRefreshLayout with id smrl and the RecyclerView with id rv_base inside the given
 * root view and stores them in RvNoToolbarFragment's srl and rv fields; either lookup throws if
 * the view is missing or of another type. unbind nulls both fields and drops the target.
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

public class RvNoToolbarFragment_ViewBinding implements Unbinder {
  private RvNoToolbarFragment target;

  @UiThread
  public RvNoToolbarFragment_ViewBinding(RvNoToolbarFragment target, View source) {
    this.target = target;

    target.srl = Utils.findRequiredViewAsType(source, R.id.smrl, "field 'srl'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_base, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvNoToolbarFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl = null;
    target.rv = null;
  }
}

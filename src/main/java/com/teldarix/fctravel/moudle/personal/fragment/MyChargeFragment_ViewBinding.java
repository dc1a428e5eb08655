/*
 * Binds MyChargeFragment's rv_my_car field to the required RecyclerView with id rv_my_car in the
 * given root view, failing if it is missing or of another type. unbind clears that field and the
 * target, and throws IllegalStateException if called twice.
 */
package com.teldarix.fctravel.moudle.personal.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldarix.fctravel.R;

public class MyChargeFragment_ViewBinding implements Unbinder {
  private MyChargeFragment target;

  @UiThread
  public MyChargeFragment_ViewBinding(MyChargeFragment target, View source) {
    this.target = target;

    target.rv_my_car = Utils.findRequiredViewAsType(source, R.id.rv_my_car, "field 'rv_my_car'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyChargeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_my_car = null;
  }
}

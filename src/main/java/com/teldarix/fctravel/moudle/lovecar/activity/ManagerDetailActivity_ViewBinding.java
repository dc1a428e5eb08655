/*
 * Finds the RecyclerView with id rv_manager under the given root and assigns it to the activity's
 * rv_manager field. On unbind it nulls that field and drops its own reference to the activity, so
 * a second unbind throws.
 */
package com.teldarix.fctravel.moudle.lovecar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldarix.fctravel.R;

public class ManagerDetailActivity_ViewBinding implements Unbinder {
  private ManagerDetailActivity target;

  @UiThread
  public ManagerDetailActivity_ViewBinding(ManagerDetailActivity target) {
    // Uses the decor view as root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagerDetailActivity_ViewBinding(ManagerDetailActivity target, View source) {
    this.target = target;

    target.rv_manager = Utils.findRequiredViewAsType(source, R.id.rv_manager, "field 'rv_manager'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_manager = null;
  }
}

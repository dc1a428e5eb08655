/*
 * Connects an activity's refresh layout, list and loading layout fields to views found by id, and
 * releases them again on unbind. The constructor fills the fields and unbind nulls them; each must
 * happen exactly once, in that order.
 */
package com.teldarix.fctravel.moudle.carstore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldarix.fctravel.R;
import com.teldarix.fctravel.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DriverAndLeaseActivity_ViewBinding implements Unbinder {
  private DriverAndLeaseActivity target;

  @UiThread
  public DriverAndLeaseActivity_ViewBinding(DriverAndLeaseActivity target) {
    // Searches the activity's decor view, so the content layout must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DriverAndLeaseActivity_ViewBinding(DriverAndLeaseActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_driver_lease, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_driver_lease, "field 'recyclerView'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.driver_lease_loading, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverAndLeaseActivity target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.loadingLayout = null;
  }
}

/*
 * Connects RangeNearestFragment's rv_nearest field to the view with id rv_nearest under the given
 * root at construction, and in unbind clears both that field and the binding's own target
 * reference.
 */
package com.teldarix.fctravel.moudle.navigation.activityfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldarix.fctravel.R;

/**
 * Fragment binding of the nearest-station page: binds only the RecyclerView.
 */
public class RangeNearestFragment_ViewBinding implements Unbinder {
  private RangeNearestFragment target;

  @UiThread
  public RangeNearestFragment_ViewBinding(RangeNearestFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the id is missing or the view
    // is not a RecyclerView.
    target.rv_nearest = Utils.findRequiredViewAsType(source, R.id.rv_nearest, "field 'rv_nearest'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RangeNearestFragment target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_nearest = null;
  }
}

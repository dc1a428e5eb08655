/*
 * Connects two views of the empty bill record screen to a BillRecordEmptyActivity's onClick and
 * detaches them on unbind. Neither view is stored in the activity; this binding keeps both in
 * private fields only so that unbind can remove their listeners.
 */
package com.teldarix.fctravel.moudle.car.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldarix.fctravel.R;

public class BillRecordEmptyActivity_ViewBinding implements Unbinder {
  private BillRecordEmptyActivity target;

  private View view7f0801aa;

  private View view7f08036a;

  /**
   * Searches the window's decor view, so the content view must already be set or the required
   * lookups throw.
   */
  @UiThread
  public BillRecordEmptyActivity_ViewBinding(BillRecordEmptyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillRecordEmptyActivity_ViewBinding(final BillRecordEmptyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_record_empty_back, "method 'onClick'");
    view7f0801aa = view;
    // Both views share onClick, debounced so that a click arriving before the main thread
    // re-enables clicks is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_join_now, "method 'onClick'");
    view7f08036a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds target already null and throws IllegalStateException.
    BillRecordEmptyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f0801aa.setOnClickListener(null);
    view7f0801aa = null;
    view7f08036a.setOnClickListener(null);
    view7f08036a = null;
  }
}

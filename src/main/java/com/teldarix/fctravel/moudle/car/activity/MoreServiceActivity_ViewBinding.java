/*
 * Finds five recycler views of the more services screen, stores them in a MoreServiceActivity's
 * fields, and sets them back to null on unbind. No adapters or listeners are attached here. The
 * binding keeps no view references, only the target, which it uses to detect a repeated unbind.
 */
package com.teldarix.fctravel.moudle.car.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldarix.fctravel.R;

public class MoreServiceActivity_ViewBinding implements Unbinder {
  private MoreServiceActivity target;

  /**
   * Searches the window's decor view, so it must run after the content view is set.
   */
  @UiThread
  public MoreServiceActivity_ViewBinding(MoreServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreServiceActivity_ViewBinding(MoreServiceActivity target, View source) {
    this.target = target;

    // Each field shares its name with its layout id; renaming an id in the layout breaks the
    // matching lookup, which then throws here.
    target.rv_cyfw = Utils.findRequiredViewAsType(source, R.id.rv_cyfw, "field 'rv_cyfw'", RecyclerView.class);
    target.rv_jygj = Utils.findRequiredViewAsType(source, R.id.rv_jygj, "field 'rv_jygj'", RecyclerView.class);
    target.rv_cygj = Utils.findRequiredViewAsType(source, R.id.rv_cygj, "field 'rv_cygj'", RecyclerView.class);
    target.rv_czqy = Utils.findRequiredViewAsType(source, R.id.rv_czqy, "field 'rv_czqy'", RecyclerView.class);
    target.rv_czfw = Utils.findRequiredViewAsType(source, R.id.rv_czfw, "field 'rv_czfw'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any further unbind throw at the null check.
    this.target = null;

    target.rv_cyfw = null;
    target.rv_jygj = null;
    target.rv_cygj = null;
    target.rv_czqy = null;
    target.rv_czfw = null;
  }
}

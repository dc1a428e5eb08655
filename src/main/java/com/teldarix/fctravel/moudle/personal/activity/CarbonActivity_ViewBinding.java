/*
 * Looks up six views of a CarbonActivity by resource id, assigns them to its fields, and nulls
 * those fields on unbind. Binding runs on the UI thread against either the activity's decor view
 * or a given root view. The binding keeps a reference to the activity until unbind, which may run
 * only once.
 */
package com.teldarix.fctravel.moudle.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldarix.fctravel.R;

public class CarbonActivity_ViewBinding implements Unbinder {
  private CarbonActivity target;

  @UiThread
  public CarbonActivity_ViewBinding(CarbonActivity target) {
    // Uses the decor view so lookups cover the activity's whole content tree. The window must
    // already hold its layout, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarbonActivity_ViewBinding(CarbonActivity target, View source) {
    this.target = target;

    target.rv_lc_num = Utils.findRequiredViewAsType(source, R.id.rv_lc_num, "field 'rv_lc_num'", RecyclerView.class);
    target.rv_lc_list = Utils.findRequiredViewAsType(source, R.id.rv_lc_list, "field 'rv_lc_list'", RecyclerView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.iv_check_time = Utils.findRequiredViewAsType(source, R.id.iv_check_time, "field 'iv_check_time'", ImageView.class);
    target.tv_gl = Utils.findRequiredViewAsType(source, R.id.tv_gl, "field 'tv_gl'", TextView.class);
    target.tv_carbon_jfgz = Utils.findRequiredViewAsType(source, R.id.tv_carbon_jfgz, "field 'tv_carbon_jfgz'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarbonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer holds the activity.
    this.target = null;

    target.rv_lc_num = null;
    target.rv_lc_list = null;
    target.tv_date = null;
    target.iv_check_time = null;
    target.tv_gl = null;
    target.tv_carbon_jfgz = null;
  }
}

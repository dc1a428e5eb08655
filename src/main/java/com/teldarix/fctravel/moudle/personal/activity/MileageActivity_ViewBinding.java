/*
 * Binds five views of a MileageActivity to its fields and clears them on unbind: two
 * RecyclerViews, two title texts and the iv_bg_lcfh image. CarbonActivity's binding uses the same
 * rv_lc_num and rv_lc_list resource ids, so both activities' layouts must declare them.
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

public class MileageActivity_ViewBinding implements Unbinder {
  private MileageActivity target;

  @UiThread
  public MileageActivity_ViewBinding(MileageActivity target) {
    // The decor view serves as the root, so every id below is looked up across the activity's full
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MileageActivity_ViewBinding(MileageActivity target, View source) {
    this.target = target;

    target.rv_lc_num = Utils.findRequiredViewAsType(source, R.id.rv_lc_num, "field 'rv_lc_num'", RecyclerView.class);
    target.rv_lc_list = Utils.findRequiredViewAsType(source, R.id.rv_lc_list, "field 'rv_lc_list'", RecyclerView.class);
    target.tv_title_one = Utils.findRequiredViewAsType(source, R.id.tv_title_one, "field 'tv_title_one'", TextView.class);
    target.tv_title_two = Utils.findRequiredViewAsType(source, R.id.tv_title_two, "field 'tv_title_two'", TextView.class);
    target.iv_bg_lcfh = Utils.findRequiredViewAsType(source, R.id.iv_bg_lcfh, "field 'iv_bg_lcfh'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MileageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw.
    this.target = null;

    target.rv_lc_num = null;
    target.rv_lc_list = null;
    target.tv_title_one = null;
    target.tv_title_two = null;
    target.iv_bg_lcfh = null;
  }
}

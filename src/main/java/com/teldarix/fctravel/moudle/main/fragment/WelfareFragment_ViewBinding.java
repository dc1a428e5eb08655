/*
 * Binds WelfareFragment's toolbar, sliding tab layout and view pager to views found under a given
 * root, and unbind clears all three.
 */
package com.teldarix.fctravel.moudle.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldarix.fctravel.R;
import com.flyco.tablayout.SlidingTabLayout;

public class WelfareFragment_ViewBinding implements Unbinder {
  private WelfareFragment target;

  /**
   * There is no decor-view overload, so the caller must pass a root that contains all three ids. A
   * missing or wrongly typed view makes findRequiredViewAsType throw.
   */
  @UiThread
  public WelfareFragment_ViewBinding(WelfareFragment target, View source) {
    this.target = target;

    target.wel_toolbar = Utils.findRequiredViewAsType(source, R.id.wel_toolbar, "field 'wel_toolbar'", Toolbar.class);
    target.tab_welfare_exam = Utils.findRequiredViewAsType(source, R.id.tab_welfare_exam, "field 'tab_welfare_exam'", SlidingTabLayout.class);
    target.vp_welfare_exam = Utils.findRequiredViewAsType(source, R.id.vp_welfare_exam, "field 'vp_welfare_exam'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelfareFragment target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wel_toolbar = null;
    target.tab_welfare_exam = null;
    target.vp_welfare_exam = null;
  }
}

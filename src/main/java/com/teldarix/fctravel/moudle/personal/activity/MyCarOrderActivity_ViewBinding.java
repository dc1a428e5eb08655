/*
 * Binds a MyCarOrderActivity's sliding tab bar, view pager and refresh layout to tlCate, vp and
 * srl, and nulls them on unbind. MyOrderActivity's binding uses the same ids, tlCate, vp and
 * srl_order, so both activities depend on layouts that declare them.
 */
package com.teldarix.fctravel.moudle.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldarix.fctravel.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyCarOrderActivity_ViewBinding implements Unbinder {
  private MyCarOrderActivity target;

  @UiThread
  public MyCarOrderActivity_ViewBinding(MyCarOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCarOrderActivity_ViewBinding(MyCarOrderActivity target, View source) {
    this.target = target;

    target.tlCate = Utils.findRequiredViewAsType(source, R.id.tlCate, "field 'tlCate'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    // The field name srl differs from its id, srl_order, and the error text names the field.
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl_order, "field 'srl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCarOrderActivity target = this.target;
    // Throws on a repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlCate = null;
    target.vp = null;
    target.srl = null;
  }
}

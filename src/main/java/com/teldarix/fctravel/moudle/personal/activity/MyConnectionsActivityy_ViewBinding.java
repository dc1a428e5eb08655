/*
 * Binds the tab strip and view pager of MyConnectionsActivityy to tabMyConnect and myVp, and
 * clears them on unbind. Binding must happen after the activity's content is set, because both
 * lookups are required and throw on a missing id.
 */
package com.teldarix.fctravel.moudle.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldarix.fctravel.R;

public class MyConnectionsActivityy_ViewBinding implements Unbinder {
  private MyConnectionsActivityy target;

  @UiThread
  public MyConnectionsActivityy_ViewBinding(MyConnectionsActivityy target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyConnectionsActivityy_ViewBinding(MyConnectionsActivityy target, View source) {
    this.target = target;

    target.tabMyConnect = Utils.findRequiredViewAsType(source, R.id.tab_my_connect, "field 'tabMyConnect'", TabLayout.class);
    // Only looks up the pager; linking it to the tab layout is left to the activity.
    target.myVp = Utils.findRequiredViewAsType(source, R.id.vp_my_connect, "field 'myVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyConnectionsActivityy target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabMyConnect = null;
    target.myVp = null;
  }
}

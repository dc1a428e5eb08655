/*
 * Binds AddressManageActivity's address list and settings row with Butter Knife, looked up from
 * the window's decor view or a given root; unbind releases both.
 */
package com.teldarix.fctravel.moudle.store.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldarix.fctravel.R;
import com.teldarix.fctravel.view.SettingItemView;

public class AddressManageActivity_ViewBinding implements Unbinder {
  private AddressManageActivity target;

  @UiThread
  public AddressManageActivity_ViewBinding(AddressManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressManageActivity_ViewBinding(AddressManageActivity target, View source) {
    this.target = target;

    // A missing view or one of another class makes the lookup throw, so binding either fills both
    // fields or fails.
    target.rv_address_manage = Utils.findRequiredViewAsType(source, R.id.rv_address_manage, "field 'rv_address_manage'", RecyclerView.class);
    target.siv_dzgl = Utils.findRequiredViewAsType(source, R.id.siv_dzgl, "field 'siv_dzgl'", SettingItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressManageActivity target = this.target;
    // Because target is nulled on the first call, a second unbind finds null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_address_manage = null;
    target.siv_dzgl = null;
  }
}

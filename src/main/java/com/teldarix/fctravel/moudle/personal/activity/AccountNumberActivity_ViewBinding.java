/*
 * Wires the sw_account SuperTextView of an AccountNumberActivity into its field and clears it
 * again. The one-argument constructor searches the activity's window decor view, and unbind may be
 * called only once, after which the field is null.
 */
package com.teldarix.fctravel.moudle.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.teldarix.fctravel.R;

public class AccountNumberActivity_ViewBinding implements Unbinder {
  private AccountNumberActivity target;

  @UiThread
  public AccountNumberActivity_ViewBinding(AccountNumberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountNumberActivity_ViewBinding(AccountNumberActivity target, View source) {
    this.target = target;

    target.sw_account = Utils.findRequiredViewAsType(source, R.id.sw_account, "field 'sw_account'", SuperTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountNumberActivity target = this.target;
    // A second unbind finds target already nulled and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sw_account = null;
  }
}

/*
 * Binds AuthNameFailActivity's reason text and auth-name button to its fields, with no click
 * handling. unbind nulls both fields and throws if called a second time.
 */
package com.teldarix.fctravel.moudle.uploaddata.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.teldarix.fctravel.R;

public class AuthNameFailActivity_ViewBinding implements Unbinder {
  private AuthNameFailActivity target;

  @UiThread
  public AuthNameFailActivity_ViewBinding(AuthNameFailActivity target) {
    // The single-argument form looks the views up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthNameFailActivity_ViewBinding(AuthNameFailActivity target, View source) {
    this.target = target;

    target.tv_reason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tv_reason'", TextView.class);
    // The sb_auth_name view must be a SuperButton, or the lookup throws with the quoted field
    // name.
    target.sb_auth_name = Utils.findRequiredViewAsType(source, R.id.sb_auth_name, "field 'sb_auth_name'", SuperButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthNameFailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_reason = null;
    target.sb_auth_name = null;
  }
}

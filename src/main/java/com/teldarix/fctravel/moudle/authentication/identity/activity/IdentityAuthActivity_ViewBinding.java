/*
 * Binds the identity-auth screen's six views into fields of an IdentityAuthActivity and later
 * clears them, as a Butter Knife Unbinder. A constructor looks up each view by id under a root
 * view and stores it on the target. unbind must then run once, on the UI thread, after which those
 * target fields are null.
 */
package com.teldarix.fctravel.moudle.authentication.identity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldarix.fctravel.R;

public class IdentityAuthActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; null marks the bindings as cleared.
   */
  private IdentityAuthActivity target;

  @UiThread
  public IdentityAuthActivity_ViewBinding(IdentityAuthActivity target) {
    // Roots the lookups at the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdentityAuthActivity_ViewBinding(IdentityAuthActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class;
    // the quoted text names the field in that error.
    target.ll_identity_auth = Utils.findRequiredViewAsType(source, R.id.ll_identity_auth, "field 'll_identity_auth'", LinearLayout.class);
    target.et_auth_phone = Utils.findRequiredViewAsType(source, R.id.et_auth_phone, "field 'et_auth_phone'", EditText.class);
    target.et_auth_code = Utils.findRequiredViewAsType(source, R.id.et_auth_code, "field 'et_auth_code'", EditText.class);
    target.tv_auth_code = Utils.findRequiredViewAsType(source, R.id.tv_auth_code, "field 'tv_auth_code'", TextView.class);
    target.bt_auth_submit = Utils.findRequiredViewAsType(source, R.id.bt_auth_submit, "field 'bt_auth_submit'", Button.class);
    target.ll_success = Utils.findRequiredViewAsType(source, R.id.ll_success, "field 'll_success'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IdentityAuthActivity target = this.target;
    // A second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_identity_auth = null;
    target.et_auth_phone = null;
    target.et_auth_code = null;
    target.tv_auth_code = null;
    target.bt_auth_submit = null;
    target.ll_success = null;
  }
}

/*
 * Binds AddAddressActivity's address form views with Butter Knife: the constructor looks up each
 * view by id in the given root and stores it in the activity's fields, and unbind sets those
 * fields back to null.
 */
package com.teldarix.fctravel.moudle.store.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.teldarix.fctravel.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // change fails here at once instead of leaving a null field.
    target.et_add_name = Utils.findRequiredViewAsType(source, R.id.et_add_name, "field 'et_add_name'", EditText.class);
    target.et_add_phone = Utils.findRequiredViewAsType(source, R.id.et_add_phone, "field 'et_add_phone'", EditText.class);
    target.tv_add_szdq = Utils.findRequiredViewAsType(source, R.id.tv_add_szdq, "field 'tv_add_szdq'", TextView.class);
    target.et_add_xxdz = Utils.findRequiredViewAsType(source, R.id.et_add_xxdz, "field 'et_add_xxdz'", EditText.class);
    target.sw = Utils.findRequiredViewAsType(source, R.id.sw_check_def, "field 'sw'", SuperTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_add_name = null;
    target.et_add_phone = null;
    target.tv_add_szdq = null;
    target.et_add_xxdz = null;
    target.sw = null;
  }
}

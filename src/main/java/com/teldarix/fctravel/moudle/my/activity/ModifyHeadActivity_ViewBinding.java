/*
 * Binds the single head photo ImageView of ModifyHeadActivity from the root view into
 * iv_head_photo. unbind clears it and throws if the binding was already cleared.
 */
package com.teldarix.fctravel.moudle.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldarix.fctravel.R;

public class ModifyHeadActivity_ViewBinding implements Unbinder {
  private ModifyHeadActivity target;

  @UiThread
  public ModifyHeadActivity_ViewBinding(ModifyHeadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyHeadActivity_ViewBinding(ModifyHeadActivity target, View source) {
    this.target = target;

    // Throws if iv_head_photo is missing or is not an ImageView.
    target.iv_head_photo = Utils.findRequiredViewAsType(source, R.id.iv_head_photo, "field 'iv_head_photo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyHeadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_head_photo = null;
  }
}

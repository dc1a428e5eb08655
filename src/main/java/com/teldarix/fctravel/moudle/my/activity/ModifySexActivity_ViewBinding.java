/*
 * Binds the two option rows and their check icons on ModifySexActivity into the activity's fields,
 * one LinearLayout and one ImageView per choice. unbind clears all four once and throws if the
 * bindings were already cleared.
 */
package com.teldarix.fctravel.moudle.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldarix.fctravel.R;

public class ModifySexActivity_ViewBinding implements Unbinder {
  private ModifySexActivity target;

  @UiThread
  public ModifySexActivity_ViewBinding(ModifySexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifySexActivity_ViewBinding(ModifySexActivity target, View source) {
    this.target = target;

    // The four lookups are independent, and any missing id or wrong view class aborts construction
    // with an exception naming the field.
    target.ll_check_man = Utils.findRequiredViewAsType(source, R.id.ll_check_man, "field 'll_check_man'", LinearLayout.class);
    target.ll_check_worman = Utils.findRequiredViewAsType(source, R.id.ll_check_worman, "field 'll_check_worman'", LinearLayout.class);
    target.iv_check_man = Utils.findRequiredViewAsType(source, R.id.iv_check_man, "field 'iv_check_man'", ImageView.class);
    target.iv_check_worman = Utils.findRequiredViewAsType(source, R.id.iv_check_worman, "field 'iv_check_worman'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifySexActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first guards the later field writes against a repeated call.
    this.target = null;

    target.ll_check_man = null;
    target.ll_check_worman = null;
    target.iv_check_man = null;
    target.iv_check_worman = null;
  }
}

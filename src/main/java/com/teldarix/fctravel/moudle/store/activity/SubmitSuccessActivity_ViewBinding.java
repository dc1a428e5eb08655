/*
 * Binds SubmitSuccessActivity's tv_see_order text view with Butter Knife; the one-argument
 * constructor looks it up from the window's decor view, and unbind clears the field.
 */
package com.teldarix.fctravel.moudle.store.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldarix.fctravel.R;

public class SubmitSuccessActivity_ViewBinding implements Unbinder {
  private SubmitSuccessActivity target;

  @UiThread
  public SubmitSuccessActivity_ViewBinding(SubmitSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitSuccessActivity_ViewBinding(SubmitSuccessActivity target, View source) {
    this.target = target;

    // Throws at bind time if tv_see_order is missing from the layout or is not a TextView, rather
    // than leaving the field null.
    target.tv_see_order = Utils.findRequiredViewAsType(source, R.id.tv_see_order, "field 'tv_see_order'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_see_order = null;
  }
}

/*
 * Looks up the result image, result text and retry button of AllPayResultActivity in a view tree
 * and stores them in its fields, then nulls them again on unbind. Each lookup is required, so a
 * layout without one of the three ids fails at construction rather than later.
 */
package com.teldarix.fctravel.moudle.wallet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.teldarix.fctravel.R;

public class AllPayResultActivity_ViewBinding implements Unbinder {
  private AllPayResultActivity target;

  @UiThread
  public AllPayResultActivity_ViewBinding(AllPayResultActivity target) {
    // Uses the window's decor view as the search root, so the activity must already have set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllPayResultActivity_ViewBinding(AllPayResultActivity target, View source) {
    this.target = target;

    target.ivPayResult = Utils.findRequiredViewAsType(source, R.id.iv_pay_result, "field 'ivPayResult'", ImageView.class);
    target.tvPayResult = Utils.findRequiredViewAsType(source, R.id.tv_pay_result, "field 'tvPayResult'", TextView.class);
    target.sbRePay = Utils.findRequiredViewAsType(source, R.id.sb_re_pay, "field 'sbRePay'", SuperButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllPayResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPayResult = null;
    target.tvPayResult = null;
    target.sbRePay = null;
  }
}

/*
 * Finds DepositAccountActivity's deposit text, detail RecyclerView, title text and pay-deposit
 * button in the layout and assigns them to its fields. unbind reverses this by nulling the same
 * four fields. No click listeners are set here, so any button handling must be wired by the
 * activity itself.
 */
package com.teldarix.fctravel.moudle.wallet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.teldarix.fctravel.R;

public class DepositAccountActivity_ViewBinding implements Unbinder {
  private DepositAccountActivity target;

  @UiThread
  public DepositAccountActivity_ViewBinding(DepositAccountActivity target) {
    // The decor view root means this constructor only works after the activity's content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepositAccountActivity_ViewBinding(DepositAccountActivity target, View source) {
    this.target = target;

    target.tv_deposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tv_deposit'", TextView.class);
    target.rv_deposit_detail = Utils.findRequiredViewAsType(source, R.id.rv_deposit_detail, "field 'rv_deposit_detail'", RecyclerView.class);
    target.dep_title = Utils.findRequiredViewAsType(source, R.id.dep_title, "field 'dep_title'", TextView.class);
    target.sbToPayDeposit = Utils.findRequiredViewAsType(source, R.id.sb_to_pay_deposit, "field 'sbToPayDeposit'", SuperButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepositAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call throw the exception above.
    this.target = null;

    target.tv_deposit = null;
    target.rv_deposit_detail = null;
    target.dep_title = null;
    target.sbToPayDeposit = null;
  }
}

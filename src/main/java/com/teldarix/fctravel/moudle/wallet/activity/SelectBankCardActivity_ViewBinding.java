/*
 * Binds SelectBankCardActivity's card RecyclerView to rvBankCard and forwards debounced clicks on
 * the add-card row to target.onClick. unbind nulls the field, detaches the row's listener and
 * throws if called a second time.
 */
package com.teldarix.fctravel.moudle.wallet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldarix.fctravel.R;

public class SelectBankCardActivity_ViewBinding implements Unbinder {
  private SelectBankCardActivity target;

  private View rlAddBankCardView;

  @UiThread
  public SelectBankCardActivity_ViewBinding(SelectBankCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectBankCardActivity_ViewBinding(final SelectBankCardActivity target, View source) {
    this.target = target;

    View view;
    target.rvBankCard = Utils.findRequiredViewAsType(source, R.id.rv_select_bank_card, "field 'rvBankCard'", RecyclerView.class);
    // The add-card row has no activity field, so the view is held in rlAddBankCardView solely so
    // that unbind can reach it.
    view = Utils.findRequiredView(source, R.id.rl_add_bank_card, "method 'onClick'");
    rlAddBankCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectBankCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBankCard = null;

    // Removing the listener releases the target it captured, so the row no longer keeps the
    // activity alive.
    rlAddBankCardView.setOnClickListener(null);
    rlAddBankCardView = null;
  }
}

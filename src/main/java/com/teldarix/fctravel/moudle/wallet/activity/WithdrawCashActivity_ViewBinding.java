/*
 * Connects WithdrawCashActivity's view fields to the views in its layout and sends clicks on three
 * of those views to the activity's single onClick. The constructor looks up each view by id and
 * casts it to the field's type. It also keeps the three clickable views in private fields, so that
 * unbind can later clear the activity's fields and remove those listeners. Binding must happen
 * after the layout is in place, and unbind may succeed only once.
 */
package com.teldarix.fctravel.moudle.wallet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.teldarix.fctravel.R;

public class WithdrawCashActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. Unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private WithdrawCashActivity target;

  /**
   * These are held only so unbind can remove their listeners; the select-card row and the tip icon
   * have no field on the activity at all.
   */
  private View sbWithdrawView;
  private View rlSelectBankCardView;
  private View ivWithdrawTipView;

  @UiThread
  public WithdrawCashActivity_ViewBinding(WithdrawCashActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set,
    // or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawCashActivity_ViewBinding(final WithdrawCashActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing from the layout or the view is not of the
    // expected class. The quoted text names the field in that error.
    target.tvSelectCard = Utils.findRequiredViewAsType(source, R.id.tv_select_card, "field 'tvSelectCard'", TextView.class);
    target.llBankCardSelected = Utils.findRequiredViewAsType(source, R.id.ll_bank_card_selected, "field 'llBankCardSelected'", LinearLayout.class);
    target.ivWithdrawBankIcon = Utils.findRequiredViewAsType(source, R.id.iv_withdraw_bank_icon, "field 'ivWithdrawBankIcon'", ImageView.class);
    target.tvWithdrawBankName = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_bank_name, "field 'tvWithdrawBankName'", TextView.class);
    target.etWithdraw = Utils.findRequiredViewAsType(source, R.id.et_withdraw, "field 'etWithdraw'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sb_withdraw, "field 'sbWithdraw' and method 'onClick'");
    target.sbWithdraw = Utils.castView(view, R.id.sb_withdraw, "field 'sbWithdraw'", SuperButton.class);
    sbWithdrawView = view;
    // The debouncing listener drops a repeat tap that arrives before the previous click has been
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // All three listeners call the same onClick, so the activity must tell them apart by the id of
    // the view passed in.
    view = Utils.findRequiredView(source, R.id.rl_select_bank_card, "method 'onClick'");
    rlSelectBankCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_withdraw_tip, "method 'onClick'");
    ivWithdrawTipView = view;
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
    WithdrawCashActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectCard = null;
    target.llBankCardSelected = null;
    target.ivWithdrawBankIcon = null;
    target.tvWithdrawBankName = null;
    target.etWithdraw = null;
    target.sbWithdraw = null;

    // Removing the listeners stops later taps from reaching an activity whose view fields are
    // already null.
    sbWithdrawView.setOnClickListener(null);
    sbWithdrawView = null;
    rlSelectBankCardView.setOnClickListener(null);
    rlSelectBankCardView = null;
    ivWithdrawTipView.setOnClickListener(null);
    ivWithdrawTipView = null;
  }
}

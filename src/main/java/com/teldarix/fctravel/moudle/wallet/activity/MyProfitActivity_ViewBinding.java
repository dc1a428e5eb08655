/*
 * Connects MyProfitActivity's wallet tip row and four balance or monthly text views to its fields.
 * Clicks from the tip row, two further rows and an explain icon are sent to target.onClick. Only
 * the tip row is both a field and a click source; the other three clicked views live solely in
 * this object's fields, which unbind needs in order to remove their listeners.
 */
package com.teldarix.fctravel.moudle.wallet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldarix.fctravel.R;

public class MyProfitActivity_ViewBinding implements Unbinder {
  private MyProfitActivity target;

  private View rlWalletTipView;
  private View rlZhmxView;
  private View rlWithdrawView;
  private View ivWalletExplainView;

  @UiThread
  public MyProfitActivity_ViewBinding(MyProfitActivity target) {
    // Binds against the decor view, so the content view must be in place first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyProfitActivity_ViewBinding(final MyProfitActivity target, View source) {
    this.target = target;

    View view;
    // If rl_wallet_tip is absent, construction stops here with an exception naming both the field
    // and onClick, before any other view is bound.
    view = Utils.findRequiredView(source, R.id.rl_wallet_tip, "field 'rl_wallet_tip' and method 'onClick'");
    target.rl_wallet_tip = Utils.castView(view, R.id.rl_wallet_tip, "field 'rl_wallet_tip'", RelativeLayout.class);
    rlWalletTipView = view;
    // All four listeners call the same onClick, which receives the clicked view to tell the
    // sources apart; debouncing ignores a fast second tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_zhye = Utils.findRequiredViewAsType(source, R.id.tv_wallet_zhye, "field 'tv_zhye'", TextView.class);
    target.tv_take_money = Utils.findRequiredViewAsType(source, R.id.tv_take_money, "field 'tv_take_money'", TextView.class);
    target.tv_current_month = Utils.findRequiredViewAsType(source, R.id.tv_current_month, "field 'tv_current_month'", TextView.class);
    target.tv_last_month = Utils.findRequiredViewAsType(source, R.id.tv_last_month, "field 'tv_last_month'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_zhmx, "method 'onClick'");
    rlZhmxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_withdraw, "method 'onClick'");
    rlWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wallet_explain, "method 'onClick'");
    ivWalletExplainView = view;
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
    MyProfitActivity target = this.target;
    // Throws on a second unbind because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_wallet_tip = null;
    target.tv_zhye = null;
    target.tv_take_money = null;
    target.tv_current_month = null;
    target.tv_last_month = null;

    // Listeners are detached after the fields are nulled, since each held a reference to the
    // activity through target.
    rlWalletTipView.setOnClickListener(null);
    rlWalletTipView = null;
    rlZhmxView.setOnClickListener(null);
    rlZhmxView = null;
    rlWithdrawView.setOnClickListener(null);
    rlWithdrawView = null;
    ivWalletExplainView.setOnClickListener(null);
    ivWalletExplainView = null;
  }
}

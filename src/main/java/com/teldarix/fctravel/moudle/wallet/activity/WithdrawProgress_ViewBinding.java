/*
 * Connects WithdrawProgress's view fields to the views in its layout. The constructor resolves
 * thirteen views by id and assigns them directly to the activity, and unbind sets those same
 * thirteen fields back to null. No click listeners are installed here, so any interaction with
 * these views, including the done button, has to be wired by the activity itself. Binding must
 * follow inflation of the layout, and unbind may succeed only once.
 */
package com.teldarix.fctravel.moudle.wallet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.teldarix.fctravel.R;

public class WithdrawProgress_ViewBinding implements Unbinder {
  /**
   * The bound activity. Unbind clears it, and a non-null value marks the bindings as still live.
   */
  private WithdrawProgress target;

  @UiThread
  public WithdrawProgress_ViewBinding(WithdrawProgress target) {
    // Searches from the window's decor view, which requires the content view to be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawProgress_ViewBinding(WithdrawProgress target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different class. A layout missing
    // any of these ids therefore fails at binding time rather than at first use.
    target.ivBankIcon = Utils.findRequiredViewAsType(source, R.id.iv_withdraw_success_bank_icon, "field 'ivBankIcon'", ImageView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_success_bank_name, "field 'tvBankName'", TextView.class);
    target.tvWithdrawMoney = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_money, "field 'tvWithdrawMoney'", TextView.class);
    target.tvWithdrawStatus = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_status, "field 'tvWithdrawStatus'", TextView.class);
    target.tvDetailInfo = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_detail_info, "field 'tvDetailInfo'", TextView.class);
    target.tvArriveTime = Utils.findRequiredViewAsType(source, R.id.tv_arrive_time, "field 'tvArriveTime'", TextView.class);
    target.ivSuccessIcon = Utils.findRequiredViewAsType(source, R.id.iv_success_icon, "field 'ivSuccessIcon'", ImageView.class);
    target.sbWithdrawDone = Utils.findRequiredViewAsType(source, R.id.sb_withdraw_done, "field 'sbWithdrawDone'", SuperButton.class);
    // No cast is needed because the field is a plain View, so only the view's presence is checked.
    target.lineSuccess = Utils.findRequiredView(source, R.id.line_success, "field 'lineSuccess'");
    target.tvSuccessTip = Utils.findRequiredViewAsType(source, R.id.tv_success_tip, "field 'tvSuccessTip'", TextView.class);
    target.llSuccessTip = Utils.findRequiredViewAsType(source, R.id.ll_success_tip, "field 'llSuccessTip'", LinearLayout.class);
    target.viewFial = Utils.findRequiredView(source, R.id.view_fail, "field 'viewFial'");
    target.rlWithdrawCenter = Utils.findRequiredViewAsType(source, R.id.rl_withdraw_center, "field 'rlWithdrawCenter'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawProgress target = this.target;
    // Calling unbind twice throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every field to null releases the activity's references to the view tree.
    target.ivBankIcon = null;
    target.tvBankName = null;
    target.tvWithdrawMoney = null;
    target.tvWithdrawStatus = null;
    target.tvDetailInfo = null;
    target.tvArriveTime = null;
    target.ivSuccessIcon = null;
    target.sbWithdrawDone = null;
    target.lineSuccess = null;
    target.tvSuccessTip = null;
    target.llSuccessTip = null;
    target.viewFial = null;
    target.rlWithdrawCenter = null;
  }
}

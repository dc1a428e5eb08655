/*
 * Binds PaymentActivity's amount and order text, booking discount and total block, WeChat and
 * UnionPay checkboxes and rows, selected bank display and confirm button. Clicks on the add-bank
 * tip, the selected-bank row and the confirm button go to target.btnClick, not to onClick as in
 * the other wallet screens. The checkboxes and payment rows only receive fields here, so switching
 * between payment methods is up to the activity.
 */
package com.teldarix.fctravel.moudle.wallet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.teldarix.fctravel.R;

public class PaymentActivity_ViewBinding implements Unbinder {
  private PaymentActivity target;

  private View tvAddBankTipView;
  private View llPayBankSelectView;
  private View sbConfirmPayView;

  @UiThread
  public PaymentActivity_ViewBinding(PaymentActivity target) {
    // Requires the activity's content view to be set, since lookups start at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException with the quoted description if the id is
    // missing or the view has the wrong type.
    target.tvNeedPay = Utils.findRequiredViewAsType(source, R.id.tv_need_pay, "field 'tvNeedPay'", TextView.class);
    target.tvPayInfo = Utils.findRequiredViewAsType(source, R.id.tv_pay_info, "field 'tvPayInfo'", TextView.class);
    target.llBookPayInfo = Utils.findRequiredViewAsType(source, R.id.ll_book_pay_info, "field 'llBookPayInfo'", LinearLayout.class);
    target.tvBookDiscount = Utils.findRequiredViewAsType(source, R.id.tv_book_discount, "field 'tvBookDiscount'", TextView.class);
    target.tvBookTotal = Utils.findRequiredViewAsType(source, R.id.tv_book_total, "field 'tvBookTotal'", TextView.class);
    target.weChatCheck = Utils.findRequiredViewAsType(source, R.id.wechat_pay_check, "field 'weChatCheck'", CheckBox.class);
    target.unionCheck = Utils.findRequiredViewAsType(source, R.id.union_pay_check, "field 'unionCheck'", CheckBox.class);
    // tvAddBankTip is both a field and a click source, so it is fetched as a View, cast for the
    // field, and kept in tvAddBankTipView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_add_bank_tip, "field 'tvAddBankTip' and method 'btnClick'");
    target.tvAddBankTip = Utils.castView(view, R.id.tv_add_bank_tip, "field 'tvAddBankTip'", TextView.class);
    tvAddBankTipView = view;
    // A repeat tap arriving before the first has been reset is dropped, which stops a double tap
    // from calling btnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay_bank_selected, "field 'llPayBankSelect' and method 'btnClick'");
    target.llPayBankSelect = Utils.castView(view, R.id.ll_pay_bank_selected, "field 'llPayBankSelect'", LinearLayout.class);
    llPayBankSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.ivPayBankIcon = Utils.findRequiredViewAsType(source, R.id.iv_pay_bank_icon, "field 'ivPayBankIcon'", ImageView.class);
    target.tvPayBankName = Utils.findRequiredViewAsType(source, R.id.tv_pay_bank_name, "field 'tvPayBankName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sb_confirm_pay, "field 'sbConfirmPay' and method 'btnClick'");
    target.sbConfirmPay = Utils.castView(view, R.id.sb_confirm_pay, "field 'sbConfirmPay'", SuperButton.class);
    sbConfirmPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    // These rows are bound after the listeners; their position has no effect beyond which missing
    // id is reported first.
    target.rlWhchatPay = Utils.findRequiredViewAsType(source, R.id.rl_wechat_pay, "field 'rlWhchatPay'", RelativeLayout.class);
    target.rlUnionPay = Utils.findRequiredViewAsType(source, R.id.rl_union_pay, "field 'rlUnionPay'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentActivity target = this.target;
    // unbind works once; the cleared target makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNeedPay = null;
    target.tvPayInfo = null;
    target.llBookPayInfo = null;
    target.tvBookDiscount = null;
    target.tvBookTotal = null;
    target.weChatCheck = null;
    target.unionCheck = null;
    target.tvAddBankTip = null;
    target.llPayBankSelect = null;
    target.ivPayBankIcon = null;
    target.tvPayBankName = null;
    target.sbConfirmPay = null;
    target.rlWhchatPay = null;
    target.rlUnionPay = null;

    // Clearing the listeners drops the captured target from the three views, so they no longer
    // hold the activity.
    tvAddBankTipView.setOnClickListener(null);
    tvAddBankTipView = null;
    llPayBankSelectView.setOnClickListener(null);
    llPayBankSelectView = null;
    sbConfirmPayView.setOnClickListener(null);
    sbConfirmPayView = null;
  }
}

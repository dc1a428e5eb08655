/*
 * Binds ConfirmPayActivity's bank card, phone and validation-code views to its fields. Clicks on
 * the get-code button, the confirm button and the code tip text all go to the single
 * target.onClick, which must tell them apart by the clicked view. The clicked views are kept in
 * private fields so that unbind can later detach their listeners, and unbind may run only once per
 * instance.
 */
package com.teldarix.fctravel.moudle.wallet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.teldarix.fctravel.R;

public class ConfirmPayActivity_ViewBinding implements Unbinder {
  private ConfirmPayActivity target;

  private View sbGetCodeView;
  private View sbConfirmPayView;
  private View tvCodeTipView;

  @UiThread
  public ConfirmPayActivity_ViewBinding(ConfirmPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmPayActivity_ViewBinding(final ConfirmPayActivity target, View source) {
    this.target = target;

    View view;
    target.ivBankIcon = Utils.findRequiredViewAsType(source, R.id.iv_confirm_pay_bank_icon, "field 'ivBankIcon'", ImageView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_confirm_pay_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankNo = Utils.findRequiredViewAsType(source, R.id.tv_confirm_pay_bank_no, "field 'tvBankNo'", TextView.class);
    target.tvPhoneNo = Utils.findRequiredViewAsType(source, R.id.tv_confirm_pay_phone_no, "field 'tvPhoneNo'", TextView.class);
    target.etValidateCode = Utils.findRequiredViewAsType(source, R.id.et_confirm_pay_validate_code, "field 'etValidateCode'", EditText.class);
    // Fetched first as a plain View so the same reference serves both the typed field and the
    // listener. The description names both, so a missing id reports the field and the handler it
    // breaks.
    view = Utils.findRequiredView(source, R.id.sb_confirm_pay_get_validate_code, "field 'sbGetCode' and method 'onClick'");
    target.sbGetCode = Utils.castView(view, R.id.sb_confirm_pay_get_validate_code, "field 'sbGetCode'", SuperButton.class);
    sbGetCodeView = view;
    // Wrapped in a debouncing listener, so a rapid repeat tap is ignored rather than calling
    // onClick again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_confirm_pay2, "field 'sbConfirmPay' and method 'onClick'");
    target.sbConfirmPay = Utils.castView(view, R.id.sb_confirm_pay2, "field 'sbConfirmPay'", SuperButton.class);
    sbConfirmPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The tip text has no field in the activity; the view is kept only here, so unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.tv_code_tip, "method 'onClick'");
    tvCodeTipView = view;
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
    ConfirmPayActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBankIcon = null;
    target.tvBankName = null;
    target.tvBankNo = null;
    target.tvPhoneNo = null;
    target.etValidateCode = null;
    target.sbGetCode = null;
    target.sbConfirmPay = null;

    // Each listener captures target, so removing them keeps the views from holding the activity
    // after unbind.
    sbGetCodeView.setOnClickListener(null);
    sbGetCodeView = null;
    sbConfirmPayView.setOnClickListener(null);
    sbConfirmPayView = null;
    tvCodeTipView.setOnClickListener(null);
    tvCodeTipView = null;
  }
}

/*
 * Binds the bank card entry form of FillInBankCardInfoActivity: the selected-bank display, the
 * card number, ID number, phone, name and validation code inputs, the agreement checkbox and text,
 * and the action buttons. Clicks on the get-code button, the done button, the agreement text and
 * the bank selector row all go to the one target.onClick method. The four clicked views are kept
 * in private fields because the selector row has no field in the activity, and unbind needs every
 * one of them to detach its listener.
 */
package com.teldarix.fctravel.moudle.wallet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.teldarix.fctravel.R;

public class FillInBankCardInfoActivity_ViewBinding implements Unbinder {
  private FillInBankCardInfoActivity target;

  private View sbGetCodeView;
  private View sbDoneView;
  private View tvXyView;
  private View rlSelectBankView;

  @UiThread
  public FillInBankCardInfoActivity_ViewBinding(FillInBankCardInfoActivity target) {
    // Searches from the window's decor view, so calling it before setContentView makes the first
    // required lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FillInBankCardInfoActivity_ViewBinding(final FillInBankCardInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvSelectBank = Utils.findRequiredViewAsType(source, R.id.tv_select_bank, "field 'tvSelectBank'", TextView.class);
    target.layoutFillBank = Utils.findRequiredViewAsType(source, R.id.ll_fill_bank_selected, "field 'layoutFillBank'", LinearLayout.class);
    target.ivBankIcon = Utils.findRequiredViewAsType(source, R.id.iv_fill_bank_icon, "field 'ivBankIcon'", ImageView.class);
    target.tvFillBankName = Utils.findRequiredViewAsType(source, R.id.tv_fill_bank_name, "field 'tvFillBankName'", TextView.class);
    target.etFillBankNo = Utils.findRequiredViewAsType(source, R.id.et_fill_bank_no, "field 'etFillBankNo'", EditText.class);
    target.etFillIdNo = Utils.findRequiredViewAsType(source, R.id.et_fill_id_no, "field 'etFillIdNo'", EditText.class);
    target.etFillPhoneNo = Utils.findRequiredViewAsType(source, R.id.et_fill_phone_no, "field 'etFillPhoneNo'", EditText.class);
    target.etFillValidateCode = Utils.findRequiredViewAsType(source, R.id.et_fill_validate_code, "field 'etFillValidateCode'", EditText.class);
    // Looked up once as a View and then cast, so the same object is stored in sbGetCode and also
    // receives the listener.
    view = Utils.findRequiredView(source, R.id.sb_get_validate_code, "field 'sbGetCode' and method 'onClick'");
    target.sbGetCode = Utils.castView(view, R.id.sb_get_validate_code, "field 'sbGetCode'", SuperButton.class);
    sbGetCodeView = view;
    // Debouncing drops a repeat tap that arrives before the previous click's reset has run on the
    // main thread, so one double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_fill_done, "field 'sbDone' and method 'onClick'");
    target.sbDone = Utils.castView(view, R.id.sb_fill_done, "field 'sbDone'", SuperButton.class);
    sbDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The name input and agreement checkbox get fields but no listener here, so changes to them
    // reach the activity only if it reads them itself.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.cb_xy = Utils.findRequiredViewAsType(source, R.id.cb_xy, "field 'cb_xy'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_xy, "field 'tv_xy' and method 'onClick'");
    target.tv_xy = Utils.castView(view, R.id.tv_xy, "field 'tv_xy'", TextView.class);
    tvXyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The bank selector row is bound only for clicks; the description mentions just the method
    // because no field receives the view.
    view = Utils.findRequiredView(source, R.id.rl_select_bank, "method 'onClick'");
    rlSelectBankView = view;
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
    FillInBankCardInfoActivity target = this.target;
    // The null check makes unbind single-use: a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectBank = null;
    target.layoutFillBank = null;
    target.ivBankIcon = null;
    target.tvFillBankName = null;
    target.etFillBankNo = null;
    target.etFillIdNo = null;
    target.etFillPhoneNo = null;
    target.etFillValidateCode = null;
    target.sbGetCode = null;
    target.sbDone = null;
    target.etName = null;
    target.cb_xy = null;
    target.tv_xy = null;

    // Removing the listeners matters because each anonymous listener captures the final target
    // parameter and would keep the activity reachable from its views.
    sbGetCodeView.setOnClickListener(null);
    sbGetCodeView = null;
    sbDoneView.setOnClickListener(null);
    sbDoneView = null;
    tvXyView.setOnClickListener(null);
    tvXyView = null;
    rlSelectBankView.setOnClickListener(null);
    rlSelectBankView = null;
  }
}

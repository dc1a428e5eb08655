/*
 * Binds a ModifyPhoneNoActivity's two CleanableEditText fields and its get-code and next buttons.
 * It routes clicks on those buttons and on tv_not_receive_code to the activity's single onClick.
 * Each clickable view is also kept in a field here so unbind can detach its listener. Unbind
 * clears the activity reference, nulls the four activity fields, then removes the three listeners
 * and drops the kept views.
 */
package com.teldarix.fctravel.moudle.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.view.CleanableEditText;

public class ModifyPhoneNoActivity_ViewBinding implements Unbinder {
  private ModifyPhoneNoActivity target;

  /**
   * Kept only to detach the listener in unbind, since the matching activity field is nulled
   * separately.
   */
  private View sbGetCodeView;

  private View btnNextView;

  private View tvNotReceiveCodeView;

  @UiThread
  public ModifyPhoneNoActivity_ViewBinding(ModifyPhoneNoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPhoneNoActivity_ViewBinding(final ModifyPhoneNoActivity target, View source) {
    this.target = target;

    View view;
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.et_new_phone, "field 'editPhone'", CleanableEditText.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.et_new_phone_verify_code, "field 'editCode'", CleanableEditText.class);
    view = Utils.findRequiredView(source, R.id.sb_get_new_phone_code, "field 'sbGetCode' and method 'onClick'");
    target.sbGetCode = Utils.castView(view, R.id.sb_get_new_phone_code, "field 'sbGetCode'", SuperButton.class);
    sbGetCodeView = view;
    // The debouncing listener drops clicks that arrive right after another, so a quick double tap
    // calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_new_phone, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_set_new_phone, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This view has no activity field and only its listener is bound. All three views share
    // onClick, which must tell them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.tv_not_receive_code, "method 'onClick'");
    tvNotReceiveCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyPhoneNoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editPhone = null;
    target.editCode = null;
    target.sbGetCode = null;
    target.btnNext = null;

    // Each listener holds its own captured target, so removing the listeners stops clicks from
    // reaching the activity after unbind.
    sbGetCodeView.setOnClickListener(null);
    sbGetCodeView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    tvNotReceiveCodeView.setOnClickListener(null);
    tvNotReceiveCodeView = null;
  }
}

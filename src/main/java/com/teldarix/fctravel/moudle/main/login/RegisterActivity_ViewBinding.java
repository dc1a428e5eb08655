/*
 * Wires the register screen's views to a RegisterActivity. The constructor stores the phone and
 * code input fields and the get-code button on the activity, then gives six views a debounced
 * click listener that forwards to the activity's single onClickEvent handler. Each clickable view
 * is also kept in a field here, so unbind can later detach its listener and clear the activity's
 * view references. unbind may run only once.
 */
package com.teldarix.fctravel.moudle.main.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.view.CleanableEditText;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View sbGetCodeView;
  private View llContentView;
  private View btnRegisterView;
  private View tvNeverNumView;
  private View llYhxyView;
  private View ivCloseView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup fail with an error naming the field from the string argument,
    // instead of leaving a null field.
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'edtPhone'", CleanableEditText.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edtCode, "field 'edtCode'", CleanableEditText.class);
    view = Utils.findRequiredView(source, R.id.sb_getCode, "field 'sb_getCode' and method 'onClickEvent'");
    target.sb_getCode = Utils.castView(view, R.id.sb_getCode, "field 'sb_getCode'", SuperButton.class);
    sbGetCodeView = view;
    // All six listeners call the same onClickEvent, so that method must tell the views apart by
    // the clicked view's id. The debouncing base filters out rapid repeated clicks before they
    // reach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEvent(v);
      }
    });
    // From here on the views only take clicks and have no activity field, so this class holds the
    // only reference that unbind needs.
    view = Utils.findRequiredView(source, R.id.ll_content, "method 'onClickEvent'");
    llContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRegister, "method 'onClickEvent'");
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_never_num, "method 'onClickEvent'");
    tvNeverNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yhxy, "method 'onClickEvent'");
    llYhxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClickEvent'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEvent(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running the teardown again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtPhone = null;
    target.edtCode = null;
    target.sb_getCode = null;

    // Removing each listener stops a late click from reaching the activity after its fields have
    // been cleared.
    sbGetCodeView.setOnClickListener(null);
    sbGetCodeView = null;
    llContentView.setOnClickListener(null);
    llContentView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    tvNeverNumView.setOnClickListener(null);
    tvNeverNumView = null;
    llYhxyView.setOnClickListener(null);
    llYhxyView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}

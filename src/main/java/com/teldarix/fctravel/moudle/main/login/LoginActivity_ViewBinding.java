/*
 * Binds LoginActivity's thirteen view fields and sends clicks from six of them to onClickEvent.
 * Several fields use ids with different names; for example, tv_getCode is the SuperButton
 * sb_login_getCode and iv_user_icon is iv_login_phone, so changes must follow the id passed, not
 * the field name. unbind nulls every field first, then detaches and drops each stored click view,
 * and it throws if called again.
 */
package com.teldarix.fctravel.moudle.main.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.view.CleanableEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Kept only so unbind can remove the listeners; each one matches a field that is also bound.
   */
  private View llContentClickView;
  private View getCodeClickView;
  private View goRegisClickView;
  private View neverNumClickView;
  private View eyeClickView;
  private View switchLoginClickView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Using the decor view as the root requires the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The content layout itself is clickable and goes to onClickEvent like the buttons do, so
    // onClickEvent also receives taps on its id.
    view = Utils.findRequiredView(source, R.id.ll_login_content, "field 'll_content' and method 'onClickEvent'");
    target.ll_content = Utils.castView(view, R.id.ll_login_content, "field 'll_content'", LinearLayout.class);
    llContentClickView = view;
    // The debouncing listener shares one flag among all instances, so two quick taps on different
    // views here still produce one call until the re-enable post runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'edtPhone'", CleanableEditText.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.login_edtCode, "field 'edtCode'", CleanableEditText.class);
    // btnLogin is bound without a listener, so its clicks do not reach onClickEvent through this
    // class.
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btnLogin, "field 'btnLogin'", Button.class);
    // Found as a View and then cast, so a view with this id that is not a SuperButton throws.
    view = Utils.findRequiredView(source, R.id.sb_login_getCode, "field 'tv_getCode' and method 'onClickEvent'");
    target.tv_getCode = Utils.castView(view, R.id.sb_login_getCode, "field 'tv_getCode'", SuperButton.class);
    getCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_regis, "field 'tv_go_regis' and method 'onClickEvent'");
    target.tv_go_regis = Utils.castView(view, R.id.tv_go_regis, "field 'tv_go_regis'", TextView.class);
    goRegisClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_never_num, "field 'tv_never_num' and method 'onClickEvent'");
    target.tv_never_num = Utils.castView(view, R.id.tv_never_num, "field 'tv_never_num'", TextView.class);
    neverNumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    // The code and password layouts are separate containers, and both are bound whichever login
    // mode is showing.
    target.ll_code_layout = Utils.findRequiredViewAsType(source, R.id.ll_code_layout, "field 'll_code_layout'", RelativeLayout.class);
    target.ll_pwd_layout = Utils.findRequiredViewAsType(source, R.id.ll_password_layout, "field 'll_pwd_layout'", RelativeLayout.class);
    target.edtPwd = Utils.findRequiredViewAsType(source, R.id.login_dt_password, "field 'edtPwd'", CleanableEditText.class);
    // iv_eye is bound to the id iv_login_pwd_status, and its taps also go to onClickEvent.
    view = Utils.findRequiredView(source, R.id.iv_login_pwd_status, "field 'iv_eye' and method 'onClickEvent'");
    target.iv_eye = Utils.castView(view, R.id.iv_login_pwd_status, "field 'iv_eye'", ImageView.class);
    eyeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_switch_login, "field 'tv_switch_login' and method 'onClickEvent'");
    target.tv_switch_login = Utils.castView(view, R.id.tv_switch_login, "field 'tv_switch_login'", TextView.class);
    switchLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    // Found last, so a missing iv_login_phone throws after all the listeners above are already
    // attached.
    target.iv_user_icon = Utils.findRequiredViewAsType(source, R.id.iv_login_phone, "field 'iv_user_icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_content = null;
    target.edtPhone = null;
    target.edtCode = null;
    target.btnLogin = null;
    target.tv_getCode = null;
    target.tv_go_regis = null;
    target.tv_never_num = null;
    target.ll_code_layout = null;
    target.ll_pwd_layout = null;
    target.edtPwd = null;
    target.iv_eye = null;
    target.tv_switch_login = null;
    target.iv_user_icon = null;

    // The listeners are removed after the fields are nulled, using the stored views, so the
    // anonymous listeners stop holding the activity.
    llContentClickView.setOnClickListener(null);
    llContentClickView = null;
    getCodeClickView.setOnClickListener(null);
    getCodeClickView = null;
    goRegisClickView.setOnClickListener(null);
    goRegisClickView = null;
    neverNumClickView.setOnClickListener(null);
    neverNumClickView = null;
    eyeClickView.setOnClickListener(null);
    eyeClickView = null;
    switchLoginClickView.setOnClickListener(null);
    switchLoginClickView = null;
  }
}

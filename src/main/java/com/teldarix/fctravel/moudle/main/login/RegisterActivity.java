/*
 * Registration step two: the user enters a phone number and SMS code, and the invite code arrives
 * in the "invite_code" extra from InvitaCodeActivity. It uses the same LoginPresenter and
 * LoginContract.View as LoginActivity and reuses its checkPhone, countDown and saveLogin helpers.
 * Success arrives in login(LoginMode), which stores the session and opens MainActivity in a
 * cleared task.
 */
package com.teldarix.fctravel.moudle.main.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.allen.library.SuperButton;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.BaseActivity;
import com.teldarix.fctravel.model.LoginMode;
import com.teldarix.fctravel.moudle.main.MainActivity;
import com.teldarix.fctravel.moudle.main.login.mvp.LoginContract;
import com.teldarix.fctravel.moudle.main.login.mvp.LoginPresenter;
import com.teldarix.fctravel.utils.FcKeys;
import com.teldarix.fctravel.utils.FcPopUtil;
import com.teldarix.fctravel.utils.SPUtils;
import com.teldarix.fctravel.view.CleanableEditText;

/**
 * 注册：邀请码之后的第二步，手机号 + 验证码
 */
public class RegisterActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.edtPhone)
    CleanableEditText edtPhone;
    @BindView(R.id.edtCode)
    CleanableEditText edtCode;
    @BindView(R.id.sb_getCode)
    SuperButton sb_getCode;

    private CountDownTimer timer;

    /**
     * The invite code travels as an extra and is read back unchanged when registering.
     */
    public static void newInstance(Activity activity, String inviteCode) {
        Intent intent = new Intent(activity, RegisterActivity.class);
        intent.putExtra("invite_code", inviteCode);
        activity.startActivity(intent);
    }

    @Override
    protected void afterOnCreate(Bundle savedInstanceState) {
        mPresenter = new LoginPresenter();
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_register;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    public void onClickEvent(View v) {
        // Read once for every click; only the code request and register branches use it.
        String phone = edtPhone.getText().toString().trim();
        switch (v.getId()) {
            case R.id.sb_getCode:
                if (LoginActivity.checkPhone(this, phone)) {
                    mPresenter.getCode(phone);
                    timer = LoginActivity.countDown(sb_getCode);
                }
                break;
            case R.id.ll_content:
                hideSoftKeyboard();
                break;
            case R.id.btnRegister:
                String code = edtCode.getText().toString().trim();
                if (!LoginActivity.checkPhone(this, phone)) {
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    toast(R.string.login_input_code);
                    return;
                }
                // Same empty-string push token default as login; the invite code comes straight
                // from the extra.
                mPresenter.register((String) SPUtils.get(mContext, FcKeys.KEY_GETUI_TOKEN, ""), phone, code,
                        getStringExtra("invite_code"), mProgressDialog);
                break;
            case R.id.tv_never_num:
                FcPopUtil.showExplain(this, v, 2);
                break;
            case R.id.ll_yhxy:
                InvitaCodeActivity.showProtocol(this);
                break;
            case R.id.iv_close:
                finish();
                break;
        }
    }

    @Override
    public void login(LoginMode loginMode) {
        // Stores token, user and h5 address exactly as a login would.
        LoginActivity.saveLogin(loginMode);
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TASK removes this, the invite and the login screens from the stack, so no finish
        // call is needed and back cannot reach them.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it does not touch the button after destruction.
        if (timer != null) {
            timer.cancel();
        }
    }
}

/*
 * Signs in with a phone number plus either an SMS code or a password, switched by isPwdLogin, and
 * hands the network calls to LoginPresenter, which reports success through login(LoginMode). On
 * success the token, user and h5 address are stored through FcUserManager before MainActivity
 * opens and this screen finishes. The phone check, session save and 60 second countdown are static
 * helpers that RegisterActivity reuses. The running countdown is kept in timer so onDestroy can
 * cancel it.
 */
package com.teldarix.fctravel.moudle.main.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.teldarix.fctravel.utils.FcUserManager;
import com.teldarix.fctravel.utils.SPUtils;
import com.teldarix.fctravel.view.CleanableEditText;

/**
 * 登录：验证码登录 / 密码登录
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {
    /**
     * Login type sent to the presenter, chosen from isPwdLogin: this value for SMS code login, the
     * next for password login.
     */
    public static final String LOGIN_MODE_CODE = "1";
    public static final String LOGIN_MODE_PWD = "2";

    @BindView(R.id.ll_login_content)
    LinearLayout ll_content;
    @BindView(R.id.edtPhone)
    CleanableEditText edtPhone;
    @BindView(R.id.login_edtCode)
    CleanableEditText edtCode;
    @BindView(R.id.btnLogin)
    Button btnLogin;
    @BindView(R.id.sb_login_getCode)
    SuperButton tv_getCode;
    @BindView(R.id.tv_go_regis)
    TextView tv_go_regis;
    @BindView(R.id.tv_never_num)
    TextView tv_never_num;
    @BindView(R.id.ll_code_layout)
    RelativeLayout ll_code_layout;
    @BindView(R.id.ll_password_layout)
    RelativeLayout ll_pwd_layout;
    @BindView(R.id.login_dt_password)
    CleanableEditText edtPwd;
    @BindView(R.id.iv_login_pwd_status)
    ImageView iv_eye;
    @BindView(R.id.tv_switch_login)
    TextView tv_switch_login;
    @BindView(R.id.iv_login_phone)
    ImageView iv_user_icon;

    /**
     * Starts false, so the screen opens in code mode; it decides which layout shows and which
     * field is checked and sent.
     */
    private boolean isPwdLogin;
    private boolean isShowPwd;
    /**
     * Holds the latest countdown so it can be cancelled when the activity is destroyed.
     */
    private CountDownTimer timer;

    /**
     * 也会从 Application 的 context 调用（token 失效），所以新开任务栈
     */
    public static void newInstance(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        // NEW_TASK is required when the context is not an Activity; CLEAR_TASK empties the
        // existing task, so back cannot return to screens from the old session.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void afterOnCreate(Bundle savedInstanceState) {
        mPresenter = new LoginPresenter();
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        btnLogin.setOnClickListener(v -> {
            String phone = edtPhone.getText().toString().trim();
            String code = edtCode.getText().toString().trim();
            String pwd = edtPwd.getText().toString().trim();
            // Checks the phone first, then only the field of the active mode; the other field may
            // hold anything.
            if (!checkPhone(this, phone)) {
                return;
            }
            if (TextUtils.isEmpty(isPwdLogin ? pwd : code)) {
                toast(isPwdLogin ? R.string.login_input_pwd : R.string.login_input_code);
                return;
            }
            // The push token defaults to "" when none is stored; exactly one of code or pwd is
            // sent and the other is null.
            mPresenter.login((String) SPUtils.get(mContext, FcKeys.KEY_GETUI_TOKEN, ""), phone,
                    isPwdLogin ? null : code, isPwdLogin ? pwd : null,
                    isPwdLogin ? LOGIN_MODE_PWD : LOGIN_MODE_CODE, mProgressDialog);
        });
    }

    @Override
    public void initData() {
    }

    public void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.ll_login_content:
                hideSoftKeyboard();
                break;
            case R.id.sb_login_getCode:
                String phone = edtPhone.getText().toString().trim();
                if (checkPhone(this, phone)) {
                    mPresenter.getCode(phone);
                    // The countdown starts as soon as the request is made, not when it succeeds,
                    // and it disables the button for its whole run.
                    timer = countDown(tv_getCode);
                }
                break;
            case R.id.tv_go_regis:
                startAnimActivity(InvitaCodeActivity.class);
                break;
            case R.id.tv_never_num:
                FcPopUtil.showPhone(this, v);
                break;
            case R.id.iv_login_pwd_status:
                isShowPwd = !isShowPwd;
                // Swaps between plain and masked text; setSelection then puts the cursor back at
                // the end of the password.
                edtPwd.setTransformationMethod(isShowPwd ? HideReturnsTransformationMethod.getInstance()
                        : PasswordTransformationMethod.getInstance());
                edtPwd.setSelection(edtPwd.getText().length());
                iv_eye.setImageResource(isShowPwd ? R.drawable.login_pwd_show : R.drawable.login_pwd_hide);
                break;
            case R.id.tv_switch_login:
                // Switching mode only swaps the visible layout and the label; neither field is
                // cleared.
                isPwdLogin = !isPwdLogin;
                ll_code_layout.setVisibility(isPwdLogin ? View.GONE : View.VISIBLE);
                ll_pwd_layout.setVisibility(isPwdLogin ? View.VISIBLE : View.GONE);
                tv_switch_login.setText(isPwdLogin ? R.string.login_by_code : R.string.login_by_pwd);
                break;
        }
    }

    @Override
    public void login(LoginMode loginMode) {
        // The session is saved before MainActivity starts, so it finds the new token and user.
        saveLogin(loginMode);
        startAnimActivity(MainActivity.class);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelled so onTick and onFinish stop updating a button that belongs to a destroyed
        // screen.
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * 保存 token、用户和 h5 地址
     */
    static void saveLogin(LoginMode loginMode) {
        FcUserManager.setToken(loginMode.getToken());
        FcUserManager.setUserInfo(loginMode.getUser());
        FcUserManager.setHtmlUrl(loginMode.getHtml_url());
    }

    /**
     * 手机号为空或格式不对时提示
     */
    static boolean checkPhone(BaseActivity activity, String phone) {
        if (TextUtils.isEmpty(phone)) {
            activity.toast(R.string.login_input_phone);
            return false;
        }
        // Accepts exactly 11 digits starting with 1, e.g. 12345678901; ten digits or a different
        // first digit fails.
        if (!phone.matches("^1\\d{10}$")) {
            activity.toast(R.string.login_phone_error);
            return false;
        }
        return true;
    }

    /**
     * 获取验证码倒计时 60 秒
     */
    static CountDownTimer countDown(final SuperButton button) {
        button.setEnabled(false);
        // 60 000 ms with a tick each 1 000 ms; the label shows whole seconds rounded down, so 59
        // 800 ms left displays 59.
        return new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                button.setText(button.getContext().getString(R.string.login_count_down, millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // Restores the button when the time runs out so a new code can be requested.
                button.setEnabled(true);
                button.setText(R.string.login_get_code);
            }
        }.start();
    }
}

/*
 * Verifies a phone number by SMS code. Tapping the code label checks the phone field, disables the
 * label and asks the presenter for a code. The presenter answers with getCodeSuccess, which starts
 * a 60-second countdown, or getCodeFail, which re-enables the label. Submit sends the phone and
 * the entered code, and authSucess swaps the form panel for the success panel. The timer is the
 * only state shared with onDestroy.
 */
package com.teldarix.fctravel.moudle.authentication.identity.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.BaseTitleActivity;
import com.teldarix.fctravel.moudle.authentication.identity.mvp.AuthContract;
import com.teldarix.fctravel.moudle.authentication.identity.mvp.AuthPresenter;

/**
 * 身份验证：短信验证码验证手机号，成功后显示成功面板
 */
public class IdentityAuthActivity extends BaseTitleActivity<AuthPresenter> implements AuthContract.View {
    @BindView(R.id.ll_identity_auth)
    LinearLayout ll_identity_auth;
    @BindView(R.id.et_auth_phone)
    EditText et_auth_phone;
    @BindView(R.id.et_auth_code)
    EditText et_auth_code;
    @BindView(R.id.tv_auth_code)
    TextView tv_auth_code;
    @BindView(R.id.bt_auth_submit)
    Button bt_auth_submit;
    @BindView(R.id.ll_success)
    LinearLayout ll_success;

    /**
     * Created only after a code request succeeds. It stays null until then, which is why onDestroy
     * checks it.
     */
    private CountDownTimer timer;

    @Override
    public int getViewByXml() {
        return R.layout.activity_identity_auth;
    }

    @Override
    public void initView() {
        setTitle("身份验证");
        mPresenter = new AuthPresenter();
        // user comes from the base activity. When it is present, the phone field is prefilled with
        // its mobile number.
        if (user != null) {
            et_auth_phone.setText(user.getMobile());
        }
        tv_auth_code.setOnClickListener(v -> {
            String phone = et_auth_phone.getText().toString().trim();
            // Only the trimmed length is checked, so any 11 characters pass this test.
            if (phone.length() != 11) {
                toast("请输入正确的手机号");
                return;
            }
            // Disabled before the request so repeat taps can't send more codes. getCodeSuccess
            // keeps it disabled until the countdown ends, and getCodeFail re-enables it.
            tv_auth_code.setEnabled(false);
            mPresenter.getVerificationCode(phone);
        });
        bt_auth_submit.setOnClickListener(v -> {
            String code = et_auth_code.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                toast("请输入验证码");
                return;
            }
            // The phone is not re-checked here, so whatever is in the field at submit time is sent
            // with the code.
            mPresenter.submit(et_auth_phone.getText().toString().trim(), code);
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void authSucess() {
        ll_identity_auth.setVisibility(android.view.View.GONE);
        ll_success.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void getCodeSuccess() {
        // Runs 60000 ms with a tick every 1000 ms. Integer division turns the remaining time into
        // whole seconds: 45300 ms shows "45s". onFinish restores the label text and re-enables the
        // label.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tv_auth_code.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                tv_auth_code.setText("获取验证码");
                tv_auth_code.setEnabled(true);
            }
        }.start();
    }

    @Override
    public void getCodeFail() {
        tv_auth_code.setEnabled(true);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks from writing to tv_auth_code after the activity is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}

/*
 * Changes the signed-in user's phone number in two steps. getCode sends the new number to
 * login/sms-code and, on success, disables the send button and starts a countdown on it.
 * changeMobile then posts the number and code to user/change-mobile and, on success, writes the
 * number into the stored user and closes. One click handler checks input for both buttons and also
 * opens a help popup for users who got no code. The countdown timer is kept so onDestroy can stop
 * it.
 */
package com.teldarix.fctravel.moudle.personal.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.ProgressDialogCallBack;
import com.teldarix.fcnetwork.callback.SimpleCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fcnetwork.utils.DataUtil;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.BaseTitleActivity;
import com.teldarix.fctravel.moudle.wallet.activity.FillInBankCardInfoActivity;
import com.teldarix.fctravel.utils.FcPopUtil;
import com.teldarix.fctravel.utils.FcUserManager;
import com.teldarix.fctravel.view.CleanableEditText;

import java.util.HashMap;
import java.util.Map;

/**
 * 更换手机号: an SMS code is sent to the new phone (login/sms-code), then the new phone and the
 * code are sent with user/change-mobile and the stored user takes the new phone.
 */
public class ModifyPhoneNoActivity extends BaseTitleActivity {
    @BindView(R.id.et_new_phone)
    CleanableEditText editPhone;
    @BindView(R.id.et_new_phone_verify_code)
    CleanableEditText editCode;
    @BindView(R.id.sb_get_new_phone_code)
    SuperButton sbGetCode;
    @BindView(R.id.btn_set_new_phone)
    Button btnNext;

    /**
     * Set only after a code is sent; null until then, which onDestroy checks.
     */
    private CountDownTimer timer;

    public static void newInstance(Activity activity) {
        activity.startActivity(new Intent(activity, ModifyPhoneNoActivity.class));
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_modify_phone_no;
    }

    @Override
    public void initView() {
        setTitle("更换手机号");
    }

    @Override
    public void initData() {
    }

    @OnClick({R.id.sb_get_new_phone_code, R.id.btn_set_new_phone, R.id.tv_not_receive_code})
    public void onClick(View view) {
        // Read on every click, including the help link, which ignores it.
        String mobile = editPhone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.sb_get_new_phone_code:
                // Only the length is checked: any 11 characters pass, for example 13800000000,
                // while 10 or 12 are rejected before a request.
                if (mobile.length() != 11) {
                    toast("请输入正确的手机号");
                    return;
                }
                getCode(mobile);
                break;
            case R.id.btn_set_new_phone:
                String code = editCode.getText().toString().trim();
                // Both fields are required here, whether or not a code was requested on this
                // screen.
                if (mobile.length() != 11 || code.isEmpty()) {
                    toast("请输入手机号和验证码");
                    return;
                }
                changeMobile(mobile, code);
                break;
            case R.id.tv_not_receive_code:
                FcPopUtil.showExplain(activity, view, 2);
                break;
        }
    }

    private void getCode(String mobile) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        FCHttp.post("index.php?r=v1_5/login/sms-code")
                .upJson(DataUtil.getDataJson(map))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        toast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        // The button is disabled only after the server accepts, so a failed send
                        // leaves it usable for another try.
                        sbGetCode.setEnabled(false);
                        // The returned timer replaces any earlier one; keeping it lets onDestroy
                        // cancel it.
                        timer = FillInBankCardInfoActivity.countDown(sbGetCode);
                    }
                });
    }

    private void changeMobile(String mobile, String code) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("code", code);
        FCHttp.post("index.php?r=v1_5/user/change-mobile")
                .upJson(DataUtil.getDataJson(map))
                .execute(new ProgressDialogCallBack<String>(mProgressDialog, true, true) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        toast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        // The cached user is updated first and then saved through FcUserManager,
                        // so the stored copy carries the new number.
                        user.setMobile(mobile);
                        FcUserManager.setUserInfo(user);
                        toast("手机号已更换");
                        finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // No timer exists if no code was sent.
        if (timer != null) {
            timer.cancel();
        }
    }
}

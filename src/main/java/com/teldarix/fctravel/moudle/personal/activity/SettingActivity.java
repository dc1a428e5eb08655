/*
 * Settings screen with two actions wired in initView: opening account settings and logging out.
 * Logout asks for confirmation in a CommonDialog; confirming drops the stored user through
 * FcUserManager, opens the login screen and closes this one.
 */
package com.teldarix.fctravel.moudle.personal.activity;

import android.app.Activity;
import android.content.Intent;

import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.BaseTitleActivity;
import com.teldarix.fctravel.moudle.main.login.LoginActivity;
import com.teldarix.fctravel.utils.FcUserManager;
import com.teldarix.fctravel.view.dialog.CommonDialog;

/**
 * 设置: account and security, and logging out (the stored user is dropped and login opens).
 */
public class SettingActivity extends BaseTitleActivity {
    /**
     * Kept in a field because the dialog's own click callbacks dismiss it, and the dialog exists
     * only after create returns.
     */
    private CommonDialog logoutDialog;

    public static void newInstance(Activity activity) {
        activity.startActivity(new Intent(activity, SettingActivity.class));
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        setTitle("设置");
        findViewById(R.id.siv_account).setOnClickListener(v -> AccountNumberActivity.newInstance(activity));
        findViewById(R.id.tv_logout).setOnClickListener(v -> {
            // A new dialog is built on every tap and replaces the one held before.
            logoutDialog = new CommonDialog.Builder(activity)
                    .onlyShowMessage("确定退出登录吗？")
                    .setOkText("退出")
                    .setOnCommonDialogClickListener(new CommonDialog.OnCommonDialogClickListener() {
                        @Override
                        public void onCancelClick() {
                            logoutDialog.dismiss();
                        }

                        @Override
                        public void onOkClick() {
                            logoutDialog.dismiss();
                            // Logout runs before login opens, so the login screen starts with no
                            // stored user.
                            FcUserManager.getInstance().logout();
                            LoginActivity.newInstance(activity);
                            finish();
                        }
                    })
                    .create();
            logoutDialog.show();
        });
    }

    @Override
    public void initData() {
    }
}

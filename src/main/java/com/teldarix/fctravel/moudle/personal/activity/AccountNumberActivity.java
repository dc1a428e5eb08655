package com.teldarix.fctravel.moudle.personal.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.allen.library.SuperTextView;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.BaseTitleActivity;

/**
 * 账号与安全: the bound phone; tapping it changes the phone.
 */
public class AccountNumberActivity extends BaseTitleActivity {
    @BindView(R.id.sw_account)
    SuperTextView sw_account;

    public static void newInstance(Activity activity) {
        activity.startActivity(new Intent(activity, AccountNumberActivity.class));
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_account_number;
    }

    @Override
    public void initView() {
        setTitle("账号与安全");
        sw_account.setOnClickListener(v -> ModifyPhoneNoActivity.newInstance(activity));
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The user is reloaded by the base on every resume, so a changed phone shows on return.
        ((TextView) sw_account.findViewById(R.id.tv_account_phone)).setText(user.getMobile());
    }
}

/*
 * Shows the real-name verification failure reason from the key_1 extra and offers a retry.
 */
package com.teldarix.fctravel.moudle.uploaddata.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.allen.library.SuperButton;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.BaseTitleActivity;
import com.teldarix.fctravel.moudle.authentication.nameauth.activity.RealNameAuthActivity;

/**
 * 实名认证失败：显示失败原因（key_1），重新认证
 */
public class AuthNameFailActivity extends BaseTitleActivity {
    @BindView(R.id.tv_reason)
    TextView tv_reason;
    @BindView(R.id.sb_auth_name)
    SuperButton sb_auth_name;

    @Override
    public int getViewByXml() {
        return R.layout.activity_auth_name_fail;
    }

    @Override
    public void initView() {
        setTitle("实名认证");
        tv_reason.setText(getStringExtra("key_1"));
        // Opens real-name verification and finishes, so pressing Back from there skips this
        // failure notice.
        sb_auth_name.setOnClickListener(v -> {
            RealNameAuthActivity.newInstance(this);
            finish();
        });
    }

    @Override
    public void initData() {
    }
}

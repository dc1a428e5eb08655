/*
 * Team hub screen. It shows the user's invite code on the invite row and routes taps on its three
 * rows to the invite, friend-verification and team-growth screens.
 */
package com.teldarix.fctravel.moudle.team.activity;

import android.view.View;

import butterknife.BindView;

import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.BaseTitleActivity;
import com.teldarix.fctravel.view.SettingItemView;

/**
 * 我的团队：邀请好友、好友认证、团队成长
 */
public class MyTeamActivity extends BaseTitleActivity {
    @BindView(R.id.siv_yqhy)
    SettingItemView siv_yqhy;

    @Override
    public int getViewByXml() {
        return R.layout.activity_my_team;
    }

    @Override
    public void initView() {
        setTitle("我的团队");
        // When user is null, the invite row gets no invite code text.
        if (user != null) {
            siv_yqhy.setRightText("邀请码 " + user.getTeldarix_no());
        }
    }

    @Override
    public void initData() {
    }

    /**
     * Any id other than the three rows falls through with no action.
     */
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.siv_yqhy:
                ShareFriendActivity.newInstance(this);
                break;
            case R.id.siv_hyrz:
                startAnimActivity(BrokerAuthActivity.class);
                break;
            case R.id.siv_tdcz:
                startAnimActivity(TeamGrowUpActivity.class);
                break;
        }
    }
}

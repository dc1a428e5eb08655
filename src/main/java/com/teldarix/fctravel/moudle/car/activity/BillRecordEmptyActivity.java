/*
 * Shows the empty state for the user's posts. Back closes the screen, and the join button opens
 * ReleaseOrderActivity.
 */
package com.teldarix.fctravel.moudle.car.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.BaseActivity;

/**
 * 我的晒单为空时的页面；"立即参与"去发帖。
 */
public class BillRecordEmptyActivity extends BaseActivity {

    public static void newInstance(Activity activity) {
        activity.startActivity(new Intent(activity, BillRecordEmptyActivity.class));
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_bill_record_empty;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    /**
     * Both buttons finish this screen, so returning from ReleaseOrderActivity does not land back
     * on the empty page.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_record_empty_back:
                finish();
                break;
            case R.id.sb_join_now:
                ReleaseOrderActivity.newInstance(activity);
                finish();
                break;
        }
    }
}

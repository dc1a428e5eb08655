/*
 * Confirmation screen shown after an exchange; its only action opens the order list.
 */
package com.teldarix.fctravel.moudle.store.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.BaseTitleActivity;

/**
 * 兑换成功；“查看订单”去积分商城订单列表。
 */
public class SubmitSuccessActivity extends BaseTitleActivity {
    @BindView(R.id.tv_see_order)
    TextView tv_see_order;

    public static void newInstance(Activity activity) {
        activity.startActivity(new Intent(activity, SubmitSuccessActivity.class));
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_submit_success;
    }

    @Override
    public void initView() {
        setTitle("兑换成功");
        // finish() removes this screen, so pressing Back from the order list does not return to
        // the success page.
        tv_see_order.setOnClickListener(v -> {
            OrderListActivity.newInstance(activity);
            finish();
        });
    }

    @Override
    public void initData() {
    }
}

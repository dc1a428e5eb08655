/*
 * Shows why a deposit voucher was rejected, taking the reason text from the key_1 extra, and sends
 * the user to the car order list.
 */
package com.teldarix.fctravel.moudle.uploaddata.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.BaseTitleActivity;
import com.teldarix.fctravel.moudle.personal.activity.MyCarOrderActivity;

/**
 * 押金凭证审核不通过：显示原因（key_1），去租车订单重新上传凭证
 */
public class AppointmentFailActivity extends BaseTitleActivity {
    @BindView(R.id.tv_reason)
    TextView tv_reason;

    @Override
    public int getViewByXml() {
        return R.layout.activity_appointment_fail;
    }

    @Override
    public void initView() {
        setTitle("押金凭证");
        tv_reason.setText(getStringExtra("key_1"));
    }

    @Override
    public void initData() {
    }

    /**
     * Handles every view routed here the same way; finishing keeps this notice off the back stack.
     */
    public void onClick(View view) {
        //推送不带订单号，到租车订单列表里重新上传该订单的凭证
        startActivity(new Intent(this, MyCarOrderActivity.class));
        finish();
    }
}

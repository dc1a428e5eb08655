/*
 * Shows the outcome of a payment: the boolean passed to newInstance picks the icon, the message
 * and the button label, and the button only closes this page, leaving any screens below it to the
 * caller.
 */
package com.teldarix.fctravel.moudle.wallet.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.allen.library.SuperButton;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.BaseTitleActivity;

/**
 * 支付结果：成功，或未完成（回到收银台重新支付）。
 */
public class AllPayResultActivity extends BaseTitleActivity {
    @BindView(R.id.iv_pay_result)
    ImageView ivPayResult;
    @BindView(R.id.tv_pay_result)
    TextView tvPayResult;
    @BindView(R.id.sb_re_pay)
    SuperButton sbRePay;

    public static void newInstance(Activity activity, boolean success) {
        Intent intent = new Intent(activity, AllPayResultActivity.class);
        intent.putExtra("key_1", success);
        activity.startActivity(intent);
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_all_pay_result;
    }

    @Override
    public void initView() {
        setTitle("支付结果");
        // A missing extra reads as false, so the page then shows the unfinished state with the
        // retry label.
        boolean success = getIntent().getBooleanExtra("key_1", false);
        ivPayResult.setImageResource(success ? R.drawable.ic_pay_success : R.drawable.ic_pay_fail);
        tvPayResult.setText(success ? "支付成功" : "支付未完成");
        sbRePay.setText(success ? "完成" : "重新支付");
        // Both labels just finish this page; because showResult finishes its caller only when
        // paid, closing this page after an unfinished payment returns to the page that opened it.
        sbRePay.setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
    }
}

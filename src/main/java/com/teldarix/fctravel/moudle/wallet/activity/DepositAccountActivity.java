package com.teldarix.fctravel.moudle.wallet.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.allen.library.SuperButton;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.BaseTitleActivity;

/**
 * 押金账户：押金余额、押金记录（DepositAdapter）和“缴纳押金”。记录和缴纳由“我的爱车”一块接上。
 */
public class DepositAccountActivity extends BaseTitleActivity {
    @BindView(R.id.tv_deposit)
    TextView tv_deposit;
    @BindView(R.id.rv_deposit_detail)
    RecyclerView rv_deposit_detail;
    @BindView(R.id.dep_title)
    TextView dep_title;
    @BindView(R.id.sb_to_pay_deposit)
    SuperButton sbToPayDeposit;

    public static void newInstance(Activity activity) {
        activity.startActivity(new Intent(activity, DepositAccountActivity.class));
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_deposit_account;
    }

    @Override
    public void initView() {
        setTitle("押金账户");
        rv_deposit_detail.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initData() {
    }
}

/*
 * Hosts two tabs over a ViewPager, the first fragment for transactions and the second for
 * withdrawals; the page itself loads no data.
 */
package com.teldarix.fctravel.moudle.wallet.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.BaseTitleActivity;
import com.teldarix.fctravel.moudle.wallet.fragment.TransactionDetailFragment;
import com.teldarix.fctravel.moudle.wallet.fragment.WithdrawRecordFragment;

import java.util.ArrayList;

/**
 * 账户明细：交易明细和提现记录两页（trade-broker/list type 1、2）。
 */
public class PaymentDetailActivity extends BaseTitleActivity {
    @BindView(R.id.tab_payment)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp_payment)
    ViewPager viewPager;

    public static void newInstance(Activity activity) {
        activity.startActivity(new Intent(activity, PaymentDetailActivity.class));
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_payment_detail;
    }

    @Override
    public void initView() {
        setTitle("账户明细");
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(TransactionDetailFragment.newInstance());
        fragments.add(WithdrawRecordFragment.newInstance());
        // Titles pair with fragments by position, so the title array and the fragment list must
        // keep the same order and length.
        tabLayout.setViewPager(viewPager, new String[]{"交易明细", "提现记录"}, this, fragments);
    }

    @Override
    public void initData() {
    }
}

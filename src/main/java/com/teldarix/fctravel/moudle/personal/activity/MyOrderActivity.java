/*
 * Hosts two booking lists, car rental and test drive, as pages of one ViewPager with a sliding tab
 * strip and a shared pull-to-refresh layout. A pull-down is passed on to the fragment on screen.
 * It always opens on the first page, since no page index is passed in.
 */
package com.teldarix.fctravel.moudle.personal.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.BaseTitleActivity;
import com.teldarix.fctravel.moudle.personal.fragment.MyOrderCarFragment;
import com.teldarix.fctravel.moudle.personal.fragment.MyOrderFragment;

import java.util.ArrayList;

/**
 * 我的预约：租车预约（MyOrderCarFragment，type 1）和试驾预约（MyOrderFragment，type 2）两页，下拉刷新当前页。
 */
public class MyOrderActivity extends BaseTitleActivity implements OnRefreshListener {
    @BindView(R.id.tlCate)
    SlidingTabLayout tlCate;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.srl_order)
    SmartRefreshLayout srl;
    /**
     * Kept so onRefresh can reach the page on screen.
     */
    private MyOrderCarFragment carFragment;
    private MyOrderFragment driveFragment;

    public static void newInstance(Activity activity) {
        activity.startActivity(new Intent(activity, MyOrderActivity.class));
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_my_order;
    }

    @Override
    public void initView() {
        setTitle("我的预约");
        carFragment = MyOrderCarFragment.newInstance();
        // The test-drive page is the generic booking list built with 2; the car page has its own
        // fragment class.
        driveFragment = MyOrderFragment.newInstance(2);
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(carFragment);
        fragments.add(driveFragment);
        // The position order here decides which page onRefresh treats as page 0.
        tlCate.setViewPager(vp, new String[]{"租车预约", "试驾预约"}, this, fragments);
        // Load-more is off; only pull-down refresh is handled.
        srl.setEnableLoadMore(false);
        srl.setOnRefreshListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (vp.getCurrentItem() == 0) {
            carFragment.onRefresh(refreshLayout);
        } else {
            driveFragment.onRefresh(refreshLayout);
        }
    }
}

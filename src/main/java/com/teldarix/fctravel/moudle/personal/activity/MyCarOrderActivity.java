/*
 * Hosts two order lists, car orders and charging orders, as pages of one ViewPager behind a
 * sliding tab strip, with one pull-to-refresh layout shared by both. A pull-down is passed on to
 * whichever fragment is on screen, along with the refresh layout. The caller picks the first page
 * through the intent.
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
import com.teldarix.fctravel.moudle.personal.fragment.MyCarOrderFragment;
import com.teldarix.fctravel.moudle.personal.fragment.MyChargeFragment;

import java.util.ArrayList;

/**
 * 我的订单：租车订单（MyCarOrderFragment）和充电订单（MyChargeFragment）两页，下拉刷新当前页。
 */
public class MyCarOrderActivity extends BaseTitleActivity implements OnRefreshListener {
    @BindView(R.id.tlCate)
    SlidingTabLayout tlCate;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.srl_order)
    SmartRefreshLayout srl;
    /**
     * Kept so onRefresh can call into the page objects directly.
     */
    private MyCarOrderFragment carOrderFragment;
    private MyChargeFragment chargeFragment;

    /**
     * @param index 先显示的一页：0 租车订单，1 充电订单
     */
    public static void newInstance(Activity activity, int index) {
        Intent intent = new Intent(activity, MyCarOrderActivity.class);
        intent.putExtra("key_1", index);
        activity.startActivity(intent);
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_my_order;
    }

    @Override
    public void initView() {
        setTitle("我的订单");
        carOrderFragment = MyCarOrderFragment.newInstance();
        chargeFragment = MyChargeFragment.newInstance();
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(carOrderFragment);
        fragments.add(chargeFragment);
        // Titles and fragments are matched by position, so page 0 is car orders and page 1
        // charging orders; onRefresh relies on the same order.
        tlCate.setViewPager(vp, new String[]{"租车订单", "充电订单"}, this, fragments);
        // A missing extra falls back to page 0.
        vp.setCurrentItem(getIntent().getIntExtra("key_1", 0));
        // Load-more is off on the shared layout; only pull-down refresh is handled.
        srl.setEnableLoadMore(false);
        srl.setOnRefreshListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Any index other than 0 goes to the charging list.
        if (vp.getCurrentItem() == 0) {
            carOrderFragment.onRefresh(refreshLayout);
        } else {
            chargeFragment.onRefresh(refreshLayout);
        }
    }
}

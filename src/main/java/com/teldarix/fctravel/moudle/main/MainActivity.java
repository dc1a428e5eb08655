/*
 * Hosts the app's four main tabs. initView builds the fragment list, a pager adapter over it and a
 * tab bar whose titles come from a string array, then links tab and pager so that selecting either
 * one moves the other. initData checks for an app update and starts the location service. Other
 * screens switch tabs by posting a JumpEvent, which this activity receives on the main thread.
 */
package com.teldarix.fctravel.moudle.main;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.BaseMianActivity;
import com.teldarix.fctravel.event.JumpEvent;
import com.teldarix.fctravel.moudle.car.fragment.CarFragment;
import com.teldarix.fctravel.moudle.carstore.fragment.CarStoreFragment;
import com.teldarix.fctravel.moudle.main.fragment.WelfareFragment;
import com.teldarix.fctravel.moudle.personal.fragment.PersonalNewFragment;
import com.teldarix.fctravel.service.MapService;
import com.teldarix.fctravel.utils.FcUpdateManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页：首页、车商城、福利、我的 四个标签
 */
public class MainActivity extends BaseMianActivity {

    @BindView(R.id.vp_content)
    ViewPager viewPager;
    @BindView(R.id.tab)
    CommonTabLayout tabLayout;

    /**
     * The order here is the tab order; the pager, the titles array and JumpEvent positions all
     * rely on it.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getViewByXml() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        setEventBusEnabled();
        //福利页必须在下标2
        fragments.add(CarFragment.newInstance());
        fragments.add(CarStoreFragment.newInstance());
        fragments.add(WelfareFragment.newInstance());
        fragments.add(PersonalNewFragment.newInstance());
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the same instance each time. FragmentPagerAdapter only asks for a page
                // it has not yet created, and afterwards reuses the fragment the manager already
                // holds.
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        //四个标签都保持存活
        viewPager.setOffscreenPageLimit(3);

        // The tab count comes from this array, not from fragments, so it must list exactly four
        // titles in the same order.
        String[] titles = getResources().getStringArray(R.array.main_tab_titles);
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        for (String title : titles) {
            tabs.add(new TabEntity(title));
        }
        tabLayout.setTabData(tabs);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // The two listeners mirror each other: a tap moves the pager, and a swipe moves the tab
        // indicator.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentTab(position);
            }
        });
    }

    @Override
    public void initData() {
        FcUpdateManager.update(this);
        //定位
        startService(new Intent(this, MapService.class));
    }

    /**
     * 跳转到某个标签，position 从1开始
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jumpEventBus(JumpEvent event) {
        // For example, event position 3 becomes index 2, the welfare page, while 0 or 5 fall
        // outside the range and are ignored.
        int position = event.getPosition() - 1;
        if (position >= 0 && position < fragments.size()) {
            viewPager.setCurrentItem(position);
        }
    }

    /**
     * Every tab shares the same selected and unselected icons; only the title differs.
     */
    static class TabEntity implements CustomTabEntity {
        private String title;

        TabEntity(String title) {
            this.title = title;
        }

        @Override
        public String getTabTitle() {
            return title;
        }

        @Override
        public int getTabSelectedIcon() {
            return R.drawable.main_tab_selected;
        }

        @Override
        public int getTabUnselectedIcon() {
            return R.drawable.main_tab_unselected;
        }
    }
}

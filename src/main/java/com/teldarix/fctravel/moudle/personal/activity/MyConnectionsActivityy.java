/*
 * Shows two connection lists as tabs over a ViewPager, each page a MyConnectionsFragment built
 * with a type string. titles and types are parallel arrays: the page count comes from types and
 * the tab labels from titles, so both must keep the same length and order.
 */
package com.teldarix.fctravel.moudle.personal.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.BaseTitleActivity;
import com.teldarix.fctravel.moudle.personal.fragment.MyConnectionsFragment;

/**
 * 我的人脉: one page per team/team type; type "2" lists the members who recommended others.
 */
public class MyConnectionsActivityy extends BaseTitleActivity {
    @BindView(R.id.tab_my_connect)
    TabLayout tabMyConnect;
    @BindView(R.id.vp_my_connect)
    ViewPager myVp;

    private final String[] titles = {"我的人脉", "推荐人脉"};
    /**
     * Position 0 passes "1" and position 1 passes "2" to the fragment.
     */
    private final String[] types = {"1", "2"};

    public static void newInstance(Activity activity) {
        activity.startActivity(new Intent(activity, MyConnectionsActivityy.class));
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_my_connections;
    }

    @Override
    public void initView() {
        setTitle("我的人脉");
        myVp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls this only when no fragment exists yet for the
                // position, so each type is built once and then reused.
                return MyConnectionsFragment.newInstance(types[position]);
            }

            @Override
            public int getCount() {
                return types.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // Tab labels are taken from getPageTitle of the adapter set above.
        tabMyConnect.setupWithViewPager(myVp);
    }

    @Override
    public void initData() {
    }
}

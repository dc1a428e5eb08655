/*
 * Routes the launch: once the guide has been seen it opens MainActivity when logged in and the
 * login screen otherwise, then finishes. On first open it shows one GuideFragment per string in
 * guide_pages inside a ViewPager. The first-open flag is cleared by GuideFragment when the user
 * leaves the guide.
 */
package com.teldarix.fctravel.moudle.main.splash;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.BaseActivity;
import com.teldarix.fctravel.moudle.main.MainActivity;
import com.teldarix.fctravel.moudle.main.login.LoginActivity;
import com.teldarix.fctravel.moudle.main.splash.fragment.GuideFragment;
import com.teldarix.fctravel.utils.FcUserManager;

/**
 * 启动页：首次打开显示引导页，否则已登录进主页，未登录进登录页
 */
public class SplashActivity extends BaseActivity {

    @Override
    public int getViewByXml() {
        return R.layout.activity_splash;
    }

    @Override
    public void initView() {
        if (!FcUserManager.isFirstOpen()) {
            if (FcUserManager.isLogin()) {
                startAnimActivity(MainActivity.class);
            } else {
                LoginActivity.newInstance(this);
            }
            // finish and return skip building the guide pager for returning users.
            finish();
            return;
        }
        final String[] pages = getResources().getStringArray(R.array.guide_pages);
        ViewPager vpGuide = findViewById(R.id.vp_guide);
        vpGuide.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Only the final page is flagged; with three pages, position 2 gets true.
                return GuideFragment.newInstance(pages[position], position == pages.length - 1);
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
    }

    @Override
    public void initData() {
    }
}

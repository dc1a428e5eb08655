package com.teldarix.fctravel.moudle.main;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldarix.fctravel.R;
import com.teldarix.fctravel.TestServer;
import com.teldarix.fctravel.event.JumpEvent;
import com.teldarix.fctravel.moudle.car.fragment.CarFragment;
import com.teldarix.fctravel.moudle.carstore.fragment.CarStoreFragment;
import com.teldarix.fctravel.moudle.main.fragment.WelfareFragment;
import com.teldarix.fctravel.moudle.personal.fragment.PersonalNewFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

/**
 * Main tabs: the four pages (kept alive), tab taps and swipes agree, JumpEvent selects a tab and
 * the welfare sub-page. The activity is only created and the welfare page added by hand: laying
 * the pages out would open the exam card's question store, whose native library is x86-only.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    /** The main screen, once its update check has answered (no request left for a later test). */
    static MainActivity open() {
        TestServer.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).create().start().get();
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        return main;
    }

    @Test
    public void tabsPagerAndJumpEventAgree() {
        MainActivity main = open();
        ViewPager pager = main.findViewById(R.id.vp_content);
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) pager.getAdapter();
        Class<?>[] pages = {CarFragment.class, CarStoreFragment.class, WelfareFragment.class, PersonalNewFragment.class};
        for (int i = 0; i < pages.length; i++) {
            assertEquals(pages[i], adapter.getItem(i).getClass());
        }
        assertEquals(3, pager.getOffscreenPageLimit());

        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tab)).getChildAt(0);
        tabs.getChildAt(3).performClick();
        assertEquals(3, pager.getCurrentItem());
        pager.setCurrentItem(1);
        TextView title = (TextView) ((ViewGroup) tabs.getChildAt(1)).getChildAt(1);
        assertEquals("车商城", title.getText().toString());
        assertEquals(Color.BLACK, title.getCurrentTextColor());

        Fragment welfare = adapter.getItem(2);
        main.getSupportFragmentManager().beginTransaction().add(welfare, "welfare").commitNow();
        EventBus.getDefault().post(new JumpEvent(3, 2));
        assertEquals(2, pager.getCurrentItem());
        assertEquals(1, ((ViewPager) welfare.getView().findViewById(R.id.vp_welfare_exam)).getCurrentItem());
        EventBus.getDefault().post(new JumpEvent(9, 0));
        assertEquals(2, pager.getCurrentItem());
    }
}

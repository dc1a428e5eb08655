package com.example.view_and_util.immersive;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.view_and_util.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SimpleImmersionFragmentTest {

    public static class Tab extends SimpleImmersionFragment {
        int shown;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            return new View(inflater.getContext());
        }

        @Override
        public void initImmersionBar() {
            shown++;
            ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).navigationBarColor(R.color.white).init();
        }
    }

    @Test
    public void barsAreStyledEachTimeTheTabShows() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        Tab tab = new Tab();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        assertEquals(1, tab.shown);
        assertEquals(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, activity.getWindow().getDecorView()
                .getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        assertEquals(Color.WHITE, activity.getWindow().getNavigationBarColor());

        activity.getSupportFragmentManager().beginTransaction().hide(tab).commitNow();
        assertEquals(1, tab.shown);
        activity.getSupportFragmentManager().beginTransaction().show(tab).commitNow();
        assertEquals(2, tab.shown);
    }
}

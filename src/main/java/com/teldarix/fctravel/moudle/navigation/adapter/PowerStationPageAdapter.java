/*
 * Serves a fixed list of fragments as pager pages, with tab titles from a separate array that
 * updateTitles can replace and refresh.
 */
package com.teldarix.fctravel.moudle.navigation.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class PowerStationPageAdapter extends FragmentPagerAdapter {

    private List<Fragment> mData;
    private String[] titles;
    public PowerStationPageAdapter(FragmentManager fm, List<Fragment> data,String[] titles) {
        super(fm);
        mData = data;
        this.titles = titles;
    }

    public void updateTitles(String[] titles) {
        this.titles = titles;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return mData.get(position);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null array gives empty titles. Otherwise titles needs at least as many entries as
        // mData, because the page count comes only from mData.
        if (titles == null) {
            return "";
        }
        return titles[position];
    }
}

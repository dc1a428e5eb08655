/*
 * Scroller whose scrolls always last mDuration milliseconds, 250 unless changed, whatever duration
 * a caller such as ViewPager asks for. Both startScroll overloads pass mDuration on to the parent.
 */
package com.teldarix.fctravel.view;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * 固定时长的 Scroller：ViewPager 翻页无论距离多远都用 mDuration 毫秒。
 */
public class FixedSpeedScroller extends Scroller {
    private int mDuration = 250;

    public FixedSpeedScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    /**
     * Takes effect for scrolls started after this call.
     */
    public void setmDuration(int duration) {
        mDuration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, mDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, mDuration);
    }
}

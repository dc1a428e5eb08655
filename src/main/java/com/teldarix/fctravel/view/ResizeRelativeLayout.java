/*
 * A RelativeLayout that, when fitting system windows, keeps the side and bottom insets but drops
 * the top inset, so its content can extend under the status bar.
 */
package com.teldarix.fctravel.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 *
 * 适配状态栏高度，忽略顶部的系统inset，用法：
 * <com.teldarix.fctravel.view.ResizeRelativeLayout
 * xmlns:android="http://schemas.android.com/apk/res/android"
 * xmlns:app="http://schemas.android.com/apk/res-auto"
 * android:id="@+id/layoutMain"
 * android:layout_width="match_parent"
 * android:layout_height="match_parent"
 * android:background="@drawable/bg"
 * android:fitsSystemWindows="true">
 *
 */
public class ResizeRelativeLayout extends RelativeLayout {
    public ResizeRelativeLayout(Context context) {
        super(context);
    }

    public ResizeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ResizeRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected boolean fitSystemWindows(Rect insets) {
        // The Rect is changed in place before the base implementation consumes it, so the padding
        // that fitting applies gets zero at the top.
        insets.top = 0;
        return super.fitSystemWindows(insets);
    }
}

/*
 * A LinearLayout sized by the system status bar height: init reads that height and the type
 * attribute, then either onMeasure or the top padding applies it.
 */
package com.teldarix.fctravel.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.teldarix.fctravel.R;

/**
 * 适配状态栏高度：
 * type为0时，控件自身的高度等于状态栏高度；
 * type为1时，控件顶部增加状态栏高度的padding，使内容下移。
 */

public class StatusBarHeightView extends LinearLayout {

    private int statusBarHeight;
    private int type;
    public StatusBarHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public StatusBarHeightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public StatusBarHeightView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs){
        // Looked up by name in the platform's resources; a result of 0 means not found, which
        // leaves statusBarHeight at its default of 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Below API 19 the height is forced to 0, so the view either collapses or gets no extra
        // padding.
        if (Build.VERSION.SDK_INT >= 19) {
            if (resourceId > 0){
                statusBarHeight = getResources().getDimensionPixelSize(resourceId);
            }
        } else {
            statusBarHeight = 0;
        }
        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.StatusBarHeightView);
            // Reads index 0 of the StatusBarHeightView styleable, defaulting to 0 when the
            // attribute is absent; with null attrs, type keeps its field default of 0.
            type = array.getInt(0, 0);
            array.recycle();
        }
        // Only type 1 replaces the top padding and keeps the other three sides; any type other
        // than 0 or 1 gets neither this padding nor the fixed height.
        if (type == 1)
        setPadding(getPaddingLeft(), statusBarHeight,
                getPaddingRight(), getPaddingBottom());
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (type == 0) {
            // For type 0 the height is exactly statusBarHeight whatever the spec, and children are
            // never measured because super.onMeasure is skipped.
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(),
                    widthMeasureSpec), statusBarHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}

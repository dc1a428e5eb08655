/*
 * TextView that centres its text both ways by calling setGravity(Gravity.CENTER) after the parent
 * constructor, so any gravity from XML or a style is replaced.
 */
package com.teldarix.fctravel.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * 文字在控件里水平、垂直都居中的 TextView（多行时每行居中）。
 */
public class CenterText extends AppCompatTextView {

    public CenterText(Context context) {
        this(context, null);
    }

    public CenterText(Context context, AttributeSet attrs) {
        // Passing textViewStyle keeps the theme's default TextView appearance, which a default
        // style of 0 would lose.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CenterText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
    }
}

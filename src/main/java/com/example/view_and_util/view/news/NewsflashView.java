/*
 * Builds one single-line TextView per news line inside a ViewFlipper, which flips between them on
 * the interval set at construction. Each new set of lines stops flipping and returns to the first
 * line, so callers call startFlipping again after setting lines. The click listener covers the
 * whole view and reports the index of the child on show.
 */
package com.example.view_and_util.view.news;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * News lines shown one at a time, each sliding up out as the next slides in. A click reports the
 * position of the line on show.
 */
public class NewsflashView extends ViewFlipper {

    /**
     * Milliseconds between flips; the 500 ms slide runs within each one.
     */
    private static final int FLIP_INTERVAL = 3000;
    private static final int ANIMATION_DURATION = 500;

    private OnNewsflashClickListener listener;

    public interface OnNewsflashClickListener {
        void onNewsflashClick(int position);
    }

    public NewsflashView(Context context) {
        this(context, null);
    }

    public NewsflashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(FLIP_INTERVAL);
        // Slides are measured in fractions of the view's own height. The incoming line moves up
        // from one height below into place, and the outgoing line moves from its place to one
        // height above.
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no children there is no line on show to report, so the click is dropped.
                if (listener != null && getChildCount() > 0) {
                    listener.onNewsflashClick(getDisplayedChild());
                }
            }
        });
    }

    /**
     * Only the Y position moves; X stays at 0 relative to the view.
     */
    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, fromY,
                Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(ANIMATION_DURATION);
        return animation;
    }

    /**
     * Replaces the lines with these, in colorHex (such as "#FFA502").
     */
    public void setNewsflash(List<String> lines, String colorHex) {
        // Color.parseColor throws IllegalArgumentException on text it cannot read, and it does so
        // before any line is replaced.
        setLines(lines, Color.parseColor(colorHex));
    }

    /**
     * Replaces the lines with these, in black.
     */
    public void setBlackNewsflash(List<String> lines) {
        setLines(lines, Color.BLACK);
    }

    private void setLines(List<String> lines, int color) {
        // After this call, flipping stays stopped until startFlipping is called again.
        stopFlipping();
        removeAllViews();
        for (String line : lines) {
            TextView text = new TextView(getContext());
            text.setText(line);
            text.setTextColor(color);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            text.setSingleLine();
            text.setEllipsize(TextUtils.TruncateAt.END);
            text.setGravity(Gravity.CENTER_VERTICAL);
            addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (getChildCount() > 0) {
            // Shows the first line again. With an empty list nothing is shown, and
            // setDisplayedChild is skipped.
            setDisplayedChild(0);
        }
    }

    /**
     * Flips through the lines; a single line just stays.
     */
    @Override
    public void startFlipping() {
        // With 0 or 1 line there is nothing to flip, so the call does nothing.
        if (getChildCount() > 1) {
            super.startFlipping();
        }
    }

    public void setOnNewsflashClickListener(OnNewsflashClickListener listener) {
        this.listener = listener;
    }
}

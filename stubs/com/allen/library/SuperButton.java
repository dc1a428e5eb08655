/*
 * Stand-in for SuperTextView's SuperButton (not served): a button that, on setUseShape(), takes a
 * background drawn from its shape colours (fill, 1dp border). The fill starts as the colour of a
 * plain colour background set in the layout.
 */
package com.allen.library;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

public class SuperButton extends AppCompatButton {
    private int mSolidColor = Color.TRANSPARENT, mStrokeColor = Color.TRANSPARENT;

    public SuperButton(Context context) {
        this(context, null);
    }

    public SuperButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getBackground() instanceof ColorDrawable) mSolidColor = ((ColorDrawable) getBackground()).getColor();
    }

    public SuperButton setShapeSolidColor(int color) {
        mSolidColor = color;
        return this;
    }

    public SuperButton setShapeStrokeColor(int color) {
        mStrokeColor = color;
        return this;
    }

    public void setUseShape() {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(mSolidColor);
        shape.setStroke(Math.max(1, (int) getResources().getDisplayMetrics().density), mStrokeColor);
        setBackground(shape);
    }
}

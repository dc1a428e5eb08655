/*
 * Stand-in for SuperTextView (not served): the app uses it only as a view type (bound fields), so
 * it is a plain horizontal LinearLayout hosting the children its layout gives it.
 */
package com.allen.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SuperTextView extends LinearLayout {
    public SuperTextView(Context context) {
        super(context);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

package com.example.view_and_util.util;

import android.content.Context;

/**
 * Screen measures.
 */
public class ContextUtils {

    /**
     * The screen width in pixels.
     */
    public static int getSreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}

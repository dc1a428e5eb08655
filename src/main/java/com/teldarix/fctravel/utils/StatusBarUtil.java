/*
 * Colours the status bar, optionally darkened by a black overlay of the given strength. On API
 * level LOLLIPOP and later it clears translucent-status mode and enables drawing of system bar
 * backgrounds, both of which setStatusBarColor needs in order to take effect. On older systems
 * nothing happens.
 */
package com.teldarix.fctravel.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏着色。alpha 为 0..255，表示在颜色上再叠加多深的黑色（0 = 原色）。
 */
public class StatusBarUtil {

    public static void setColor(Activity activity, int color, int statusBarAlpha) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(calculateStatusColor(color, statusBarAlpha));
        }
    }

    public static void setColorNoTranslucent(Activity activity, int color) {
        setColor(activity, color, 0);
    }

    private static int calculateStatusColor(int color, int alpha) {
        if (alpha == 0) {
            return color;
        }
        // Blends toward black by scaling each channel by 1 - alpha/255 and rounding, e.g. alpha 51
        // gives factor 0.8, so red 200 becomes 160; alpha 255 gives black. Color.rgb makes the
        // result fully opaque, so the input colour's own alpha is dropped.
        float a = 1 - alpha / 255f;
        int red = (int) (Color.red(color) * a + 0.5);
        int green = (int) (Color.green(color) * a + 0.5);
        int blue = (int) (Color.blue(color) * a + 0.5);
        return Color.rgb(red, green, blue);
    }
}

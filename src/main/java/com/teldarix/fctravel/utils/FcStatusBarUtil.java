/*
 * Two separate window tweaks chosen by API level. setStatusBar colors the status bar white or
 * transparent from Lollipop on; on KitKat it only makes the bar translucent when
 * withoutTranslucent is false, and below KitKat it does nothing. setStatusTextColor toggles only
 * the light-status-bar flag from Marshmallow on and leaves the other system UI flags as they were.
 */
package com.teldarix.fctravel.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.teldarix.fctravel.R;

/**
 * 白色状态栏 + 深色状态栏文字。可在 super.onCreate 之前调用。
 */
public class FcStatusBarUtil {

    /**
     * @param useWhiteColor     true 状态栏为白色，false 为透明
     * @param withoutTranslucent true 状态栏不半透明（内容不延伸到状态栏下）
     */
    public static void setStatusBar(Activity activity, boolean useWhiteColor, boolean withoutTranslucent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            if (withoutTranslucent) {
                // Clearing translucency keeps content below the status bar instead of under it.
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
            // The status bar color set on the next line only shows when the window draws the
            // system bar backgrounds itself.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(useWhiteColor ? activity.getResources().getColor(R.color.white) : Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && !withoutTranslucent) {
            // On KitKat the color cannot be set, so the only option is letting content extend
            // under a translucent bar.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * @param dark true 深色文字和图标（Android 6.0 起）
     */
    public static void setStatusTextColor(boolean dark, Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            // The current flags are read first so only the light-status-bar bit changes.
            int flags = decor.getSystemUiVisibility();
            if (dark) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                // Clearing the bit gives light text and icons.
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(flags);
        }
    }
}

/*
 * Static helpers; the only shared state is the last accepted click time used by the click
 * throttle.
 */
package com.teldarix.fctravel.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * 拨号、防连点、定位判断。
 */
public class CommonUtils {
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Shared by every caller, so a tap on one button blocks a tap on any other within the same
     * second.
     */
    private static long lastClickTime;

    /**
     * 打开拨号界面，号码已填好
     */
    public static void callPhone(Context context, String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
        // Needed when context is not an Activity, since starting an activity from such a context
        // requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 距上次点击不到 1 秒时返回 true（这次点击应忽略）
     */
    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        // Example: with the last accepted click at 5000 ms, a click at 5900 is ignored and does
        // not move the window, and a click at 6000 is accepted and becomes the new reference.
        if (now - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /**
     * 是否已有定位：城市不空且经纬度是非 0 的数。有定位时按位置找附近的充电站，
     * 没有时打开地图自己找。
     */
    public static boolean isTeldLocation(String lat, String lng, String city) {
        if (TextUtils.isEmpty(city) || TextUtils.isEmpty(lat) || TextUtils.isEmpty(lng)) {
            return false;
        }
        try {
            // A coordinate of exactly 0 counts as no fix, and unparseable text counts as no
            // location too.
            return Double.parseDouble(lat) != 0 && Double.parseDouble(lng) != 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}

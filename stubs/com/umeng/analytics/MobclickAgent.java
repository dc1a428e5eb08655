// Plain stand-in for Umeng analytics' MobclickAgent: the served analytics jar needs Umeng's common
// SDK, whose served build does not load on this host. Page statistics are a service and are not
// rebuilt: the calls record nothing.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}

package com.teldarix.fcnetwork.utils;

import android.util.Log;

/**
 * Log of the network module.
 */
public class HttpLog {
    private static final String TAG = "FCHttp";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}

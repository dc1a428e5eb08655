/*
 * Shows toasts from any context, building each one on the application context. The four showShort
 * and showLong overloads all go through show, and the resource-ID variants resolve the string
 * first. showSelfToast builds its own short toast, centred on screen.
 */
package com.teldarix.fctravel.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Toast 提示。短/长提示显示在默认位置，showSelfToast 显示在屏幕中间。
 */
public class ToastUtils {

    public static void showShort(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showShort(Context context, int resId) {
        // getString throws Resources.NotFoundException for an unknown ID, before any toast is
        // made.
        show(context, context.getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showLong(Context context, String msg) {
        show(context, msg, Toast.LENGTH_LONG);
    }

    public static void showLong(Context context, int resId) {
        show(context, context.getString(resId), Toast.LENGTH_LONG);
    }

    /**
     * 屏幕中间的短提示
     */
    public static void showSelfToast(Context context, String msg) {
        Toast toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        // Zero offsets put the toast exactly at the screen centre.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    private static void show(Context context, String msg, int duration) {
        // The application context keeps a toast from holding on to a closed activity.
        Toast.makeText(context.getApplicationContext(), msg, duration).show();
    }
}

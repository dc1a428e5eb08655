/*
 * The three URL builders chain together. getNewUrl adds isApp=1 to getXlmsUrl, which adds the
 * encoded token and device-info JSON to getShareUrl, which appends unEncrypt=1 after "?" or "&"
 * depending on whether the URL already has a query. The rest are display-metric conversions and a
 * distance format.
 */
package com.teldarix.fctravel.utils;

import android.content.Context;
import android.net.Uri;

import com.example.view_and_util.util.AppUtils;
import com.teldarix.fcnetwork.utils.GsonUtils;

import java.util.Locale;

/**
 * H5 地址拼参数、单位换算、屏幕宽度。拼好的地址都已带查询串，调用方可直接接 "&k=v"。
 */
public class ContextUtils {

    /**
     * 应用内打开的 H5：带 token、设备信息，不加密
     */
    public static String getNewUrl(Context context, String url) {
        return getXlmsUrl(context, url) + "&isApp=1";
    }

    /**
     * 车辆销售页（打开前调用方再加 type、isApp）：带 token、设备信息，不加密
     */
    public static String getXlmsUrl(Context context, String url) {
        // Both values are percent-encoded so the JSON's braces, quotes and commas cannot break the
        // query string.
        return getShareUrl(context, url) + "&token=" + Uri.encode(FcUserManager.getToken())
                + "&deviceinfo=" + Uri.encode(GsonUtils.toJson(AppUtils.getHttpHeader(context)));
    }

    /**
     * 分享给别人的地址：不带 token
     */
    public static String getShareUrl(Context context, String url) {
        // For example, "a/b" becomes "a/b?unEncrypt=1", and "a/b?x=1" becomes
        // "a/b?x=1&unEncrypt=1".
        return url + (url.contains("?") ? "&" : "?") + "unEncrypt=1";
    }

    public static int dip2px(Context context, int dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to nearest: 10 dp at density 2.75
        // is 27.5 + 0.5, which gives 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2Dp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Same rounding in the other direction: 28 px at density 2.75 is about 10.18 + 0.5, which
        // gives 10 dp.
        return (int) (pxValue / scale + 0.5f);
    }

    public static int sp2px(Context context, int spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    public static int getSreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 米换算成公里，保留一位小数
     */
    public static String getMile(float meter) {
        // Locale.CHINA keeps the decimal point a '.', and 1530 m gives "1.5".
        return String.format(Locale.CHINA, "%.1f", meter / 1000f);
    }
}

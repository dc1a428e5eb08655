package com.example.view_and_util.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The installed app's version and the device description sent with requests.
 */
public class AppUtils {

    /**
     * The versionCode of the installed package, or 0 when the package cannot be read.
     */
    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    /**
     * The device-info header: app version, platform and device. H5 pages receive it as JSON in
     * the deviceinfo parameter.
     */
    public static Map<String, String> getHttpHeader(Context context) {
        PackageInfo info = getPackageInfo(context);
        Map<String, String> header = new LinkedHashMap<>();
        header.put("versionCode", String.valueOf(info == null ? 0 : info.versionCode));
        header.put("versionName", info == null || info.versionName == null ? "" : info.versionName);
        header.put("platform", "android");
        header.put("osVersion", Build.VERSION.RELEASE);
        header.put("model", Build.MODEL);
        header.put("brand", Build.BRAND);
        return header;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}

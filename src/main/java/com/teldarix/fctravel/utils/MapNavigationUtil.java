/*
 * Shows a bottom popup listing whichever of the three map apps are installed and, on a tap, starts
 * that app's navigation to the destination in a MapNavigationBean. The package manager is probed
 * first; when none of the three is installed, only a toast is shown and no popup is built. Each
 * entry closes the popup and then sends an ACTION_VIEW intent with an app-specific URI, pinned to
 * that app's package.
 */
package com.teldarix.fctravel.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.teldarix.fctravel.R;
import com.teldarix.fctravel.model.MapNavigationBean;
import com.teldarix.fctravel.view.FcPopWindow;

/**
 * 选一个已安装的地图应用导航到目的地（坐标为高德/国测局坐标）。
 */
public class MapNavigationUtil {
    public static final String PACKAGE_AMAP = "com.autonavi.minimap";
    public static final String PACKAGE_BAIDU = "com.baidu.BaiduMap";
    public static final String PACKAGE_TENCENT = "com.tencent.map";

    /**
     * 底部弹出高德、百度、腾讯地图三项，未安装的不显示；一个都没有时只提示。
     */
    public static void showMapNavigationPop(final Context context, View root, final MapNavigationBean bean) {
        // Checked once per call, so an app installed while the popup is open is offered only on
        // the next call.
        boolean amap = isInstalled(context, PACKAGE_AMAP);
        boolean baidu = isInstalled(context, PACKAGE_BAIDU);
        boolean tencent = isInstalled(context, PACKAGE_TENCENT);
        if (!amap && !baidu && !tencent) {
            ToastUtils.showShort(context, "请先安装高德、百度或腾讯地图");
            return;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.pop_map_navigation, null);
        // The view is inflated without a parent, so the screen width is set as its minimum to make
        // the WRAP_CONTENT popup span the bottom edge.
        view.setMinimumWidth(ContextUtils.getSreenWidth(context));
        final FcPopWindow popWindow = new FcPopWindow.PopupWindowBuilder(context)
                .setView(view)
                .enableBackgroundDark(true)
                .enableOutsideTouchableDissmiss(true)
                .setBgDarkAlpha(0.7f)
                .create();
        TextView tvAmap = view.findViewById(R.id.tv_map_gaode);
        TextView tvBaidu = view.findViewById(R.id.tv_map_baidu);
        TextView tvTencent = view.findViewById(R.id.tv_map_tencent);
        tvAmap.setVisibility(amap ? View.VISIBLE : View.GONE);
        tvBaidu.setVisibility(baidu ? View.VISIBLE : View.GONE);
        tvTencent.setVisibility(tencent ? View.VISIBLE : View.GONE);
        tvAmap.setOnClickListener(v -> {
            popWindow.dissmiss();
            // The point name and app name are URI-encoded because they can hold spaces, '&' or
            // Chinese text; latitude and longitude are appended in their plain string form. offSet
            // and style go unchanged into the dev and style parameters.
            open(context, "androidamap://navi?sourceApplication=" + Uri.encode(context.getString(R.string.app_name))
                    + "&poiname=" + Uri.encode(bean.getPoiname()) + "&lat=" + bean.getLat() + "&lon=" + bean.getLon()
                    + "&dev=" + bean.getOffSet() + "&style=" + bean.getStyle(), PACKAGE_AMAP);
        });
        tvBaidu.setOnClickListener(v -> {
            popWindow.dissmiss();
            // The destination takes latitude before longitude and declares coord_type=gcj02 to
            // match the bean's coordinates; the name follows a '|' inside the same value.
            open(context, "baidumap://map/direction?destination=latlng:" + bean.getLat() + "," + bean.getLon()
                    + "|name:" + Uri.encode(bean.getPoiname()) + "&coord_type=gcj02&mode=driving", PACKAGE_BAIDU);
        });
        tvTencent.setOnClickListener(v -> {
            popWindow.dissmiss();
            // The name goes in "to" and the coordinates in "tocoord", again latitude first.
            open(context, "qqmap://map/routeplan?type=drive&to=" + Uri.encode(bean.getPoiname())
                    + "&tocoord=" + bean.getLat() + "," + bean.getLon(), PACKAGE_TENCENT);
        });
        view.findViewById(R.id.tv_map_cancel).setOnClickListener(v -> popWindow.dissmiss());
        popWindow.showAtLocation(root, Gravity.BOTTOM, 0, 0);
    }

    private static void open(Context context, String uri, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // Pinning the package sends the intent to that app rather than to any other handler of the
        // scheme.
        intent.setPackage(packageName);
        // NEW_TASK is required because the context may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            // Flags 0 asks only for basic package info; NameNotFoundException is the signal that
            // the app is not installed.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}

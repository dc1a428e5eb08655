/*
 * Asks the server for the current app version and offers an update. The update overloads fill in
 * defaults (no toast, no Wi-Fi restriction), and the three-argument form posts the analytics
 * channel and the local version code to the get-version endpoint behind a progress dialog. A
 * non-null AppBean goes to compareVersion, which shows an update dialog when the server's version
 * code is higher and hands the update itself to FcUpdateActivity.
 */
package com.teldarix.fctravel.utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.example.view_and_util.util.AppUtils;
import com.example.view_and_util.util.NetUtils;
import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.ProgressDialogCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fcnetwork.subsciber.IProgressDialog;
import com.teldarix.fcnetwork.utils.DataUtil;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.model.AppBean;
import com.umeng.analytics.AnalyticsConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * 版本更新管理类
 */
public class FcUpdateManager {

    public FcUpdateManager() {
    }

    /**
     * 默认情况
     */
    public static void update(Activity activity){
        update(activity,false);
    }


    /**
     * isShowToast only controls the message shown when the app is already current; request errors
     * are toasted either way.
     */
    public static void update(final Activity activity, final boolean isShowToast) {
        update(activity,isShowToast,false);
    }
    public static void update(final Activity activity, final boolean isShowToast, boolean isLookWifi) {
        // 仅在WiFi下检查时，非WiFi直接返回
        if(isLookWifi && !NetUtils.isWifi(activity)){
            return;
        }
        // Supplies the callback with a ProgressDialog on the calling activity showing a loading
        // message.
        IProgressDialog progressDialog  = new IProgressDialog() {
            @Override
            public Dialog getDialog() {
                ProgressDialog progressDialog = new ProgressDialog(activity);
                progressDialog.setMessage("加载中...");
                return progressDialog;
            }
        };


        Map<String,Object> map= new HashMap<>();
        map.put("channel",AnalyticsConfig.getChannel(activity));
        map.put("versionCode",AppUtils.getVersionCode(activity));
        FCHttp.post("index.php?r=v1_5/version/get-version")
                .upJson(DataUtil.getDataJson(map))
                .execute(new ProgressDialogCallBack<AppBean>(progressDialog,true,false) {
                    @Override
                    public void onError(ApiException e) {
                        // Calls super first so the base callback's error handling runs, then shows
                        // the exception message as a toast.
                        super.onError(e);
                        ToastUtils.showShort(activity,e.getMessage());
                    }

                    @Override
                    public void onSuccess(AppBean appBean) {
                        if(appBean != null) {
                            compareVersion(activity, appBean, isShowToast);
                        }
                    }
                });
    }


    /**
     * Compares the installed versionCode with info.getVersionCode(): installed 12 against server
     * 13 shows the dialog, while 13 against 13 shows nothing unless isShowToast is set. Only the
     * first entry of getDesc() is shown as the update notes.
     */
    private static void compareVersion(final Activity activity, final AppBean info, boolean isShowToast) {

        if (info != null) {

            int versionCode = AppUtils.getVersionCode(activity);
            AlertDialog.Builder dialog;
            if (versionCode < info.getVersionCode()) {
                // is_forced 0 gives a cancel and an update button; any other value gives only the
                // update button, and since both dialogs are not cancelable, a forced update can
                // only be left by pressing update.
                if (info.getIs_forced() == 0){
                    dialog = new AlertDialog.Builder(activity)
                            .setTitle("检测到新版本 " + info.getVersionName())
                            .setMessage(TextUtils.concat("更新内容：\n", info.getDesc()[0]))
                            .setCancelable(false)
                            .setNegativeButton(R.string.fc_cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .setPositiveButton(R.string.fc_update, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    FcUpdateActivity.update(activity, info);
                                }
                            });
                }else {
                    dialog = new AlertDialog.Builder(activity)
                            .setTitle("检测到新版本 " + info.getVersionName())
                            .setMessage(TextUtils.concat("更新内容：\n", info.getDesc()[0]))
                            .setCancelable(false)
                            .setPositiveButton(R.string.fc_update, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    FcUpdateActivity.update(activity, info);
                                }
                            });
                }

                dialog.create().show();
            } else if (isShowToast) {
                ToastUtils.showShort(activity, R.string.fc_already_newest_version);
            }
        }
    }
}

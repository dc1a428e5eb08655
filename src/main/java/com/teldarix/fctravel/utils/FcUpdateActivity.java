/*
 * Downloads the update package described by an AppBean passed in the intent, shows the download
 * progress, and opens the system package installer once the file is saved. The static update
 * method starts the activity with the bean under "key_1", and initData reads it back. initData
 * then either starts the download or first asks for external storage write permission, in which
 * case onRequestPermissionsResult starts the download or closes the screen. The saved path is kept
 * in apkPath so that tapping the progress text reopens the installer, and a forced update makes
 * the back key do nothing.
 */
package com.teldarix.fctravel.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.DownloadProgressCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.BaseActivity;
import com.teldarix.fctravel.model.AppBean;

import java.io.File;

/**
 * 下载新版本安装包，显示进度，下载完打开系统安装界面。强制更新（is_forced != 0）时不能返回。
 */
public class FcUpdateActivity extends BaseActivity {
    private ProgressBar pbUpdate;
    private TextView tvProgress;
    /**
     * Read from the intent in initData and null until then, which is why onBackPressed checks it.
     */
    private AppBean appBean;
    /**
     * Null until onComplete runs; while it is null, taps on the progress text are ignored.
     */
    private String apkPath;

    public static void update(Activity activity, AppBean appBean) {
        Intent intent = new Intent(activity, FcUpdateActivity.class);
        intent.putExtra("key_1", appBean);
        activity.startActivity(intent);
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_fc_update;
    }

    @Override
    public void initView() {
        pbUpdate = findViewById(R.id.pb_update);
        tvProgress = findViewById(R.id.tv_update_progress);
        // After the download a tap opens the installer again.
        tvProgress.setOnClickListener(v -> {
            if (apkPath != null) {
                install(apkPath);
            }
        });
    }

    @Override
    public void initData() {
        // Must run before download, which reads the URL and version code from this bean.
        appBean = (AppBean) getObjectExtra("key_1");
        ((TextView) findViewById(R.id.tv_update_title)).setText("正在下载新版本 " + appBean.getVersionName());
        // The package is saved under /sdcard/fctravle/.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Request code 1 is not checked in onRequestPermissionsResult; only the first grant
            // result decides.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        } else {
            download();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, which an interrupted request can deliver, counts as a refusal and
        // closes the screen.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            download();
        } else {
            toast("没有存储权限，无法下载");
            finish();
        }
    }

    private void download() {
        // The file name carries the version code, e.g. version code 12 is saved as fctravel_12.apk
        // in the fctravle folder of external storage.
        FCHttp.downLoad(appBean.getUrl())
                .savePath(Environment.getExternalStorageDirectory().getPath() + "/fctravle/")
                .saveName("fctravel_" + appBean.getVersionCode() + ".apk")
                .execute(new DownloadProgressCallBack<String>() {
                    @Override
                    public void update(long bytesRead, long contentLength, boolean done) {
                        // Multiplying before dividing, in long, keeps the percent exact, e.g.
                        // 3,000,000 of 12,000,000 bytes gives 300,000,000 / 12,000,000 = 25. An
                        // unknown total (0 or less) shows 0 instead of dividing by zero.
                        final int progress = contentLength > 0 ? (int) (bytesRead * 100 / contentLength) : 0;
                        // View changes are posted to the main thread.
                        runOnUiThread(() -> {
                            pbUpdate.setProgress(progress);
                            tvProgress.setText(progress + "%");
                        });
                    }

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onComplete(String path) {
                        // Kept so that a later tap on the progress text can relaunch the
                        // installer.
                        apkPath = path;
                        pbUpdate.setProgress(100);
                        tvProgress.setText("下载完成，点击安装");
                        install(path);
                    }

                    @Override
                    public void onError(ApiException e) {
                        // A failed download closes the screen, so retrying means starting the
                        // activity again.
                        toast(e.getMessage());
                        finish();
                    }
                });
    }

    private void install(String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // FileProvider7 gives a content Uri on newer systems, which the installer can read only
        // with the grant flag added below.
        intent.setDataAndType(FileProvider7.getUriForFile(this, new File(path)),
                "application/vnd.android.package-archive");
        // NEW_TASK starts the installer in its own task; FLAG_GRANT_READ_URI_PERMISSION lets it
        // open the content Uri.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // A non-zero is_forced swallows the back key, so the download screen cannot be backed out
        // of.
        if (appBean != null && appBean.getIs_forced() != 0) {
            return;
        }
        super.onBackPressed();
    }
}

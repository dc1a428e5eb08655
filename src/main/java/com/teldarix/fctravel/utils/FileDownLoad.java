/*
 * Downloads files through FCHttp into an "fctravle" folder on external storage. downLoadImage
 * names the file after the URL and drives its own horizontal progress dialog from the download
 * callbacks, with a toast on success or failure. downLoadFile takes the file name and callback
 * from the caller and adds no UI of its own.
 */
package com.teldarix.fctravel.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Environment;

import com.example.view_and_util.util.FileUtils;
import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.DownloadProgressCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fcnetwork.utils.HttpLog;

import java.io.File;

public class FileDownLoad {
    public static void downLoadImage(String url, Activity context) {
        //1.自定义显示内容
        final ProgressDialog s_dialog = new ProgressDialog(context);
        s_dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);//进度条类型
        s_dialog.setIndeterminate(false);
        s_dialog.setMessage("正在下载...");
        s_dialog.setTitle("下载文件");
        // Progress is reported in percent, so the bar runs from 0 to 100.
        s_dialog.setMax(100);


        FCHttp.downLoad(url)
                .savePath(Environment.getExternalStorageDirectory().getPath() + "/fctravle/")
                .saveName(FileUtils.getFileName(url))
                .execute(new DownloadProgressCallBack<File>() {
                    @Override
                    public void update(long current, long total,boolean done) {
                        //current当前进度 total总进度
                        final int progress = total > 0 ? (int) (current*100/total) : 0;
                        HttpLog.e(progress+"% ");
                        // Dialog changes are posted to the UI thread so they run there whichever
                        // thread reports progress.
                        context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                s_dialog.setProgress(progress);
                                if (done){
                                    s_dialog.setMessage("下载完成");
                                }
                            }
                        });

                    }

                    @Override
                    public void onStart() {
                        // The dialog appears when the download starts and is dismissed on both
                        // completion and error.
                        s_dialog.show();
                    }

                    @Override
                    public void onComplete(String path) {
                        ToastUtils.showShort(context,"保存成功");
                        s_dialog.dismiss();
                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtils.showShort(context,"保存失败");
                        s_dialog.dismiss();
                    }
                });
    }


    public static void downLoadFile(String url,String fileName,
                                    Activity activity,DownloadProgressCallBack callBack) {

        FCHttp.downLoad(url)
                .savePath(Environment.getExternalStorageDirectory().getPath() + "/fctravle/")
                .saveName(fileName)
                .execute(callBack);
    }

}

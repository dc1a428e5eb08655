/*
 * Returns a Uri for a file: on API level N and later a content Uri from the support FileProvider
 * under the authority "<package name>.fileprovider", otherwise a plain file Uri.
 */
package com.teldarix.fctravel.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * 文件的 Uri：Android 7.0 起经 FcFileProvider（authority 为 包名.fileprovider）给出 content://，
 * 之前是 file://。
 */
public class FileProvider7 {

    public static Uri getUriForFile(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        }
        return Uri.fromFile(file);
    }
}

/*
 * Invisible activity that gets a picture and passes it to FcPhotoHelper.uploadFile. onCreate reads
 * the type, checks permissions (camera and storage for a photo, storage for the gallery) and
 * starts the camera or gallery through FcPhotoHelper. onActivityResult either forwards an outcome
 * that already carries an upload result, or decodes the picture and uploads it. The picture comes
 * from the fixed capture file or the returned content URI and is scaled down by a power of two. A
 * denial, a cancel or an unreadable picture ends with RESULT_CANCELED.
 */
package com.teldarix.fctravel.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

import java.io.InputStream;

/**
 * 无界面的中转页：按 FcPhotoHelper.EXTRA_TYPE 拍照（TAKE_PHOTO）或从相册选图（CHOOSE_PICTURE），
 * 缩小后经 FcPhotoHelper.uploadFile 上传；上传结果（RESULT_OK 带 EXTRA_RESULT，或 RESULT_ERROR 带
 * EXTRA_RESULT_ERROR）原样交回启动它的页面。
 */
public class FcPhotoHelperActivity extends AppCompatActivity {
    /**
     * Picture source; it defaults to TAKE_PHOTO when the extra is missing.
     */
    private int type;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before the saved-state check so a recreated instance still knows how to decode the
        // result it receives.
        type = getIntent().getIntExtra(FcPhotoHelper.EXTRA_TYPE, FcPhotoHelper.TAKE_PHOTO);
        // Recreated after rotation or process death: the camera or gallery is already open.
        if (savedInstanceState == null) {
            checkPermissions();
        }
    }

    private void checkPermissions() {
        String[] permissions = type == FcPhotoHelper.TAKE_PHOTO
                ? new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}
                : new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                // The whole set is requested even when only one permission is missing; the request
                // code differs by source, but the result handler does not check it.
                ActivityCompat.requestPermissions(this, permissions, type == FcPhotoHelper.TAKE_PHOTO
                        ? FcPhotoHelper.RC_CAMERA_PERM : FcPhotoHelper.RC_GALLERY_PERM);
                return;
            }
        }
        openSource();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result means the request was interrupted, which is treated as a cancel.
        if (grantResults.length == 0) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        // Every requested permission must be granted; a single denial ends the screen.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                ToastUtils.showShort(this, "没有相机或存储权限");
                setResult(RESULT_CANCELED);
                finish();
                return;
            }
        }
        openSource();
    }

    private void openSource() {
        if (type == FcPhotoHelper.TAKE_PHOTO) {
            FcPhotoHelper.takePhoto(this);
        } else {
            FcPhotoHelper.pickFromGallery(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CameraActivity uploads by itself; its outcome is handed on unchanged.
        if (resultCode == FcPhotoHelper.RESULT_ERROR
                || (data != null && data.hasExtra(FcPhotoHelper.EXTRA_RESULT))) {
            setResult(resultCode, data);
            finish();
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Bitmap bitmap = null;
        try {
            // The request code is compared with TAKE_PHOTO. The camera path reads the fixed
            // capture file and needs no data, while the gallery path needs the returned URI.
            if (requestCode == FcPhotoHelper.TAKE_PHOTO) {
                bitmap = decode(null, Environment.getExternalStorageDirectory().getPath()
                        + "/fctravle/upload_takephoto.jpg");
            } else if (data != null && data.getData() != null) {
                bitmap = decode(data, null);
            }
        } catch (Exception e) {
            bitmap = null;
        }
        if (bitmap == null) {
            ToastUtils.showShort(this, "请重新选择！");
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        FcPhotoHelper.uploadFile(this, bitmap);
    }

    /**
     * 按 EXTRA_MAX_SIZE_X/Y（默认 1280）缩小，省内存和流量
     */
    private Bitmap decode(Intent data, String path) throws Exception {
        int maxX = getIntent().getIntExtra(FcPhotoHelper.EXTRA_MAX_SIZE_X, 1280);
        int maxY = getIntent().getIntExtra(FcPhotoHelper.EXTRA_MAX_SIZE_Y, 1280);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions, so no pixel memory is allocated.
        options.inJustDecodeBounds = true;
        read(data, path, options);
        options.inSampleSize = 1;
        // Doubles the sample size while halving once more would still leave a side at or above the
        // limit. With 4000x3000 and 1280, the check at 2 passes (2000 ≥ 1280) and at 4 fails (1000
        // and 750), giving 2000x1500, so the result can exceed the limit but stays under twice it.
        while (options.outWidth / (options.inSampleSize * 2) >= maxX
                || options.outHeight / (options.inSampleSize * 2) >= maxY) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        // Second pass decodes the pixels; for a URI, read opens a new stream because the first one
        // was already closed.
        return read(data, path, options);
    }

    private Bitmap read(Intent data, String path, BitmapFactory.Options options) throws Exception {
        if (path != null) {
            return BitmapFactory.decodeFile(path, options);
        }
        // try-with-resources closes the stream after each pass.
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }
}

/*
 * Full-screen camera for portrait shots. The camera opens only once both the preview surface
 * exists and CAMERA permission is granted, whichever happens last. surfaceCreated opens it if
 * permission is already there, and the permission callback opens it if surfaceReady says the
 * surface is up. A tap takes one picture, which is rotated upright and handed to
 * FcPhotoHelper.uploadFile after the camera is released. Failure paths set RESULT_CANCELED and
 * finish, and the camera is freed on surface loss and in onDestroy.
 */
package com.teldarix.fctravel.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.BaseActivity;

/**
 * 拍证件照的相机页：预览、拍照，然后经 FcPhotoHelper.uploadFile 上传，结果交回启动它的页面
 * （RESULT_OK 带 EXTRA_RESULT，或 RESULT_ERROR 带 EXTRA_RESULT_ERROR）。
 */
public class CameraActivity extends BaseActivity implements SurfaceHolder.Callback {
    private SurfaceView surfaceView;
    private View tvTake;
    private Camera camera;
    /**
     * True between surfaceCreated and surfaceDestroyed, so a late permission grant knows whether a
     * holder is available yet.
     */
    private boolean surfaceReady;

    public static void navToCamera(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, CameraActivity.class), requestCode);
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_camera;
    }

    @Override
    public void initView() {
        surfaceView = findViewById(R.id.sv_camera);
        tvTake = findViewById(R.id.tv_camera_take);
        surfaceView.getHolder().addCallback(this);
        tvTake.setOnClickListener(v -> takePicture());
        findViewById(R.id.tv_camera_cancel).setOnClickListener(v -> {
            // Cancel is reported as RESULT_CANCELED so the caller can tell it apart from an upload
            // error.
            setResult(RESULT_CANCELED);
            finish();
        });
    }

    @Override
    public void initData() {
        // Only CAMERA is checked here, though storage is requested with it; the result handler
        // looks only at the first grant, which is the camera.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, FcPhotoHelper.RC_CAMERA_PERM);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array means the request was interrupted, and it is handled like a
        // denial.
        if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            toast("没有相机权限");
            setResult(RESULT_CANCELED);
            finish();
        } else if (surfaceReady) {
            openCamera(surfaceView.getHolder());
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            openCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        releaseCamera();
    }

    private void openCamera(SurfaceHolder holder) {
        // Guards against opening twice when both surfaceCreated and the permission callback reach
        // this method.
        if (camera != null) {
            return;
        }
        camera = CamParaUtil.openCamera();
        if (camera == null) {
            toast("无法打开相机");
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            Camera.Size size = CamParaUtil.getBestSize(parameters.getSupportedPreviewSizes());
            // When getBestSize finds no size, the camera's default preview size is kept.
            if (size != null) {
                parameters.setPreviewSize(size.width, size.height);
            }
            camera.setParameters(parameters);
            // Fixed 90 degrees for a portrait screen; takePicture rotates the saved bitmap by the
            // same amount.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (Exception e) {
            toast("无法打开相机");
            releaseCamera();
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    private void takePicture() {
        if (camera == null) {
            return;
        }
        // Disabled until the shot is handled so a second tap cannot start another capture.
        tvTake.setEnabled(false);
        // Only the JPEG callback is passed; the shutter and raw callbacks are null.
        camera.takePicture(null, null, (data, cam) -> {
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            // On undecodable bytes the user can try again: the button is re-enabled and the
            // preview restarted, because preview stops after a capture.
            if (bitmap == null) {
                tvTake.setEnabled(true);
                cam.startPreview();
                return;
            }
            // The preview is turned 90 degrees for portrait; the picture is turned the same way.
            Matrix matrix = new Matrix();
            matrix.postRotate(90);
            // The final true filters pixels while rotating, and width and height swap in the
            // result, so 1920x1080 becomes 1080x1920.
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            // Releasing before the upload sets camera to null, so the later surfaceDestroyed and
            // onDestroy calls skip the release.
            releaseCamera();
            FcPhotoHelper.uploadFile(this, rotated);
        });
    }

    private void releaseCamera() {
        if (camera != null) {
            // Preview stops before release, and camera is set to null so repeated calls do
            // nothing.
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    protected void onDestroy() {
        releaseCamera();
        super.onDestroy();
    }
}

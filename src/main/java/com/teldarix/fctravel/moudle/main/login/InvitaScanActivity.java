/*
 * Reads a QR code either live from the camera through ZXingView or from a gallery image, and
 * returns its text to the caller as the "result" extra with RESULT_OK. Scanning starts in onStart
 * through startScan, which requests the camera permission when it is missing; the permission
 * callback either retries or shows the error view. onStop turns the camera off and resets the
 * flash flag and label, so each return to the screen starts with the flash shown as off. Both the
 * camera and the album path end in onScanQRCodeSuccess, which sets the result and finishes.
 */
package com.teldarix.fctravel.moudle.main.login;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.allen.library.SuperButton;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.BaseActivity;
import com.teldarix.fctravel.view.StatusBarHeightView;

import java.io.InputStream;

/**
 * 扫描邀请码二维码：相机或相册图片，结果以 "result" 返回
 */
public class InvitaScanActivity extends BaseActivity implements QRCodeView.Delegate {
    /**
     * Album picks come back through onActivityResult with this code.
     */
    private static final int REQUEST_ALBUM = 1;
    /**
     * Used only for the camera permission request handled in onRequestPermissionsResult.
     */
    private static final int REQUEST_CAMERA = 2;

    @BindView(R.id.sb_flash_light)
    SuperButton sb_flash_light;
    @BindView(R.id.zxing_view)
    ZXingView mZxingView;
    @BindView(R.id.sb_error_view)
    StatusBarHeightView sbError;

    /**
     * Mirrors the flash state so the button knows which call to make and which label to show;
     * cleared in onStop.
     */
    private boolean isFlashOn;

    @Override
    public int getViewByXml() {
        return R.layout.activity_invita_scan;
    }

    @Override
    public void initView() {
        // Registers this activity so ZXingView reports decoded text and camera failures to the two
        // callbacks at the bottom.
        mZxingView.setDelegate(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only CAMERA is requested, so the first entry decides; an empty array, as from an
        // interrupted request, counts as a denial.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startScan();
        } else {
            onScanQRCodeOpenCameraError();
        }
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the screen becomes visible again, so the camera restarts after the album
        // picker or after leaving the app.
        startScan();
    }

    /**
     * 打开相机扫码，没有相机权限时先申请
     */
    private void startScan() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            // Hides an error view left from an earlier denial or camera failure before the camera
            // opens.
            sbError.setVisibility(View.GONE);
            mZxingView.startCamera();
            mZxingView.startSpotAndShowRect();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
        }
    }

    @Override
    protected void onStop() {
        // Releases the camera while hidden; the flag and label are reset to match the camera being
        // off.
        mZxingView.stopCamera();
        isFlashOn = false;
        sb_flash_light.setText(R.string.scan_light_on);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mZxingView.onDestroy();
        super.onDestroy();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sb_flash_light:
                // Toggles the flag first, then makes the matching library call and label change.
                isFlashOn = !isFlashOn;
                if (isFlashOn) {
                    mZxingView.openFlashlight();
                } else {
                    mZxingView.closeFlashlight();
                }
                sb_flash_light.setText(isFlashOn ? R.string.scan_light_off : R.string.scan_light_on);
                break;
            case R.id.iv_album_back:
            case R.id.iv_scan_error_back:
                finish();
                break;
            case R.id.sb_album:
                // Lets the user pick any image; the picked URI is decoded in onActivityResult.
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, REQUEST_ALBUM);
                break;
            // Retries after an error; asks for the permission again if it is still missing.
            case R.id.btn_re_scan:
                startScan();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The URI is required to open the image stream, so a result without one is ignored.
        if (requestCode == REQUEST_ALBUM && resultCode == RESULT_OK && data != null && data.getData() != null) {
            String result = null;
            // try-with-resources closes the stream; any failure opening or decoding is logged and
            // leaves result null.
            try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                // decodeStream returns null for data that is not an image, which then falls to the
                // no-code toast.
                if (bitmap != null) {
                    result = QRCodeDecoder.syncDecodeQRCode(bitmap);
                }
            } catch (Exception e) {
                log(e);
            }
            // No code found keeps the user on this screen with a toast instead of returning an
            // empty result.
            if (TextUtils.isEmpty(result)) {
                toast(R.string.scan_no_code);
            } else {
                onScanQRCodeSuccess(result);
            }
        }
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // InvitaCodeActivity reads the text back from this "result" extra.
        setResult(RESULT_OK, new Intent().putExtra("result", result));
        finish();
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        sbError.setVisibility(View.VISIBLE);
    }
}

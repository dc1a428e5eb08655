/*
 * Shows a bottom popup to take a photo, pick from the gallery, save an image or cancel, and starts
 * the chosen screen for a result. The start overloads store image type, side and upload type in
 * static fields. The popup handlers, the static takePhoto and uploadFile all read these, so they
 * are shared by every instance and persist between uses. uploadFile Base64-encodes and
 * AES-encrypts a bitmap, writes it to a fixed file and posts it with type and side. It reports
 * back through setResult and then finishes the activity.
 */
package com.teldarix.fctravel.utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.view_and_util.util.Base64Util;
import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.body.UIProgressResponseCallBack;
import com.teldarix.fcnetwork.callback.ProgressDialogCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fcnetwork.subsciber.IProgressDialog;
import com.teldarix.fcnetwork.utils.AESUtil;
import com.teldarix.fcnetwork.utils.GsonUtils;
import com.teldarix.fcnetwork.utils.HttpLog;
import com.teldarix.fctravel.MyApplication;
import com.teldarix.fctravel.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 拍照  or  从相册选择
 */

public class FcPhotoHelper {

    /**
     * The prefix namespaces the extra keys, e.g. EXTRA_MAX_SIZE_X is "TxPhotoHelper.MaxSizeX".
     */
    private static final String EXTRA_PREFIX = "TxPhotoHelper";
    public static final String EXTRA_MAX_SIZE_X = EXTRA_PREFIX + ".MaxSizeX";
    public static final String EXTRA_MAX_SIZE_Y = EXTRA_PREFIX + ".MaxSizeY";
    public static final String EXTRA_ASPECT_RATIO_X = EXTRA_PREFIX + ".AspectRatioX";
    public static final String EXTRA_ASPECT_RATIO_Y = EXTRA_PREFIX + ".AspectRatioY";
    public static final String EXTRA_RESULT_ERROR = "result_error";

    public static final String EXTRA_RESULT = "result";
    public static final String EXTRA_TYPE = "type";
    public static final String PHOTO_FILE_NAME = "temp.jpg";
    /**
     * TAKE_PHOTO and CHOOSE_PICTURE serve as request codes and also as the EXTRA_TYPE value
     * getIntent sends to FcPhotoHelperActivity.
     */
    public static final int TAKE_PHOTO = 1;
    public static final int CHOOSE_PICTURE = 2;
    public static final int CROP_PICTURE = 3;
    /**
     * RESULT_ERROR is the result code uploadFile sets on failure, together with an
     * EXTRA_RESULT_ERROR message.
     */
    public static final int RESULT_ERROR = 99;
    public static final int RC_CAMERA_PERM = 123;
    public static final int RC_GALLERY_PERM = 124;
    public static final int RC_SETTINGS_SCREEN = 125;
    private PopupWindow popupWindow;

    /**
     * These static fields start at 0. start(activity) alone leaves whatever a previous start
     * stored, so routing and upload parameters can carry over.
     */
    private static int IMAGE_TYPE;
    private static int UPLOAD_IMAGE_TYPE;
    private static int SIDE;
    /**
     * The static upload state is overwritten by each uploadFile call. The callbacks reach the
     * dialog and disposable through these fields.
     */
    public static ProgressDialog waitingDialog;
    public static IProgressDialog mProgressDialog;
    public static UIProgressResponseCallBack listener;
    public static ProgressDialogCallBack progressDialogCallBack;
    public static Disposable disposable;
    private static ProgressDialog dialog;
    private static Activity fcActivity;
    /**
     * initPopupWindow reads showSave and url when it builds the popup, so setSaveImage must be
     * called before start.
     */
    public boolean showSave;
    public String url;

    public static FcPhotoHelper newInstance() {
        return new FcPhotoHelper();
    }

    /**
     * 调取拍照、相册、取消
     */
    public void start(@NonNull Activity activity) {
        // Shows the popup without touching the static types, so routing uses the last values
        // stored.
        initPopupWindow(activity);
    }

    /**
     * 设置图片类型后调取拍照、相册、取消
     */
    public void start(@NonNull Activity activity, int imageType, int side) {
        // These assignments write the static fields, so they affect every later caller, not just
        // this instance.
        this.IMAGE_TYPE = imageType;
        this.SIDE = side;
        this.fcActivity = activity;
        initPopupWindow(activity);
    }


    /**
     * 设置图片类型和上传类型后调取拍照、相册、取消
     */
    public void start(@NonNull Activity activity, int imageType, int side, int uploadType) {
        this.IMAGE_TYPE = imageType;
        this.SIDE = side;
        this.UPLOAD_IMAGE_TYPE = uploadType;
        this.fcActivity = activity;
        initPopupWindow(activity);
    }

    /**
     * 设置是否显示保存图片及图片的url
     *
     * @param showSave
     * @param path
     */
    public FcPhotoHelper setSaveImage(boolean showSave, String path) {
        // Returns this for chaining, e.g. newInstance().setSaveImage(true, path).start(activity).
        this.showSave = showSave;
        this.url = path;

        return this;
    }


    /**
     * Builds a fresh view and popup on each call and replaces the popupWindow field that the
     * handlers dismiss.
     */
    private void initPopupWindow(final Activity activity) {
        View view = LayoutInflater.from(activity).inflate(R.layout.fc_pop_upload_avatar, null);
        TextView tvTakePhoto = view.findViewById(R.id.tvTakePhoto);
        TextView tvPickFromGallery = view.findViewById(R.id.tvPickFromGallery);
        TextView tvCancel = view.findViewById(R.id.tvCancel);
        TextView tvSaveImage = view.findViewById(R.id.tv_saveImage);
        LinearLayout llSave = view.findViewById(R.id.ll_save_image);
        // The save row is only ever made visible here. Its hidden default comes from the layout.
        if (showSave) {
            llSave.setVisibility(View.VISIBLE);
        }
        tvSaveImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // A null or empty url shows a toast instead of starting a download.
                if(TextUtils.isEmpty(url)){
                    ToastUtils.showSelfToast(activity,"图片为空");
                }else{
                    FileDownLoad.downLoadImage(url,activity);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });


        tvTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // The popup is dismissed before navigating, so its dismiss listener restores the
                // window alpha.
                FcPhotoHelper.this.popupWindow.dismiss();
                // IMAGE_TYPE 3, 4 or 5 opens CameraActivity. Type 1 opens it only for upload types
                // 1–3. Everything else goes through FcPhotoHelperActivity with TAKE_PHOTO; e.g.
                // type 1 with upload type 4 takes that path.
                if (IMAGE_TYPE == 3 || IMAGE_TYPE == 4 || IMAGE_TYPE == 5) {
                    CameraActivity.navToCamera(activity, TAKE_PHOTO);
                } else if (IMAGE_TYPE == 1) {
                    if (UPLOAD_IMAGE_TYPE == 1||UPLOAD_IMAGE_TYPE==2||UPLOAD_IMAGE_TYPE==3){
                        CameraActivity.navToCamera(activity, TAKE_PHOTO);
                    }else {
                        activity.startActivityForResult(getIntent(activity, TAKE_PHOTO), TAKE_PHOTO);
                    }
                } else {
                    activity.startActivityForResult(getIntent(activity, TAKE_PHOTO), TAKE_PHOTO);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        tvPickFromGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                FcPhotoHelper.this.popupWindow.dismiss();
                // The gallery always goes through FcPhotoHelperActivity, whatever the image type.
                activity.startActivityForResult(getIntent(activity, CHOOSE_PICTURE), CHOOSE_PICTURE);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                FcPhotoHelper.this.popupWindow.dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // A focusable popup receives touches and the back key.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A transparent ColorDrawable(0) background supports outside-touch dismissal while drawing
        // nothing.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setAnimationStyle(R.style.FcAnimBottom);

        // Only touches no child button consumes reach this listener. Returning false lets the
        // event keep propagating.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (FcPhotoHelper.this.popupWindow != null && FcPhotoHelper.this.popupWindow.isShowing()) {
                    FcPhotoHelper.this.popupWindow.dismiss();
                }
                return false;
            }
        });

        // Every way the popup closes restores full window opacity here.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setAlpha(activity, 1.0f);
            }
        });

        // Dims the whole activity window to 0.7 before showing the popup at the bottom centre of
        // the content view.
        setAlpha(activity, 0.7f);
        popupWindow.showAtLocation((View) activity.findViewById(android.R.id.content), Gravity
                .BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void setAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }

    @NonNull
    private Intent getIntent(Activity activity, int type) {
        // The type extra, 1 or 2, tells FcPhotoHelperActivity whether to capture or pick.
        Intent intent = new Intent(activity, FcPhotoHelperActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        return intent;
    }

    public static void takePhoto(Activity activity) {
        takePhoto(activity, TAKE_PHOTO);
    }

    /**
     * 相机拍照
     */
    public static void takePhoto(Activity activity, int requestCode) {
        // External storage must be mounted. Otherwise only a toast is shown and nothing is
        // launched.
        if (hasSdcard()) {
            if (IMAGE_TYPE == 3 || IMAGE_TYPE == 4 || IMAGE_TYPE == 5) {
                CameraActivity.navToCamera(activity, requestCode);
            } else if (IMAGE_TYPE == 1) {
                if (UPLOAD_IMAGE_TYPE == 1||UPLOAD_IMAGE_TYPE==2||UPLOAD_IMAGE_TYPE==3){
                    CameraActivity.navToCamera(activity, requestCode);
                }else {
                    Intent intentFromCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // The path is fixed, so each capture overwrites the last one. An IOException
                    // while creating the file is only printed, and the intent is still sent.
                    File file = new File(Environment.getExternalStorageDirectory().getPath()
                            + "/fctravle/" + "upload_takephoto" + ".jpg");
                    if (!file.exists()) {
                        file.getParentFile().mkdirs();
                        try {
                            file.createNewFile();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    // Passing the URI as EXTRA_OUTPUT makes the camera app write the full image to
                    // this file.
                    Uri imageUri = FileProvider7.getUriForFile(activity, file);
                    intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    activity.startActivityForResult(intentFromCapture, requestCode);
                }

            } else {
                Intent intentFromCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                File file = new File(Environment.getExternalStorageDirectory().getPath()
                        + "/fctravle/" + "upload_takephoto" + ".jpg");
                if (!file.exists()) {
                    file.getParentFile().mkdirs();
                    try {
                        file.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                Uri imageUri = FileProvider7.getUriForFile(activity, file);
                intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                activity.startActivityForResult(intentFromCapture, requestCode);
            }
        } else {
            ToastUtils.showShort(MyApplication.getAppContext(), "SD卡不可用");
        }
    }

    public static void pickFromGallery(Activity activity) {
        pickFromGallery(activity, CHOOSE_PICTURE);
    }

    /**
     * 从相册获取
     */
    public static void pickFromGallery(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Reads the static IMAGE_TYPE and SIDE, so a start call must set them first. Success, server
     * error and local exception each set a result and finish the activity.
     */
    public static void uploadFile(final Activity activity, Bitmap bitmap) {

        // A non-cancellable dialog keeps the user on screen until a callback or the catch block
        // dismisses it.
        waitingDialog = new ProgressDialog(activity);
        waitingDialog.setTitle("文件上传");
        waitingDialog.setMessage("正在上传...");
        waitingDialog.setIndeterminate(true);
        waitingDialog.setCancelable(false);
        waitingDialog.show();

        // Adapts the static waitingDialog for the progress callback's constructor.
        mProgressDialog = new IProgressDialog() {
            @Override
            public Dialog getDialog() {
                return waitingDialog;
            }
        };

        // Progress updates are received but ignored, since the dialog is indeterminate.
        UIProgressResponseCallBack uploadProgressListener = new UIProgressResponseCallBack() {
            @Override
            public void onUIResponseProgress(long bytesWrite, long contentLength, boolean done) {
            }
        };
        ProgressDialogCallBack uploadCallBack =
                new ProgressDialogCallBack<FcFileResult>
                        (mProgressDialog, true, false) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        waitingDialog.dismiss();
                        // Cancels the stored subscription once the request has finished.
                        FCHttp.cancelSubscription(disposable);
                        HttpLog.e("上传：1111111111111111111111111111111");
                        Intent errorIntent = new Intent();
                        errorIntent.putExtra(EXTRA_RESULT_ERROR, e.getMessage());
                        // The caller gets RESULT_ERROR with the server message under
                        // EXTRA_RESULT_ERROR.
                        activity.setResult(RESULT_ERROR, errorIntent);
                        activity.finish();
                    }

                    @Override
                    public void onSuccess(FcFileResult result) {
                        waitingDialog.dismiss();
                        FCHttp.cancelSubscription(disposable);
                        HttpLog.e("上传：222222222222222222222222222222222222");
                        Intent intent = new Intent();
                        // The caller gets RESULT_OK with the FcFileResult under EXTRA_RESULT.
                        intent.putExtra(EXTRA_RESULT, result);
                        activity.setResult(Activity.RESULT_OK, intent);
                        activity.finish();
                    }
                };

        try {
            // The bitmap becomes Base64 text, which is AES-encrypted. The encrypted string and the
            // file are then passed to Base64Util.base64ToBitmap, and the upload reads from that
            // file.
            String pre_image = Base64Util.bitmapToBase64(bitmap);
            String base64 = AESUtil.getInstance().encrypt(pre_image);
            // A fixed path is reused, so each upload overwrites the previous file.
            File file = new File(Environment.getExternalStorageDirectory() +
                    "/fctravle/" + "fc_upload_final" + ".jpg");
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            Base64Util.base64ToBitmap(base64, file);

            if (Integer.valueOf("1") == 1) {
                // Type and side are sent as decimal strings, e.g. IMAGE_TYPE 3 becomes "3". The
                // disposable is stored so the callbacks can cancel it.
                disposable =
                        FCHttp.post("index.php?r=v1_5/image-upload/upload")
                                .params("type", String.valueOf(IMAGE_TYPE))
                                .params("side", String.valueOf(SIDE))
                                .params("file", file, file.getName(), uploadProgressListener)
                                .execute(uploadCallBack);
            } else {
                Map<String, String> rawParams = new HashMap<>();
                rawParams.put("type", String.valueOf(IMAGE_TYPE));
                rawParams.put("side", String.valueOf(SIDE));
                String data = AESUtil.getInstance().encrypt(GsonUtils.toJson(rawParams));
                disposable =
                        FCHttp.post("index.php?r=v1_5/image-upload/upload")
                                .params("data", data)
                                .params("file", file, file.getName(), uploadProgressListener)
                                .execute(uploadCallBack);
            }
        } catch (Exception e) {
            // Any exception while encoding, encrypting, creating the file or building the request
            // ends here. It dismisses the dialog, asks the user to choose again and returns
            // RESULT_ERROR.
            waitingDialog.dismiss();
            ToastUtils.showShort(activity, "请重新选择！");
            Intent errorIntent = new Intent();
            errorIntent.putExtra(EXTRA_RESULT_ERROR, e.getMessage());
            activity.setResult(RESULT_ERROR, errorIntent);
            activity.finish();
        }
    }

    private static boolean hasSdcard() {
        String state = Environment.getExternalStorageState();
        // This is true only for MEDIA_MOUNTED. A read-only mount or removed storage counts as
        // unavailable.
        return state.equals(Environment.MEDIA_MOUNTED);
    }
}

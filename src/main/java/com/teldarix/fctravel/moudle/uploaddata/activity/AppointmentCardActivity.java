/*
 * Collects a photo of a ride-hailing driver certificate and submits it for review. Tapping the
 * photo starts FcPhotoHelper. Its result arrives in onActivityResult, which stores the returned
 * URL, shows the image and enables the submit button. Submit posts that URL to save-certificate
 * behind a progress dialog and closes the screen on success.
 */
package com.teldarix.fctravel.moudle.uploaddata.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.allen.library.SuperButton;
import com.example.view_and_util.util.GlideUtil;
import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.ProgressDialogCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fcnetwork.utils.DataUtil;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.BaseTitleActivity;
import com.teldarix.fctravel.moudle.examcard.activity.AppointmentEntryActivity;
import com.teldarix.fctravel.utils.FcFileResult;
import com.teldarix.fctravel.utils.FcPhotoHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 网约车驾驶员证：上传证件照片后提交；没有证件的去报考
 */
public class AppointmentCardActivity extends BaseTitleActivity {
    @BindView(R.id.iv_appointment_photo)
    ImageView iv_appointment_photo;
    @BindView(R.id.sb_submit_datafile_two)
    SuperButton sb_submit_datafile_two;

    /**
     * URL from the last successful photo result; null until then. It is the only value submitted.
     */
    private String photoUrl;

    public static void newInstance(Activity activity) {
        activity.startActivity(new Intent(activity, AppointmentCardActivity.class));
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_appointment_card;
    }

    @Override
    public void initView() {
        setTitle("网约车驾驶员证");
        // Disabled until onActivityResult receives a photo URL.
        sb_submit_datafile_two.setEnabled(false);
    }

    @Override
    public void initData() {
    }

    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_appointment_photo:
                FcPhotoHelper.newInstance().start(this, 2, 1);
                break;
            case R.id.sb_submit_datafile_one://没有证件，去报考
                // Started without finish(), so pressing Back from the exam entry returns to this
                // screen.
                startActivity(new Intent(this, AppointmentEntryActivity.class));
                break;
            case R.id.sb_submit_datafile_two:
                if (TextUtils.isEmpty(photoUrl)) {
                    toast("请上传网约车驾驶员证");
                    return;
                }
                Map<String, String> map = new HashMap<>();
                map.put("url", photoUrl);
                // The body is the JSON built from the single url entry.
                FCHttp.post("index.php?r=v1_5/driver/save-certificate")
                        .upJson(DataUtil.getDataJson(map))
                        .execute(new ProgressDialogCallBack<String>(mProgressDialog, true, true) {
                            @Override
                            public void onError(ApiException e) {
                                // super.onError runs first so the ProgressDialogCallBack base
                                // handles its error path before the toast.
                                super.onError(e);
                                toast(e.getMessage());
                            }

                            @Override
                            public void onSuccess(String s) {
                                toast("提交成功，请等待审核");
                                finish();
                            }
                        });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode tells error from success. A result with no data, or without the result extra,
        // is ignored and leaves photoUrl unchanged.
        if (resultCode == FcPhotoHelper.RESULT_ERROR && data != null) {
            toast(data.getStringExtra(FcPhotoHelper.EXTRA_RESULT_ERROR));
        } else if (resultCode == RESULT_OK && data != null && data.hasExtra(FcPhotoHelper.EXTRA_RESULT)) {
            photoUrl = ((FcFileResult) data.getSerializableExtra(FcPhotoHelper.EXTRA_RESULT)).getUrl();
            GlideUtil.getInstance().into(this, photoUrl, iv_appointment_photo);
            sb_submit_datafile_two.setEnabled(true);
        }
    }
}

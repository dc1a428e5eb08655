/*
 * Runs a two-step vehicle licence upload. Tapping either photo slot records the side in side and
 * starts FcPhotoHelper; onActivityResult then stores the returned URL as frontUrl or backUrl
 * according to that side and shows it in the matching image. The next-step button swaps the first
 * panel for the second only once both URLs exist, and the submit button posts the five typed
 * fields plus both URLs as JSON to save-vehicle, finishing the activity on success.
 */
package com.teldarix.fctravel.moudle.authentication.driving.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.allen.library.SuperButton;
import com.example.view_and_util.util.GlideUtil;
import com.example.view_and_util.view.AuthSetItem;
import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.ProgressDialogCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fcnetwork.utils.DataUtil;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.BaseTitleActivity;
import com.teldarix.fctravel.utils.FcFileResult;
import com.teldarix.fctravel.utils.FcPhotoHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 行驶证认证：第一步上传行驶证正副本，第二步确认行驶证信息后提交
 */
public class DrivingAuthActivity extends BaseTitleActivity {
    @BindView(R.id.iv_datafile_zm)
    ImageView iv_datafile_zm;
    @BindView(R.id.iv_datafile_bm)
    ImageView iv_datafile_bm;
    @BindView(R.id.siv_xsz_owner)
    AuthSetItem siv_xsz_owner;
    @BindView(R.id.siv_xsz_plate)
    AuthSetItem siv_xsz_plate;
    @BindView(R.id.siv_xsz_type)
    AuthSetItem siv_xsz_type;
    @BindView(R.id.siv_xsz_vin)
    AuthSetItem siv_xsz_vin;
    @BindView(R.id.siv_xsz_register)
    AuthSetItem siv_xsz_register;
    @BindView(R.id.ll_xsz_one)
    LinearLayout ll_xsz_one;
    @BindView(R.id.rl_xsz_two)
    RelativeLayout rl_xsz_two;
    @BindView(R.id.sb_submit_datafile)
    SuperButton sb_submit_datafile;

    //1=正本 2=副本
    private int side;
    /**
     * null until a photo result arrives for that side; both must be non-empty before step two
     * opens and both are sent with the final submit.
     */
    private String frontUrl;
    private String backUrl;

    public static void newInstance(Activity activity) {
        activity.startActivity(new Intent(activity, DrivingAuthActivity.class));
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_driving_auth;
    }

    @Override
    public void initView() {
        setTitle("行驶证认证");
    }

    @Override
    public void initData() {
    }

    /**
     * Dispatches on the view id; the two photo cases set side before starting the picker because
     * the result handler reads it later.
     */
    public void onclicView(View view) {
        switch (view.getId()) {
            case R.id.iv_datafile_zm:
                side = 1;
                FcPhotoHelper.newInstance().start(this, 5, side);
                break;
            case R.id.iv_datafile_bm:
                side = 2;
                FcPhotoHelper.newInstance().start(this, 5, side);
                break;
            case R.id.sb_submit_datafile://下一步
                // TextUtils.isEmpty treats null and empty alike, so a slot that never received a
                // result blocks this step.
                if (TextUtils.isEmpty(frontUrl) || TextUtils.isEmpty(backUrl)) {
                    toast("请上传行驶证正副本照片");
                    return;
                }
                // Only visibility changes, so frontUrl and backUrl stay set for the final submit.
                ll_xsz_one.setVisibility(View.GONE);
                rl_xsz_two.setVisibility(View.VISIBLE);
                break;
            case R.id.sb_xsz_submit:
                Map<String, String> map = new HashMap<>();
                map.put("owner", siv_xsz_owner.getRightText());
                map.put("plate_num", siv_xsz_plate.getRightText());
                map.put("car_type", siv_xsz_type.getRightText());
                map.put("vin", siv_xsz_vin.getRightText());
                map.put("register_time", siv_xsz_register.getRightText());
                // Checked before the URLs are added, so only the five typed fields are tested
                // here; the URLs were already checked at step one.
                if (map.containsValue("")) {
                    toast("请完善行驶证信息");
                    return;
                }
                map.put("front_url", frontUrl);
                map.put("back_url", backUrl);
                // The map is turned into JSON by DataUtil.getDataJson and sent as the request
                // body, with mProgressDialog passed to the callback.
                FCHttp.post("index.php?r=v1_5/driver/save-vehicle")
                        .upJson(DataUtil.getDataJson(map))
                        .execute(new ProgressDialogCallBack<String>(mProgressDialog, true, true) {
                            @Override
                            public void onError(ApiException e) {
                                // The base callback's error handling runs first, then the error
                                // message is shown to the user.
                                super.onError(e);
                                toast(e.getMessage());
                            }

                            @Override
                            public void onSuccess(String s) {
                                toast("提交成功，请等待审核");
                                // The screen closes only after a successful save; on error it
                                // stays open with the entered data so the user can submit again.
                                finish();
                            }
                        });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An error result shows the helper's message and leaves both URLs untouched; data must be
        // non-null because the message is read from its extra.
        if (resultCode == FcPhotoHelper.RESULT_ERROR && data != null) {
            toast(data.getStringExtra(FcPhotoHelper.EXTRA_RESULT_ERROR));
        } else if (resultCode == RESULT_OK && data != null && data.hasExtra(FcPhotoHelper.EXTRA_RESULT)) {
            // Only the URL is taken from the FcFileResult; it becomes the value later sent to the
            // server.
            String url = ((FcFileResult) data.getSerializableExtra(FcPhotoHelper.EXTRA_RESULT)).getUrl();
            // side == 1 stores the front URL; any other value, including 0, stores the back URL.
            if (side == 1) {
                frontUrl = url;
            } else {
                backUrl = url;
            }
            // Previews the new photo in the slot matching side, replacing any earlier image there.
            GlideUtil.getInstance().into(this, url, side == 1 ? iv_datafile_zm : iv_datafile_bm);
        }
    }
}

/*
 * Uploads photos of one document kind, chosen by the int type passed in key_1, and submits them
 * for review. initView uses type to choose the two-photo layout or the single-photo layout, and
 * whether the phone row shows. Each photo tap records side and starts FcPhotoHelper, and
 * onActivityResult stores the returned URL as face or back according to that side. Submit checks
 * the required URLs and phone number, posts everything to data-file/save and closes on success.
 */
package com.teldarix.fctravel.moudle.uploaddata.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.allen.library.SuperButton;
import com.example.view_and_util.util.GlideUtil;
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
 * 资料上传。type：0=身份证（报考） 1=驾驶证 2=居住证 3=免冠照片 4=人车合照 5=身份证（司机档案）。
 * 3、4 只传一张，其余传正反两面，身份证还要填手机号。
 */
public class DataFileUploadActivity extends BaseTitleActivity {
    /**
     * Indexed directly by type, so type must be 0 to 5; the six entries cover every type.
     */
    private static final String[] TITLES = {"身份证", "驾驶证", "居住证", "免冠照片", "人车合照", "身份证"};
    /**
     * FRONTS and BACKS are read at index 0 for both ID-card types and at the type itself for types
     * 1 and 2. Types 3 and 4 never read them.
     */
    private static final String[] FRONTS = {"人像面", "正本", "正面"};
    private static final String[] BACKS = {"国徽面", "副本", "反面"};

    @BindView(R.id.tv_datafile_title)
    TextView tv_datafile_title;
    @BindView(R.id.tv_datafile_zm)
    TextView tv_datafile_zm;
    @BindView(R.id.tv_datafile_bm)
    TextView tv_datafile_bm;
    @BindView(R.id.iv_datafile_zm)
    ImageView iv_datafile_zm;
    @BindView(R.id.iv_datafile_bm)
    ImageView iv_datafile_bm;
    @BindView(R.id.ll_datafile_one)
    ScrollView ll_datafile_one;
    @BindView(R.id.ll_datafile_two)
    LinearLayout ll_datafile_two;
    @BindView(R.id.iv_datafile_two_zm)
    ImageView iv_datafile_two_zm;
    @BindView(R.id.sb_submit_datafile_one)
    SuperButton sb_submit_datafile_one;
    @BindView(R.id.sb_submit_datafile_two)
    SuperButton sb_submit_datafile_two;
    @BindView(R.id.rl_phone)
    RelativeLayout rl_phone;
    @BindView(R.id.et_id_card_phone)
    EditText et_id_card_phone;
    @BindView(R.id.iv_clear_card_phone)
    ImageView iv_clear_card_phone;

    /**
     * Read once from key_1 in initView, defaulting to 0 when the extra is missing.
     */
    private int type;
    //1=正面 2=反面
    private int side;
    /**
     * faceUrl and backUrl start from the launch extras and are replaced by each photo result.
     * Single-photo types only ever fill faceUrl.
     */
    private String faceUrl;
    private String backUrl;

    /**
     * Starts with no preset photos.
     */
    public static void newInstance(Activity activity, int type) {
        newInstance(activity, type, null, null);
    }

    /**
     * Preset URLs are shown at once and count as uploaded, so submit can succeed without new
     * photos.
     */
    public static void newInstance(Activity activity, int type, String faceUrl, String backUrl) {
        Intent intent = new Intent(activity, DataFileUploadActivity.class);
        intent.putExtra("key_1", type);
        intent.putExtra("key_2", faceUrl);
        intent.putExtra("key_3", backUrl);
        activity.startActivity(intent);
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_data_file_upload;
    }

    @Override
    public void initView() {
        type = getIntent().getIntExtra("key_1", 0);
        setTitle(TITLES[type]);
        // Types 3 and 4 use the single-photo panel; all others use the front/back panel.
        boolean single = type == 3 || type == 4;
        ll_datafile_one.setVisibility(single ? View.GONE : View.VISIBLE);
        ll_datafile_two.setVisibility(single ? View.VISIBLE : View.GONE);
        rl_phone.setVisibility(type == 0 || type == 5 ? View.VISIBLE : View.GONE);
        tv_datafile_title.setText("请上传" + TITLES[type] + "照片");
        if (!single) {
            // Example: type 5 maps to index 0, giving 身份证人像面 and 身份证国徽面. Type 2 maps to index 2,
            // giving 居住证正面 and 居住证反面.
            int i = type == 0 || type == 5 ? 0 : type;
            tv_datafile_zm.setText(TITLES[type] + FRONTS[i]);
            tv_datafile_bm.setText(TITLES[type] + BACKS[i]);
        }
        faceUrl = getStringExtra("key_2");
        backUrl = getStringExtra("key_3");
        if (!TextUtils.isEmpty(faceUrl)) {
            // For single-photo types, a preset face image goes into the single panel's view.
            GlideUtil.getInstance().into(this, faceUrl, single ? iv_datafile_two_zm : iv_datafile_zm);
        }
        if (!TextUtils.isEmpty(backUrl)) {
            GlideUtil.getInstance().into(this, backUrl, iv_datafile_bm);
        }
    }

    @Override
    public void initData() {
    }

    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_take_zm:
            case R.id.iv_datafile_two_zm:
                // side must be set before the picker starts, because onActivityResult reads it to
                // decide which URL and which view to fill.
                side = 1;
                FcPhotoHelper.newInstance().start(this, 1, side, type);
                break;
            case R.id.iv_take_bm:
                side = 2;
                FcPhotoHelper.newInstance().start(this, 1, side, type);
                break;
            case R.id.iv_clear_card_phone:
                et_id_card_phone.setText("");
                break;
            case R.id.sb_submit_datafile_one:
                // Read even when the phone row is hidden. Only types 0 and 5 require exactly 11
                // characters; other types send the field's content unchecked.
                String mobile = et_id_card_phone.getText().toString().trim();
                if (TextUtils.isEmpty(faceUrl) || TextUtils.isEmpty(backUrl)) {
                    toast("请上传" + TITLES[type] + "正反面照片");
                } else if (rl_phone.getVisibility() == View.VISIBLE && mobile.length() != 11) {
                    toast("请输入正确的手机号");
                } else {
                    submit(mobile);
                }
                break;
            case R.id.sb_submit_datafile_two:
                // Single-photo submit needs only faceUrl and sends an empty mobile. backUrl is
                // sent with whatever value it holds.
                if (TextUtils.isEmpty(faceUrl)) {
                    toast("请上传" + TITLES[type]);
                } else {
                    submit("");
                }
                break;
        }
    }

    /**
     * Posts type, both URLs and mobile as one JSON body. The progress dialog shows while the
     * request runs, and success finishes the screen.
     */
    private void submit(String mobile) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("face_url", faceUrl);
        map.put("back_url", backUrl);
        map.put("mobile", mobile);
        FCHttp.post("index.php?r=v1_5/data-file/save")
                .upJson(DataUtil.getDataJson(map))
                .execute(new ProgressDialogCallBack<String>(mProgressDialog, true, true) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        toast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        toast("提交成功，请等待审核");
                        finish();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == FcPhotoHelper.RESULT_ERROR && data != null) {
            toast(data.getStringExtra(FcPhotoHelper.EXTRA_RESULT_ERROR));
        } else if (resultCode == RESULT_OK && data != null && data.hasExtra(FcPhotoHelper.EXTRA_RESULT)) {
            String url = ((FcFileResult) data.getSerializableExtra(FcPhotoHelper.EXTRA_RESULT)).getUrl();
            if (side == 1) {
                faceUrl = url;
            } else {
                backUrl = url;
            }
            // Single-photo types always draw into iv_datafile_two_zm. Two-sided types pick the
            // front or back view by side.
            ImageView target = type == 3 || type == 4 ? iv_datafile_two_zm : side == 1 ? iv_datafile_zm : iv_datafile_bm;
            GlideUtil.getInstance().into(this, url, target);
        }
    }
}

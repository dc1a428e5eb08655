/*
 * Bill-posting screen: the user types some text and picks a photo through FcPhotoHelper, which
 * returns an upload result to onActivityResult. onActivityResult stores the uploaded url in picUrl
 * and swaps the add-image placeholder for a preview. release checks both inputs before posting
 * them to activity/release. On success, the screen opens MyBillRecordActivity and closes itself.
 */
package com.teldarix.fctravel.moudle.car.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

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
 * 晒单发帖：一段文字加一张图片（先经 image-upload/upload 上传），发到进行中的晒单活动。
 */
public class ReleaseOrderActivity extends BaseTitleActivity {

    /**
     * FcPhotoHelper 上传时的图片类型：晒单图片。
     */
    private static final int IMAGE_TYPE_BILL = 2;

    @BindView(R.id.tv_re_upload)
    TextView tv_re_upload;
    @BindView(R.id.iv_release_order_img)
    ImageView iv_show_img;
    @BindView(R.id.et_release_order)
    EditText et_release_order;
    @BindView(R.id.ll_add_img)
    LinearLayout ll_add_img;
    /**
     * 已上传图片的地址，未上传为 null。
     */
    private String picUrl;

    public static void newInstance(Activity activity) {
        activity.startActivity(new Intent(activity, ReleaseOrderActivity.class));
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_release_order;
    }

    @Override
    public void initView() {
        setTitle("我要晒单");
        // The post button gets a listener here, while picture taps go through onClick.
        findViewById(R.id.tv_release_order_post).setOnClickListener(v -> release());
    }

    @Override
    public void initData() {
    }

    /**
     * The add icon and the re-upload label start the same picker, so a new photo simply replaces
     * picUrl.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_release_order_add:
            case R.id.tv_re_upload:
                FcPhotoHelper.newInstance().start(activity, IMAGE_TYPE_BILL, 0);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an intent is ignored, leaving any earlier picture in place.
        if (data == null) {
            return;
        }
        // Any OK result with data is read as the FcFileResult stored under
        // FcPhotoHelper.EXTRA_RESULT.
        if (resultCode == RESULT_OK) {
            FcFileResult result = (FcFileResult) data.getSerializableExtra(FcPhotoHelper.EXTRA_RESULT);
            picUrl = result.getUrl();
            // Hides the placeholder and shows the preview and the re-upload label, so the layout
            // switches to the picked-image state.
            ll_add_img.setVisibility(View.GONE);
            iv_show_img.setVisibility(View.VISIBLE);
            tv_re_upload.setVisibility(View.VISIBLE);
            GlideUtil.getInstance().intoDefault(mContext, picUrl, iv_show_img);
        } else if (resultCode == FcPhotoHelper.RESULT_ERROR) {
            // Error results carry a message under EXTRA_RESULT_ERROR, which is shown as a toast.
            toast(data.getStringExtra(FcPhotoHelper.EXTRA_RESULT_ERROR));
        }
    }

    private void release() {
        // The text is trimmed first, so whitespace-only input counts as empty.
        String words = et_release_order.getText().toString().trim();
        if (TextUtils.isEmpty(words)) {
            toast("请填写晒单内容");
            return;
        }
        // Checked after the text, so when both are missing only the text prompt shows.
        if (TextUtils.isEmpty(picUrl)) {
            toast("请上传一张图片");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("words", words);
        map.put("pic_url", picUrl);
        // The body holds the trimmed words and the uploaded image address.
        FCHttp.post("index.php?r=v1_5/activity/release")
                .upJson(DataUtil.getDataJson(map))
                .execute(new ProgressDialogCallBack<String>(mProgressDialog, true, true) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        toast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        toast("发布成功");
                        MyBillRecordActivity.newInstance(activity);
                        // Finishing here removes the form from the back stack once the record list
                        // is open.
                        finish();
                    }
                });
    }
}

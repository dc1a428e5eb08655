/*
 * Lets the user attach a deposit voucher image to an order and send it. initView reads the order
 * number and any earlier image URL, shows that image, and wires the image tap to FcPhotoHelper and
 * the button to submit. The helper's outcome comes back through onActivityResult, which replaces
 * picUrl with the uploaded file's URL. submit sends the order number with picUrl; on success it
 * posts MyCarOrderEvent and closes the screen.
 */
package com.teldarix.fctravel.moudle.personal.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.example.view_and_util.util.GlideUtil;
import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.ProgressDialogCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fcnetwork.utils.DataUtil;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.BaseTitleActivity;
import com.teldarix.fctravel.event.MyCarOrderEvent;
import com.teldarix.fctravel.utils.FcFileResult;
import com.teldarix.fctravel.utils.FcPhotoHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * 上传押金凭证：点图片拍照或从相册选（FcPhotoHelper 上传到 image-upload/upload），再提交给订单
 * （car-order/upload-voucher），等门店审核。已有凭证（被驳回时）先显示出来。
 */
public class UploadCredentialsActivity extends BaseTitleActivity {
    private ImageView ivCredentials;
    private String orderNo;
    /**
     * picUrl is the state shared by showPicture, onActivityResult and submit, and an empty value
     * means there is nothing to send yet.
     */
    private String picUrl;

    /**
     * @param picUrl 已上传的凭证图片，没有时为 ""
     */
    public static void newInstance(Activity activity, String orderNo, String picUrl) {
        Intent intent = new Intent(activity, UploadCredentialsActivity.class);
        intent.putExtra("key_1", orderNo);
        intent.putExtra("key_2", picUrl);
        activity.startActivity(intent);
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_upload_credentials;
    }

    @Override
    public void initView() {
        setTitle("上传押金凭证");
        orderNo = getStringExtra("key_1");
        picUrl = getStringExtra("key_2");
        ivCredentials = findViewById(R.id.iv_credentials);
        // start is handed the base class's activity and two zero arguments, and its outcome
        // arrives in onActivityResult below.
        ivCredentials.setOnClickListener(v -> FcPhotoHelper.newInstance().start(activity, 0, 0));
        findViewById(R.id.sb_submit_credentials).setOnClickListener(v -> submit());
        // This must run after ivCredentials is looked up, because Glide needs the view as its
        // target.
        showPicture();
    }

    @Override
    public void initData() {
    }

    private void showPicture() {
        // A null or empty URL leaves whatever the layout puts in the image view.
        if (!TextUtils.isEmpty(picUrl)) {
            GlideUtil.getInstance().intoDefault(this, picUrl, ivCredentials);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with no intent data are ignored, and so are request codes other than the
        // helper's two, so results meant for anything else leave picUrl as it was.
        if (data == null || (requestCode != FcPhotoHelper.TAKE_PHOTO && requestCode != FcPhotoHelper.CHOOSE_PICTURE)) {
            return;
        }
        if (resultCode == RESULT_OK) {
            // The helper returns an FcFileResult holding the URL of the file it already uploaded,
            // so submit only has to send this URL.
            picUrl = ((FcFileResult) data.getSerializableExtra(FcPhotoHelper.EXTRA_RESULT)).getUrl();
            showPicture();
        } else if (resultCode == FcPhotoHelper.RESULT_ERROR) {
            toast(data.getStringExtra(FcPhotoHelper.EXTRA_RESULT_ERROR));
        }
    }

    private void submit() {
        // This guard stops a request that would send an empty deposit_pic_url.
        if (TextUtils.isEmpty(picUrl)) {
            toast("请先上传押金凭证图片");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("order_no", orderNo);
        map.put("deposit_pic_url", picUrl);
        // The body is the two-entry map turned into JSON by DataUtil.getDataJson, and the response
        // is typed as a plain String.
        FCHttp.<String>post("index.php?r=v1_5/car-order/upload-voucher")
                .upJson(DataUtil.getDataJson(map))
                .execute(new ProgressDialogCallBack<String>(mProgressDialog, true, false) {
                    @Override
                    public void onError(ApiException e) {
                        // The base callback's own error handling runs before the server message is
                        // toasted, and the screen stays open so the user can retry.
                        super.onError(e);
                        toast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        toast("提交成功，请等待审核");
                        // The event is posted before finish so that any subscriber to
                        // MyCarOrderEvent is told while this screen closes.
                        EventBus.getDefault().post(new MyCarOrderEvent());
                        finish();
                    }
                });
    }
}

/*
 * Shows the signed-in user's card and a QR code to share. initView fills the avatar, nickname and
 * invite code from the cached user, with no request. initData then calls user/invite-code and
 * encodes the returned url field into a square bitmap whose size comes from a dimension resource.
 */
package com.teldarix.fctravel.moudle.personal.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.example.view_and_util.util.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.SimpleCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.BaseTitleActivity;

import java.util.Map;

/**
 * 我的二维码: avatar, nickname, invite code, and the QR code of the invite link that
 * user/invite-code returns as "url".
 */
public class MyQrCodeActivity extends BaseTitleActivity {
    @BindView(R.id.iv_ewm)
    ImageView iv_ewm;
    @BindView(R.id.my_wem_head)
    RoundedImageView my_wem_head;
    @BindView(R.id.tv_ewm_name)
    TextView tv_ewm_name;
    @BindView(R.id.tv_ewm_travel)
    TextView tv_ewm_travel;

    public static void newInstance(Activity activity) {
        activity.startActivity(new Intent(activity, MyQrCodeActivity.class));
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_my_qr_code;
    }

    @Override
    public void initView() {
        setTitle("我的二维码");
        GlideUtil.getInstance().intoHead(this, user.getHead_img(), my_wem_head);
        // A null nickname shows as empty text instead of the word null.
        tv_ewm_name.setText(user.getNick_name() == null ? "" : user.getNick_name());
        tv_ewm_travel.setText("邀请码：" + user.getTeldarix_no());
    }

    @Override
    public void initData() {
        FCHttp.post("index.php?r=v1_5/user/invite-code")
                .execute(new SimpleCallBack<Map>() {
                    @Override
                    public void onError(ApiException e) {
                        toast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(Map map) {
                        // Side length in pixels from the qr_code_size dimension; the encoder makes
                        // a square bitmap of that size.
                        int size = getResources().getDimensionPixelSize(R.dimen.qr_code_size);
                        // Encoding runs inside the callback before the image is set; url is the
                        // only response field read.
                        iv_ewm.setImageBitmap(QRCodeEncoder.syncEncodeQRCode(map.get("url").toString(), size));
                    }
                });
    }
}

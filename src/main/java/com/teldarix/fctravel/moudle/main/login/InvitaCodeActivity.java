package com.teldarix.fctravel.moudle.main.login;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.allen.library.SuperButton;
import com.example.view_and_util.util.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.SimpleCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fcnetwork.utils.DataUtil;
import com.teldarix.fctravel.FcConfig;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.BaseActivity;
import com.teldarix.fctravel.base.activity.FcWebViewActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 填写邀请码（注册第一步）：输入或扫码，显示邀请人和门店，下一步去注册
 */
public class InvitaCodeActivity extends BaseActivity {
    private static final int REQUEST_SCAN = 1;

    @BindView(R.id.et_invita_code)
    EditText et_invita_code;
    @BindView(R.id.sb_store_name)
    SuperButton sbStoreName;
    @BindView(R.id.rl_invite_people)
    RelativeLayout rlInvite;
    @BindView(R.id.invite_head)
    RoundedImageView inviteHead;
    @BindView(R.id.tv_invite_name)
    TextView tvInviteName;
    @BindView(R.id.btn_invita_code_next)
    Button btnNext;

    /**
     * 查询通过的邀请码
     */
    private String inviteCode;

    @Override
    public int getViewByXml() {
        return R.layout.activity_invita_code;
    }

    @Override
    public void initView() {
        btnNext.setEnabled(false);
    }

    @Override
    public void initData() {
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_invita_code_next:
                RegisterActivity.newInstance(this, inviteCode);
                break;
            case R.id.iv_invita_back:
                finish();
                break;
            case R.id.tv_scan:
                startActivityForResult(new Intent(this, InvitaScanActivity.class), REQUEST_SCAN);
                break;
            case R.id.btn_get_invita_code:
                getInviteInfo(et_invita_code.getText().toString().trim());
                break;
            case R.id.tv_user_protocol:
                showProtocol(this);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SCAN && resultCode == RESULT_OK && data != null) {
            String code = data.getStringExtra("result");
            et_invita_code.setText(code);
            getInviteInfo(code);
        }
    }

    /**
     * 查询邀请人
     */
    private void getInviteInfo(final String code) {
        inviteCode = null;
        btnNext.setEnabled(false);
        rlInvite.setVisibility(View.GONE);
        if (TextUtils.isEmpty(code)) {
            toast(R.string.invite_input_code);
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("invite_code", code);
        FCHttp.post("index.php?r=v1_5/login/invite-info")
                .upJson(DataUtil.getDataJson(map))
                .execute(new SimpleCallBack<Map>() {
                    @Override
                    public void onError(ApiException e) {
                        toast(e);
                    }

                    @Override
                    public void onSuccess(Map map) {
                        inviteCode = code;
                        btnNext.setEnabled(true);
                        rlInvite.setVisibility(View.VISIBLE);
                        tvInviteName.setText(String.valueOf(map.get("nick_name")));
                        sbStoreName.setText(String.valueOf(map.get("shop_name")));
                        GlideUtil.getInstance().intoHead(activity, String.valueOf(map.get("head_img")), inviteHead);
                    }
                });
    }

    /**
     * 用户协议
     */
    static void showProtocol(Activity activity) {
        FcWebViewActivity.newInstance(activity, activity.getString(R.string.user_protocol),
                FcConfig.getBaseUrl() + "h5/user-protocol.html");
    }
}

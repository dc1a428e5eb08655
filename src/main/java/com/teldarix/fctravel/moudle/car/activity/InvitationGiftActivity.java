/*
 * Invitation-reward screen: it shows the user's avatar and a list of invited friends who still
 * need one kind of verification. The type from the intent picks the adapter created in initView
 * and also which part of the team/invitation response initData puts into it, so both methods must
 * follow the same branch. After the list is filled, the header text reports how many friends are
 * listed.
 */
package com.teldarix.fctravel.moudle.car.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.view_and_util.util.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.ProgressDialogCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.BaseActivity;
import com.teldarix.fctravel.model.InvitationGiftBean;
import com.teldarix.fctravel.moudle.car.adapter.InvitationAdapter;
import com.teldarix.fctravel.moudle.car.adapter.InvitationTwoAdapter;
import com.teldarix.fctravel.view.WaterFlake;

/**
 * 邀请有礼：type 1 列出实名认证的好友（提醒 type 1），type 2 列出司机认证的好友（提醒 type 3）。
 */
public class InvitationGiftActivity extends BaseActivity {

    @BindView(R.id.ll_invitation)
    LinearLayout ll_invitation;
    @BindView(R.id.gift_head)
    RoundedImageView iv;
    @BindView(R.id.custom_view)
    WaterFlake wf;
    @BindView(R.id.tv_gitf)
    TextView tv_gitf;
    @BindView(R.id.iv_gift_back)
    ImageView iv_gift_back;
    @BindView(R.id.rv_ivi)
    RecyclerView rv;

    /**
     * Comes from the intent and defaults to 1; any value other than 1 takes the driver branch in
     * both initView and initData.
     */
    private int type;
    /**
     * Only one of the two adapters is created, chosen by type; the other stays null.
     */
    private InvitationAdapter invitationAdapter;
    private InvitationTwoAdapter invitationTwoAdapter;

    public static void newInstance(Activity activity, int type) {
        Intent intent = new Intent(activity, InvitationGiftActivity.class);
        intent.putExtra("key_1", type);
        activity.startActivity(intent);
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_invitation_gift;
    }

    @Override
    public void initView() {
        // Read first because the adapter choice below depends on it.
        type = getIntent().getIntExtra("key_1", 1);
        iv_gift_back.setOnClickListener(v -> finish());
        GlideUtil.getInstance().intoHead(mContext, user.getHead_img(), iv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        if (type == 1) {
            invitationAdapter = new InvitationAdapter(R.layout.adapter_invitation, null, 1);
            rv.setAdapter(invitationAdapter);
        } else {
            invitationTwoAdapter = new InvitationTwoAdapter(R.layout.adapter_invitation, null, 3);
            rv.setAdapter(invitationTwoAdapter);
        }
    }

    @Override
    public void initData() {
        // One call fetches both friend lists; only the half matching type is shown.
        FCHttp.post("index.php?r=v1_5/team/invitation")
                .execute(new ProgressDialogCallBack<InvitationGiftBean>(mProgressDialog, true, true) {
                    @Override
                    public void onError(ApiException e) {
                        // Runs the base callback's error handling before showing the message.
                        super.onError(e);
                        toast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(InvitationGiftBean bean) {
                        int num;
                        if (type == 1) {
                            invitationAdapter.setNewData(bean.getIdIdentify());
                            // The count is read back from the adapter after setNewData, so it
                            // matches the rows shown; for example, three entries give 已邀请3位好友.
                            num = invitationAdapter.getData().size();
                            tv_gitf.setText("已邀请" + num + "位好友，提醒他们完成实名认证");
                        } else {
                            invitationTwoAdapter.setNewData(bean.getDriverIdentify());
                            num = invitationTwoAdapter.getData().size();
                            tv_gitf.setText("已邀请" + num + "位好友，提醒他们完成司机认证");
                        }
                    }
                });
    }
}

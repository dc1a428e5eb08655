/*
 * Shows the share-with-reward screen. initData posts the share-info request and, on success,
 * stores the returned bean and shows its title and profile text. The invite button reads that
 * stored bean to build a WebShareBean and opens the invite web page with it, so the button does
 * nothing until the request has succeeded. The member and driver buttons open
 * InvitationGiftActivity with 1 and 2, and the reward button opens ReceiveIntegralActivity.
 */
package com.teldarix.fctravel.moudle.car.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.SimpleCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.BaseTitleActivity;
import com.teldarix.fctravel.base.activity.FcWebViewActivity;
import com.teldarix.fctravel.model.ShareInfoBean;
import com.teldarix.fctravel.moudle.car.model.WebShareBean;
import com.teldarix.fctravel.utils.ContextUtils;

/**
 * 分享有礼：分享内容（share/share-info），立即邀请打开邀请页并带上分享；邀请的会员、司机和领取奖励三个入口。
 */
public class ShareGiftActivity extends BaseTitleActivity {

    @BindView(R.id.tv_share_gift_title)
    TextView tv_title;
    @BindView(R.id.tv_share_gift_desc)
    TextView tv_desc;
    /**
     * Stays null until the share-info request succeeds, and stays null for good if it fails, since
     * nothing else sets it.
     */
    private ShareInfoBean shareInfo;

    public static void newInstance(Activity activity) {
        activity.startActivity(new Intent(activity, ShareGiftActivity.class));
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_share_gift;
    }

    @Override
    public void initView() {
        setTitle("分享有礼");
    }

    @Override
    public void initData() {
        // The request has no body. On error, only a toast appears; the text views and shareInfo
        // keep whatever they held.
        FCHttp.post("index.php?r=v1_5/share/share-info")
                .execute(new SimpleCallBack<ShareInfoBean>() {
                    @Override
                    public void onError(ApiException e) {
                        toast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(ShareInfoBean bean) {
                        // The bean is stored in the same callback that fills the views, so a later
                        // invite tap shares the same title and profile the user sees.
                        shareInfo = bean;
                        tv_title.setText(bean.getShare_title());
                        tv_desc.setText(bean.getShare_profile());
                    }
                });
    }

    @OnClick({R.id.tv_share_gift_invite, R.id.tv_share_gift_member, R.id.tv_share_gift_driver, R.id.tv_share_gift_reward})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_share_gift_invite:
                // A tap before the response arrives, or after a failed request, is ignored without
                // any message.
                if (shareInfo == null) {
                    return;
                }
                WebShareBean shareBean = new WebShareBean();
                shareBean.setTitle(shareInfo.getShare_title());
                shareBean.setDesc(shareInfo.getShare_profile());
                // The link that is shared is built from getShareUrl, with the user's
                // getTeldarix_no value added as a teldarixNo parameter.
                shareBean.setUrl(ContextUtils.getShareUrl(mContext, shareInfo.getUrl()) + "&teldarixNo=" + user.getTeldarix_no());
                shareBean.setBitmapType(0);
                // The page shown in the app uses getNewUrl plus isApp=1, which is a different URL
                // from the shared link built above.
                FcWebViewActivity.newInstance(activity, shareInfo.getShare_title(),
                        ContextUtils.getNewUrl(mContext, shareInfo.getUrl()) + "&isApp=1", shareBean);
                break;
            case R.id.tv_share_gift_member:
                // The member button passes 1 and the driver button below passes 2 to the same
                // invitation screen.
                InvitationGiftActivity.newInstance(activity, 1);
                break;
            case R.id.tv_share_gift_driver:
                InvitationGiftActivity.newInstance(activity, 2);
                break;
            case R.id.tv_share_gift_reward:
                ReceiveIntegralActivity.newInstance(activity);
                break;
        }
    }
}

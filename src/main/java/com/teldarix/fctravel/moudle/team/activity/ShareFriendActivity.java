/*
 * Fetches share info once in initData and keeps it in shareInfo. Every button goes through
 * onClick, which refuses to act until that info has arrived. The share URL is built from the
 * fetched url plus the user's invite number. It is then either copied to the clipboard or sent,
 * with title, text and an optional image, to one platform through ShareUtils. listener reports the
 * platform's result as a toast.
 */
package com.teldarix.fctravel.moudle.team.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import cn.sharesdk.ShareUtils;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.example.view_and_util.util.GlideUtil;
import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.SimpleCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.BaseTitleActivity;
import com.teldarix.fctravel.model.ShareInfoBean;
import com.teldarix.fctravel.utils.ContextUtils;

import java.util.HashMap;

/**
 * 邀请好友：邀请海报截图（带二维码水印）连同邀请链接分享到微信、朋友圈、QQ、QQ空间、微博，或复制链接
 */
public class ShareFriendActivity extends BaseTitleActivity {
    @BindView(R.id.share_sds)
    ImageView share_sds;

    /**
     * Null until share-info succeeds. After an error it stays null, so every click shows the
     * loading toast.
     */
    private ShareInfoBean shareInfo;

    public static void newInstance(Activity activity) {
        activity.startActivity(new Intent(activity, ShareFriendActivity.class));
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_share_friend;
    }

    @Override
    public void initView() {
        setTitle("邀请好友");
    }

    @Override
    public void initData() {
        FCHttp.post("index.php?r=v1_5/share/share-info")
                .execute(new SimpleCallBack<ShareInfoBean>() {
                    @Override
                    public void onError(ApiException e) {
                        toast(e);
                    }

                    @Override
                    public void onSuccess(ShareInfoBean bean) {
                        shareInfo = bean;
                        GlideUtil.getInstance().into(ShareFriendActivity.this, bean.getShare_icon(), share_sds);
                    }
                });
    }

    public void onClick(View view) {
        if (shareInfo == null) {
            toast("分享信息加载中，请稍候");
            return;
        }
        String title = shareInfo.getShare_title();
        // The user's invite number is appended to the link as a teldarixNo query parameter.
        String url = ContextUtils.getShareUrl(mContext, shareInfo.getUrl()) + "&teldarixNo=" + user.getTeldarix_no();
        String text = shareInfo.getShare_profile();
        // Copy-link returns here, before ShareUtils is asked for an image, since only the platform
        // shares use one.
        if (view.getId() == R.id.fzlj) {
            ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            cm.setPrimaryClip(ClipData.newPlainText("url", url));
            toast("链接已复制");
            return;
        }
        // An empty string from ShareUtils becomes null, so the share calls receive no image rather
        // than an empty value.
        String image = ShareUtils.showActivityNoBarAddUrl(this);
        if (image.isEmpty()) image = null;
        switch (view.getId()) {
            case R.id.wx:
                ShareUtils.shareWechat(4, title, url, text, image, listener);
                break;
            case R.id.pyq:
                ShareUtils.sharepyq(4, title, url, text, image, listener);
                break;
            case R.id.qq:
                ShareUtils.shareQQ(title, url, text, image, listener);
                break;
            case R.id.kj:
                ShareUtils.shareQQzone(title, url, text, image, listener);
                break;
            case R.id.xl:
                ShareUtils.shareWeibo(title, url, text, image, listener);
                break;
        }
    }

    /**
     * Created as a field initializer with the activity, so it exists before any click. Each
     * callback posts its toast through runOnUiThread, so the toast reaches the main thread
     * whichever thread the share platform calls back on.
     */
    private final PlatformActionListener listener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            runOnUiThread(() -> toast("分享成功"));
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            runOnUiThread(() -> toast("分享失败"));
        }

        @Override
        public void onCancel(Platform platform, int i) {
            runOnUiThread(() -> toast("分享已取消"));
        }
    };
}

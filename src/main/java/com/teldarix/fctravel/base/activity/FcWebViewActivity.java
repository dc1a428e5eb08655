/*
 * Shows one web page in a WebView under the title bar, with a progress bar while it loads and a
 * share menu when a WebShareBean is passed. newInstance packs the Intent extras that onCreate
 * reads. The WebView clients keep http(s) links in the page, hand other schemes to the system and
 * fill the title from the page. showShare and share send the bean's fields to the chosen platform,
 * and shareListener reports the result as a toast.
 */
package com.teldarix.fctravel.base.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.teldarix.fctravel.R;
import com.teldarix.fctravel.moudle.car.model.WebShareBean;

import java.util.HashMap;

import cn.sharesdk.ShareUtils;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

/**
 * 应用内网页。Intent 参数：key_1 标题（空时用网页自己的标题），key_2 地址，key_6 WebShareBean
 * （有它时标题栏右边出现“分享”，可分享到微信、朋友圈、QQ、QQ空间、微博）。
 */
public class FcWebViewActivity extends BaseBindToolBarActivity {
    private WebView webView;
    private ProgressBar progressBar;
    private WebShareBean shareBean;

    public static void newInstance(Activity activity, String title, String url) {
        newInstance(activity, title, url, null);
    }

    public static void newInstance(Activity activity, String title, String url, WebShareBean share) {
        Intent intent = new Intent(activity, FcWebViewActivity.class);
        intent.putExtra("key_1", title);
        intent.putExtra("key_2", url);
        // Without a share bean the extra is left out, so onCreate reads null and shows no share
        // menu.
        if (share != null) {
            intent.putExtra("key_6", share);
        }
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fc_web_view);
        final String title = getIntent().getStringExtra("key_1");
        String url = getIntent().getStringExtra("key_2");
        shareBean = (WebShareBean) getIntent().getSerializableExtra("key_6");
        // A null title becomes empty, which also lets onReceivedTitle replace it with the page's
        // own title.
        titleBar(title == null ? "" : title);
        if (shareBean != null) {
            showRightMenu("分享").setOnClickListener(v -> showShare());
        }
        progressBar = findViewById(R.id.pb_web);
        webView = findViewById(R.id.wv_web);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A wide viewport with overview mode lays pages out at their own width and zooms out to
        // fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Web pages stay here; other schemes (tel:, app links) go to the system.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    return false;
                }
                // startActivity throws when no app handles the scheme; the toast is shown instead
                // of a crash.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    toast("无法打开该链接");
                }
                // Returning true tells the WebView not to load the link itself.
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // The bar is hidden at 100 and shown again when the next page reports less.
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // Applies only when no title was passed, e.g. an empty key_1; tv_title is checked
                // for null before use.
                if (TextUtils.isEmpty(title) && tv_title != null) {
                    tv_title.setText(pageTitle);
                }
            }
        });
        // With no address, the WebView stays blank.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    private void showShare() {
        // The order of these names matches the cases in share(): indexes 0 to 3 map to their
        // cases, and any other index goes to Weibo.
        new AlertDialog.Builder(this)
                .setItems(new String[]{"微信好友", "微信朋友圈", "QQ好友", "QQ空间", "新浪微博"}, (dialog, which) -> share(which))
                .show();
    }

    private void share(int which) {
        // A bitmapType of -1 shares without an image; any other value uses the bundled
        // ic_web_share picture.
        Bitmap bitmap = shareBean.getBitmapType() == -1 ? null
                : BitmapFactory.decodeResource(getResources(), R.drawable.ic_web_share);
        String title = shareBean.getTitle();
        String url = shareBean.getUrl();
        String desc = shareBean.getDesc();
        // Share type 4 is a web page card.
        switch (which) {
            case 0:
                ShareUtils.shareWechat(4, title, url, desc, bitmap, shareListener);
                break;
            case 1:
                ShareUtils.sharepyq(4, title, url, desc, bitmap, shareListener);
                break;
            case 2:
                ShareUtils.shareQQ(title, url, desc, bitmap, shareListener);
                break;
            case 3:
                ShareUtils.shareQQzone(title, url, desc, bitmap, shareListener);
                break;
            default:
                ShareUtils.shareWeibo(title, url, desc, bitmap, shareListener);
                break;
        }
    }

    private final PlatformActionListener shareListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            // runOnUiThread lets the toast run whichever thread calls the listener.
            runOnUiThread(() -> toast("分享成功"));
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            runOnUiThread(() -> toast("分享失败"));
        }

        @Override
        public void onCancel(Platform platform, int i) {
            runOnUiThread(() -> toast("取消分享"));
        }
    };

    @Override
    public void onBackPressed() {
        // Back steps through the page history first, and closes the Activity only from the first
        // page.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Destroyed before super.onDestroy, so the WebView's resources are released with the
            // Activity.
            webView.destroy();
        }
        super.onDestroy();
    }
}

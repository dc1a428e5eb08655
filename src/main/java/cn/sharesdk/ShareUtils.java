/*
 * Builds ShareSDK share requests for QQ, QZone, Sina Weibo, WeChat and WeChat Moments, and turns
 * the current activity's window into a JPEG that can be shared. Each share method looks up its
 * platform by name, fills a new ShareParams, attaches the caller's listener and calls share. The
 * overloads in each pair differ only in whether the image arrives as a string or as a Bitmap. The
 * screenshot methods crop off the area above the visible frame, can append a bundled image below
 * it, write the result through saveBitmapToFile to one fixed path on external storage, and then
 * ask the media scanner to index that file.
 */
package cn.sharesdk;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.example.view_and_util.R;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 分享微信，QQ等
 */
@NBSInstrumented
public class ShareUtils {
    /**
     * 分享到QQ
     */
    public static void shareQQ(String title, String titleUrl, String text, String url, PlatformActionListener listener) {
        // A new ShareParams is built on every call, so no field carries over from an earlier
        // share.
        Platform qq = ShareSDK.getPlatform(QQ.NAME);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(title);

        sp.setTitleUrl(titleUrl);

        sp.setText(text);
        // 图片地址为网络地址时按网络图片分享，否则按本地图片路径分享
        if (url != null && url.startsWith("http")) {
            sp.setImageUrl(url);
        } else if (url != null) {
            sp.setImagePath(url);
        }
        // The listener is attached before share() so that callbacks for this request reach it.
        qq.setPlatformActionListener(listener); // 设置分享事件回调
        // 执行图文分享
        qq.share(sp);
    }

    /**
     * 分享到QQ
     */
    public static void shareQQ(String title, String titleUrl, String text, Bitmap bitmap, PlatformActionListener listener) {
        Platform qq = ShareSDK.getPlatform(QQ.NAME);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(title);

        sp.setTitleUrl(titleUrl);

        sp.setText(text);
        // A null bitmap sets no image data, and the share goes out without a picture.
        if (bitmap != null) {
            sp.setImageData(bitmap);
        }
        qq.setPlatformActionListener(listener); // 设置分享事件回调
        // 执行图文分享
        qq.share(sp);
    }

    /**
     * 分享到QQ空间
     */
    public static void shareQQzone(String title, String titleUrl, String text, String url, PlatformActionListener listener) {
        Platform qzone = ShareSDK.getPlatform(QZone.NAME);
        Platform.ShareParams sp = new Platform.ShareParams();
        // Unlike the WeChat methods, the share type is fixed here and not taken from the caller.
        sp.setShareType(2);
        sp.setTitle(title);
        sp.setTitleUrl(titleUrl);
        // The same titleUrl serves as both the title link and the site link.
        sp.setSiteUrl(titleUrl);
        // The site name is a fixed literal that is the same for every caller.
        sp.setSite("示例应用");
        sp.setText(text);

        if (url != null && url.startsWith("http")) {
            sp.setImageUrl(url);
        } else if (url != null) {
            sp.setImagePath(url);
        }
        qzone.setPlatformActionListener(listener); // 设置分享事件回调
        // 执行图文分享
        qzone.share(sp);
    }

    /**
     * 分享到QQ空间
     */
    public static void shareQQzone(String title, String titleUrl, String text, Bitmap bitmap, PlatformActionListener listener) {
        Platform qzone = ShareSDK.getPlatform(QZone.NAME);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(2);
        sp.setTitle(title);
        sp.setTitleUrl(titleUrl);
        sp.setSiteUrl(titleUrl);
        sp.setSite("示例应用");
        sp.setText(text);
        if (bitmap != null) {
            sp.setImageData(bitmap);
        }
        qzone.setPlatformActionListener(listener); // 设置分享事件回调
        // 执行图文分享
        qzone.share(sp);
    }

    /**
     * 分享到新浪微博
     */
    public static void shareWeibo(String title, String titleUrl, String text, String url, PlatformActionListener listener) {
        Platform weibo = ShareSDK.getPlatform(SinaWeibo.NAME);
        Platform.ShareParams sp = new Platform.ShareParams();
        // Weibo also uses a fixed share type, set before any other field.
        sp.setShareType(4);
        sp.setTitle(title);

        sp.setTitleUrl(titleUrl);

        if (url != null && url.startsWith("http")) {
            sp.setImageUrl(url);
        } else if (url != null) {
            sp.setImagePath(url);
        }

        // titleUrl is sent a third time, as the content url.
        sp.setUrl(titleUrl);
        sp.setText(text);
        sp.setSite("示例应用");
        weibo.setPlatformActionListener(listener); // 设置分享事件回调
        // 执行图文分享
        weibo.share(sp);
    }

    /**
     * 分享到新浪微博
     */
    public static void shareWeibo(String title, String titleUrl, String text, Bitmap bitmap, PlatformActionListener listener) {
        Platform weibo = ShareSDK.getPlatform(SinaWeibo.NAME);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(4);
        sp.setTitle(title);

        sp.setTitleUrl(titleUrl);

        if (bitmap != null) {
            sp.setImageData(bitmap);
        }

        sp.setUrl(titleUrl);
        sp.setText(text);
        sp.setSite("示例应用");
        weibo.setPlatformActionListener(listener); // 设置分享事件回调
        // 执行图文分享
        weibo.share(sp);
    }

    /**
     * 分享到微信
     */
    public static void shareWechat(int shareType, String title, String titleUrl, String text, String url, PlatformActionListener listener) {
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        Platform.ShareParams sp = new Platform.ShareParams();
        // shareType is passed through unchanged, so the caller decides what kind of WeChat message
        // is sent.
        sp.setShareType(shareType);
        sp.setTitle(title);

        sp.setTitleUrl(titleUrl);

        if (url != null && url.startsWith("http")) {
            sp.setImageUrl(url);
        } else if (url != null) {
            sp.setImagePath(url);
        }

        sp.setUrl(titleUrl);
        sp.setText(text);
        sp.setSite("示例应用");
        wechat.setPlatformActionListener(listener); // 设置分享事件回调
        // 执行图文分享
        wechat.share(sp);
    }

    /**
     * 分享到微信
     */
    public static void shareWechat(int shareType, String title, String titleUrl, String text, Bitmap bitmap, PlatformActionListener listener) {
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(shareType);
        sp.setTitle(title);

        sp.setTitleUrl(titleUrl);

        if (bitmap != null) {
            sp.setImageData(bitmap);
        }

        sp.setUrl(titleUrl);
        sp.setText(text);
        sp.setSite("示例应用");
        wechat.setPlatformActionListener(listener); // 设置分享事件回调
        // 执行图文分享
        wechat.share(sp);
    }

	/**
	 * 分享到朋友圈
	 */
	public static void sharepyq(int shareType, String title, String titleUrl,
			String text, String url, PlatformActionListener listener) {
		// The target is the Moments platform, but the parameters are filled exactly as in
		// shareWechat.
		Platform wechat = ShareSDK.getPlatform(WechatMoments.NAME);
		Platform.ShareParams sp = new Platform.ShareParams();
		sp.setShareType(shareType);
		sp.setTitle(title);

		sp.setTitleUrl(titleUrl);

		if (url != null && url.startsWith("http")) {
            sp.setImageUrl(url);
        } else if (url != null) {
			sp.setImagePath(url);
		}

		sp.setUrl(titleUrl);
		sp.setText(text);
        sp.setSite("示例应用");
		wechat.setPlatformActionListener(listener); // 设置分享事件回调
		// 执行图文分享
		wechat.share(sp);
	}

	/**
	 * 分享到朋友圈
	 */
	public static void sharepyq(int shareType, String title, String titleUrl, String text, Bitmap bitmap, PlatformActionListener listener) {
		Platform wechat = ShareSDK.getPlatform(WechatMoments.NAME);
		Platform.ShareParams sp = new Platform.ShareParams();
		sp.setShareType(shareType);
		sp.setTitle(title);

		sp.setTitleUrl(titleUrl);

		if (bitmap != null) {
			sp.setImageData(bitmap);
		}

		sp.setUrl(titleUrl);
		sp.setText(text);
		sp.setSite("示例应用");
		wechat.setPlatformActionListener(listener); // 设置分享事件回调
		// 执行图文分享
		wechat.share(sp);
	}


    /**
     * 无状态栏通式截图
     */
    public static String shotActivityNoBar(Activity activity) {
        // 获取屏幕
        View dView = activity.getWindow().getDecorView();
        // The drawing cache is built before it is read, so getDrawingCache below returns the
        // rendered window.
        dView.buildDrawingCache();
        Rect rect = new Rect();
        dView.getWindowVisibleDisplayFrame(rect);
        // The top of the visible frame is taken as the status-bar height, and the crop starts at
        // that row.
        int statusBarHeight = rect.top;// 状态栏高度
        Display display = activity.getWindowManager().getDefaultDisplay();
        // 获取屏幕宽和高
        int widths = display.getWidth();
        int heights = display.getHeight();
        dView.setDrawingCacheEnabled(true);
        Bitmap bmp = Bitmap.createBitmap(dView.getDrawingCache(), 0,
                statusBarHeight, widths, heights - statusBarHeight);
        // The cache is released once the cropped bitmap has been taken from it.
        dView.destroyDrawingCache();
        // Both screenshot methods write to this same path, so each capture replaces the previous
        // file.
        String path = Environment.getExternalStorageDirectory().getPath()
                + "/fctravle/share_image.jpg";
        // The file is indexed only when it was written. On failure an empty string is returned,
        // never null.
        if (saveBitmapToFile(path, bmp)) {
            AlbumScan(path, activity);
            return path;
        } else {
            return "";
        }
    }


    /**
     * 无状态栏+水印加图片
     */
    public static String showActivityNoBarAddUrl(Activity activity) {
        // 获取屏幕
        View dView = activity.getWindow().getDecorView();
        dView.buildDrawingCache();
        Rect rect = new Rect();
        dView.getWindowVisibleDisplayFrame(rect);
        int statusBarHeight = rect.top;// 状态栏高度
        Display display = activity.getWindowManager().getDefaultDisplay();
        // 获取屏幕宽和高
        int widths = display.getWidth();
        int heights = display.getHeight();
        dView.setDrawingCacheEnabled(true);
        Bitmap bmp = Bitmap.createBitmap(dView.getDrawingCache(), 0,
                statusBarHeight, widths, heights - statusBarHeight);
        // Caching is switched off right after the crop, before the watermark is decoded.
        dView.setDrawingCacheEnabled(false);
        //水印加图片二维码
        Bitmap bmpsy = NBSBitmapFactoryInstrumentation.decodeResource(activity.getResources(),
                R.drawable.ic_mock_share);//加载最底部的水印图片
        // The combined image is taller than the crop by the drawable's height.
        bmp = OneAddOne(bmp, bmpsy, activity);//图片与图片结合
        //水印加图片二维码结束
        String path = Environment.getExternalStorageDirectory().getPath()
                + "/fctravle/share_image.jpg";
        if (saveBitmapToFile(path, bmp)) {
            AlbumScan(path, activity);
            return path;
        } else {
            return "";
        }
    }

    /**
     * 图片加图片
     */
    private static Bitmap OneAddOne(Bitmap bmp1, Bitmap bmp2, Activity activity) {
        // The width comes from the first image only. A wider second image is clipped at the right
        // edge, and a narrower one leaves white space beside it.
        int w = bmp1.getWidth();
        int h = bmp1.getHeight() + bmp2.getHeight();
        // 新位图宽度同第一张图，高度为两张图之和
        Bitmap newb = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas cv = new Canvas(newb);
        Paint mPaint = new Paint();
        mPaint.setColor(activity.getResources().getColor(R.color.white));
        // The whole canvas is filled white first, so any pixel not covered by either bitmap comes
        // out white instead of transparent.
        Rect mSrcRect = new Rect(0, 0, w, h);
        cv.drawRect(mSrcRect, mPaint);
        cv.drawBitmap(bmp1, 0, 0, null);
        // The second image is drawn at y equal to the first image's height, directly below it with
        // no gap.
        cv.drawBitmap(bmp2, 0, bmp1.getHeight(), null);
        return newb;
    }

    /**
     * bitmap to 文件
     */
    public static Boolean saveBitmapToFile(String path, Bitmap bitmap) {
        // An empty or null path, or a null bitmap, returns false without touching the file system.
        if (TextUtils.isEmpty(path) || bitmap == null)
            return false;
        File file = new File(path);
        FileOutputStream fos = null;
        try {
            // Missing parent directories are created first, because createNewFile cannot create
            // them. An existing file is reused, and the FileOutputStream truncates it.
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            fos = new FileOutputStream(file);
            // The image is written as JPEG at quality 100, so any alpha channel is dropped.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            // The stream is closed here and again in finally. A second close on a closed
            // FileOutputStream has no effect.
            fos.close();
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached only when writing failed, because the success path returns true inside the try.
        return false;
    }

    /**
     * 相册扫描
     */
    public static void AlbumScan(String path, Activity activity) {
        // The application context is passed, so the scan is not tied to the activity's lifetime.
        // The callback is null, so the caller is never told when the scan finishes.
        MediaScannerConnection.scanFile(activity.getApplicationContext(),
                new String[]{path}, new String[]{"image/jpeg"},
                null);
    }

}

/*
 * Stand-in for ShareSDK (not served, plain stand-in): a share platform. Nothing is sent anywhere:
 * share() reports onComplete with the shared values to the listener, or onError for a platform
 * ShareSDK does not know.
 */
package cn.sharesdk.framework;

import android.graphics.Bitmap;

import java.util.HashMap;

public class Platform {
    public static final int ACTION_SHARE = 9;
    private final String mName;
    private final boolean mKnown;
    private PlatformActionListener mListener;

    Platform(String name, boolean known) {
        mName = name;
        mKnown = known;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        mListener = listener;
    }

    public void share(ShareParams params) {
        // Without a listener this stub does nothing at all, while ShareSDK still performs the
        // share and only has no one to report the outcome to.
        if (mListener == null) return;
        if (mKnown) mListener.onComplete(this, ACTION_SHARE, new HashMap<>(params.mValues));
        else mListener.onError(this, ACTION_SHARE, new IllegalArgumentException("no share platform " + mName));
    }

    public static class ShareParams {
        final HashMap<String, Object> mValues = new HashMap<>();

        public void setTitle(String title) {
            mValues.put("title", title);
        }

        public void setTitleUrl(String titleUrl) {
            mValues.put("titleUrl", titleUrl);
        }

        public void setText(String text) {
            mValues.put("text", text);
        }

        public void setSite(String site) {
            mValues.put("site", site);
        }

        public void setSiteUrl(String siteUrl) {
            mValues.put("siteUrl", siteUrl);
        }

        public void setShareType(int shareType) {
            mValues.put("shareType", shareType);
        }

        public void setUrl(String url) {
            mValues.put("url", url);
        }

        public void setImageUrl(String imageUrl) {
            mValues.put("imageUrl", imageUrl);
        }

        public void setImagePath(String imagePath) {
            mValues.put("imagePath", imagePath);
        }

        public void setImageData(Bitmap imageData) {
            mValues.put("imageData", imageData);
        }
    }
}

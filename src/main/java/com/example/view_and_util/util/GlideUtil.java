package com.example.view_and_util.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.example.view_and_util.R;

/**
 * Image loading through Glide with the app's placeholders. Radii are in dp.
 */
public class GlideUtil {

    private static final GlideUtil INSTANCE = new GlideUtil();

    private GlideUtil() {
    }

    public static GlideUtil getInstance() {
        return INSTANCE;
    }

    /**
     * A drawable resource, as it is.
     */
    public void into(Context context, int resId, ImageView imageView) {
        GlideApp.with(context).load(resId).into(imageView);
    }

    /**
     * A picture from url, as it is, without placeholder.
     */
    public void into(Context context, String url, ImageView imageView) {
        GlideApp.with(context).load(url).into(imageView);
    }

    /**
     * A picture from url, with the default picture while loading and on failure.
     */
    public void intoDefault(Context context, String url, ImageView imageView) {
        intoOtherDefImage(context, url, imageView, R.drawable.glide_placeholder);
    }

    /**
     * An avatar from url, with the default avatar while loading and on failure. No fade, so
     * rounding image views show it right away.
     */
    public void intoHead(Context context, String url, ImageView imageView) {
        GlideApp.with(context).load(url)
                .placeholder(R.drawable.glide_head_placeholder)
                .error(R.drawable.glide_head_placeholder)
                .dontAnimate()
                .into(imageView);
    }

    /**
     * A picture from url, with defImage while loading and on failure.
     */
    public void intoOtherDefImage(Context context, String url, ImageView imageView, int defImage) {
        GlideApp.with(context).load(url)
                .placeholder(defImage)
                .error(defImage)
                .into(imageView);
    }

    /**
     * A picture from url cropped to fill the view, its corners rounded by radius dp, with the
     * default picture while loading and on failure.
     */
    public void loadRoundImage(Context context, String url, int radius, ImageView imageView) {
        loadRoundImage(context, url, R.drawable.glide_placeholder, radius, imageView);
    }

    /**
     * As {@link #loadRoundImage(Context, String, int, ImageView)} with defImage while loading and
     * on failure; 0 shows nothing then.
     */
    @SuppressWarnings("unchecked")
    public void loadRoundImage(Context context, String url, int defImage, int radius, ImageView imageView) {
        int px = Math.max(1, Math.round(radius * context.getResources().getDisplayMetrics().density));
        GlideApp.with(context).load(url)
                .placeholder(defImage)
                .error(defImage)
                .transform(new CenterCrop(), new RoundedCorners(px))
                .into(imageView);
    }
}

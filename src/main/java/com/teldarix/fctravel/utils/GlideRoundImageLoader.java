/*
 * Banner image loader that casts each path to String and loads it through GlideUtil.loadRoundImage
 * with the ic_defult_ads drawable and the value 6, using the constructor's context; nothing loads
 * when that context is null.
 */
package com.teldarix.fctravel.utils;

import android.content.Context;
import android.widget.ImageView;

import com.example.view_and_util.util.GlideUtil;
import com.teldarix.fctravel.R;
import com.youth.banner.loader.ImageLoader;

public class GlideRoundImageLoader extends ImageLoader {
    Context c;

    public GlideRoundImageLoader(Context c) {
        this.c = c;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        if (c!=null) {
            GlideUtil.getInstance().loadRoundImage(c, (String) path,
                    R.drawable.ic_defult_ads, 6, imageView);
        }
    }
}

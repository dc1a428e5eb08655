/*
 * Banner image loader that hands each image to GlideUtil using the context given to the
 * constructor, not the one passed to displayImage.
 */
package com.teldarix.fctravel.utils;

import android.content.Context;
import android.widget.ImageView;

import com.example.view_and_util.util.GlideUtil;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {
    Context c;

    public GlideImageLoader(Context c) {
        this.c = c;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        if (c!=null) {

            // Integer paths are loaded as resource ids; any other path is cast to String, so it
            // must be a String or null.
            if (path instanceof Integer) {
                GlideUtil.getInstance().into(c, (Integer)path,imageView);
            } else {
                GlideUtil.getInstance().intoDefault(c, (String) path, imageView);
            }
        }
    }
}

/*
 * Fills an image grid from a list of strings. The entry "paizhao" is drawn as the add-photo tile,
 * and every other entry is loaded with Glide as an image source.
 */
package com.teldarix.fctravel.moudle.personal.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.view_and_util.util.GlideApp;
import com.teldarix.fctravel.R;

import java.util.List;

public class GridAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public GridAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView image=helper.getView(R.id.grid_image);
        // The scale type is set in both branches because holders are recycled; otherwise the add
        // tile's FIT_XY could stay on a photo cell, or the reverse.
        if(item.equals("paizhao")){
            image.setScaleType(ImageView.ScaleType.FIT_XY);
            helper.setImageResource(R.id.grid_image,R.drawable.ic_image_add);
        }else{
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Shows default_error while loading and if loading fails, and crops the image to fill
            // the cell.
            GlideApp.with(mContext).load(item)
                    .placeholder(R.drawable.default_error)
                    .error(R.drawable.default_error)
                    .centerCrop()
                    .into(image);
        }
    }
}

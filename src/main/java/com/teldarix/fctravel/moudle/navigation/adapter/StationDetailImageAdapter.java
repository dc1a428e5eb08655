/*
 * Shows each image path string of a station's detail in its own row. The path is loaded through
 * GlideUtil with corner argument 20 and, unlike the station list adapters, no placeholder
 * argument.
 */
package com.teldarix.fctravel.moudle.navigation.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.view_and_util.util.GlideUtil;
import com.teldarix.fctravel.R;

import java.util.List;

public class StationDetailImageAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public StationDetailImageAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView iv_station_detail = helper.getView(R.id.iv_station_detail);
        GlideUtil.getInstance().loadRoundImage(mContext,item,20,iv_station_detail);
    }
}

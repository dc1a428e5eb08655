/*
 * Shows the right column of the city picker: each row has a name, an optional distance and a check
 * mark for the chosen region. The chosen region comes from updataRegionId, and convert compares it
 * with each row's region id.
 */
package com.teldarix.fctravel.moudle.carstore.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.moudle.carstore.model.SelectCityBean;

import java.util.List;

public class RightMenuAdapter extends BaseQuickAdapter<SelectCityBean.InfoBean.SecondInfoBean, BaseViewHolder> {
    /**
     * Empty by default, so no row is marked until a region id is supplied.
     */
    private String regionId = "";

    public RightMenuAdapter(int layoutResId, @Nullable List<SelectCityBean.InfoBean.SecondInfoBean> data) {
        super(layoutResId, data);
    }

    /**
     * Only stores the id; the list does not redraw until the caller notifies the adapter.
     */
    public void updataRegionId(String regionId) {
        this.regionId = regionId;
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectCityBean.InfoBean.SecondInfoBean item) {

        if (!TextUtils.isEmpty(regionId) && TextUtils.equals(regionId, item.getRegion_id())) {
            helper.setTextColor(R.id.tv_right_menu_name, mContext.getResources().getColor(R.color.colorPrimary));
            helper.setVisible(R.id.iv_city_select, true);
        } else {
            helper.setTextColor(R.id.tv_right_menu_name, mContext.getResources().getColor(R.color.text_color));
            helper.setGone(R.id.iv_city_select, false);
        }

        TextView view = helper.getView(R.id.tv_distance);
        // A row with a null or empty distance hides the distance view instead of showing a blank.
        if (TextUtils.isEmpty(item.getDistance())) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setText(item.getDistance());
        }
        helper.setText(R.id.tv_right_menu_name, item.getName());
    }
}

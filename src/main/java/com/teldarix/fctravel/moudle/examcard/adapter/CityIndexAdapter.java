/*
 * Renders a city list in which each entry is either a letter index header or a city name, choosing
 * by the entry's short name and toggling two views in the same row layout.
 */
package com.teldarix.fctravel.moudle.examcard.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.view_and_util.util.RegexUtils;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.moudle.examcard.model.IndexCityBean;

import java.util.List;

public class CityIndexAdapter extends BaseQuickAdapter<IndexCityBean.CityListBean, BaseViewHolder>  {
    public CityIndexAdapter(int layoutResId, @Nullable List<IndexCityBean.CityListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexCityBean.CityListBean item) {

        TextView tvIndex = (TextView) helper.getView(R.id.tv_index);
        RelativeLayout rlCity = (RelativeLayout) helper.getView(R.id.rl_city);
        TextView tvIndexCityName = (TextView) helper.getView(R.id.tv_index_city_name);

        // An entry counts as a header only when its short name has exactly one character and
        // passes RegexUtils.checkLetter, and any other name shows as a city. The short name must
        // not be null, since length() is called on it.
        if (item.getShort_name().length() == 1 && RegexUtils.checkLetter(item.getShort_name())) {
            rlCity.setVisibility(View.GONE);
            tvIndex.setVisibility(View.VISIBLE);
            tvIndex.setText(item.getShort_name());
        } else {
            tvIndex.setVisibility(View.GONE);
            rlCity.setVisibility(View.VISIBLE);
            tvIndexCityName.setText(item.getShort_name());
        }
    }


}

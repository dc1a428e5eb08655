/*
 * Fills one list row per ActivityBean with its title, a begin-end time range and an expired
 * marker. BaseQuickAdapter inflates the layout given to the constructor and calls convert for each
 * row it binds.
 */
package com.teldarix.fctravel.moudle.car.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.moudle.car.model.ActivityBean;

import java.util.List;

public class ActivityAdapter extends BaseQuickAdapter<ActivityBean,BaseViewHolder> {
    public ActivityAdapter(int layoutResId, @Nullable List<ActivityBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityBean item) {
        helper.setText(R.id.tv_activity_theme,item.getTitle());
        helper.setText(R.id.tv_activity_time,item.getBegin_time()+"-"+item.getEnd_time());
        // The marker shows only when is_expires equals 1, and any other value hides it.
        helper.setVisible(R.id.iv_expired,item.getIs_expires()==1);

    }
}

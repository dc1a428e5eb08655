/*
 * Binds carbon record rows: name, time and amount. Entries of type 6 are shown in red with the raw
 * value, and every other type is shown in the primary colour with a "+" prefix.
 */
package com.teldarix.fctravel.moudle.personal.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.model.CarBonBean;

import java.util.List;

public class FenHongAdapter extends BaseQuickAdapter<CarBonBean.ListBean, BaseViewHolder> {

    public FenHongAdapter(int layoutResId, @Nullable List<CarBonBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarBonBean.ListBean item) {
        // Both the colour and the prefix depend on type != 6. For example, carbon "5" of type 1
        // shows as "+5", while type 6 shows "5" as it is.
        helper.setText(R.id.tv_bon_title, item.getName())
                .setText(R.id.tv_bon_time, item.getOrder_time())
                .setTextColor(R.id.tv_bon_num,item.getType()!=6?mContext.getResources().getColor(R.color.fc_colorPrimary):mContext.getResources().getColor(R.color.red))
                .setText(R.id.tv_bon_num, item.getType()!=6?"+" + item.getCarbon():item.getCarbon());
    }
}

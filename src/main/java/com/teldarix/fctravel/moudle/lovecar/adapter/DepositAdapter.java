/*
 * Fills each deposit row from a DetailMoneyModel.ListBean with the amount text and colour, the
 * creation time and the source name.
 */
package com.teldarix.fctravel.moudle.lovecar.adapter;

import android.content.res.Resources;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.moudle.lovecar.model.DetailMoneyModel;

import java.util.List;

public class DepositAdapter extends BaseQuickAdapter<DetailMoneyModel.ListBean,BaseViewHolder> {


    public DepositAdapter(int layoutResId, @Nullable List<DetailMoneyModel.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailMoneyModel.ListBean item) {

        // Source 2 is the only value tested. It shows the amount unchanged in red, while any other
        // source shows a leading plus in the primary colour; for example, amount 50 with source 1
        // shows "+50".
        helper.setText(R.id.dep_money,item.getSource() == 2? item.getAmount() : "+"+item.getAmount())
              .setTextColor(R.id.dep_money,item.getSource()==2?mContext.getResources().getColor(R.color.red):
                mContext.getResources().getColor(R.color.fc_colorPrimary))
              .setText(R.id.dep_time,item.getCreate_time())
                .setText(R.id.dep_title,item.getSourceName());

    }
}

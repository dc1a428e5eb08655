/*
 * Fills each management-fee row from a DetailMoneyModel.ListBean with a signed amount, the
 * validity period and the creation time, using the same sign rule as the other two adapters.
 */
package com.teldarix.fctravel.moudle.lovecar.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.moudle.lovecar.model.DetailMoneyModel;

import java.util.List;

public class ManageAdapter extends BaseQuickAdapter<DetailMoneyModel.ListBean,BaseViewHolder> {


    public ManageAdapter(int layoutResId, @Nullable List<DetailMoneyModel.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailMoneyModel.ListBean item) {

        // Unlike the deposit row, this row leaves the amount colour to the layout. A null begin or
        // end time prints as "null".
        helper.setText(R.id.man_money,item.getSource() == 2? item.getAmount() : "+"+item.getAmount())
              .setText(R.id.man_time,"有效期："+item.getBegin_time()+"-"+item.getEnd_time())
              .setText(R.id.man_creat_time,item.getCreate_time());

    }
}

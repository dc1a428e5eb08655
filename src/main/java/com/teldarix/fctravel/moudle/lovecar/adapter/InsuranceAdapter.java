/*
 * Fills each insurance row from a DetailMoneyModel.ListBean with a title, a signed amount, the
 * validity period and the creation time.
 */
package com.teldarix.fctravel.moudle.lovecar.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.moudle.lovecar.model.DetailMoneyModel;

import java.util.List;

public class InsuranceAdapter extends BaseQuickAdapter<DetailMoneyModel.ListBean,BaseViewHolder> {


    public InsuranceAdapter(int layoutResId, @Nullable List<DetailMoneyModel.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailMoneyModel.ListBean item) {

        // The parts are joined by string concatenation, so a null company, content or date prints
        // as "null". The amount gets a "+" unless source is 2, so "30" becomes "+30".
        helper.setText(R.id.ins_title, item.getCompany()+"-"+item.getContent())
              .setText(R.id.ins_money,item.getSource() == 2? item.getAmount() : "+"+item.getAmount())
              .setText(R.id.ins_time,"有效期："+item.getBegin_time()+"-"+item.getEnd_time())
              .setText(R.id.ins_creat_time,item.getCreate_time());


    }
}

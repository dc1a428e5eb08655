/*
 * Binds charging records: station, status text, amount, and start and end times. The status colour
 * is the primary colour only for a completed payment.
 */
package com.teldarix.fctravel.moudle.personal.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.moudle.personal.model.MyCharge;

import java.util.List;

/**
 * 我的充电
 */

public class MyChargeAdapter extends BaseQuickAdapter<MyCharge,BaseViewHolder> {
    public MyChargeAdapter(int layoutResId, @Nullable List<MyCharge> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCharge item) {
        helper.setText(R.id.tv_tld_name, item.getStaName())
                .setText(R.id.tv_tld_state, item.getStatus())
                .setText(R.id.tv_tld_money, item.getTotalTaxInPrice())
                .setText(R.id.tv_tld_start_time, item.getBeginTime())
                .setText(R.id.tv_tld_end_time, item.getEndTime());
                // Compares the server's status text exactly. Only "支付成功" gets the primary colour
                // and any other text is grey. The status must not be null, because equals is
                // called on it.
                if(item.getStatus().equals("支付成功")){
                    helper.setTextColor(R.id.tv_tld_state,mContext.getResources().getColor(R.color.fc_colorPrimary));
                }else{
                    helper.setTextColor(R.id.tv_tld_state,mContext.getResources().getColor(R.color.text_gray_color));
                }
    }
}

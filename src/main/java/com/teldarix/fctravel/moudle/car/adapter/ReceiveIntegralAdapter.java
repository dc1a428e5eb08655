/*
 * Lists IntegralBean rows with striped backgrounds, showing each row's creation time, view count
 * and integral amount, and colors the amount by status.
 */
package com.teldarix.fctravel.moudle.car.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.model.IntegralBean;

import java.util.List;

public class ReceiveIntegralAdapter extends BaseQuickAdapter<IntegralBean, BaseViewHolder> {
    public ReceiveIntegralAdapter(int layoutResId, @Nullable List<IntegralBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralBean item) {
        //偶数position 设置背景色
        if (helper.getAdapterPosition()%2==0){
            // Even adapter positions get adapter_bg and odd ones white, e.g. 0 and 2 tinted, 1
            // white; both branches set a color because rows are recycled.
            helper.setBackgroundColor(R.id.ll_receive,mContext.getResources().getColor(R.color.adapter_bg));
        }else {
            helper.setBackgroundColor(R.id.ll_receive,mContext.getResources().getColor(R.color.white));
        }
        // Numbers get text suffixes, e.g. pv 5 shows "5次" and integral 20 shows "20C".
        helper.setText(R.id.tv_share_time,item.getCreate_time())
                .setText(R.id.tv_share_count,String.valueOf(item.getPv())+"次")
                .setText(R.id.tv_share_integral,item.getIntegral()+"C");
        // Status 0 uses fc_colorPrimary; any other status value, not just 1, grays the amount.
        if (item.getStatus()==0){
            helper.setTextColor(R.id.tv_share_integral,mContext.getResources().getColor(R.color.fc_colorPrimary));
        }else {
            helper.setTextColor(R.id.tv_share_integral,mContext.getResources().getColor(R.color.text_gray_color));
        }
    }
}

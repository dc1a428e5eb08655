/*
 * Renders event-center rows from BillBean: title, reward amount, an activity time line and a
 * status image. convert runs for each row and picks the status drawable from the item's status.
 */
package com.teldarix.fctravel.moudle.car.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.moudle.car.model.BillBean;

import java.util.List;

/**车队模块活动中心
 *
 */

public class EventCenterBillAdapter extends BaseQuickAdapter<BillBean,BaseViewHolder>{

    public EventCenterBillAdapter(int layoutResId, @Nullable List<BillBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillBean item) {
        helper.setText(R.id.tv_bill_item_title,item.getTitle());
        helper.setText(R.id.tv_reward_amout,item.getReward_amount());
        helper.setText(R.id.tv_bill_activity_time,"活动时间："+item.getBegin_time()+"至"+item.getEnd_time());
        // Status 0, 1 and 2 map to the wait, starting and end images. Any other value sets
        // nothing, so a recycled row keeps the image it showed before.
        switch (item.getStatus()){
            case 0:
                helper.setBackgroundRes(R.id.iv_bill_status,R.drawable.ic_bill_status_wait);
                break;
            case 1:
                helper.setBackgroundRes(R.id.iv_bill_status,R.drawable.ic_bill_status_starting);
                break;
            case 2:
                helper.setBackgroundRes(R.id.iv_bill_status,R.drawable.ic_bill_status_end);
                break;
        }
    }
}

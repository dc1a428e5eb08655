/*
 * Renders the user's own posting records: activity title, begin-end time, post time, post text, an
 * image loaded through GlideUtil, and a status icon. Taps on tv_my_bill_record_fx go to the
 * adapter's child click listener instead of being handled here.
 */
package com.teldarix.fctravel.moudle.car.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.view_and_util.util.GlideUtil;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.moudle.car.model.MyBillRecordBean;

import java.util.List;

/**发帖赛 -- 我的发帖记录
 *
 */

public class MyBillRecordAdapter extends BaseQuickAdapter<MyBillRecordBean,BaseViewHolder> {

    public MyBillRecordAdapter(int layoutResId, @Nullable List<MyBillRecordBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyBillRecordBean item) {
        helper.setText(R.id.tv_my_bill_record_hdzt,item.getTitle());
        helper.setText(R.id.tv_my_bill_record_hdsj,item.getBegin_time()+"-"+item.getEnd_time());
        helper.setText(R.id.tv_my_bill_record_fbsj,item.getCreate_time());
        helper.setText(R.id.tv_my_bill_record_wdfb,item.getWords());
        helper.addOnClickListener(R.id.tv_my_bill_record_fx);
        GlideUtil.getInstance().intoDefault(mContext,item.getPic_url(),(ImageView) helper.getView(R.id.iv_my_bill_record_img));
        // Status 1 and 2 choose the status icon; other values, such as 0, clear it.
        switch (item.getStatus()){
            case 1:
                helper.setBackgroundRes(R.id.iv_my_bill_status,R.drawable.ic_bill_yjl);
                break;
            case 2:
                helper.setBackgroundRes(R.id.iv_my_bill_status,R.drawable.ic_bill_yhcg);
                break;
            default:
                // Resource id 0 removes the background, so a recycled row does not keep the
                // previous item's icon.
                helper.setBackgroundRes(R.id.iv_my_bill_status,0);
                break;
        }
    }
}

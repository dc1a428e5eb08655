/*
 * Binds appointment steps into a vertical timeline row: connector lines above and below a node,
 * the step title, and a status label whose text, colour and node style follow the review status.
 * BaseQuickAdapter calls convert once per bound row with a recycled holder, so every view that
 * convert touches is set again on each pass.
 */
package com.teldarix.fctravel.moudle.examcard.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.moudle.examcard.model.AppointmentInfoBean;

import java.util.List;

public class AppointmentAdapter extends BaseQuickAdapter<AppointmentInfoBean, BaseViewHolder> {

    public AppointmentAdapter(int layoutResId, @Nullable List<AppointmentInfoBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, AppointmentInfoBean item) {

        // Both lines are shown first because the holder is recycled, and a holder that last sat at
        // position 0 would otherwise keep its top line hidden. Since the checks below are else-if,
        // a list of one item hides only the top line.
        helper.setVisible(R.id.view_connect_line_top, true)
              .setVisible(R.id.view_connect_line_bottom, true);
        if(helper.getLayoutPosition() == 0){
            // 隐藏第一个节点上面的线
            helper.setVisible(R.id.view_connect_line_top, false);
        }else if(helper.getLayoutPosition() == getData().size() -1){
            // 隐藏最后一个节点下面的线
            helper.setVisible(R.id.view_connect_line_bottom, false);
        }

        helper.setText(R.id.tv_info_name, item.getTitle());
        // Statuses 0 and 1 use the single centre point, while 2 and 3 swap to the double point and
        // give it a green or red background. A status outside 0 to 3 matches no case, so those
        // views keep what the recycled holder last showed.
        switch (item.getReviewStatus()){
            case 0:
                // 去上传
                helper.setGone(R.id.view_center_point, true)
                      .setGone(R.id.view_center_double_point, false)
                      .setText(R.id.tv_info_result, "去上传")
                      .setTextColor(R.id.tv_info_result, mContext.getResources().getColor(R.color.auth_text));
                break;
            case 1:
                // 已上传
                helper.setGone(R.id.view_center_point, true)
                      .setGone(R.id.view_center_double_point, false)
                      .setText(R.id.tv_info_result, "已上传")
                      .setTextColor(R.id.tv_info_result, mContext.getResources().getColor(R.color.study_text));
                break;
            case 2:
                // 已完成
                helper.setGone(R.id.view_center_point, false)
                      .setGone(R.id.view_center_double_point, true)
                      .setText(R.id.tv_info_result, "已完成")
                      .setBackgroundRes(R.id.view_center_double_point, R.drawable.bg_double_circle_green)
                      .setTextColor(R.id.tv_info_result, mContext.getResources().getColor(R.color.text_gray_color));
                break;
            case 3:
                // 重新上传
                helper.setGone(R.id.view_center_point, false)
                      .setGone(R.id.view_center_double_point, true)
                      .setText(R.id.tv_info_result, "重新上传")
                      .setBackgroundRes(R.id.view_center_double_point, R.drawable.bg_double_circle_red)
                      .setTextColor(R.id.tv_info_result, mContext.getResources().getColor(R.color.red));
                break;
        }
    }
}

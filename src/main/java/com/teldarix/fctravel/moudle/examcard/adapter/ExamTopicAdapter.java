/*
 * Draws the numbered answer-sheet cells for an exam, one TopicBean per cell. Each bind reads the
 * "skin_type" preference through SPUtils, with 0 as the default, then picks text colour and
 * background from that skin and from whether the topic is the current one or already answered.
 * Because the preference is read inside convert, a changed skin reaches only rows bound after the
 * change.
 */
package com.teldarix.fctravel.moudle.examcard.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.model.TopicBean;
import com.teldarix.fctravel.utils.SPUtils;

import java.util.List;

public class ExamTopicAdapter extends BaseQuickAdapter<TopicBean, BaseViewHolder> {
    public ExamTopicAdapter(int layoutResId, @Nullable List<TopicBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicBean item) {
        TextView tvNumber = helper.getView(com.teldarix.fctravel.R.id.tv_number);

        // Appending an empty string makes the value a String, so the text overload of setText is
        // used.
        tvNumber.setText(item.getNum()  + "");
        boolean isCurrent = item.isCurrent();
        boolean isHaveDone = item.isHaveDone();
        // Skins 0 and 1 share identical styling and 2 has its own. Any other value sets nothing,
        // leaving the recycled cell's previous look.
        switch ((int) SPUtils.get(mContext, "skin_type", 0)) {
            case 0:
                // The current flag is checked before the answered flag, so a cell that is both
                // current and answered shows the current style.
                if (isCurrent) {
                    tvNumber.setTextColor(mContext.getResources().getColor(R.color.gray));
                    tvNumber.setBackgroundResource(R.drawable.bg_topic_current);
                }else if(isHaveDone){
                    tvNumber.setTextColor(mContext.getResources().getColor(R.color.gray));
                    tvNumber.setBackgroundResource(R.drawable.bg_topic_current_two);
                }else {
                    tvNumber.setTextColor(mContext.getResources().getColor(R.color.gray));
                    tvNumber.setBackgroundResource(R.drawable.bg_topic_no);
                }
                break;
            case 1:
                if (isCurrent) {
                    tvNumber.setTextColor(mContext.getResources().getColor(R.color.gray));
                    tvNumber.setBackgroundResource(R.drawable.bg_topic_current);
                }else if(isHaveDone){
                    tvNumber.setTextColor(mContext.getResources().getColor(R.color.gray));
                    tvNumber.setBackgroundResource(R.drawable.bg_topic_current_two);
                }else {
                    tvNumber.setTextColor(mContext.getResources().getColor(R.color.gray));
                    tvNumber.setBackgroundResource(R.drawable.bg_topic_no);
                }
                break;
            case 2:
                // 夜间模式
                if (isCurrent) {
                    tvNumber.setTextColor(mContext.getResources().getColor(R.color.text_gray_color));
                    tvNumber.setBackgroundResource(R.drawable.bg_topic_current_night);
                }else if(isHaveDone){
                    tvNumber.setTextColor(mContext.getResources().getColor(R.color.text_gray_color));
                    tvNumber.setBackgroundResource(R.drawable.bg_topic_current_night);
                }else {
                    tvNumber.setTextColor(mContext.getResources().getColor(R.color.text_gray_color));
                    tvNumber.setBackgroundResource(R.drawable.bg_exam_topic_no_night);
                }
                break;
        }
    }
}

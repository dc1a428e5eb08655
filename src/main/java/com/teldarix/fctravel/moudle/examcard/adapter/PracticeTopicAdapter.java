/*
 * Draws the numbered cells of a practice answer sheet, where each cell shows whether its topic is
 * current and whether it was answered right or wrong. The skin comes from the "skin_type"
 * preference via SPUtils on every bind, defaulting to 0. Within a skin, a base style is set from
 * the current flag and is then overwritten by the right and wrong flags in turn, so the last
 * matching assignment decides the look.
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

public class PracticeTopicAdapter extends BaseQuickAdapter<TopicBean, BaseViewHolder> {

    public PracticeTopicAdapter(int layoutResId, @Nullable List<TopicBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicBean item) {
        TextView tvNumber = helper.getView(R.id.tv_number);
        // Concatenation with an empty string yields a String, which keeps setText on its text
        // overload.
        tvNumber.setText(item.getNum()  + "");
        boolean isCurrent = item.isCurrent();
        boolean isOk = item.isOk();
        boolean isWrong = item.isWrong();
        // Skins 0 and 1 apply identical styles and 2 is the night set. Any other value sets
        // nothing, leaving the recycled cell as it was.
        switch ((int) SPUtils.get(mContext, "skin_type", 0)) {
            case 0:
                // Current cells use the _check variants of the right and wrong backgrounds, and
                // other cells use the plain ones. For example, in skin 0 a current cell with isOk
                // true and isWrong false ends with the primary colour text and bg_topic_ok_check.
                // If isWrong were also true, the red text and bg_topic_wrong_check would replace
                // it.
                if (isCurrent) {
                    tvNumber.setTextColor(mContext.getResources().getColor(R.color.gray));
                    tvNumber.setBackgroundResource(R.drawable.bg_topic_current);
                    if(isOk){
                        tvNumber.setTextColor(mContext.getResources().getColor(R.color.fc_colorPrimary));
                        tvNumber.setBackgroundResource(R.drawable.bg_topic_ok_check);
                    }
                    // Because it comes after the right-answer check, this style wins when both
                    // flags are true.
                    if(isWrong){
                        tvNumber.setTextColor(mContext.getResources().getColor(R.color.red));
                        tvNumber.setBackgroundResource(R.drawable.bg_topic_wrong_check);
                    }
                }else {
                    tvNumber.setTextColor(mContext.getResources().getColor(R.color.gray));
                    tvNumber.setBackgroundResource(R.drawable.bg_topic_no);
                    if(isOk){
                        tvNumber.setTextColor(mContext.getResources().getColor(R.color.fc_colorPrimary));
                        tvNumber.setBackgroundResource(R.drawable.bg_topic_ok);
                    }
                    if(isWrong){
                        tvNumber.setTextColor(mContext.getResources().getColor(R.color.red));
                        tvNumber.setBackgroundResource(R.drawable.bg_topic_wrong);
                    }
                }
                break;
            case 1:
                if (isCurrent) {
                    tvNumber.setTextColor(mContext.getResources().getColor(R.color.gray));
                    tvNumber.setBackgroundResource(R.drawable.bg_topic_current);
                    if(isOk){
                        tvNumber.setTextColor(mContext.getResources().getColor(R.color.fc_colorPrimary));
                        tvNumber.setBackgroundResource(R.drawable.bg_topic_ok_check);
                    }
                    if(isWrong){
                        tvNumber.setTextColor(mContext.getResources().getColor(R.color.red));
                        tvNumber.setBackgroundResource(R.drawable.bg_topic_wrong_check);
                    }
                }else {
                    tvNumber.setTextColor(mContext.getResources().getColor(R.color.gray));
                    tvNumber.setBackgroundResource(R.drawable.bg_topic_no);
                    if(isOk){
                        tvNumber.setTextColor(mContext.getResources().getColor(R.color.fc_colorPrimary));
                        tvNumber.setBackgroundResource(R.drawable.bg_topic_ok);
                    }
                    if(isWrong){
                        tvNumber.setTextColor(mContext.getResources().getColor(R.color.red));
                        tvNumber.setBackgroundResource(R.drawable.bg_topic_wrong);
                    }
                }
                break;
            case 2:
                // 夜间模式
                if (isCurrent) {
                    tvNumber.setTextColor(mContext.getResources().getColor(R.color.text_gray_color));
                    tvNumber.setBackgroundResource(R.drawable.bg_topic_current_night);
                    if(isOk){
                        tvNumber.setTextColor(mContext.getResources().getColor(R.color.green_dark));
                        tvNumber.setBackgroundResource(R.drawable.bg_topic_ok_check_night);
                    }
                    if(isWrong){
                        tvNumber.setTextColor(mContext.getResources().getColor(R.color.exam_clean_red_night));
                        tvNumber.setBackgroundResource(R.drawable.bg_topic_wrong_check_night);
                    }
                }else {
                    // An unanswered, non-current cell keeps text_gray_color on
                    // bg_exam_topic_no_night, the same background the exam sheet uses for
                    // unanswered night cells.
                    tvNumber.setTextColor(mContext.getResources().getColor(R.color.text_gray_color));
                    tvNumber.setBackgroundResource(R.drawable.bg_exam_topic_no_night);
                    if(isOk){
                        tvNumber.setTextColor(mContext.getResources().getColor(R.color.exam_colorPrimary_night));
                        tvNumber.setBackgroundResource(R.drawable.bg_topic_ok_night);
                    }
                    if(isWrong){
                        tvNumber.setTextColor(mContext.getResources().getColor(R.color.exam_clean_red_night));
                        tvNumber.setBackgroundResource(R.drawable.bg_topic_wrong_night);
                    }
                }
                break;
        }
    }
}

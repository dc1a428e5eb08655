/*
 * Draws each TopicBean as a numbered cell in an exam's question grid, styled by whether it is the
 * current question or has already been answered.
 */
package com.teldarix.fctravel.moudle.practice.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.model.TopicBean;

import java.util.List;

/**
 * 考试的题目的adapter
 */
public class ExaminationTopicAdapter extends BaseQuickAdapter<TopicBean, BaseViewHolder> {


    public ExaminationTopicAdapter(int layoutResId, @Nullable List<TopicBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicBean item) {
        TextView textView = helper.getView(R.id.tv_number);
        textView.setText(""+item.getNum());
        boolean current = item.isCurrent();
        boolean haveDone = item.isHaveDone();
        // The current flag wins over haveDone, so a current question that is already answered
        // still gets bg_topic_current; only non-current cells are split into answered and
        // unanswered backgrounds, and the text stays gray in all three cases.
        if(current){
            textView.setTextColor(mContext.getResources().getColor(R.color.gray));
            textView.setBackgroundResource(R.drawable.bg_topic_current);
        }else {
            if(haveDone){
                textView.setTextColor(mContext.getResources().getColor(R.color.gray));
                textView.setBackgroundResource(R.drawable.bg_topic_current_two);
            }else{
                textView.setTextColor(mContext.getResources().getColor(R.color.gray));
                textView.setBackgroundResource(R.drawable.bg_topic_no);
            }
        }
    }
}

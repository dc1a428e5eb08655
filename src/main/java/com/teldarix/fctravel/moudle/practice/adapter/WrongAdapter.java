/*
 * Draws each TopicBean as a numbered cell in a grid of wrongly answered questions, so every cell
 * has red text.
 */
package com.teldarix.fctravel.moudle.practice.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.model.TopicBean;

import java.util.List;

public class WrongAdapter extends BaseQuickAdapter<TopicBean, BaseViewHolder> {

    public WrongAdapter(int layoutResId, @Nullable List<TopicBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicBean item) {
        TextView textView = helper.getView(R.id.tv_number);
        textView.setText(""+item.getNum());
        boolean current = item.isCurrent();
        item.isOk();
        item.isWrong();
        // Only current changes the style: the current question gets the bg_topic_wrong_check
        // background and every other one gets bg_topic_wrong.
        if(current){
            textView.setTextColor(mContext.getResources().getColor(R.color.red));
            textView.setBackgroundResource(R.drawable.bg_topic_wrong_check);
        }else {
            textView.setTextColor(mContext.getResources().getColor(R.color.red));
            textView.setBackgroundResource(R.drawable.bg_topic_wrong);
        }
    }
}

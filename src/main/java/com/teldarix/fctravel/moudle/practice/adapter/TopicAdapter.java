/*
 * Draws each TopicBean as a numbered cell in a practice question grid, colored by whether it is
 * current and whether it was answered right or wrong.
 */
package com.teldarix.fctravel.moudle.practice.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.model.TopicBean;

import java.util.List;

public class TopicAdapter extends BaseQuickAdapter<TopicBean, BaseViewHolder> {

    public TopicAdapter(int layoutResId, @Nullable List<TopicBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicBean item) {
        TextView textView = helper.getView(R.id.tv_number);
        textView.setText(""+item.getNum());
        boolean current = item.isCurrent();
        boolean ok = item.isOk();
        boolean wrong = item.isWrong();
        // Each branch first sets a neutral gray style, then lets ok and wrong override it; wrong
        // is applied last, so it wins when both flags are true.
        if(current){
            textView.setTextColor(mContext.getResources().getColor(R.color.gray));
            textView.setBackgroundResource(R.drawable.bg_topic_current);
            // Current cells use the _check variants: a current correct answer gets fc_colorPrimary
            // text on bg_topic_ok_check, while a non-current correct one gets bg_topic_ok.
            if(ok){
                textView.setTextColor(mContext.getResources().getColor(R.color.fc_colorPrimary));
                textView.setBackgroundResource(R.drawable.bg_topic_ok_check);
            }
            if(wrong){
                textView.setTextColor(mContext.getResources().getColor(R.color.red));
                textView.setBackgroundResource(R.drawable.bg_topic_wrong_check);
            }
        }else {
            textView.setTextColor(mContext.getResources().getColor(R.color.gray));
            textView.setBackgroundResource(R.drawable.bg_topic_no);
            if(ok){
                textView.setTextColor(mContext.getResources().getColor(R.color.fc_colorPrimary));
                textView.setBackgroundResource(R.drawable.bg_topic_ok);
            }
            if(wrong){
                textView.setTextColor(mContext.getResources().getColor(R.color.red));
                textView.setBackgroundResource(R.drawable.bg_topic_wrong);
            }
        }
    }
}

/*
 * Shows one past exam result per row: the score with a unit suffix, the time used, the creation
 * time and the title, with the title coloured by score.
 */
package com.teldarix.fctravel.moudle.examcard.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.moudle.examcard.model.ExamCountBean;

import java.util.List;

public class CountExamAdapter extends BaseQuickAdapter<ExamCountBean, BaseViewHolder> {

    public CountExamAdapter(int layoutResId, @Nullable List<ExamCountBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamCountBean item) {

        helper.setText(R.id.tv_count_item_score, item.getScore() + "分");
        helper.setText(R.id.tv_count_item_use_time, item.getUse_time());
        helper.setText(R.id.tv_count_item_create_time, item.getCreate_time());
        helper.setText(R.id.tv_count_item_title, item.getTitle());

        // The threshold is inclusive, so a score of 80 takes the first colour and 79 takes the
        // second. Both branches set the colour, so a recycled row never keeps a stale one.
        if(item.getScore() >= 80){
            helper.setTextColor(R.id.tv_count_item_title, Color.parseColor("#FFA502"));
        }else {
            helper.setTextColor(R.id.tv_count_item_title, Color.parseColor("#FF4757"));
        }
    }
}

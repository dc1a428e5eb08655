/*
 * Fills a chapter practice row with the chapter title, the question count followed by a fixed
 * practice label, and a running number.
 */
package com.teldarix.fctravel.moudle.examcard.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.moudle.examcard.model.ChapterPracticeBean;

import java.util.List;

public class ChapterAdapter extends BaseQuickAdapter<ChapterPracticeBean, BaseViewHolder> {


    public ChapterAdapter(int layoutResId, @Nullable List<ChapterPracticeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChapterPracticeBean item) {
        helper.setText(R.id.tv_chapter_item_title, item.getTitle());
        helper.setText(R.id.tv_chapter_item_content, item.getQuestion_num() + "题 顺序练习");
        // The number is the layout position plus one, so the row at position 0 shows 1.
        helper.setText(R.id.tv_chapter_item_index, String.valueOf(helper.getLayoutPosition() + 1));
    }
}

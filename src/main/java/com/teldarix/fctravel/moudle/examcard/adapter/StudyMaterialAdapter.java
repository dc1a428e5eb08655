/*
 * Lists study material titles with a running number, binding rows only when built with
 * TYPE_MATERIAL.
 */
package com.teldarix.fctravel.moudle.examcard.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.moudle.examcard.model.StudyMaterialBean;

import java.util.List;

public class StudyMaterialAdapter extends BaseQuickAdapter<StudyMaterialBean, BaseViewHolder>{

    public static final int TYPE_MATERIAL = 0;
    public static final int TYPE_CHAPTER = 1;
    /**
     * Set once in the constructor; there is no setter.
     */
    private int type = TYPE_MATERIAL;

    public StudyMaterialAdapter(int layoutResId, @Nullable List<StudyMaterialBean> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, StudyMaterialBean item) {

        // For TYPE_CHAPTER, or any other value, convert binds nothing, so rows show the layout's
        // defaults. In material mode the content line is hidden and the index is the position plus
        // one.
        if(type == TYPE_MATERIAL){
            helper.setGone(R.id.tv_chapter_item_content, false);
            helper.setText(R.id.tv_chapter_item_title, item.getTitle());
            helper.setText(R.id.tv_chapter_item_index, String.valueOf(helper.getLayoutPosition() + 1));
        }
    }
}

/*
 * Binds each string in the list into the tv_num text view of the row layout given at construction,
 * while BaseQuickAdapter manages the list and view holders.
 */
package com.teldarix.fctravel.moudle.personal.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldarix.fctravel.R;

import java.util.List;

public class NumAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    public NumAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_num,item);
    }
}

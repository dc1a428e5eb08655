/*
 * Binds mileage records to a row: title, creation time, and distance with a "km" suffix, so 12.5
 * shows as "12.5km". It reuses the tv_bon_* view ids.
 */
package com.teldarix.fctravel.moudle.personal.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.model.LichengRecord;

import java.util.List;

public class MileageAdapter extends BaseQuickAdapter<LichengRecord,BaseViewHolder> {
    public MileageAdapter(int layoutResId, @Nullable List<LichengRecord> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LichengRecord item) {
        helper.setText(R.id.tv_bon_title, item.getTitle())
                .setText(R.id.tv_bon_time, item.getCreate_time())
                .setText(R.id.tv_bon_num, item.getLicheng() + "km");
    }
}

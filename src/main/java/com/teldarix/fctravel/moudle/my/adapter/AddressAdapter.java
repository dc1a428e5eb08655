/*
 * Fills an address list from maps, showing each map's "name" entry in tv_address. The row whose
 * name equals the one passed to the constructor is drawn in red, and every other row uses
 * text_color.
 */
package com.teldarix.fctravel.moudle.my.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldarix.fctravel.R;

import java.util.List;
import java.util.Map;

public class AddressAdapter extends BaseQuickAdapter<Map,BaseViewHolder>{
    /**
     * This is the name to highlight; it must be non-null, since convert calls equals on it for
     * every row.
     */
    String name ;
    public AddressAdapter(int layoutResId, @Nullable List<Map> data,String name) {
        super(layoutResId, data);
        this.name = name;
    }

    @Override
    protected void convert(BaseViewHolder helper, Map item) {
        // Each map must have a non-null "name" entry, or toString throws.
        String name = item.get("name").toString();
        // For example, if the selected name is "A", then the row "A" turns red and the row "B"
        // gets text_color. Both branches set a color because list rows are reused.
        if (this.name.equals(name))
            helper.setTextColor(R.id.tv_address,mContext.getResources().getColor(R.color.red));
        else
            helper.setTextColor(R.id.tv_address,mContext.getResources().getColor(R.color.text_color));
        helper.setText(R.id.tv_address,name);
    }
}

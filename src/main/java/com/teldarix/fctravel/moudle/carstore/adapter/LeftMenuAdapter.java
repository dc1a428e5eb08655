/*
 * Shows the left column of the city picker, one row per top-level entry, with a single highlighted
 * row. setCheckItem moves the highlight and redraws the list. convert styles each row by comparing
 * its layout position with that index.
 */
package com.teldarix.fctravel.moudle.carstore.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.moudle.carstore.model.SelectCityBean;

import java.util.List;

public class LeftMenuAdapter extends BaseQuickAdapter<SelectCityBean.InfoBean, BaseViewHolder> {

    private int checkItemPosition = 0;

    public LeftMenuAdapter(int layoutResId, @Nullable List<SelectCityBean.InfoBean> data) {
        super(layoutResId, data);
    }

    //选择
    public void setCheckItem(int position) {
        checkItemPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectCityBean.InfoBean item) {
        helper.setText(R.id.tv_left_menu_name, item.getName());


        // The selected row gets a white background, the primary text color and a visible side
        // line. Other rows are reset to a transparent background, plain text and a hidden line,
        // because a recycled row may still carry the selected look.
        if (checkItemPosition == helper.getLayoutPosition()) {
            helper.setBackgroundColor(R.id.tv_left_menu_name, mContext.getResources().getColor(R.color.white));
            helper.setTextColor(R.id.tv_left_menu_name, mContext.getResources().getColor(R.color.colorPrimary));
            helper.setVisible(R.id.view_left_line, true);
        } else {
            helper.setBackgroundColor(R.id.tv_left_menu_name, mContext.getResources().getColor(R.color.transparent));
            helper.setTextColor(R.id.tv_left_menu_name, mContext.getResources().getColor(R.color.text_color));
            helper.setGone(R.id.view_left_line, false);
        }
    }
}

/*
 * Fills each car row of a list from one car entry: the image is loaded through GlideUtil, and the
 * name and guide price are shown as text.
 */
package com.teldarix.fctravel.moudle.carstore.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.view_and_util.util.GlideUtil;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.moudle.carstore.model.CarStoreBean;

import java.util.List;

public class CarStoreAdapter extends BaseQuickAdapter<CarStoreBean.CarListBean, BaseViewHolder> {
    public CarStoreAdapter(int layoutResId, @Nullable List<CarStoreBean.CarListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarStoreBean.CarListBean item) {
        GlideUtil.getInstance().intoDefault(mContext, item.getAdver(), (ImageView) helper.getView(R.id.iv_car_img));
        helper.setText(R.id.tv_item_car_name, item.getName());
        // The price string is shown as stored, with no formatting here.
        helper.setText(R.id.tv_item_car_price, item.getGuide_price());
    }
}

/*
 * Fills each lease row with a car's name, model and rounded thumbnail, and makes the row's check
 * button a clickable child.
 */
package com.teldarix.fctravel.moudle.carstore.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.view_and_util.util.GlideUtil;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.moudle.carstore.model.DriverAndLeaseBean;

import java.util.List;

public class CarStoreLeaseAdapter extends BaseQuickAdapter<DriverAndLeaseBean.LeaseListBean, BaseViewHolder> {

    public CarStoreLeaseAdapter(int layoutResId, @Nullable List<DriverAndLeaseBean.LeaseListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DriverAndLeaseBean.LeaseListBean item) {
        helper.setText(R.id.tv_car_name,item.getName());
        helper.setText(R.id.tv_car_model,item.getModel());
        // Registering this id sends taps on the button to the adapter's item-child click listener
        // instead of the row click, so the screen can tell which row's button was pressed.
        helper.addOnClickListener(R.id.sb_check_lease);
        GlideUtil.getInstance().loadRoundImage(mContext,item.getThumbnail(),8,(ImageView)helper.getView(R.id.iv_car));
    }
}

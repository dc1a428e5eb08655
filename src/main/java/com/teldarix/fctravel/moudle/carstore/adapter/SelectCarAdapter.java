/*
 * Binds one SelectCarBean into a car list row: the name, model, guide price, mileage and type name
 * go straight into text views, an optional tag appears only when the bean has a projects type, and
 * the car image is loaded through GlideUtil using the adapter's context.
 */
package com.teldarix.fctravel.moudle.carstore.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.view_and_util.util.GlideUtil;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.moudle.carstore.model.SelectCarBean;

import java.util.List;

public class SelectCarAdapter extends BaseQuickAdapter<SelectCarBean,BaseViewHolder> {
    public SelectCarAdapter(int layoutResId, @Nullable List<SelectCarBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectCarBean item) {
        helper.setText(R.id.item_select_car_name,item.getName());
        helper.setText(R.id.item_select_car_model,item.getModel());
        helper.setText(R.id.item_select_car_price,item.getGuide_price());
        helper.setText(R.id.sb_km,item.getMileage());
        helper.setText(R.id.sb_battery,item.getType_name());
        // An empty or null projects type hides the tag. Otherwise the tag is shown with that text.
        // Both branches set the visibility, so a recycled row never keeps a tag from an earlier
        // item.
        if (TextUtils.isEmpty(item.getCar_projects_type())){
            helper.setGone(R.id.sb_lease_to_buy,false);
        }else {
            helper.setGone(R.id.sb_lease_to_buy,true);
            helper.setText(R.id.sb_lease_to_buy,item.getCar_projects_type());
        }
        GlideUtil.getInstance().intoDefault(mContext,item.getAvantar(),(ImageView) helper.getView(R.id.iv_select_car_icon));
    }
}

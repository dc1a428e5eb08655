/*
 * Binds each goods item of the points store to a grid or list row, showing its name, price in
 * points, redemption count and thumbnail.
 */
package com.teldarix.fctravel.moudle.store.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.view_and_util.util.GlideUtil;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.model.StoreBean;

import java.util.List;

/**
 * Integral商城Adapter
 */
public class StoreAdapter extends BaseQuickAdapter<StoreBean.GoodsListBean, BaseViewHolder> {

    public StoreAdapter(int layoutResId, @Nullable List<StoreBean.GoodsListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreBean.GoodsListBean item) {
        // Price and redeemed count are wrapped in fixed text, so a price of 50 shows as "50碳积分"
        // and a count of 3 as "已兑换3件".
        helper.setText(R.id.tv_store_title, item.getName())
                .setText(R.id.tv_store_tjf, item.getPrice()+"碳积分")
                .setText(R.id.tv_store_dhjs, "已兑换" + item.getRedeem_num() + "件");
        ImageView imageView=helper.getView(R.id.iv_store_image);
        // Uses the inherited mContext and shows ic_store_def as the default image for the
        // thumbnail.
        GlideUtil.getInstance().intoOtherDefImage(mContext,item.getThumbnail(),imageView,R.drawable.ic_store_def);
    }
}

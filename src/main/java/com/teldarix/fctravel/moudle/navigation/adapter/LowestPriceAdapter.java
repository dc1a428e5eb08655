/*
 * Binds one charging-station entry per list row. BaseQuickAdapter calls convert for each item
 * shown. convert writes the name, the fast and slow charger counts, the formatted price and the
 * region with distance, then loads the first picture into the rounded image view.
 */
package com.teldarix.fctravel.moudle.navigation.adapter;

import android.support.annotation.Nullable;
import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.view_and_util.util.GlideUtil;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.moudle.navigation.bean.TeLaiDianBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class LowestPriceAdapter extends BaseQuickAdapter<TeLaiDianBean.StationListBean, BaseViewHolder> {
    public LowestPriceAdapter(int layoutResId, @Nullable List<TeLaiDianBean.StationListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeLaiDianBean.StationListBean item) {
        RoundedImageView riv_nearest = helper.getView(R.id.riv_nearest);
        // Counts are joined as free over total, so dc_free_num "3" and dc_num "8" give "快3/8".
        // totalFee 1.5 becomes "1.5" inside the telaidian_price string resource, and the result is
        // parsed as HTML.
        helper.setText(R.id.tv_nearest_address,item.getStationName())
                .setText(R.id.sb_fast,"快"+item.getDc_free_num()+"/"+item.getDc_num())
                .setText(R.id.sb_slow,"慢"+item.getAc_free_num()+"/"+item.getAc_num())
                .setText(R.id.tv_nearest_electric, Html.fromHtml(mContext.getResources().getString(R.string.telaidian_price,String.valueOf(item.getTotalFee()))))
                .setText(R.id.tv_nearest_distance,item.getRegion_name()+"|"+item.getDis()+"km");

        //图片
        String[] images = item.getPictures().split(",");
        // Pictures holds comma-separated paths and only the first is shown, so "a.jpg,b.jpg" loads
        // a.jpg with corner argument 5 and default_error as the placeholder.
        if (images!=null&&images.length>0){
            GlideUtil.getInstance().loadRoundImage(mContext,images[0],R.drawable.default_error,5,riv_nearest);
        }else {
            GlideUtil.getInstance().loadRoundImage(mContext,"",R.drawable.default_error,5,riv_nearest);
        }
    }
}

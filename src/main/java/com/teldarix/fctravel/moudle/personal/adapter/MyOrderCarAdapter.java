/*
 * Binds car reservation orders: shop, time, model and mobile, plus a status icon. The status also
 * decides whether the appointment time row shows. Status 0 and status 2 hide the row with
 * different icons, and any other status shows the interview time with a morning or afternoon
 * marker.
 */
package com.teldarix.fctravel.moudle.personal.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.model.MyOrderBean;

import java.util.List;

/**
 * 我的订单（租车）
 */

public class MyOrderCarAdapter extends BaseQuickAdapter<MyOrderBean,BaseViewHolder> {

    public MyOrderCarAdapter(int layoutResId, @Nullable List<MyOrderBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderBean item) {
        helper.setText(R.id.tv_md,item.getShop())//门店
                .setText(R.id.tv_ddsj,item.getCreate_time())
                .setText(R.id.tv_yycx,item.getCar_model())//预约车型
                .setText(R.id.tv_phone,item.getMobile());
        ImageView iv_qr=helper.getView(R.id.iv_qr);
        // Each branch sets the time row's visibility and the text colour, so that recycled holders
        // never keep another order's state.
        if(item.getStatus()==0){
            helper.setGone(R.id.ll_yysj,false);
            iv_qr.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_mycar_dqr));
            helper.setTextColor(R.id.tv_yysj,mContext.getResources().getColor(R.color.text_color));
        }else if(item.getStatus()==2){
            helper.setGone(R.id.ll_yysj,false);
            iv_qr.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_mycar_qxyy));
            helper.setTextColor(R.id.tv_yysj,mContext.getResources().getColor(R.color.text_color));
        } else{
            iv_qr.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_mycar_yuyuecg));
            helper.setGone(R.id.ll_yysj,true);
            helper.setVisible(R.id.tv_yysj,true);
            // is_am 1 gives "上午" and any other value gives "下午". The result follows the interview
            // time after two spaces.
            String am_pm=item.getIs_am()==1?"上午":"下午";
            helper.setText(R.id.tv_yysj,item.getInterview_time()+"  "+am_pm);
            helper.setTextColor(R.id.tv_yysj,mContext.getResources().getColor(R.color.fc_colorPrimary));
        }
    }
}

/*
 * Draws one leaderboard row per TotalsortBean: a rank marker taken from the row's position, the
 * nickname, the score text, an optional reward and a rounded avatar loaded through GlideUtil with
 * ic_defult_head as its default image.
 */
package com.teldarix.fctravel.moudle.practice.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.view_and_util.util.GlideUtil;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.model.RankBean;

import java.util.List;

public class RankAdapter extends BaseQuickAdapter<RankBean.TotalsortBean, BaseViewHolder> {


    public RankAdapter(int layoutResId, @Nullable List<RankBean.TotalsortBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RankBean.TotalsortBean item) {
        int adapterPosition = helper.getAdapterPosition();
        TextView pm = helper.getView(R.id.tv_pm);
        // Clearing the text first keeps a recycled row from showing an old rank number next to a
        // medal.
        pm.setText("");
        if(adapterPosition==0){
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.ic_gold_no);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size here; without bounds the icon would take no space.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            pm.setCompoundDrawables(drawable, null, null, null);
        }else if(adapterPosition==1){
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.ic_silver_no);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            pm.setCompoundDrawables(drawable, null, null, null);
        }else if(adapterPosition==2){
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.ic_copper_no);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            pm.setCompoundDrawables(drawable, null, null, null);
        }else{
            // a recycled row may still carry a medal icon
            pm.setCompoundDrawables(null, null, null, null);
            // Rows after the top three show their 1-based rank, so position 3 displays "4".
            helper.setText(R.id.tv_pm,""+(adapterPosition+1));
        }
        helper.setText(R.id.tv_mz,item.getNick_name())
                .setText(R.id.tv_fs,item.getMs());
        // TextUtils.isEmpty treats null and "" alike, so either one hides the reward view; the
        // other branch makes it visible again for recycled rows.
        if(TextUtils.isEmpty(item.getReward())){
            helper.setVisible(R.id.tv_jl,false);//没有奖励
        }else{
            helper.setVisible(R.id.tv_jl,true)
                .setText(R.id.tv_jl,item.getReward());
        }
        GlideUtil.getInstance().loadRoundImage(mContext, item.getHead_img(), R.drawable.ic_defult_head, 3, (ImageView) helper.getView(R.id.iv_tx));
    }
}

/*
 * Binds each ReamGrowBean.ListBean entry to a row showing nick name, team and friend counts and
 * creation time, on alternating gray and white backgrounds.
 */
package com.teldarix.fctravel.moudle.team.adapter;

import android.support.annotation.Nullable;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.model.ReamGrowBean;

import java.util.List;

public class GrowUpAdapter extends BaseQuickAdapter<ReamGrowBean.ListBean,BaseViewHolder> {


    public GrowUpAdapter(int layoutResId, @Nullable List<ReamGrowBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReamGrowBean.ListBean item) {
        LinearLayout ll_grow=helper.getView(R.id.ll_grow);

        // The background follows adapter position parity: even positions are gray and odd are
        // white, so rows 0, 1 and 2 are gray, white, gray.
        if (helper.getAdapterPosition()%2==0){
            ll_grow.setBackgroundColor(mContext.getResources().getColor(R.color.backgroud_gray));
        }else{
            ll_grow.setBackgroundColor(mContext.getResources().getColor(R.color.white));

        }
        // setText returns the holder, so the four text fields are filled in one chain.
        helper.setText(R.id.tv_team_name,item.getNick_name())
                .setText(R.id.tv_team_member,item.getTeam_num())
                .setText(R.id.tv_team_friend,item.getFriend_num())
                .setText(R.id.tv_team_authtime,item.getCreate_time());

    }
}

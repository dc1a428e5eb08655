/*
 * Fills one practice row per Prectice: a level label picked from the row's position plus the item
 * title, the duration in minutes, a star rating and a status icon. BaseQuickAdapter calls convert
 * for each row it shows, recycled rows included, so every view is set again on each call.
 */
package com.teldarix.fctravel.moudle.practice.adapter;

import android.annotation.TargetApi;
import android.os.Build;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.model.Prectice;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import java.util.List;

public class EverydayPrecticeAdapter extends BaseQuickAdapter<Prectice, BaseViewHolder> {

    public EverydayPrecticeAdapter(int layoutResId, @Nullable List<Prectice> data) {
        super(layoutResId, data);
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    protected void convert(BaseViewHolder helper, Prectice item) {
        String title="";
        // Positions 0 to 6 get labels for levels one to seven; any later position keeps the empty
        // prefix, so the eighth row shows only its title.
        if(helper.getAdapterPosition()==0){
            title="第一关  ";
        }else if(helper.getAdapterPosition()==1){
            title="第二关  ";
        }else if(helper.getAdapterPosition()==2){
            title="第三关  ";
        }else if(helper.getAdapterPosition()==3){
            title="第四关  ";
        }else if(helper.getAdapterPosition()==4){
            title="第五关  ";
        }else if(helper.getAdapterPosition()==5){
            title="第六关  ";
        }else if(helper.getAdapterPosition()==6){
            title="第七关  ";
        }
        helper.setText(R.id.tv_prectice_title,title+ item.getTitle())
        .setText(R.id.tv_prectice_time,"练习时长："+item.getDuration()+"分钟");
        SimpleRatingBar ratingBar = helper.getView(R.id.ratingBar);
        ratingBar.setRating(item.getStar());
        // Only status 1 shows ic_prectice1; every other value shows ic_prectice0, and setting an
        // icon in both branches keeps a recycled row from showing the previous item's icon.
        if(item.getStatus()==1){
            helper.setImageDrawable(R.id.iv_prectice_status,mContext.getDrawable(R.drawable.ic_prectice1));
        }else{
            helper.setImageDrawable(R.id.iv_prectice_status,mContext.getDrawable(R.drawable.ic_prectice0));
        }
    }
}

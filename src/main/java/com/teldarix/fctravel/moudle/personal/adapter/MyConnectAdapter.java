/*
 * Binds contact rows: name, mobile, a label button styled by the is_driver flag, and an avatar.
 * The mode string passed to the constructor chooses what the row shows: the recommended count with
 * a blank time for mode "2", or the pass time with the count hidden for any other mode.
 */
package com.teldarix.fctravel.moudle.personal.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.view_and_util.util.GlideUtil;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.moudle.personal.model.MyConnectBean;

import java.util.List;

/**
 * 我的联系人
 */

public class MyConnectAdapter extends BaseQuickAdapter<MyConnectBean, BaseViewHolder> {

    /**
     * Display mode. "2" shows the recommend count; any other value shows the pass time.
     */
    private String type="";
    public MyConnectAdapter(int layoutResId, @Nullable List<MyConnectBean> data,String type) {
        super(layoutResId, data);
        this.type=type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyConnectBean item) {
        helper.setText(R.id.tv_connect_item_name,item.getName());
        helper.setText(R.id.tv_connect_item_mobile,item.getMobile());
        SuperButton sbDriver=helper.getView(R.id.sb_connect_item_driver);
        sbDriver.setText(item.getLabel());
        // Only the string "1" counts as a driver and gets green text and stroke. Any other value
        // gets grey text with a light stroke. setUseShape applies the new stroke colour.
        if(item.getIs_driver().equals("1")){
            sbDriver.setTextColor(mContext.getResources().getColor(R.color.color_56b861));
            sbDriver.setShapeStrokeColor(mContext.getResources().getColor(R.color.color_56b861)).setUseShape();
        }else{
            sbDriver.setTextColor(mContext.getResources().getColor(R.color.gray));
            sbDriver.setShapeStrokeColor(mContext.getResources().getColor(R.color.color_cccccc)).setUseShape();// 没有司机时用这个颜色
        }
        // Both branches set the time and count views, so a recycled holder does not show the
        // previous mode's value.
        if(type.equals("2")){
            helper.setVisible(R.id.tv_recommend_count,true);
            helper.setText(R.id.tv_recommend_count,item.getNum());//string类型
            helper.setText(R.id.tv_connect_item_time,"");
        }else{
            helper.setGone(R.id.tv_recommend_count,false);
            helper.setText(R.id.tv_connect_item_time,item.getPass_time());
        }
        // An empty avatar URL falls back to the bundled head image. This is set explicitly so that
        // a recycled holder does not keep another contact's picture.
        if(!TextUtils.isEmpty(item.getHead_img())){
            GlideUtil.getInstance().intoDefault(mContext, item.getHead_img(), (ImageView) helper.getView(R.id.riv_my_connect_head));
        }else{
            helper.setImageResource(R.id.riv_my_connect_head, R.drawable.personal_head);
        }

    }
}

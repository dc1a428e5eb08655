/*
 * Binds test-drive or rental orders. The constructor's type decides the label wording, and only
 * type 2 shows the appointment row. Status 0 shows the pending icon, and every other status shows
 * the confirmed icon.
 */
package com.teldarix.fctravel.moudle.personal.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.model.MyOrderBean;

import java.util.List;

/**
 * 我的订单（试驾或租赁）
 */

public class MyOrderAdapter extends BaseQuickAdapter<MyOrderBean,BaseViewHolder> {
    private int type;
    public MyOrderAdapter(int layoutResId, @Nullable List<MyOrderBean> data, int type) {
        super(layoutResId, data);
        this.type=type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderBean item) {
        // Type 2 uses the test-drive labels, and any other type uses the rental labels, for
        // example "试驾车型: " plus the model name.
        String type1=type==2?"试驾车型: ":"租赁车型: ";
        String type2=type==2?"试驾人：":"租赁人：";
        helper.setText(R.id.tv_md,item.getShop())//门店
                .setText(R.id.tv_ddsj,item.getCreate_time())
                .setText(R.id.tv_title,type1+item.getCar_model())//车型
                .setText(R.id.tv_name,type2+item.getName())
                .setGone(R.id.tv_name,!TextUtils.isEmpty(item.getName()))
                .setText(R.id.tv_phone,"手机号："+item.getMobile());
        ImageView iv_qr=helper.getView(R.id.iv_qr);
        if(item.getStatus()==0){//0：待确认
            iv_qr.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_dqr));
        }else{
            iv_qr.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_yqr));
        }
        // The appointment time row appears only for type 2 orders with a non-empty interview time,
        // and is hidden in every other case.
        if(type==2){
            if(TextUtils.isEmpty(item.getInterview_time())){
                helper.setGone(R.id.ll_appoint_time,false);
            }else{
                helper.setGone(R.id.ll_appoint_time,true);
                helper.setText(R.id.tv_yysj,item.getInterview_time());
            }

        }else{
            helper.setGone(R.id.ll_appoint_time,false);
        }
    }
}

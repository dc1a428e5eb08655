/*
 * Lists invited drivers from InvitationGiftBean.DriverIdentifyBean, each row showing a nickname, a
 * reminder count and a remind button, with backgrounds alternating gray and white by position. The
 * button posts put_type and the driver's user id to the team send-notice endpoint. Success marks
 * the item as reminded, raises its count by one and redraws all rows. Failure shows the error
 * message.
 */
package com.teldarix.fctravel.moudle.car.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.SimpleCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fcnetwork.utils.DataUtil;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.model.InvitationGiftBean;
import com.teldarix.fctravel.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 邀请营员 - 司机列表adapter
 */
public class InvitationTwoAdapter extends BaseQuickAdapter<InvitationGiftBean.DriverIdentifyBean, BaseViewHolder> {
   /**
    * Passed in by the caller and sent as the type field of each reminder request.
    */
   int put_type;
    public InvitationTwoAdapter(int layoutResId, @Nullable List<InvitationGiftBean.DriverIdentifyBean> data,int put_type) {
        super(layoutResId, data);
        this.put_type=put_type;
    }

    @Override
    protected void convert(BaseViewHolder helper, InvitationGiftBean.DriverIdentifyBean item) {
        LinearLayout ll = helper.getView(R.id.ll_invit);
        // Position parity picks the background, so positions 0, 2 and 4 are gray and 1 and 3 are
        // white.
        if (helper.getAdapterPosition()%2==0){
            ll.setBackgroundColor(mContext.getResources().getColor(R.color.backgroud_gray));
        }else {
            ll.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }

        helper.setText(R.id.tv_nickname,item.getNick_name())
                .setText(R.id.tv_rztx,String.valueOf(item.getRemind_count()));
        // Only status 1 gets the no-remind icon, and 0 or any other value gets the remind icon.
        if(item.getStatus()==1){
            helper.setImageDrawable(R.id.iv_remind,mContext.getResources().getDrawable(R.drawable.ic_no_remind));
        }else {
            helper.setImageDrawable(R.id.iv_remind,mContext.getResources().getDrawable(R.drawable.ic_true_remind));
        }
        helper.getView(R.id.iv_remind).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request body is built from a map of type and user_id converted by
                // DataUtil.getDataJson.
                Map<String,Object> map = new HashMap<>();
                map.put("type",put_type);
                map.put("user_id",item.getUserId());
                FCHttp.post("index.php?r=v1_5/team/send-notice").upJson(DataUtil.getDataJson(map)).execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastUtils.showShort(mContext,e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        ToastUtils.showShort(mContext,R.string.TXCG);
                        item.setStatus(1);
                        // A count of 2 becomes 3 here, and notifyDataSetChanged rebinds every row
                        // rather than only this one.
                        item.setRemind_count(item.getRemind_count()+1);
                        notifyDataSetChanged();
                    }
                });


            }
        });
    }
}

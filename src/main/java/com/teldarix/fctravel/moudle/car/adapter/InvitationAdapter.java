/*
 * Lists invited members from InvitationGiftBean.IdIdentifyBean, each row showing a nickname, a
 * reminder count and a remind button, on rows that alternate gray and white. Tapping the button
 * posts the constructor's put_type and the member's user id to the team send-notice endpoint. On
 * success the item is marked as reminded, its count goes up by one and the whole list redraws. On
 * error the server message is shown as a toast.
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
 * 邀请营员adapter
 */
public class InvitationAdapter extends BaseQuickAdapter<InvitationGiftBean.IdIdentifyBean, BaseViewHolder> {
   /**
    * Sent unchanged as the type field of every reminder request from this adapter.
    */
   int put_type;
    public InvitationAdapter(int layoutResId, @Nullable List<InvitationGiftBean.IdIdentifyBean> data,int put_type) {
        super(layoutResId, data);
        this.put_type=put_type;
    }

    @Override
    protected void convert(BaseViewHolder helper, InvitationGiftBean.IdIdentifyBean item) {
        LinearLayout ll = helper.getView(R.id.ll_invit);
        // Even adapter positions get gray and odd ones get white, so positions 0 and 2 are gray
        // and 1 is white. Both branches set a color, so recycled rows never keep the old one.
        if (helper.getAdapterPosition()%2==0){
            ll.setBackgroundColor(mContext.getResources().getColor(R.color.backgroud_gray));
        }else {
            ll.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }

        helper.setText(R.id.tv_nickname,item.getNick_name())
                .setText(R.id.tv_rztx,String.valueOf(item.getRemind_count()));
        // Status 1 shows the no-remind icon, and every other status shows the remind icon.
        if(item.getStatus()==1){
            helper.setImageDrawable(R.id.iv_remind,mContext.getResources().getDrawable(R.drawable.ic_no_remind));
        }else {
            helper.setImageDrawable(R.id.iv_remind,mContext.getResources().getDrawable(R.drawable.ic_true_remind));
        }
        helper.getView(R.id.iv_remind).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                        // Setting status to 1 makes the next bind show the no-remind icon for this
                        // member.
                        item.setStatus(1);
                        item.setRemind_count(item.getRemind_count()+1);
                        notifyDataSetChanged();
                    }
                });


            }
        });
    }
}

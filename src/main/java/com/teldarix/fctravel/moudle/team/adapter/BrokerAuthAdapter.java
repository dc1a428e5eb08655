/*
 * Shows Broker rows with alternating backgrounds, the broker's nick name, time and remind count,
 * and a remind icon picked by status. Tapping the icon posts a send-notice request with the
 * adapter's put_type and the broker's user id. On success the row's Broker is changed in place and
 * the whole list is redrawn from it.
 */
package com.teldarix.fctravel.moudle.team.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.SimpleCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fcnetwork.request.PostRequest;
import com.teldarix.fcnetwork.utils.DataUtil;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.model.Broker;
import com.teldarix.fctravel.utils.ToastUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BrokerAuthAdapter extends BaseQuickAdapter<Broker, BaseViewHolder> {
    /**
     * Set once at construction and sent as the "type" value in every row's notice request.
     */
    private int put_type;
    public BrokerAuthAdapter(int layoutResId, @Nullable List<Broker> data, int put_type) {
        super(layoutResId, data);
        this.put_type = put_type;
    }

    @Override
    protected void convert(BaseViewHolder helper, final Broker item) {
        LinearLayout ll_broker=helper.getView(R.id.ll_broker);

        // Even adapter positions get gray and odd ones white, so positions 0, 1 and 2 come out
        // gray, white, gray.
        if (helper.getAdapterPosition()%2==0){
            ll_broker.setBackgroundColor(mContext.getResources().getColor(R.color.backgroud_gray));
        }else{
            ll_broker.setBackgroundColor(mContext.getResources().getColor(R.color.white));

        }

        helper.setText(R.id.tv_name,item.getNick_name())
                .setText(R.id.tv_time,item.getCtime())
                .setText(R.id.tv_rztx,String.valueOf(item.getRemind_count()));


        // Status 1 shows ic_no_remind and any other value shows ic_true_remind. A successful send
        // sets status to 1.
        if (item.getStatus()==1){
            helper.setImageDrawable(R.id.iv_remind,mContext.getResources().getDrawable(R.drawable.ic_no_remind));

        }else {
            helper.setImageDrawable(R.id.iv_remind,mContext.getResources().getDrawable(R.drawable.ic_true_remind));

        }
        // A new listener is set on each bind, so a recycled icon view always posts for the item it
        // currently shows.
        helper.getView(R.id.iv_remind).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                Map map=new HashMap();
                map.put("type",put_type);
                map.put("user_id",item.getUserId());
                PostRequest post = FCHttp.post("index.php?r=v1_5/team/send-notice");

                post.upJson(DataUtil.getDataJson(map)).execute(new SimpleCallBack<String>() {
                    @Override public void onError(ApiException e) {
                        ToastUtils.showShort(mContext,e.getMessage());
                    }

                    @Override public void onSuccess(String s) {
                        //成功

                        ToastUtils.showShort(mContext, R.string.TXCG);

                        //更新UI
                        item.setStatus(1);
                        // The count shown in tv_rztx grows by one, so 2 becomes 3.
                        // notifyDataSetChanged then rebinds every row, which makes the new icon
                        // and count appear.
                        item.setRemind_count(item.getRemind_count()+1);
                        notifyDataSetChanged();
                    }
                });
                NBSActionInstrumentation.onClickEventExit();
            }
        });

    }
}

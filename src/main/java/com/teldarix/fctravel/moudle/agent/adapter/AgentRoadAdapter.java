package com.teldarix.fctravel.moudle.agent.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.model.AgentBean;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.List;

public class AgentRoadAdapter extends BaseQuickAdapter<AgentBean.BrokerNewsBean, BaseViewHolder> {

    /**
     * One flag for the whole adapter, not one per row, so what a tap does depends on the last tap
     * anywhere in the list.
     */
    boolean isShow = false;

    public AgentRoadAdapter(int layoutResId, @Nullable List<AgentBean.BrokerNewsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AgentBean.BrokerNewsBean item) {

        helper.setText(R.id.tv_road_name, item.getTitle())
                .setText(R.id.tv_road_content, item.getTitle());
        helper.getView(R.id.road_top).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Enter and exit calls must stay paired around the click body.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // The flag starts false, so the first tap shows the content; after that the flag
                // records that it is shown.
                if (isShow) {
                    helper.setGone(R.id.tv_road_content, false);
                } else {
                    helper.setGone(R.id.tv_road_content, true);
                }
                isShow = !isShow;
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }
}

/*
 * Binds each BrokerNewsBean to an expandable row and fills both the name view and the content view
 * from getTitle(). Tapping the row's road_top view toggles the content view between shown and
 * gone.
 */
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

    public AgentRoadAdapter(int layoutResId, @Nullable List<AgentBean.BrokerNewsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AgentBean.BrokerNewsBean item) {

        helper.setText(R.id.tv_road_name, item.getTitle())
                .setText(R.id.tv_road_content, item.getTitle());
        // A new listener is set on every bind and replaces the one from the item this recycled
        // view held before. It captures the current helper, so it acts on the row that is showing
        // now.
        helper.getView(R.id.road_top).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The instrumentation enter and exit calls bracket the handler; keep the exit call
                // reachable if an early return is added.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Each row's own content visibility decides whether a tap hides or shows it.
                if (helper.getView(R.id.tv_road_content).getVisibility() == View.VISIBLE) {
                    // setGone with false makes the view GONE, so the hidden content takes no
                    // layout space.
                    helper.setGone(R.id.tv_road_content, false);
                } else {
                    helper.setGone(R.id.tv_road_content, true);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }
}

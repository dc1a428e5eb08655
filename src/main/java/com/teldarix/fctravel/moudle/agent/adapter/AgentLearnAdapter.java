/*
 * Binds each PlanBean to one row of a list. The row's level label comes from the adapter position,
 * its background from the bean's isLearn state, and both title views from the bean's title.
 */
package com.teldarix.fctravel.moudle.agent.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.model.AgentBean;

import java.util.List;

public class AgentLearnAdapter extends BaseQuickAdapter<AgentBean.PlanBean, BaseViewHolder> {

    public AgentLearnAdapter(int layoutResId, @Nullable List<AgentBean.PlanBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AgentBean.PlanBean item) {
        // Positions 0 to 6 map to the first through seventh labels. At position 7 or above level
        // stays empty, so tv_learn_type is blank and tv_gk starts with ':'.
        int i = helper.getAdapterPosition();
        String level = "";
        switch (i) {
            case 0:
                level = "第一关";
                break;
            case 1:
                level = "第二关";
                break;
            case 2:
                level = "第三关";
                break;
            case 3:
                level = "第四关";
                break;
            case 4:
                level = "第五关";
                break;
            case 5:
                level = "第六关";
                break;
            case 6:
                level = "第七关";
                break;
            default:
                break;
        }
        // A state outside 0 to 3 leaves ll_learn_type's background untouched, so a recycled row
        // keeps the background of the row that last used it.
        switch (item.getIsLearn()) {
            case 0://未学习
                helper.setBackgroundRes(R.id.ll_learn_type, R.drawable.ic_agent_open);
                break;
            case 1://已通过
                helper.setBackgroundRes(R.id.ll_learn_type, R.drawable.ic_agent_ok);
                break;
            case 2://没有解锁
                helper.setBackgroundRes(R.id.ll_learn_type, R.drawable.ic_agent_close);
                break;
            case 3://学过没过
                helper.setBackgroundRes(R.id.ll_learn_type, R.drawable.ic_agent_blue_open);
                break;
            default:
                break;
        }
        // tv_gk joins the label and the title with a colon; for example, position 1 with title X
        // gives "第二关:X".
        helper.setText(R.id.tv_learn_title, item.getTitle())
                .setText(R.id.tv_learn_type, level)
                .setText(R.id.tv_gk, level + ":" + item.getTitle());
    }
}

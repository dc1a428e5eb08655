/*
 * Loads the team growth summary in a single request on startup and fills the friend count, team
 * size and per-friend list from it. The layout manager is set in initView, so the adapter created
 * on success can attach directly. On error only a toast appears, and the list stays empty.
 */
package com.teldarix.fctravel.moudle.team.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.SimpleCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.BaseTitleActivity;
import com.teldarix.fctravel.model.ReamGrowBean;
import com.teldarix.fctravel.moudle.team.adapter.GrowUpAdapter;

/**
 * 团队成长：好友数、团队人数和每位好友的团队情况
 */
public class TeamGrowUpActivity extends BaseTitleActivity {
    @BindView(R.id.rv_team_growup_list)
    RecyclerView rv_team_growup_list;
    @BindView(R.id.tv_friend_num)
    TextView tv_friend_num;
    @BindView(R.id.tv_member_num)
    TextView tv_member_num;

    @Override
    public int getViewByXml() {
        return R.layout.activity_team_grow_up;
    }

    @Override
    public void initView() {
        setTitle("团队成长");
        rv_team_growup_list.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initData() {
        FCHttp.post("index.php?r=v1_5/team/grow-up")
                .execute(new SimpleCallBack<ReamGrowBean>() {
                    @Override
                    public void onError(ApiException e) {
                        toast(e);
                    }

                    @Override
                    public void onSuccess(ReamGrowBean bean) {
                        // Each successful load builds a fresh GrowUpAdapter from the response list
                        // rather than updating an existing one.
                        tv_friend_num.setText(bean.getFriend_num());
                        tv_member_num.setText(bean.getTeam_num());
                        rv_team_growup_list.setAdapter(new GrowUpAdapter(R.layout.item_team_grow_up, bean.getList()));
                    }
                });
    }
}

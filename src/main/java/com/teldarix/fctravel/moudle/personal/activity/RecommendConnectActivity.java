/*
 * Lists the people recommended by one connection, whose MyConnectBean arrives in the intent.
 * getRecommendData posts that member's id to team/recommend, and the answer drives three views:
 * the adapter rows, a count label and the LoadingLayout state. It runs once from initData with the
 * loading state shown, and again on each pull-down, which it also closes as success or failure.
 */
package com.teldarix.fctravel.moudle.personal.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.SimpleCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fcnetwork.utils.DataUtil;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.BaseTitleActivity;
import com.teldarix.fctravel.moudle.personal.adapter.MyConnectAdapter;
import com.teldarix.fctravel.moudle.personal.model.MyConnectBean;
import com.teldarix.fctravel.view.LoadingLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The people one of my connections recommended (team/recommend with the member's id).
 */
public class RecommendConnectActivity extends BaseTitleActivity {
    @BindView(R.id.recommend_connect_loading)
    LoadingLayout loadingLayout;
    @BindView(R.id.recommend_connect_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_recommend_connect)
    RecyclerView recyclerView;
    @BindView(R.id.tv_recommend_connect_count)
    TextView tvCount;

    /**
     * getRecommendData reads this member's id, so it must be set before any request.
     */
    private MyConnectBean member;
    private MyConnectAdapter mAdapter;

    public static void newInstance(Activity activity, MyConnectBean member) {
        Intent intent = new Intent(activity, RecommendConnectActivity.class);
        intent.putExtra("key_1", member);
        activity.startActivity(intent);
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_recommend_connect;
    }

    @Override
    public void initView() {
        // The title is the member's name followed by a suffix meaning "recommendations".
        member = (MyConnectBean) getObjectExtra("key_1");
        setTitle(member.getName() + "的推荐");
        // Starts empty and is filled by setNewData on each success.
        mAdapter = new MyConnectAdapter(R.layout.item_my_connect, new ArrayList<>(), "1");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        // Load-more is off, so the whole list comes in one request.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(rl -> getRecommendData());
    }

    @Override
    public void initData() {
        loadingLayout.setStatus(LoadingLayout.LOADING);
        getRecommendData();
    }

    private void getRecommendData() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", member.getId());
        FCHttp.post("index.php?r=v1_5/team/recommend")
                .upJson(DataUtil.getDataJson(map))
                .execute(new SimpleCallBack<List<MyConnectBean>>() {
                    @Override
                    public void onError(ApiException e) {
                        // Ends a pull-down as failed and shows the error state, even when earlier
                        // data was on screen.
                        refreshLayout.finishRefresh(false);
                        loadingLayout.setStatus(LoadingLayout.ERROR);
                        toast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(List<MyConnectBean> list) {
                        refreshLayout.finishRefresh(true);
                        // Replaces the rows entirely, so a refresh never duplicates entries.
                        mAdapter.setNewData(list);
                        // A null list counts as 0; a list of 3 formats connect_count with 3.
                        tvCount.setText(getString(R.string.connect_count, list == null ? 0 : list.size()));
                        // Null and empty lists both show the empty state.
                        loadingLayout.setStatus(list == null || list.isEmpty() ? LoadingLayout.EMPTY : LoadingLayout.SUCCESS);
                    }
                });
    }
}

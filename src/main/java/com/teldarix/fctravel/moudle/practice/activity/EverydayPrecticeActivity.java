/*
 * Lists the study levels with the refresh and load-more of RvRefreshLoadActivity. reflashDatas and
 * loadDatas both call getLevels, which posts the same request and reports to the matching success
 * or failure method of the base class. Tapping a level not yet passed opens the level screen with
 * its 1-based number and id. A StudyEvent resets the page to 1 and reloads through initData.
 */
package com.teldarix.fctravel.moudle.practice.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.SimpleCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fcnetwork.utils.DataUtil;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.BaseContract;
import com.teldarix.fctravel.base.activity.RvRefreshLoadActivity;
import com.teldarix.fctravel.event.StudyEvent;
import com.teldarix.fctravel.model.Prectice;
import com.teldarix.fctravel.moudle.practice.adapter.EverydayPrecticeAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * 学习专练：每日的关卡（星级、练习时长、是否已过关），点一关进入闯关。
 */
public class EverydayPrecticeActivity extends RvRefreshLoadActivity<BaseContract.BasePresenter> {

    public static void newInstance(Activity activity) {
        activity.startActivity(new Intent(activity, EverydayPrecticeActivity.class));
    }

    @Override
    public void initView() {
        super.initView();
        setTitle("学习专练");
        setEventBusEnabled();
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        // BaseQuickAdapter treats null data as an empty list, so rows appear only once a load
        // succeeds.
        return new EverydayPrecticeAdapter(R.layout.item_everyday_prectice, null);
    }

    @Override
    protected boolean showItemDecoration() {
        return true;
    }

    @Override
    public void reflashDatas() {
        getLevels(true);
    }

    @Override
    public void loadDatas() {
        getLevels(false);
    }

    private void getLevels(boolean refresh) {
        // The body is the inherited map as JSON; refresh decides only which base method gets the
        // outcome, and the request itself is the same.
        FCHttp.post("index.php?r=v1_5/broker-study/index").upJson(DataUtil.getDataJson(map)).execute(new SimpleCallBack<List<Prectice>>() {
            @Override
            public void onError(ApiException e) {
                // refresh sends failures to the refresh handler or the load-more handler of the
                // base class, so only the action in progress is reported as failed.
                if (refresh) {
                    refreshFail(e);
                } else {
                    loadFail(e);
                }
            }

            @Override
            public void onSuccess(List<Prectice> list) {
                if (refresh) {
                    refreshSuccess(list);
                } else {
                    loadSuccess(list);
                }
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Prectice level = (Prectice) adapter.getData().get(position);
        // Here status 1 means passed, and any other status opens the level.
        if (level.getStatus() == 1) {
            toast("已过关！");
        } else {
            // position + 1 makes the level number 1-based, so the third row opens level 3.
            StudytOnlineActivity.newInstance(this, position + 1, level.getId());
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    /**
     * 闯关结束后重新加载关卡。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStudyEvent(StudyEvent event) {
        // The paging counter goes back to 1 before initData, so the reload starts from the first
        // page.
        mNextRequestPage = 1;
        initData();
    }
}

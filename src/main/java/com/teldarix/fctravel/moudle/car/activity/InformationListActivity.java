/*
 * News list screen built on the shared refresh/load-more base: each refresh or page load posts the
 * inherited map to news/list and hands the result to the base's success or failure hooks. The id
 * passed in by newInstance is kept in newsId. After every successful response, scrollToNews looks
 * for that id in the adapter's data, scrolls there once and then clears it. Tapping a row opens
 * its URL in the in-app web view.
 */
package com.teldarix.fctravel.moudle.car.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.SimpleCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fcnetwork.utils.DataUtil;
import com.teldarix.fctravel.base.activity.FcWebViewActivity;
import com.teldarix.fctravel.base.activity.RvRefreshLoadActivity;
import com.teldarix.fctravel.model.InformationBean;
import com.teldarix.fctravel.moudle.car.adapter.InformationAdapter;
import com.teldarix.fctravel.utils.ContextUtils;

import java.util.List;

/**
 * 资讯列表（news/list 分页，新的在前），打开时停在首页快讯点的那一条；点一条打开它。
 */
public class InformationListActivity extends RvRefreshLoadActivity {

    /**
     * 要停的资讯 id；停过一次后为 0。
     */
    private int newsId;

    public static void newInstance(Activity activity, int id) {
        Intent intent = new Intent(activity, InformationListActivity.class);
        intent.putExtra("key_1", id);
        activity.startActivity(intent);
    }

    @Override
    public void initView() {
        // Read before super.initView runs; a missing extra gives 0, which scrollToNews treats as
        // no target.
        newsId = getIntent().getIntExtra("key_1", 0);
        super.initView();
        setTitle("资讯");
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new InformationAdapter(this, null);
    }

    @Override
    protected boolean showItemDecoration() {
        return true;
    }

    @Override
    public void reflashDatas() {
        getList(true);
    }

    @Override
    public void loadDatas() {
        getList(false);
    }

    /**
     * The refresh flag selects which pair of base callbacks is used, so the same request serves
     * both pull-to-refresh and load-more.
     */
    private void getList(boolean refresh) {
        FCHttp.post("index.php?r=v1_5/news/list")
                .upJson(DataUtil.getDataJson(map))
                .execute(new SimpleCallBack<List<InformationBean>>() {
                    @Override
                    public void onError(ApiException e) {
                        if (refresh) {
                            refreshFail(e);
                        } else {
                            loadFail(e);
                        }
                    }

                    @Override
                    public void onSuccess(List<InformationBean> list) {
                        if (refresh) {
                            refreshSuccess(list);
                        } else {
                            loadSuccess(list);
                        }
                        // Runs after the success hook so the search sees the newly added rows; a
                        // target that first appears on page three is found when page three loads.
                        scrollToNews();
                    }
                });
    }

    private void scrollToNews() {
        List<InformationBean> data = mAdapter.getData();
        // The loop stops as soon as newsId becomes 0. For example, with newsId 42 found at index
        // 5, it scrolls to 5 and clears newsId, so later pages no longer scroll.
        for (int i = 0; i < data.size() && newsId != 0; i++) {
            if (data.get(i).getId() == newsId) {
                getRecycleView().scrollToPosition(i);
                newsId = 0;
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        InformationBean bean = (InformationBean) adapter.getData().get(position);
        FcWebViewActivity.newInstance(activity, bean.getTitle(), ContextUtils.getNewUrl(mContext, bean.getUrl()));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }
}

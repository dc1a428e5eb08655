/*
 * Paged list: a SmartRefreshLayout wraps a RecyclerView whose adapter comes from getAdapter.
 * Pull-down resets the page counter to 1 and calls reflashDatas; pull-up writes the current
 * counter into map and calls loadDatas. Subclasses make their requests with map and report back
 * through refreshSuccess/refreshFail or loadSuccess/loadFail. The success paths go through
 * setData, which advances the counter, replaces or appends items and ends the loading state.
 */
package com.teldarix.fctravel.base.fragment;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.utils.EmptyUtils;
import com.teldarix.fctravel.view.DividerItemDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 没有标题栏的分页列表 Fragment（下拉刷新、上拉加载）。map 里带着 page、pageSize，子类在
 * initData / reflashDatas / loadDatas 里用它请求，再用 refreshSuccess/refreshFail（第 1 页）或
 * loadSuccess/loadFail（后续页）交回结果。视图由 RvNoToolbarFragment_ViewBinding 绑定。
 */
public abstract class RvNoToolbarFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * initView dereferences srl and rv, so both must be bound before it runs.
     */
    SmartRefreshLayout srl;
    RecyclerView rv;
    protected BaseQuickAdapter mAdapter;
    //紧挨着的下一个请求页数
    public int mNextRequestPage = 1;
    //分页的每页的size
    protected int PAGE_SIZE = 10;
    //请求参数
    protected Map map = new HashMap();

    @Override
    public int getLayoutByXml() {
        return R.layout.activity_base_reflash_load;
    }

    @Override
    public void initView() {
        rv.setLayoutManager(new LinearLayoutManager(activity));
        if (showItemDecoration()) {
            rv.addItemDecoration(new DividerItemDecoration(activity, RecyclerView.VERTICAL));
        }
        mAdapter = getAdapter();
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
        // Paging runs through srl's load-more callback only.
        mAdapter.setEnableLoadMore(false);
        srl.setOnRefreshListener(this);
        srl.setOnLoadMoreListener(this);
        rv.setAdapter(mAdapter);
        //第一页的请求参数，initData 直接用
        map.put("page", mNextRequestPage);
        map.put("pageSize", PAGE_SIZE);
    }

    /**
     * 默认经下拉刷新取第一页；子类也可直接请求
     */
    @Override
    public void initData() {
        // autoRefresh plays the pull-down animation and fires onRefresh, which resets the page and
        // calls reflashDatas.
        srl.autoRefresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 here makes the next successful result replace the list; the counter only
        // advances in setData.
        mNextRequestPage = 1;
        map.put("page", mNextRequestPage);
        map.put("pageSize", PAGE_SIZE);
        reflashDatas();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // No increment here: setData raised the counter after the last success, so once page 1
        // succeeds this asks for page 2.
        map.put("page", mNextRequestPage);
        map.put("pageSize", PAGE_SIZE);
        loadDatas();
    }

    public abstract void reflashDatas();

    public abstract void loadDatas();

    protected abstract BaseQuickAdapter getAdapter();

    /**
     * 是否显示分割线
     */
    protected abstract boolean showItemDecoration();

    public void refreshSuccess(List data) {
        srl.finishRefresh();
        setData(true, data);
    }

    public void refreshFail(ApiException e) {
        srl.finishRefresh(false);
        // Keeps only the message of e; the empty view built from it retries through onRefresh,
        // which starts again at page 1.
        setErrorView(mAdapter, new ApiException(new Throwable(e.getMessage()), 1));
    }

    public void loadSuccess(List data) {
        // A page that lands while the counter is still 1 replaces the list.
        setData(mNextRequestPage == 1, data);
    }

    public void loadFail(ApiException e) {
        // The counter is unchanged, so the next pull-up requests the same page again.
        srl.finishLoadMore(false);
        toast(e.getMessage());
    }

    private void setData(boolean isRefresh, List data) {
        // Raised before any size check; null data counts as 0 items.
        mNextRequestPage++;
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // An empty first page resets the counter to 1, clears the list and shows the no-data
            // view, returning before any load-more state change.
            if (size == 0) {
                mNextRequestPage = 1;
                mAdapter.setNewData(null);
                setErrorView(mAdapter, new ApiException(new Throwable("暂无数据！"), 1));
                return;
            }
            mAdapter.setNewData(data);
        } else if (size > 0) {
            // An empty later page adds nothing but still reaches the no-more-data branch below.
            mAdapter.addData(data);
        }
        //不足一页时表示没有更多数据
        if (size < PAGE_SIZE) {
            // Example with PAGE_SIZE 10: 7 items mark the end, while exactly 10 keep load-more
            // open, so the next page may come back empty.
            srl.finishLoadMoreWithNoMoreData();
        } else {
            srl.finishLoadMore();
        }
    }

    public void isLoadMore(boolean b) {
        // Only toggles pull-up in srl; mNextRequestPage is left untouched.
        srl.setEnableLoadMore(b);
    }

    protected void setErrorView(BaseQuickAdapter adapter, ApiException e) {
        if (adapter != null) {
            adapter.setEmptyView(EmptyUtils.getErrorView(activity, rv, e, new EmptyUtils.onRetryListener() {
                @Override
                public void onRetryClick() {
                    onRefresh(srl);
                }
            }));
        }
    }
}

/*
 * Base class for list screens with pull-to-refresh and load-more, built on a SmartRefreshLayout
 * and a BaseQuickAdapter. initView sets up the RecyclerView and asks the layout to refresh.
 * onRefresh and onLoadMore write page and pageSize into the shared map and hand off to the
 * subclass's reflashDatas or loadDatas. The subclass reports back through
 * refreshSuccess/refreshFail or loadSuccess/loadFail, which stop the layout's spinner and then
 * either feed setData or show an error view. mNextRequestPage carries the paging position between
 * these calls.
 */
package com.teldarix.fctravel.base.fragment;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.BaseContract;
import com.teldarix.fctravel.utils.EmptyUtils;
import com.teldarix.fctravel.view.DividerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 下拉刷新上拉加载更多基类
 */
public abstract class RvRefreshLoadFragment<T1 extends BaseContract.BasePresenter> extends BaseTitleFragment<T1> implements OnRefreshListener,
        OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Package-private so RvRefreshLoadFragment_ViewBinding, in the same package, can assign these
     * two views.
     */
    @BindView(R.id.smrl)
    SmartRefreshLayout srl;
    @BindView(R.id.rv_base)
    RecyclerView rv;
    protected BaseQuickAdapter mAdapter;
    /**
     * Reset to 1 by onRefresh and raised by one in setData after each successful result. For
     * example, a refresh sends page 1 and leaves 2, so the next load-more sends page 2.
     */
    public int mNextRequestPage = 1;
    protected int PAGE_SIZE = 10;
    /**
     * Request parameters shared with the subclass: onRefresh and onLoadMore overwrite the page and
     * pageSize keys before each request.
     */
    protected Map map = new HashMap();


    @Override
    public int getLayoutByXml() {
        return R.layout.activity_base_reflash_load;
    }

    @Override
    public void initView() {
        //初始化RV
        rv.setLayoutManager(new LinearLayoutManager(activity));
        if (showItemDecoration()) {
            rv.addItemDecoration(new DividerItemDecoration(activity, RecyclerView.VERTICAL));
        }
        mAdapter = getAdapter();
        mAdapter.setOnItemClickListener(this);
        // The adapter's own load-more is switched off; paging is driven by the refresh layout's
        // load-more instead.
        mAdapter.setEnableLoadMore(false);
        rv.setAdapter(mAdapter);
        // Starts a refresh as soon as the view is set up, so the list loads when the screen opens.
        srl.autoRefresh();
    }

    /**
     * 是否显示强制分割线
     */
    protected abstract boolean showItemDecoration();

    protected abstract BaseQuickAdapter getAdapter();

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mNextRequestPage = 1;
        map.put("page", mNextRequestPage);
        map.put("pageSize", PAGE_SIZE);
        reflashDatas();
    }

    public abstract void reflashDatas();

    public void refreshSuccess(List data) {
        srl.finishRefresh();
        setData(true, data);
    }

    public void refreshFail(ApiException e) {
        srl.finishRefresh(false);
        // The error is rebuilt from its message with code 1 before it becomes the adapter's empty
        // view.
        ApiException ex = new ApiException(new Throwable(e.getMessage()), 1);
        setErrorView(mAdapter, ex);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        map.put("page", mNextRequestPage);
        map.put("pageSize", PAGE_SIZE);
        loadDatas();
    }

    public abstract void loadDatas();

    public void loadSuccess(List data) {
        srl.finishLoadMore();
        // A load result counts as a refresh while the counter is still 1, meaning no page has
        // succeeded yet, so it replaces the list instead of appending to it.
        setData(mNextRequestPage == 1, data);
    }

    public void loadFail(ApiException e) {
        // The counter is left unchanged here, so the next load-more asks for the same page again.
        srl.finishLoadMore(false);
        toast(e.getMessage());
        mAdapter.loadMoreFail();
    }

    /**
     * @param isRefresh 是否是下拉刷新
     * @param data      刷新加载回来的数据
     */
    private void setData(boolean isRefresh, List data) {
        // The counter goes up even when the page comes back empty.
        mNextRequestPage++;
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            if (size == 0) {
                //数据为0，显示空页面
                ApiException apiException = new ApiException(new Throwable("暂无数据！"), 1);
                mAdapter.setNewData(null);
                setErrorView(mAdapter, apiException);
                return;
            }
            mAdapter.setNewData(data);
        } else if (size > 0) {
            mAdapter.addData(data);
        }
        // With PAGE_SIZE 10: a refresh returning 4 items keeps load-more on, a load-more returning
        // 4 items turns it off, and any result of 10 items turns it on.
        if (size < PAGE_SIZE) {
            //不足一页时，只有下拉刷新才保留上拉加载
            srl.setEnableLoadMore(isRefresh);
        } else {
            srl.setEnableLoadMore(true);
        }
    }

    public void isLoadMore(boolean bool) {
        srl.setEnableLoadMore(bool);
    }


    /**
     * Does nothing when adapter is null. The retry button on the error view starts a fresh
     * refresh.
     */
    protected void setErrorView(BaseQuickAdapter adapter, ApiException e) {
        if (adapter != null) {
            adapter.setEmptyView(EmptyUtils.getErrorView(activity, rv, e, new EmptyUtils.onRetryListener() {
                @Override
                public void onRetryClick() {
                    srl.autoRefresh();
                }
            }));
        }
    }
}

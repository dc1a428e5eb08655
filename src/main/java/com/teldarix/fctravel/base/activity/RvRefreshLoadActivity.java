/*
 * Base screen for a paged list: a RecyclerView inside a SmartRefreshLayout, where subclasses
 * supply the adapter, the divider choice and the real fetches (reflashDatas, loadDatas), and
 * report results back through refreshSuccess/refreshFail or loadSuccess/loadFail. Two fields hold
 * the shared state: mNextRequestPage and the request map. onRefresh resets the map to page 1 and
 * onLoadMore writes the current next page, so subclass fetches should read the page from the map.
 * setData moves the counter forward after each response and decides whether the footer may load
 * again. initView must run before initData, because autoRefresh calls onRefresh, which relies on
 * the listeners and adapter set up in initView.
 */
package com.teldarix.fctravel.base.activity;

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

public abstract class RvRefreshLoadActivity<T1 extends BaseContract.BasePresenter> extends BaseTitleActivity<T1>
        implements OnRefreshListener, OnLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.smrl)
    SmartRefreshLayout srl;
    @BindView(R.id.rv_base)
    RecyclerView rv;
    /**
     * Comes from getAdapter() in initView; every callback below dereferences it, so none may run
     * before initView.
     */
    protected BaseQuickAdapter mAdapter;
    //紧挨着的下一个请求页数
    public int mNextRequestPage = 1;
    //分页的每页的size
    protected int PAGE_SIZE = 10;
    //请求参数
    protected Map map = new HashMap();


    @Override
    public int getViewByXml() {
        return R.layout.activity_base_reflash_load;
    }


    @Override
    public void initView() {
        rv.setLayoutManager(new LinearLayoutManager(this));
        if (showItemDecoration()) {
            rv.addItemDecoration(new DividerItemDecoration(this, 1));
        }
        //设置adapter
        mAdapter = getAdapter();
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
        // The adapter's own load-more is switched off, so paging is driven only by the
        // SmartRefreshLayout footer and onLoadMore.
        mAdapter.setEnableLoadMore(false);
        srl.setOnRefreshListener(this::onRefresh);
        srl.setOnLoadMoreListener(this::onLoadMore);
        rv.setAdapter(mAdapter);


    }

    @Override
    public void initData() {
        //初始化第一页的请求参数
        map.put("page", mNextRequestPage);
        // Written again in onRefresh and onLoadMore, so a PAGE_SIZE changed by a subclass takes
        // effect on the next request.
        map.put("pageSize", PAGE_SIZE);
        //直接刷新初始化数据
        srl.autoRefresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        //刷新时从第一页重新请求
        mNextRequestPage = 1;
        // Only the map copy is sent. Resetting the counter without this put would make the refresh
        // fetch a stale page.
        map.put("page", mNextRequestPage);
        map.put("pageSize", PAGE_SIZE);
        reflashDatas();

    }


    public RecyclerView getRecycleView() {
        return rv;
    }


    /**
     * 刷新成功的结果
     */
    public void refreshSuccess(List t) {
        srl.finishRefresh();
        setData(true, t);
    }

    /**
     * 刷新失败的结果
     */
    public void refreshFail(ApiException failBean) {
        srl.finishRefresh(false);
        // Rebuilds the failure as a new ApiException carrying only the message and code 1, and
        // shows it as the empty view. Rows that are still listed hide it.
        ApiException exception = new ApiException(new Throwable(failBean.getMessage()), 1);
        setErrorView(mAdapter, exception);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        //请求下一页的数据
        map.put("page", mNextRequestPage);
        map.put("pageSize", PAGE_SIZE);
        loadDatas();
    }

    public abstract void reflashDatas();


    public abstract void loadDatas();

    public void loadSuccess(List t) {
        // Counts as a refresh only while no page has been consumed. For example, if the counter is
        // 3, isRefresh is false and the rows are appended.
        setData(mNextRequestPage == 1, t);
    }

    public void loadFail(ApiException failBean) {
        srl.finishLoadMore(false);
        toast(failBean.getMessage());
    }

    /**
     * 设置新数据界面
     *
     * @param isRefresh 是否为刷新
     * @param newData   数据
     */
    private void setData(boolean isRefresh, List newData) {
        // Advances before any checks, so even an empty first page moves the counter from 1 to 2.
        mNextRequestPage++;
        int size = newData == null ? 0 : newData.size();
        if (isRefresh) {
            if (size == 0) {
                ApiException exception = new ApiException(new Throwable("暂无数据！"), 1);
                mAdapter.setNewData(null);
                setErrorView(mAdapter, exception);
                return;
            }
            mAdapter.setNewData(newData);
        } else {
            if (size > 0) {
                mAdapter.addData(newData);
            }
        }
        // With PAGE_SIZE 10, a page of 7 marks the end of the data and a page of 10 lets the
        // footer load again. An empty refresh returns above without touching the footer.
        if (size < PAGE_SIZE) {
            //不足一页时表示没有更多数据
            srl.finishLoadMoreWithNoMoreData();
        } else {
            srl.finishLoadMore();
        }
    }

    public void isLoadMore(boolean b) {
        // Lets a subclass turn the footer off, for example for lists that never page.
        srl.setEnableLoadMore(b);
    }

    protected void setErrorView(BaseQuickAdapter adapter, ApiException e) {
        if (adapter != null) {
            // This is installed as the adapter's empty view, so it shows only while the list has
            // no items. Retry refreshes from the first page.
            adapter.setEmptyView(EmptyUtils.getErrorView(this, rv, e, new EmptyUtils.onRetryListener() {
                @Override
                public void onRetryClick() {
                    srl.autoRefresh();
                }
            }));
        }
    }

    protected abstract BaseQuickAdapter getAdapter();

    protected abstract boolean showItemDecoration();
}

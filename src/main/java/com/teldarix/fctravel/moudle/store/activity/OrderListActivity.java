/*
 * Shows points-store orders as a paged list driven by OrderListViewModel, which owns the page
 * counter and reports back through mLiveData and mException. The first load and swipe-to-refresh
 * call getNewData, while load-more raises page and calls getMoreData. When the detail screen,
 * opened with REQUEST_DETAIL, returns RESULT_OK, the list reloads.
 */
package com.teldarix.fctravel.moudle.store.activity;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.BaseBindToolBarActivity;
import com.teldarix.fctravel.databinding.ActivityOrderListBinding;
import com.teldarix.fctravel.moudle.store.adapter.OrderListAdapter;
import com.teldarix.fctravel.moudle.store.model.OrderListBean;
import com.teldarix.fctravel.moudle.store.viewmodel.OrderListViewModel;
import com.teldarix.fctravel.view.LoadingLayout;

import java.util.List;

/**
 * 积分商城订单列表（order/list）：下拉刷新、上拉加载；行内确认收货、删除；点一行看详情，详情里删除后刷新。
 */
public class OrderListActivity extends BaseBindToolBarActivity {
    private static final int REQUEST_DETAIL = 1;

    private ActivityOrderListBinding mBinding;
    private OrderListViewModel mViewModel;
    private OrderListAdapter mAdapter;

    public static void newInstance(Activity activity) {
        activity.startActivity(new Intent(activity, OrderListActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_order_list);
        titleBar("兑换订单");
        mViewModel = ViewModelProviders.of(this).get(OrderListViewModel.class);
        mBinding.setVm(mViewModel);
        mAdapter = new OrderListAdapter(this, R.layout.item_order_list, null);
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                OrderDetailActivity.newInstance(this, mAdapter.getData().get(position).getId(), REQUEST_DETAIL));
        // page goes up before the request so that setData appends. The error observer lowers it
        // again, so the next load-more asks for the same page.
        mAdapter.setOnLoadMoreListener(() -> {
            mViewModel.page++;
            mViewModel.getMoreData();
        });
        mBinding.rvOrderList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvOrderList.setAdapter(mAdapter);
        mBinding.srlOrderList.setOnRefreshListener(() -> mViewModel.getNewData());
        mViewModel.mLiveData.observe(this, this::setData);
        // An error on page 1 switches the whole layout to ERROR. On later pages the rows already
        // shown stay, and only the load-more footer is marked as failed.
        mViewModel.mException.observe(this, e -> {
            mBinding.srlOrderList.setRefreshing(false);
            toast(e.getMessage());
            if (mViewModel.page == 1) {
                mViewModel.mLoadingStatus.set(LoadingLayout.ERROR);
            } else {
                mViewModel.page--;
                mAdapter.loadMoreFail();
            }
        });
        mViewModel.getNewData();
    }

    /**
     * Expects page to name the page just loaded: 1 replaces the rows, and anything higher appends.
     * A page shorter than pageSize ends load-more, passing true only on page 1. For example, with
     * pageSize 10 a first page of 4 rows gives loadMoreEnd(true), and a third page of 4 gives
     * loadMoreEnd(false).
     */
    private void setData(List<OrderListBean> list) {
        mBinding.srlOrderList.setRefreshing(false);
        if (mViewModel.page == 1) {
            mAdapter.setNewData(list);
        } else {
            mAdapter.addData(list);
        }
        if (list.size() < mViewModel.pageSize) {
            mAdapter.loadMoreEnd(mViewModel.page == 1);
        } else {
            mAdapter.loadMoreComplete();
        }
        // Judged on the merged rows, so an empty later page leaves SUCCESS as long as earlier rows
        // exist.
        mViewModel.mLoadingStatus.set(mAdapter.getData().isEmpty() ? LoadingLayout.EMPTY : LoadingLayout.SUCCESS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_DETAIL && resultCode == RESULT_OK) {
            mViewModel.getNewData();
        }
    }
}

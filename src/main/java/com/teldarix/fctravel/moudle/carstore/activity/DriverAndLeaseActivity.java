/*
 * Shows the list of cars for lease. initView sets up pull-to-refresh with load-more turned off,
 * and a list whose child click opens the item's web page. initData shows the loading state and
 * calls getData. Each pull-to-refresh calls the same getData. Every successful response replaces
 * the whole list, and the loading layout then shows EMPTY or SUCCESS depending on the row count.
 */
package com.teldarix.fctravel.moudle.carstore.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.SimpleCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.BaseTitleActivity;
import com.teldarix.fctravel.base.activity.FcWebViewActivity;
import com.teldarix.fctravel.moudle.carstore.adapter.CarStoreLeaseAdapter;
import com.teldarix.fctravel.moudle.carstore.model.DriverAndLeaseBean;
import com.teldarix.fctravel.utils.ContextUtils;
import com.teldarix.fctravel.view.LoadingLayout;

/**
 * 租车：可租车辆列表（car-shop/lease-list），下拉刷新，点“查看”打开租车详情 H5。
 */
public class DriverAndLeaseActivity extends BaseTitleActivity implements OnRefreshListener {
    @BindView(R.id.refresh_driver_lease)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_driver_lease)
    RecyclerView recyclerView;
    @BindView(R.id.driver_lease_loading)
    LoadingLayout loadingLayout;
    /**
     * Created with no data. Rows arrive only through setNewData in getData.
     */
    private CarStoreLeaseAdapter mAdapter;

    public static void newInstance(Activity activity) {
        activity.startActivity(new Intent(activity, DriverAndLeaseActivity.class));
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_driver_lease;
    }

    @Override
    public void initView() {
        setTitle("租车");
        refreshLayout.setOnRefreshListener(this);
        // The whole list comes back in one request, so there is no paging.
        refreshLayout.setEnableLoadMore(false);
        mAdapter = new CarStoreLeaseAdapter(R.layout.item_car_store_lease, null);
        // Uses the tapped row's name as the page title and runs its URL through getNewUrl.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            DriverAndLeaseBean.LeaseListBean bean = mAdapter.getData().get(position);
            FcWebViewActivity.newInstance(activity, bean.getName(), ContextUtils.getNewUrl(activity, bean.getUrl()));
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        // The loading state is set only on the first load. Later pull-refreshes rely on the
        // refresh header instead.
        loadingLayout.setStatus(LoadingLayout.LOADING);
        getData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        getData();
    }

    private void getData() {
        FCHttp.post("index.php?r=v1_5/car-shop/lease-list")
                .execute(new SimpleCallBack<DriverAndLeaseBean>() {
                    @Override
                    public void onError(ApiException e) {
                        // Passing false reports the refresh to the header as failed, before the
                        // error state and toast.
                        refreshLayout.finishRefresh(false);
                        loadingLayout.setStatus(LoadingLayout.ERROR);
                        toast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(DriverAndLeaseBean data) {
                        refreshLayout.finishRefresh();
                        // Replaces rather than appends, so a pull-refresh never duplicates rows.
                        mAdapter.setNewData(data.getLease_list());
                        // Decides from the adapter's list after the replacement, so zero rows
                        // shows EMPTY and any rows show SUCCESS.
                        loadingLayout.setStatus(mAdapter.getData().isEmpty() ? LoadingLayout.EMPTY : LoadingLayout.SUCCESS);
                    }
                });
    }
}

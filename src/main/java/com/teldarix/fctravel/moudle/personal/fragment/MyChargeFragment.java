/*
 * Lists the user's charging orders in a paged RecyclerView and opens an order's detail page in a
 * web view when a row is tapped. getMyOrder loads page 1 and replaces the list, and loadMore
 * fetches the next page and appends it. setData handles both replies, advancing page and deciding
 * whether paging has ended. A generation counter drops load-more replies that a later first-page
 * load has overtaken. Tapping a row asks the server for a detail URL, choosing the request type
 * from the order's status text.
 */
package com.teldarix.fctravel.moudle.personal.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.SimpleCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fcnetwork.utils.DataUtil;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.FcWebViewActivity;
import com.teldarix.fctravel.base.fragment.BaseFragment;
import com.teldarix.fctravel.moudle.navigation.bean.SkipUrl;
import com.teldarix.fctravel.moudle.personal.adapter.MyChargeAdapter;
import com.teldarix.fctravel.moudle.personal.model.MyCharge;
import com.teldarix.fctravel.utils.EmptyUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyChargeFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.rv_my_car)
    RecyclerView rv_my_car;

    MyChargeAdapter myChargeAdapter;
    List<MyCharge> list = new ArrayList<>();
    /**
     * page is the next page loadMore requests; pageSize is both the request size and the cutoff
     * below which paging ends.
     */
    private Integer pageSize = 10, page = 1;
    RefreshLayout rl;
    /**
     * Paging request body: pageSize is put into it once in initView, and page is overwritten
     * before each request.
     */
    Map map = new HashMap<>();
    /**
     * Advanced by every first-page request, so that an older load-more reply can be ignored.
     */
    private int loadGeneration;

    public static MyChargeFragment newInstance() {
        MyChargeFragment fragment = new MyChargeFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutByXml() {
        return R.layout.fragment_my_car;
    }


    @Override
    public void initView() {
        map.put("pageSize", pageSize);
        myChargeAdapter = new MyChargeAdapter(R.layout.adapter_charge, list);
        rv_my_car.setLayoutManager(new LinearLayoutManager(mContext));
        rv_my_car.setAdapter(myChargeAdapter);
        myChargeAdapter.setOnItemClickListener(this);
        myChargeAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
    }

    public void loadMore() {
        map.put("page", page);
        // If getMyOrder runs before this reply arrives, loadGeneration has moved on and the reply
        // is ignored rather than appended to the fresh first page.
        final int generation = loadGeneration;
        FCHttp.<List<MyCharge>>post("index.php?r=v1_5/charge/order-list")
                .upJson(DataUtil.getDataJson(map))
                .execute(new SimpleCallBack<List<MyCharge>>() {
                    @Override
                    public void onSuccess(List<MyCharge> list) {
                        if (generation != loadGeneration) {
                            return;
                        }
                        setData(false, list);
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (generation != loadGeneration) {
                            return;
                        }
                        // page was not advanced, so the adapter's retry after loadMoreFail asks
                        // for the same page.
                        myChargeAdapter.loadMoreFail();
                        toast(e.getMessage());
                    }
                });
    }


    @Override
    public void initData() {
        page = 1;
        getMyOrder();
    }


    /**
     * Loads the first page, with no progress dialog. page restarts at 1 once that page arrives.
     */
    public void getMyOrder() {
        // Invalidates any load-more still in flight.
        loadGeneration++;
        // Page 1 is sent explicitly, since page still holds the next load-more page until this
        // reply arrives.
        map.put("page", 1);
        FCHttp.<List<MyCharge>>post("index.php?r=v1_5/charge/order-list")
                .upJson(DataUtil.getDataJson(map))
                .execute(new SimpleCallBack<List<MyCharge>>() {
                    @Override
                    public void onSuccess(List<MyCharge> list) {
                        if (rl != null) {
                            rl.finishRefresh();
                        }
                        // page is reset here and then advanced by setData, so after a full first
                        // page it is 2 for the next loadMore.
                        page = 1;
                        setData(true, list);
                        myChargeAdapter.setEnableLoadMore(true);
                    }

                    @Override
                    public void onError(ApiException e) {
                        // On failure the refresh is closed as failed and the current list is kept.
                        if (rl != null) {
                            rl.finishRefresh(false);
                        }
                        myChargeAdapter.setEnableLoadMore(true);
                        toast(e.getMessage());
                    }
                });
    }


    private void setData(boolean isRefresh, List<MyCharge> data) {
        page++;
        // Null is counted as zero rows, the same as an empty page.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // The data is replaced first, so an empty first page clears the list and shows the
            // empty view, then returns before the load-more state is set.
            myChargeAdapter.setNewData(data);
            if (size == 0) {
                ApiException e = new ApiException( new Throwable("暂无数据！"),1);
                setErrorView(myChargeAdapter, e);
                return;
            }
        } else {
            if (size > 0) {
                myChargeAdapter.addData(data);
            }
        }
        // With pageSize 10, a page of 4 rows ends paging, while exactly 10 leaves load-more
        // active.
        if (size < pageSize) {
            //第一页如果不够一页就不显示没有更多数据布局
            myChargeAdapter.loadMoreEnd(isRefresh);
        } else {
            myChargeAdapter.loadMoreComplete();
        }

    }

    /**
     * Called for a pull-to-refresh; the stored layout lets the first-page callbacks stop its
     * animation.
     */
    public void onRefresh(RefreshLayout rl) {
        this.rl = rl;
        getMyOrder();
    }

    protected void setErrorView(MyChargeAdapter adapter, ApiException e) {
        if (adapter != null) {
            adapter.setEmptyView(EmptyUtils.getErrorView(mContext, rv_my_car, e, new EmptyUtils.onRetryListener() {
                @Override
                public void onRetryClick() {
                    page = 1;
                    getMyOrder();
                }
            }));
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A local map, separate from the paging map field, so this request leaves the paging body
        // untouched.
        Map map = new HashMap<>();
        MyCharge myCharge = (MyCharge) adapter.getData().get(position);
        // A status of 充电中 (charging) requests type 2 and every other status requests type 3; the
        // order is identified by its open bill code.
        if (myCharge.getStatus().equals("充电中")) {
            map.put("type", "2");
        } else {
            map.put("type", "3");
        }

        map.put("thirdCode", myCharge.getOpenBillCode());
        FCHttp.<SkipUrl>post("index.php?r=v1_5/charge/html")
                .upJson(DataUtil.getDataJson(map))
                .execute(new SimpleCallBack<SkipUrl>() {
                    @Override
                    public void onError(ApiException e) {
                        toast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(SkipUrl skipUrl) {
                        // No screen opens when the returned URL is empty; otherwise the web view
                        // opens titled 订单详情 (order details).
                        if (!TextUtils.isEmpty(skipUrl.getUrl())) {
                            FcWebViewActivity.newInstance(MyChargeFragment.this.getActivity(), "订单详情", skipUrl.getUrl());
                        }
                    }
                });
    }

}

/*
 * Lists the user's car orders in a paged RecyclerView and routes taps on a row's controls to
 * payment, credential-upload or detail screens. getMyOrder posts page 1 with the shared map,
 * replaces the list and resets page. loadMore posts the current page and appends the reply, and
 * setData handles both replies by advancing page and setting the adapter's load-more state.
 * Pull-to-refresh, the empty view's retry and a MyCarOrderEvent all restart from getMyOrder.
 * initView must run before any load, because it puts pageSize into the map and creates the adapter
 * that the callbacks use.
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
import com.teldarix.fcnetwork.callback.ProgressDialogCallBack;
import com.teldarix.fcnetwork.callback.SimpleCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fcnetwork.utils.DataUtil;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.fragment.BaseFragment;
import com.teldarix.fctravel.event.MyCarOrderEvent;
import com.teldarix.fctravel.model.MyCarOrder;
import com.teldarix.fctravel.moudle.personal.activity.CarOrderDetailActivity;
import com.teldarix.fctravel.moudle.personal.activity.GenerateSubOrderActivity;
import com.teldarix.fctravel.moudle.personal.activity.UploadCredentialsActivity;
import com.teldarix.fctravel.moudle.personal.adapter.MyCarOrderAdapter;
import com.teldarix.fctravel.moudle.wallet.activity.PaymentActivity;
import com.teldarix.fctravel.utils.EmptyUtils;
import com.teldarix.fctravel.utils.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCarOrderFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.rv_my_car)
    RecyclerView rv_my_car;

    MyCarOrderAdapter myOrderAdapter;
    List<MyCarOrder> list = new ArrayList<>();
    /**
     * page is the next page loadMore will request; it starts at 1 and setData bumps it after each
     * reply, while pageSize is both the request size and the threshold for deciding there is
     * nothing more.
     */
    private Integer pageSize = 10, page = 1;
    RefreshLayout rl;
    /**
     * Request body shared by both loaders: pageSize is set once in initView, and each request
     * overwrites page before building its JSON.
     */
    Map map = new HashMap<>();
    /**
     * Advanced by every first-page request, so that an older load-more reply can be ignored.
     */
    private int loadGeneration;

    public static MyCarOrderFragment newInstance() {
        MyCarOrderFragment fragment = new MyCarOrderFragment();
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
        setEventBusEnabled();
        myOrderAdapter = new MyCarOrderAdapter(mContext, list);
        // Taps on a row's child views (the order layout, progress, deposit and pay buttons) are
        // dispatched to onItemChildClick below.
        myOrderAdapter.setOnItemChildClickListener(this::onItemChildClick);
        rv_my_car.setLayoutManager(new LinearLayoutManager(mContext));
        rv_my_car.setAdapter(myOrderAdapter);
        // The adapter asks for the next page when the list is scrolled to its end, and loadMore
        // answers that request.
        myOrderAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
    }

    public void loadMore() {
        map.put("page", page);
        // Captures the generation this request belongs to, so that a refresh started before the
        // reply arrives makes the reply stale. For example, if loadMore sends page 3 at generation
        // 4 and a pull-to-refresh then moves the counter to 5, the late page 3 is dropped instead
        // of being appended after the new first page.
        final int generation = loadGeneration;
        FCHttp.<List<MyCarOrder>>post("index.php?r=v1_5/car-order/list")
                .upJson(DataUtil.getDataJson(map))
                .execute(new SimpleCallBack<List<MyCarOrder>>() {
                    @Override
                    public void onSuccess(List<MyCarOrder> list) {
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
                        // page was not advanced, so a retry after loadMoreFail asks for the same
                        // page again.
                        myOrderAdapter.loadMoreFail();
                        toast(e.getMessage());
                    }
                });
    }


    @Override
    public void initData() {
        // getMyOrder also sets page back to 1 once its reply arrives.
        page = 1;
        getMyOrder();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Loads the first page behind a progress dialog. page restarts at 1 once that page arrives.
     */
    public void getMyOrder() {
        // Bumping the generation here makes any load-more already in flight be ignored when it
        // returns.
        loadGeneration++;
        // The body asks for page 1 directly rather than using page, which still holds the next
        // load-more page until the reply arrives.
        map.put("page", 1);
        FCHttp.<List<MyCarOrder>>post("index.php?r=v1_5/car-order/list")
                .upJson(DataUtil.getDataJson(map))
                .execute(new ProgressDialogCallBack<List<MyCarOrder>>(mProgressDialog, true, true) {
                    @Override
                    public void onSuccess(List<MyCarOrder> list) {
                        // rl is only set after a pull-to-refresh; on the first load or a retry it
                        // is null and there is nothing to finish.
                        if (rl != null) {
                            rl.finishRefresh();
                        }
                        // page goes to 1 here and setData advances it to 2, so the next loadMore
                        // fetches the second page.
                        page = 1;
                        setData(true, list);
                        // Load-more is switched back on after every first-page reply, including an
                        // empty one where setData returned early.
                        myOrderAdapter.setEnableLoadMore(true);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (rl != null) {
                            rl.finishRefresh(false);
                        }
                        myOrderAdapter.setEnableLoadMore(true);
                        toast(e.getMessage());
                    }
                });
    }

    private void setData(boolean isRefresh, List<MyCarOrder> data) {
        // page advances even for a short or empty page; in that case the size check below ends
        // paging.
        page++;
        // A null list is treated like an empty one.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            myOrderAdapter.setNewData(data);
            // An empty first page installs the no-data view through setErrorView and skips setting
            // the load-more state.
            if (size == 0) {
                ApiException e = new ApiException( new Throwable("暂无数据！"),1);
                setErrorView(myOrderAdapter, e);
                return;
            }


        } else {
            if (size > 0) {
                myOrderAdapter.addData(data);
            }
        }
        // A short page means the server has no more rows: with pageSize 10, a reply of 7 ends
        // paging, while a full 10 keeps load-more armed for the next page.
        if (size < pageSize) {
            //第一页如果不够一页就不显示没有更多数据布局
            myOrderAdapter.loadMoreEnd(isRefresh);
        } else {

            myOrderAdapter.loadMoreComplete();
        }

    }

    /**
     * Hooked to a pull-to-refresh; keeping the layout lets getMyOrder close its animation as a
     * success or a failure.
     */
    public void onRefresh(RefreshLayout rl) {
        this.rl = rl;
        getMyOrder();
    }

    /**
     * Shows EmptyUtils' error view as the list's empty view, and its retry reloads the first page.
     */
    protected void setErrorView(MyCarOrderAdapter adapter, ApiException e) {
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
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is read from the adapter's current data at the tapped position, so it matches
        // what the row shows.
        MyCarOrder myCarOrder = (MyCarOrder) adapter.getData().get(position);
        switch (view.getId()) {
            // Tapping the row itself behaves the same as tapping the progress button.
            case R.id.ll_car_order_layout:
            case R.id.tv_see_progress://查看进度
                // Nothing opens until the front money is paid, that is, while front_money_status
                // is 0.
                if (myCarOrder.getFront_money_status() == 0) {
                    ToastUtils.showShort(mContext, "请先支付订金！");
                    return;
                }
                // While the order status is 0 the details stay closed. deposit_status 0 only shows
                // a prompt, 1 also reopens the upload screen with the existing picture, and any
                // other value does nothing.
                if (myCarOrder.getStatus() == 0) {
                    if (myCarOrder.getDeposit_status() == 0) {
                        ToastUtils.showShort(mContext, "请先上传押金凭证，审核通过后即可查看订单详情");
                    } else if (myCarOrder.getDeposit_status() == 1) {
                        ToastUtils.showShort(mContext, "请重新上传押金凭证，审核通过后即可查看订单详情");
                        UploadCredentialsActivity.newInstance(activity,myCarOrder.getOrder_no(), myCarOrder.getDeposit_pic_url());
                    }
                } else {
                    CarOrderDetailActivity.newInstance(activity, myCarOrder.getOrder_no());
                }
                break;
            case R.id.tv_now_type://押金状态
                if (myCarOrder.getFront_money_status() == 0) {
                    ToastUtils.showShort(mContext, "请先支付订金！");
                    return;
                }
                // With no deposit picture yet, the upload screen starts blank. With a picture, it
                // reopens with that picture unless deposit_status is 2, in which case the tap does
                // nothing.
                if (TextUtils.isEmpty(myCarOrder.getDeposit_pic_url())) {
                    UploadCredentialsActivity.newInstance(activity,myCarOrder.getOrder_no(), "");
                } else {
                    if (myCarOrder.getDeposit_status() != 2) {
                        UploadCredentialsActivity.newInstance(activity,myCarOrder.getOrder_no(), myCarOrder.getDeposit_pic_url());
                    }
                }
                break;
            case R.id.tv_pay_money:
                // is_pay_order 1 goes straight to payment for this order number; otherwise a
                // sub-order must first be generated from the whole order.
                if (myCarOrder.getIs_pay_order() == 1) {
                    PaymentActivity.newInstance(getActivity(), myCarOrder.getOrder_no(), 1);
                } else {
                    GenerateSubOrderActivity.newInstance(activity, myCarOrder);
                }
                break;
        }
    }


    /**
     * Any MyCarOrderEvent, delivered on the main thread, reloads the list from its first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCarOrderStatus(MyCarOrderEvent event) {
        page = 1;
        getMyOrder();
    }


}

/*
 * Shows the user's orders of one type, taken from the fragment arguments, in a paged RecyclerView
 * and opens StoreInfoActivity when a row is tapped. newInstance stores the type and initArguments
 * reads it back. initView then puts the type into the shared request map and the adapter, so these
 * steps run before any request. getMyOrder raises loadGeneration, posts page 1 and replaces the
 * list; loadMore posts the current page and appends, and both of its callbacks drop replies whose
 * captured generation is out of date. setData advances page after each accepted reply and sets the
 * load-more footer from the reply size.
 */
package com.teldarix.fctravel.moudle.personal.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.SimpleCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fcnetwork.utils.DataUtil;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.fragment.BaseFragment;
import com.teldarix.fctravel.model.MyOrderBean;
import com.teldarix.fctravel.moudle.personal.activity.StoreInfoActivity;
import com.teldarix.fctravel.moudle.personal.adapter.MyOrderAdapter;
import com.teldarix.fctravel.utils.EmptyUtils;
import com.teldarix.fctravel.view.DividerItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyOrderFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener{
    @BindView(R.id.rv)
    RecyclerView rv;

    List<MyOrderBean> list = new ArrayList<>();
    MyOrderAdapter myOrderAdapter;

    /**
     * Rows per request; setData treats a reply shorter than this as the last page.
     */
    private Integer pageSize = 10;
    /**
     * Next page for loadMore; first-page replies reset it to 1 and setData then advances it,
     * giving 2 after a full first page.
     */
    private Integer page =  1;
    /**
     * Advanced by every first-page request, so that an older load-more reply can be ignored.
     */
    private int loadGeneration;
    /**
     * Request parameters reused by both posts; type and pageSize are fixed in initView and page is
     * overwritten before each post.
     */
    Map map = new HashMap();

    /**
     * Order type sent as the "type" request field and passed to the adapter; initArguments falls
     * back to 1 when the argument is absent.
     */
    private int type;   //订单类型
    /**
     * Set only by onRefresh; it is null for the initial load and for retries, so the callbacks
     * skip finishing a refresh there.
     */
    RefreshLayout rl;

    public static MyOrderFragment newInstance(int type){
        MyOrderFragment fragment = new MyOrderFragment();
        Bundle bundle = new Bundle();
        // Read back under the same key in initArguments.
        bundle.putInt("key_1",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        type = bundle.getInt("key_1",1);
    }

    @Override
    public int getLayoutByXml() {
        return R.layout.fragment_my_order;
    }

    @Override
    public void initView() {
        map.put("type",type);
        map.put("pageSize",pageSize);
        // The adapter also receives the type, alongside its row layout and the backing list.
        myOrderAdapter = new MyOrderAdapter(R.layout.adapter_my_order,list,type);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL_LIST, 20, getResources().getColor(R.color.transparent)));
        rv.setAdapter(myOrderAdapter);
        myOrderAdapter.setOnItemClickListener(this);

        myOrderAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
    }

    public void loadMore(){
        // Captured before posting; any first-page request started meanwhile raises loadGeneration,
        // and both callbacks below then ignore this reply.
        final int generation = loadGeneration;
        map.put("page",page);
        FCHttp.post("index.php?r=v1_5/user-order/index")
                .upJson(DataUtil.getDataJson(map))
                .execute(new SimpleCallBack<List<MyOrderBean>>() {
                    @Override
                    public void onError(ApiException e) {
                        if (generation != loadGeneration) return;
                        myOrderAdapter.loadMoreFail();
                        toast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(List<MyOrderBean> response) {
                        if (generation != loadGeneration) return;
                        // false appends: if page 2 returns 10 rows they are added, page becomes 3
                        // and loading stays open; 3 rows would instead end it with the no-more
                        // footer shown.
                        setData(false,response);
                    }
                });
    }

    @Override
    public void initData() {
        page = 1;
        getMyOrder();
    }

    public void getMyOrder(){
        // Raised on every first-page request, including the initial load and retries, so no older
        // load-more reply can be appended after this list is replaced.
        loadGeneration++;
        // Page 1 is written directly; the page field is only reset once the reply arrives.
        map.put("page",1);
        FCHttp.post("index.php?r=v1_5/user-order/index")
                .upJson(DataUtil.getDataJson(map))
                .execute(new SimpleCallBack<List<MyOrderBean>>() {
                    @Override
                    public void onError(ApiException e) {
                        if(rl!=null)
                            rl.finishRefresh(false);
                        // Load-more is turned back on after a failed first page.
                        myOrderAdapter.setEnableLoadMore(true);
                        toast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(List<MyOrderBean> response) {
                        if(rl!=null)
                            rl.finishRefresh();
                        // Set here so that setData's increment leaves page at 2.
                        page = 1;
                        // An empty first page clears the list, shows the retry view and skips
                        // setData, so page stays at 1.
                        if (response == null || response.size() == 0){
                            myOrderAdapter.setNewData(response);
                            ApiException e = new ApiException(new Throwable("暂无数据！"), 1);
                            setErrorView(myOrderAdapter, e);
                            return;
                        }else {
                            setData(true, response);
                            myOrderAdapter.setEnableLoadMore(true);
                        }

                    }
                });

    }

    private void setData(boolean isRefresh, List<MyOrderBean> data) {
        // Incremented before the size checks, so even an empty load-more reply moves page forward.
        page++;
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            if (size == 0){
                ApiException e = new ApiException(new Throwable("暂无数据！"), 1);
                setErrorView(myOrderAdapter, e);
                return;
            }else {
                myOrderAdapter.setNewData(data);
            }
        } else {
            if (size > 0) {
                myOrderAdapter.addData(data);
            }
        }
        // With pageSize 10, a 7-row first page calls loadMoreEnd(true), which hides the end
        // footer; the same 7 rows on a later page show it.
        if (size < pageSize) {
            //第一页如果不够一页就不显示没有更多数据布局
            myOrderAdapter.loadMoreEnd(isRefresh);
        } else {
            myOrderAdapter.loadMoreComplete();
        }
    }

    public void onRefresh(RefreshLayout refreshlayout) {
        // Kept so that the first-page callbacks can finish this refresh with success or failure.
        this.rl = refreshlayout;
        getMyOrder();
    }

    protected void setErrorView(MyOrderAdapter adapter, ApiException exception) {
        // Also skips the empty view when the fragment has no context, since the error view is
        // built from getContext().
        if (adapter != null && mContext != null) {
            adapter.setEmptyView(EmptyUtils.getErrorView(getContext(), rv, exception, new EmptyUtils.onRetryListener() {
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
        // Position indexes the adapter's current data, which holds the MyOrderBean rows from
        // setNewData and addData.
        MyOrderBean myOrderBean = (MyOrderBean) adapter.getData().get(position);
        StoreInfoActivity.newInstance(getActivity(),myOrderBean);
    }
}

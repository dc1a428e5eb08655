/*
 * Lists store goods page by page through StorePresenter, which calls back into the
 * StoreContract.View methods here. Tapping an item opens ConfirmOrderActivity with that goods
 * entry. page holds the last page loaded and only moves forward on success.
 */
package com.teldarix.fctravel.moudle.store.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.BaseTitleActivity;
import com.teldarix.fctravel.model.StoreBean;
import com.teldarix.fctravel.moudle.store.adapter.StoreAdapter;
import com.teldarix.fctravel.moudle.store.mvp.StoreContract;
import com.teldarix.fctravel.moudle.store.mvp.StorePresenter;

import java.util.List;

/**
 * 积分商城：商品分页列表（goods/goods），点商品去确认订单。
 */
public class StoreActivity extends BaseTitleActivity<StorePresenter> implements StoreContract.View {
    /**
     * Rows per request; a response shorter than this is treated as the last page.
     */
    private static final int PAGE_SIZE = 10;

    @BindView(R.id.rv_store)
    RecyclerView rv_store;

    private StoreAdapter mAdapter;
    /**
     * Last page shown. Load-more asks for page + 1, and getLoadStoreSuccess commits the increment,
     * so a failed load retries the same page number.
     */
    private int page = 1;

    public static void newInstance(Activity activity) {
        activity.startActivity(new Intent(activity, StoreActivity.class));
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_store;
    }

    @Override
    public void initView() {
        setTitle("积分商城");
        mPresenter = new StorePresenter();
        mAdapter = new StoreAdapter(R.layout.item_store, null);
        mAdapter.setOnLoadMoreListener(() -> mPresenter.getStoreDatas(page + 1, PAGE_SIZE, true));
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                ConfirmOrderActivity.newInstance(activity, mAdapter.getData().get(position)));
        rv_store.setLayoutManager(new LinearLayoutManager(this));
        rv_store.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        mPresenter.getStoreDatas(1, PAGE_SIZE, false);
    }

    /**
     * Handles the first-page result: resets page to 1 and replaces the rows. Fewer than 10 rows
     * ends load-more at once, passing true.
     */
    @Override
    public void getStoreSuccess(StoreBean storeBean) {
        page = 1;
        mAdapter.setNewData(storeBean.getGoodsList());
        if (mAdapter.getData().size() < PAGE_SIZE) {
            mAdapter.loadMoreEnd(true);
        }
    }

    /**
     * Example: with page 2 loaded, a response of 10 rows makes page 3 and keeps load-more open. A
     * response of 6 rows also makes page 3, but ends load-more with false.
     */
    @Override
    public void getLoadStoreSuccess(List<StoreBean.GoodsListBean> list) {
        page++;
        mAdapter.addData(list);
        if (list.size() < PAGE_SIZE) {
            mAdapter.loadMoreEnd(false);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void loadMoewFail() {
        mAdapter.loadMoreFail();
    }
}

/*
 * Loads a paged order list. getNewData resets page to 1 and fetches the first page. getMoreData
 * fetches whatever page the field currently holds. Both publish the received list to mLiveData, or
 * the failure to mException. Because both write to the same LiveData, an observer can only tell a
 * refresh from a load-more by checking page.
 */
package com.teldarix.fctravel.moudle.store.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;

import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.SimpleCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fcnetwork.utils.DataUtil;
import com.teldarix.fctravel.moudle.store.model.OrderListBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.teldarix.fctravel.view.LoadingLayout;

public class OrderListViewModel extends AndroidViewModel {

    /**
     * Starts in the loading state; nothing in this class changes it, so callers are left to update
     * it.
     */
    public ObservableInt mLoadingStatus = new ObservableInt(LoadingLayout.LOADING);
    public MutableLiveData<ApiException> mException = new MutableLiveData<>();
    public MutableLiveData<List<OrderListBean>> mLiveData = new MutableLiveData<>();
    /**
     * Copied into the map once in the constructor, so reassigning pageSize later does not affect
     * requests; for example, setting it to 20 still sends 10.
     */
    public Integer pageSize = 10;
    public int page = 1;
    private Map map = new HashMap<>();

    public OrderListViewModel(@NonNull Application application) {
        super(application);
        map.put("pageSize", pageSize);
    }

    public void getNewData() {
        // Resetting page before the put makes a refresh always request page 1, even after several
        // load-more calls.
        page = 1;
        map.put("page", page);
        FCHttp.post("index.php?r=v1_5/order/list")
                .upJson(DataUtil.getDataJson(map))
                .execute(new SimpleCallBack<List<OrderListBean>>() {
                    @Override
                    public void onError(ApiException e) {
                        mException.setValue(e);
                    }

                    @Override
                    public void onSuccess(List<OrderListBean> orderListBeans) {
                        mLiveData.setValue(orderListBeans);
                    }
                });
    }

    public void getMoreData() {
        // page is not advanced here. To fetch page 2 after the first load, page must be set to 2
        // before this call; otherwise page 1 is requested again and its list is published a second
        // time.
        map.put("page", page);
        FCHttp.post("index.php?r=v1_5/order/list")
                .upJson(DataUtil.getDataJson(map))
                .execute(new SimpleCallBack<List<OrderListBean>>() {
                    @Override
                    public void onError(ApiException e) {
                        mException.setValue(e);
                    }

                    @Override
                    public void onSuccess(List<OrderListBean> orderListBeans) {
                        mLiveData.setValue(orderListBeans);
                    }
                });
    }
}

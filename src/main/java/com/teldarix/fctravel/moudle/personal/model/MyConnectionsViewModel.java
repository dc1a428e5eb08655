/*
 * Loads the user's connections list with a single POST request and publishes either the list or
 * the ApiException through separate LiveData fields. The type passed to getConnectData picks which
 * list is asked for, and child is always sent as 1. mLoadingStatus is given for a loading layout
 * to bind to.
 */
package com.teldarix.fctravel.moudle.personal.model;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;

import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.SimpleCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fcnetwork.utils.DataUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.teldarix.fctravel.view.LoadingLayout;

public class MyConnectionsViewModel extends AndroidViewModel {

    /**
     * Starts at LoadingLayout.LOADING, and nothing in this class changes it, so the screen must
     * update it when data or an error arrives.
     */
    public ObservableInt mLoadingStatus = new ObservableInt(LoadingLayout.LOADING);
    public MutableLiveData<ApiException> exception = new MutableLiveData<>();
    public MutableLiveData<List<MyConnectBean>> liveData = new MutableLiveData<>();

    public MyConnectionsViewModel(@NonNull Application application) {
        super(application);
    }

    //获取人脉列表的数据请求
    public void getConnectData(String type) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        // The value 1 is sent on every request; only type varies from call to call.
        map.put("child", 1);
        FCHttp.<List<MyConnectBean>>post("index.php?r=v1_5/team/team")
                .upJson(DataUtil.getDataJson(map))
                .execute(new SimpleCallBack<List<MyConnectBean>>() {
                    @Override
                    public void onError(ApiException e) {
                        exception.setValue(e);
                    }

                    @Override
                    public void onSuccess(List<MyConnectBean> currentOrderBeans) {
                        // The list is passed through unchanged, so an empty result still reaches
                        // observers as an empty list.
                        liveData.setValue(currentOrderBeans);
                    }
                });
    }

}

/*
 * Loads payment data for one order with a single POST request, identified by orderNo, while the
 * progress dialog passed to getData is shown. It publishes the OrderPayBean to liveData, or the
 * ApiException to mException. Call setOrderNo before getData, because the order number is read
 * when the request is built.
 */
package com.teldarix.fctravel.moudle.personal.model;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.ProgressDialogCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fcnetwork.subsciber.IProgressDialog;
import com.teldarix.fcnetwork.utils.DataUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 得到订单支付的数据
 */
public class OrderPayViewModel extends AndroidViewModel {
    public MutableLiveData<ApiException> mException=new MutableLiveData<>();
    public MutableLiveData<OrderPayBean> liveData=new MutableLiveData<>();
    private String orderNo;

    public OrderPayViewModel(@NonNull Application application) {
        super(application);
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    //得到数据对象
    public void getData(IProgressDialog progressDialog){
        Map<String,String> map=new HashMap<>();
        // The order number is read through the getter at call time, so a later setOrderNo changes
        // only the next request.
        map.put("order_no",getOrderNo());
        FCHttp.<OrderPayBean>post("index.php?r=v1_5/car-order/order-pay")
                .upJson(DataUtil.getDataJson(map))
                .execute(new ProgressDialogCallBack<OrderPayBean>(progressDialog,true,false) {
                    @Override
                    public void onError(ApiException e) {
                        mException.setValue(e);
                    }

                    @Override
                    public void onSuccess(OrderPayBean orderPayBeans) {
                        liveData.setValue(orderPayBeans);
                    }
                });

    }

}

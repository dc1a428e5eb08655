/*
 * Sends three POST requests for the car screen, each built from a small map that
 * DataUtil.getDataJson turns into the JSON body. Only the data load reports back to the view, on
 * both success and error. The ad click only shows a toast on failure, and the welfare click
 * ignores both outcomes. The callbacks use the inherited mView and context fields, so both must
 * still be set when a response arrives.
 */
package com.teldarix.fctravel.moudle.car.mvp;

import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.SimpleCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fcnetwork.request.PostRequest;
import com.teldarix.fcnetwork.utils.DataUtil;
import com.teldarix.fctravel.base.BasePresenter;
import com.teldarix.fctravel.model.CarBean;
import com.teldarix.fctravel.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class CarPresenter extends BasePresenter<CarContract.View> implements CarContract.Presenter {
    @Override
    public void getDatas(String city) {
        Map<String,Object> params=new HashMap<>();
        params.put("city",city);
        PostRequest request = FCHttp.post("index.php?r=v1_5/index/index")
                .upJson(DataUtil.getDataJson(params));
        request.execute(new SimpleCallBack<CarBean>() {
            @Override
            public void onSuccess(CarBean carBean) {
                mView.getDataSuccess(carBean);
            }

            @Override
            public void onError(ApiException e) {
                // Shows the server message first, then hands the same exception to the view so it
                // can switch to its error state.
                ToastUtils.showShort(context, e.getMessage());
                mView.getDataError(e);
            }
        });
    }

    @Override
    public void clickAds(String ads_id) {
        Map<String, Object> params = new HashMap<>();
        params.put("adsId", ads_id);
        PostRequest request = FCHttp.post("index.php?r=v1_5/index/click-rate")
                .upJson(DataUtil.getDataJson(params));
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String s) {

            }

            @Override
            public void onError(ApiException e) {
                ToastUtils.showShort(context, e.getMessage());
            }
        });
    }

    @Override
    public void clickFLS(int type, String area) {
        // The value the interface calls city arrives here as area and is sent under the key area,
        // together with the numeric type.
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("area", area);
        PostRequest request = FCHttp.post("index.php?r=v1_5/welfare-services/welfare-save")
                .upJson(DataUtil.getDataJson(params));
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String s) {

            }

            @Override
            public void onError(ApiException e) {
            }
        });
    }

}

/*
 * Owns the car store page's data and its navigation actions. getData posts to the car store
 * endpoint and publishes the outcome into one of two LiveData fields, which the fragment observes.
 * The remaining public methods take an Activity and launch a screen: city selection, car
 * selection, the driver and lease page, or a web view whose URL is built from user and device
 * data.
 */
package com.teldarix.fctravel.moudle.carstore.model;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.example.view_and_util.util.AppUtils;
import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.SimpleCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fcnetwork.utils.GsonUtils;
import com.teldarix.fctravel.base.activity.FcWebViewActivity;
import com.teldarix.fctravel.moudle.car.model.WebShareBean;
import com.teldarix.fctravel.moudle.carstore.activity.DriverAndLeaseActivity;
import com.teldarix.fctravel.moudle.carstore.activity.SelectCarActivity;
import com.teldarix.fctravel.moudle.carstore.activity.SelectCityActivity;
import com.teldarix.fctravel.utils.ContextUtils;
import com.teldarix.fctravel.utils.FcUserManager;

public class CarStoreViewModel extends AndroidViewModel {
    /**
     * These are public so the fragment can observe them. Each request sets only one of the two
     * fields: the exception on failure, or the page data on success.
     */
    public MutableLiveData<ApiException> mException = new MutableLiveData<>();
    public MutableLiveData<CarStoreBean> mLiveData = new MutableLiveData<>();

    public CarStoreViewModel(@NonNull Application application) {
        super(application);
    }
    public void selectCity(Activity activity){
        SelectCityActivity.newInstance(activity,1);
    }

    public void sixStepBuyCar(Activity activity){
        FcWebViewActivity.newInstance(activity,"六步买车",
                ContextUtils.getNewUrl(activity,
                        FcUserManager.getHtmlUrl().get("buy-car").toString()));
    }

    /**
     * 选择购买还是试驾
     */
    public void buyCar(Activity activity){
        // buyCar and clickMoreCar pass 1 and testDriver passes 2, so all three open the same
        // selection screen with different int arguments.
        SelectCarActivity.newInstance(activity,1);
    }
    public void testDriver(Activity activity){
        SelectCarActivity.newInstance(activity,2);
    }

    public void rentCar(Activity activity){
        DriverAndLeaseActivity.newInstance(activity);
    }

    /**
     * 打开h5页面
     * @param activity
     */
    public void clickSkipWeb(Activity activity,String mUrl,String title){
        FcWebViewActivity.newInstance(activity, title,
                ContextUtils.getNewUrl(activity, mUrl));
    }

    /**
     * 分享
     * @param activity
     * @param url
     */
    public void clickSkipWebShare(Activity activity, String url) {
        // The token and device headers are added after the caller's URL, joined with "&". For
        // example, "…?id=7" becomes "…?id=7&type=1&unEncrypt=1&token=<token>&deviceinfo=<JSON>".
        url = url + "&type=1&unEncrypt=1" + "&token=" + FcUserManager.getToken() +
                "&deviceinfo=" + GsonUtils.toJson(AppUtils.getHttpHeader(activity));
        WebShareBean webShareBean = new WebShareBean();
        webShareBean.setTitle("车辆详情");
        webShareBean.setDesc("首付低、口碑好、车型多、金融更实惠，买" +
                "新能源车就上蓝鲸优车！");
        webShareBean.setUrl(url);
        webShareBean.setBitmapType(2);
        // Only the launched URL gets "&isApp=1". The shared URL stored in webShareBean does not.
        FcWebViewActivity.newInstance(activity, "车辆详情", url + "&isApp=1", webShareBean);
    }

    /**
     * 跳转购买页面
     * @param activity
     */
    public void  clickMoreCar(Activity activity) {
        SelectCarActivity.newInstance(activity,1);
    }
    /**
     * 获取数据
     */
    public void getData() {
        //异步请求
        FCHttp.post("index.php?r=v1_5/car-shop/index")
                .execute(new SimpleCallBack<CarStoreBean>() {
                    @Override
                    public void onError(ApiException e) {
                        // An error sets only mException, so mLiveData keeps the last successful
                        // page.
                        mException.setValue(e);
                    }

                    @Override
                    public void onSuccess(CarStoreBean data) {
                        mLiveData.setValue(data);
                    }
                });
    }
}

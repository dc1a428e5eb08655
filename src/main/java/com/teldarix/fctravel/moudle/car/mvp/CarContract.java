/*
 * Pairs the car screen's view callbacks with its presenter requests: the presenter loads data by
 * city and records ad and welfare clicks, and it reports results back through the view's success
 * and error methods.
 */
package com.teldarix.fctravel.moudle.car.mvp;

import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fctravel.base.BaseContract;
import com.teldarix.fctravel.model.CarBean;

public interface CarContract {

    interface View extends BaseContract.BaseView {
        void getDataSuccess(CarBean bean);

        void getDataError(ApiException e);

        void clickAdsSuccess(String title, String url);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getDatas(String city);

        void clickAds(String ads_id);

        void clickFLS(int type, String city);
    }
}

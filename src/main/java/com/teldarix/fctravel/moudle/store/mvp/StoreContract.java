/*
 * Contract for the store page: one paged goods request whose result goes to the view by one of
 * three callbacks.
 */
package com.teldarix.fctravel.moudle.store.mvp;

import com.teldarix.fctravel.base.BaseContract;
import com.teldarix.fctravel.model.StoreBean;

import java.util.List;

public interface StoreContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * isLoad picks the callback: true for appending a later page, false for replacing the
         * first one.
         */
        void getStoreDatas(int page, int pageSize,boolean isLoad);
    }

    interface View extends BaseContract.BaseView {
        void getStoreSuccess(StoreBean storeBean);
        void getLoadStoreSuccess(List<StoreBean.GoodsListBean> list);
        void loadMoewFail() ;
    }
}

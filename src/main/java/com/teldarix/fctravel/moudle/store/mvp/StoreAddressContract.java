/*
 * Pairs the mailing-address presenter with its view: the presenter loads the list or deletes one
 * entry, and it answers through the three view callbacks.
 */
package com.teldarix.fctravel.moudle.store.mvp;

import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fctravel.base.BaseContract;
import com.teldarix.fctravel.model.StoreAddressBean;

import java.util.List;

/**
 * 邮件地址
 */
public interface StoreAddressContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void getAddressList();
        /**
         * The position is only handed back through deleSuccess, so the view can remove that row
         * without reloading.
         */
        void deleteAddress(int id,int position);
    }
    interface View extends BaseContract.BaseView {
        void setStoreAddress(List<StoreAddressBean> storeAddressBean);
        void getAddressFail(ApiException e);
        void deleSuccess(int position);
    }
}

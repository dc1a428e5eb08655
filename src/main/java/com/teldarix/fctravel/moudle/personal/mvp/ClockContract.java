/*
 * Declares the check-in history pairing: the presenter requests continuous check-in data with a
 * progress dialog, and the view receives the result map through ClockMessage.
 */
package com.teldarix.fctravel.moudle.personal.mvp;

import com.teldarix.fcnetwork.subsciber.IProgressDialog;
import com.teldarix.fctravel.base.BaseContract;

import java.util.Map;

public interface ClockContract {
    interface View extends BaseContract.BaseView {
        void ClockMessage(Map info);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * 请求连续打卡的数据
         */
        void getClockMessage(IProgressDialog dialog);
    }
}

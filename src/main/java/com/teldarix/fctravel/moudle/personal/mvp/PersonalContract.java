package com.teldarix.fctravel.moudle.personal.mvp;

import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fctravel.base.BaseContract;
import com.teldarix.fctravel.model.User;

import java.util.Map;

public interface PersonalContract {
    interface View extends BaseContract.BaseView {
        void userInfo(User user);
        /**
         * Gets the error of a failed user-info request; the view shows it.
         */
        void getUserFail(ApiException e);
        /**
         * Called with the raw map from a successful sign-in post.
         */
        void DkSucess(Map map);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getUserInfo();

        void postDaKa();
    }
}

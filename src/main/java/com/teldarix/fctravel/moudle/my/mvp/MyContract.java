/*
 * Pairs a view that receives a User with a presenter that fetches it, both extending the base
 * contract types.
 */
package com.teldarix.fctravel.moudle.my.mvp;

import com.teldarix.fctravel.base.BaseContract;
import com.teldarix.fctravel.model.User;

public interface MyContract {


    interface View extends BaseContract.BaseView{
        void changeUser(User user);
    }

    interface Presenter extends BaseContract.BasePresenter<View>{
        void getUser();
    }


}

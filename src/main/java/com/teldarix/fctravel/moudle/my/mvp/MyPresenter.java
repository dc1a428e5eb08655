/*
 * Fetches the current user's info from the server and passes it to the attached view through
 * changeUser, or shows the error message as a toast when the request fails.
 */
package com.teldarix.fctravel.moudle.my.mvp;

import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.SimpleCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fctravel.base.BasePresenter;
import com.teldarix.fctravel.model.User;
import com.teldarix.fctravel.utils.ToastUtils;

public class MyPresenter extends BasePresenter<MyContract.View> implements MyContract.Presenter {

    @Override
    public void getUser() {
        FCHttp.post("index.php?r=v1_5/user/user-info")
                .execute(new SimpleCallBack<User>() {

                    @Override
                    public void onError(ApiException e) {
                        ToastUtils.showShort(context,e.getMessage());
                    }

                    @Override
                    public void onSuccess(User user) {
                        // By this point the response has already been parsed into a User, and the
                        // view decides how to show it.
                        mView.changeUser(user);
                        //解析数据成功之后
                    }
                });
    }
}

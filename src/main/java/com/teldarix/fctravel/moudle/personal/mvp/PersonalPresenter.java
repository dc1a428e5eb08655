/*
 * Issues two independent POST requests for the personal page and routes each reply to the view
 * held by the base presenter. postDaKa sends a sign-in and passes the reply Map to DkSucess.
 * getUserInfo loads a User and passes it to userInfo, or passes the error to getUserFail. The two
 * calls share no state and can run in any order.
 */
package com.teldarix.fctravel.moudle.personal.mvp;

import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.SimpleCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fctravel.base.BasePresenter;
import com.teldarix.fctravel.model.User;
import com.teldarix.fctravel.utils.ToastUtils;

import java.util.Map;

public class PersonalPresenter extends BasePresenter<PersonalContract.View>
    implements
    PersonalContract.Presenter{

    @Override
    public void postDaKa(){
        FCHttp.post("index.php?r=v1_5/user/sign-in")
            .execute(new SimpleCallBack<Map>() {
                @Override
                public void onError(ApiException e) {
                    // A failed sign-in is only toasted; unlike getUserInfo, the view is not told
                    // of it.
                    ToastUtils.showShort(context,e.getMessage());
                }

                @Override
                public void onSuccess(Map map) {
                    mView.DkSucess(map);
                }
            });
    }

    @Override
    public void getUserInfo(){
        FCHttp.post("index.php?r=v1_5/user/user-info")
            .execute(new SimpleCallBack<User>() {
                @Override
                public void onError(ApiException e) {
                   mView.getUserFail(e);
                }

                @Override
                public void onSuccess(User user) {
                    mView.userInfo(user);
                }
            });
    }
}

/*
 * Declares the login screen's contract. The presenter sends SMS codes, logs in and registers. The
 * view gets one callback, login, which carries the server's LoginMode result for both login and
 * register.
 */
package com.teldarix.fctravel.moudle.main.login.mvp;

import com.teldarix.fcnetwork.subsciber.IProgressDialog;
import com.teldarix.fctravel.base.BaseContract;
import com.teldarix.fctravel.model.LoginMode;

public interface LoginContract {

    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * 发送验证码
         */
        void getCode(String mobile);

        /**
         * 登录注册
         */
        void login(String registrationID, String mobile, String code, String passWord, String loginMode, IProgressDialog progressDialog);

        /**
         * 注册（带邀请码）
         */
        void register(String registrationID, String mobile, String code, String inviteCode, IProgressDialog progressDialog);
    }

    interface View extends BaseContract.BaseView {
        void login(LoginMode loginMode);
    }
}

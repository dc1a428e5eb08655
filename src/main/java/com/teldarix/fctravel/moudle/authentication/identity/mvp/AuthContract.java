/*
 * Pairs the phone-verification presenter, which requests a code or submits phone and code, with
 * view callbacks for each result.
 */
package com.teldarix.fctravel.moudle.authentication.identity.mvp;

import com.teldarix.fctravel.base.BaseContract;

public interface AuthContract {

  interface  Presenter extends BaseContract.BasePresenter<View>{
    //提交
    void submit(String phone, String code);
    //获取验证码
    void getVerificationCode(String phone);
  }
  interface View extends BaseContract.BaseView{
   void authSucess();
   void getCodeSuccess();
   void getCodeFail();

  }
}

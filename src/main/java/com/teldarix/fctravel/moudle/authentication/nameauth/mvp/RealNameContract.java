/*
 * Contract for real-name submission: the presenter sends a Driveridcard, and the view hears back
 * only on success.
 */
package com.teldarix.fctravel.moudle.authentication.nameauth.mvp;

import com.teldarix.fctravel.base.BaseContract;
import com.teldarix.fctravel.model.Driveridcard;

public interface RealNameContract {
  interface Presenter extends BaseContract.BasePresenter<View>{
    void submitAuth(Driveridcard idcard);
  }
  interface View extends BaseContract.BaseView{
   void  submitSuccess();
  }

}

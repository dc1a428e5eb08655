/*
 * Posts the filled-in Driveridcard as JSON and tells the view on success. While the request runs,
 * the presenter's progressDialog is handed to ProgressDialogCallBack.
 */
package com.teldarix.fctravel.moudle.authentication.nameauth.mvp;

import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.ProgressDialogCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fcnetwork.request.PostRequest;
import com.teldarix.fcnetwork.utils.DataUtil;
import com.teldarix.fctravel.base.BasePresenter;
import com.teldarix.fctravel.model.Driveridcard;
import com.teldarix.fctravel.utils.ToastUtils;

public class RealNamePresenter extends BasePresenter<RealNameContract.View> implements RealNameContract.Presenter {
  @Override public void submitAuth(Driveridcard idcard) {
    PostRequest request =
        FCHttp.post("index.php?r=v1_5/user/save-info")
            .upJson(DataUtil.getDataJson(idcard));

    request.execute(new ProgressDialogCallBack<String>(progressDialog,true,true) {
      @Override public void onError(ApiException e) {
        // super.onError runs first so the base callback's error handling is kept, then the message
        // is toasted.
        super.onError(e);
        ToastUtils.showShort(context,e.getMessage());
      }

      @Override public void onSuccess(String s) {
        // Only success reaches the view; the response string is ignored.
        mView.submitSuccess();
      }
    });
  }
}

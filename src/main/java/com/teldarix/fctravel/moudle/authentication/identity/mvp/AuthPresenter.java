/*
 * Sends phone-verification requests as JSON posts and reports the outcome to the attached view.
 * Both methods put the inputs in a small map keyed "mobile" (plus "code" for submit), wrap it with
 * DataUtil.getDataJson, and run the request asynchronously. Any error shows the exception message
 * as a short toast.
 */
package com.teldarix.fctravel.moudle.authentication.identity.mvp;

import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.SimpleCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fcnetwork.request.PostRequest;
import com.teldarix.fcnetwork.utils.DataUtil;
import com.teldarix.fctravel.base.BasePresenter;
import com.teldarix.fctravel.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class AuthPresenter extends BasePresenter<AuthContract.View> implements AuthContract.Presenter {
  /**
   * Only onSuccess notifies the view; a failed submit shows a toast and makes no view callback.
   */
  @Override public void submit(String phone, String code) {
    Map<String, String> params=new HashMap<>();
    params.put("mobile",phone);
    params.put("code",code);
    PostRequest request=
        FCHttp.post("index.php?r=v1_5/user/authentic-mobile")
            .upJson(DataUtil.getDataJson(params));
    request.execute(new SimpleCallBack<String>() {
      @Override public void onError(ApiException e) {
        ToastUtils.showShort(context,e.getMessage());
      }

      // The response body is ignored, so any successful reply counts as verified.
      @Override public void onSuccess(String aVoid) {
        mView.authSucess();
      }
    });
  }

  @Override public void getVerificationCode(String phone) {
    Map<String, String> params=new HashMap<>();
    params.put("mobile",phone);
    PostRequest request=
        FCHttp.post("index.php?r=v1_5/login/sms-code")
            .upJson(DataUtil.getDataJson(params));
    request.execute(new SimpleCallBack<String>() {
      @Override public void onError(ApiException e) {
        ToastUtils.showShort(context,e.getMessage());
        // Unlike submit, a failure here also reaches the view, through getCodeFail.
        mView.getCodeFail();
      }

      @Override public void onSuccess(String aVoid) {
        mView.getCodeSuccess();
      }
    });
  }
}

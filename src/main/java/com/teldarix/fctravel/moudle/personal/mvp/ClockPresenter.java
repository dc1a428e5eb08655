/*
 * Fetches the sign-history data with an HTTP POST and hands it to the attached view.
 * getClockMessage starts the request, and a progress-dialog callback built from the caller's
 * dialog tracks it. On success the raw Map goes to ClockMessage; on an error only a toast is
 * shown.
 */
package com.teldarix.fctravel.moudle.personal.mvp;

import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.ProgressDialogCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fcnetwork.subsciber.IProgressDialog;
import com.teldarix.fctravel.base.BasePresenter;
import com.teldarix.fctravel.utils.ToastUtils;

import java.util.Map;

public class ClockPresenter extends BasePresenter<ClockContract.View> implements ClockContract.Presenter {
    @Override
    public void getClockMessage(IProgressDialog dialog) {
        FCHttp.post("index.php?r=v1_5/user/sign-history")
                .execute(new ProgressDialogCallBack<Map>(dialog, true, true) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Runs after the base error handling and uses the inherited context; the
                        // view gets no error callback, so it must not wait for one.
                        ToastUtils.showShort(context, e.getMessage());
                    }

                    @Override
                    public void onSuccess(Map map) {
                        mView.ClockMessage(map);
                    }
                });
    }
}

package com.teldarix.fcnetwork.callback;

import android.app.Dialog;
import android.content.DialogInterface;

import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fcnetwork.subsciber.IProgressDialog;

import io.reactivex.disposables.Disposable;

/**
 * Shows the dialog of the given IProgressDialog while the request runs and closes it after.
 * isCancel makes the dialog cancelable; cancelling it cancels the request. Subclasses that
 * override onError call super.onError to close the dialog.
 */
public abstract class ProgressDialogCallBack<T> extends CallBack<T> {
    private Dialog mDialog;
    private Disposable mDisposable;

    public ProgressDialogCallBack(IProgressDialog progressDialog, boolean isShowProgress, boolean isCancel) {
        if (isShowProgress && progressDialog != null) {
            mDialog = progressDialog.getDialog();
        }
        if (mDialog != null) {
            mDialog.setCancelable(isCancel);
            if (isCancel) {
                mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        FCHttp.cancelSubscription(mDisposable);
                    }
                });
            }
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        mDisposable = disposable;
    }

    @Override
    public void onStart() {
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    @Override
    public void onCompleted() {
        dismissProgress();
    }

    @Override
    public void onError(ApiException e) {
        dismissProgress();
    }

    private void dismissProgress() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}

/*
 * Keeps the view, context and progress dialog passed to attachView in protected fields for
 * subclasses to use; detachView clears only the view and leaves the context and dialog set.
 */
package com.teldarix.fctravel.base;

import android.content.Context;

import com.teldarix.fcnetwork.subsciber.IProgressDialog;

public class BasePresenter<T extends BaseContract.BaseView> implements BaseContract.BasePresenter<T> {

    protected T mView;
    protected Context context;
    protected IProgressDialog progressDialog;


    @Override
    public void attachView(T mRootView, Context context, IProgressDialog progressDialog) {
        this.mView = mRootView;
        this.context = context;
        this.progressDialog = progressDialog;
    }

    @Override
    public void detachView() {
        if (mView != null) {
            mView = null;
        }
    }
}

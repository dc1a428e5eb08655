/*
 * Declares the contract between screens and presenters: a presenter is attached to a view with a
 * context and progress dialog, and later detached.
 */
package com.teldarix.fctravel.base;

import android.content.Context;

import com.teldarix.fcnetwork.subsciber.IProgressDialog;

public interface BaseContract {

    interface BaseView {
    }

    interface BasePresenter<T extends BaseView> {
        void attachView(T mRootView, Context context, IProgressDialog mProgressDialog);

        void detachView();
    }
}

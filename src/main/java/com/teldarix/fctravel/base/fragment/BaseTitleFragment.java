/*
 * Adds an optional presenter to BaseFragment. init attaches it with the application context after
 * initView and EventBus registration, then runs initData; onDestroyView detaches it after the base
 * teardown.
 */
package com.teldarix.fctravel.base.fragment;

import android.support.annotation.Nullable;

import com.teldarix.fctravel.base.BaseContract;

/**
 * 带 Presenter 的 Fragment 基类：子类在 initView 里给 mPresenter 赋值，它在 initData 之前与本页绑定，
 * 在 onDestroyView 时解绑。
 */
public abstract class BaseTitleFragment<T1 extends BaseContract.BasePresenter> extends BaseFragment implements BaseContract.BaseView {

    protected @Nullable
    T1 mPresenter;

    @Override
    protected void init() {
        // Stays unattached when initView did not assign it.
        if (mPresenter != null) {
            mPresenter.attachView(this, mContext.getApplicationContext(), mProgressDialog);
        }
        super.init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }
}

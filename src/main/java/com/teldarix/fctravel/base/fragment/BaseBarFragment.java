/*
 * Base for immersive status-bar tab fragments that may have a presenter. onAttach stores the host
 * activity and context. onCreateView inflates getLayoutByXml, reloads the current user, binds
 * views and runs initView. It then registers on the default EventBus if that was enabled by then,
 * attaches mPresenter if it is set, and ends with initData. onDestroyView reverses this: it
 * detaches the presenter, unregisters from EventBus, then unbinds the views. onResume reloads the
 * user each time.
 */
package com.teldarix.fctravel.base.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.view_and_util.immersive.ImmersionBar;
import com.example.view_and_util.immersive.SimpleImmersionFragment;
import com.teldarix.fcnetwork.subsciber.IProgressDialog;
import com.teldarix.fctravel.base.BaseContract;
import com.teldarix.fctravel.model.User;
import com.teldarix.fctravel.utils.FcUserManager;
import com.teldarix.fctravel.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 沉浸式状态栏的主页标签 Fragment 基类。onCreateView 依次：加载布局、ButterKnife 绑定、initView
 * （子类在此给 mPresenter 赋值、调用 setToolBar / setEventBusEnabled）、EventBus 注册、Presenter 绑定、
 * initData。状态栏样式由子类在 initImmersionBar 里设置。
 */
public abstract class BaseBarFragment<P extends BaseContract.BasePresenter> extends SimpleImmersionFragment implements BaseContract.BaseView {
    /**
     * Read only right after initView, so setEventBusEnabled takes effect when called in initView
     * or earlier; nothing sets it back to false.
     */
    private boolean isEventBusEnabled = false;
    /**
     * Set on each onCreateView and nulled in onDestroyView, so a repeated destroy skips unbinding.
     */
    private Unbinder unbinder;

    protected Activity activity;
    protected Context mContext;
    protected View mView; //根布局
    public User user; //用户对象

    /**
     * Must be assigned in initView; if it is still null after initView, the presenter is never
     * attached.
     */
    protected @Nullable
    P mPresenter;

    /**
     * Handed to the presenter on attach; each getDialog builds a new ProgressDialog on the
     * activity stored by onAttach.
     */
    protected IProgressDialog mProgressDialog = new IProgressDialog() {
        @Override
        public Dialog getDialog() {
            ProgressDialog dialog = new ProgressDialog(activity);
            dialog.setMessage("加载中...");
            return dialog;
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        mView = inflater.inflate(getLayoutByXml(), container, false);
        /*获取当前登陆的用户的信息*/
        user = FcUserManager.getUserInfo();
        // Binding comes before initView so injected views are usable there.
        unbinder = ButterKnife.bind(this, mView);
        initView();
        // The isRegistered check stops a recreated view from registering the same subscriber
        // twice, which EventBus rejects.
        if (isEventBusEnabled && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Presenter is attached before initData, so data loading can already talk to the view.
        if (mPresenter != null) {
            // The presenter receives the application context, this fragment as its view and the
            // dialog factory.
            mPresenter.attachView(this, mContext.getApplicationContext(), mProgressDialog);
        }
        initData();
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        user = FcUserManager.getUserInfo();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * 子类先调用 super，再用 ImmersionBar 设置自己的状态栏样式
     */
    @Override
    public void initImmersionBar() {
    }

    /**
     * 让标题栏让出状态栏的高度（状态栏透明、内容顶到屏幕顶部时）
     */
    public void setToolBar(Toolbar toolbar) {
        // Uses the activity captured in onAttach, so call it from initView or later.
        ImmersionBar.setTitleBar(activity, toolbar);
    }

    public void setEventBusEnabled() {
        isEventBusEnabled = true;
    }

    public void toast(String msg) {
        ToastUtils.showShort(mContext, msg);
    }

    public abstract int getLayoutByXml();

    public abstract void initView();

    public abstract void initData();
}

/*
 * Base fragment without a presenter. onCreateView passes the arguments bundle to initArguments,
 * inflates the layout, reloads the current user, binds views and runs initView. It then registers
 * on the default EventBus when enabled and calls init, whose default only runs initData;
 * subclasses override init to insert steps before initData. onDestroyView unregisters from
 * EventBus and releases the view bindings.
 */
package com.teldarix.fctravel.base.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.teldarix.fcnetwork.subsciber.IProgressDialog;
import com.teldarix.fctravel.model.User;
import com.teldarix.fctravel.utils.FcUserManager;
import com.teldarix.fctravel.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment 基类。onCreateView 依次：initArguments(getArguments())、加载 getLayoutByXml() 的布局、
 * ButterKnife 绑定、initView、EventBus 注册（setEventBusEnabled 须在 initView 里或之前调用）、init()
 * （子类在这里接上 Presenter）、initData。
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Checked once per onCreateView, right after initView; nothing sets it back to false.
     */
    private boolean isEventBusEnabled = false;
    private Unbinder unbinder;

    protected Activity activity;
    protected Context mContext;
    protected View mView; //根布局
    public User user; //用户对象

    /**
     * Each getDialog call builds a new dialog bound to the hosting activity.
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
        // Stored for the dialog factory and toast; both are null until the fragment is attached.
        activity = getActivity();
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Runs before inflation, so getLayoutByXml and initView can already use values read from
        // the arguments.
        initArguments(getArguments());
        mView = inflater.inflate(getLayoutByXml(), container, false);
        /*获取当前登陆的用户的信息*/
        user = FcUserManager.getUserInfo();
        unbinder = ButterKnife.bind(this, mView);
        initView();
        // Placed after initView so a setEventBusEnabled call made there still counts; isRegistered
        // prevents a second registration of this subscriber.
        if (isEventBusEnabled && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // BaseTitleFragment overrides init to attach its presenter here, after registration and
        // before initData.
        init();
        return mView;
    }

    /**
     * 初始化数据。子类可在 initData 之前插入自己的步骤（如绑定 Presenter）。
     */
    protected void init() {
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume so a user change made on another screen is picked up.
        user = FcUserManager.getUserInfo();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters whenever registered, whatever the flag says.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Cleared after unbinding so a repeated onDestroyView skips it.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * getArguments() 的内容，在 initView 之前给到（可能为 null）
     */
    public void initArguments(Bundle bundle) {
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

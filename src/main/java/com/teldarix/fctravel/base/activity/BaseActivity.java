/*
 * Base for screens with a presenter: onCreate runs a fixed sequence of hooks that subclasses fill
 * in through IBaseActivity. The order is beforeOnCreate, the super call, the duplicate-launch
 * check, afterOnCreate, registration in ActivityUtils, the layout from getViewByXml, the current
 * user, ButterKnife, initView, optional EventBus registration, and finally init, which attaches
 * mPresenter and then calls initData. onDestroy reverses the presenter, EventBus and ActivityUtils
 * steps. Helper methods cover navigation, toasts, logging, intent extras, hiding the keyboard and
 * error views.
 */
package com.teldarix.fctravel.base.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.view_and_util.util.NetUtils;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fcnetwork.subsciber.IProgressDialog;
import com.teldarix.fcnetwork.utils.HttpLog;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.BaseContract;
import com.teldarix.fctravel.model.User;
import com.teldarix.fctravel.utils.ActivityUtils;
import com.teldarix.fctravel.utils.EmptyUtils;
import com.teldarix.fctravel.utils.FcStatusBarUtil;
import com.teldarix.fctravel.utils.FcUserManager;
import com.teldarix.fctravel.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity<T1 extends BaseContract.BasePresenter> extends AppCompatActivity implements IBaseActivity, BaseContract.BaseView {
    /**
     * Read only once in onCreate, after initView. setEventBusEnabled must be called before that
     * point (in beforeOnCreate, afterOnCreate or initView); a later call never registers the
     * activity.
     */
    private boolean isEventBusEnabled = false;

    protected Activity activity; //上下文对象
    protected Context mContext;
    protected InputMethodManager inputMethodManager;
    protected View mView; //找到布局中的view
    public User user; //用户对象

    /**
     * Must be assigned before init() runs at the end of onCreate, for example in initView. If it
     * is still null at that point, no view is attached and onDestroy skips detaching.
     */
    protected @Nullable
    T1 mPresenter; //mPresenter

    /**
     * Handed to the presenter when it is attached; each getDialog call builds a new ProgressDialog
     * on this activity rather than on the application context.
     */
    protected IProgressDialog mProgressDialog = new IProgressDialog() {
        @Override
        public Dialog getDialog() {
            ProgressDialog dialog = new ProgressDialog(BaseActivity.this);
            dialog.setMessage("加载中...");
            return dialog;
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        activity = this;
        mContext = getApplicationContext();
        // Runs before super.onCreate, so the hook's work happens before the activity is created;
        // the default hook styles the status bar.
        beforeOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);

        //不是任务栈根且由桌面图标启动时，直接关闭
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            // When the app is already running and the launcher sends its MAIN/LAUNCHER intent
            // again, this new instance is not the task root. It finishes and returns at once,
            // skipping every later step, including init and initData.
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                finish();
                return;
            }
        }
        //获取键盘管理
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        //判断网络是否连接
        if (!NetUtils.isConnected(mContext)) {
            toast(getString(R.string.NO_NET));
        }
        //onCreate方法执行完之后
        afterOnCreate(savedInstanceState);
        ActivityUtils.getInstance().addActivity(this);
        // When getViewByXml returns 0, no layout is set here and mView stays null. Otherwise child
        // 0 of android.R.id.content is the root of the inflated layout.
        if (getViewByXml() != 0) {
            //设置view
            setContentView(getViewByXml());
            //找到view
            mView = ((ViewGroup) this.findViewById(android.R.id.content)).getChildAt(0);
        }
         /*获取当前登陆的用户的信息*/
        user = FcUserManager.getUserInfo();
        //绑定ButterKnife
        ButterKnife.bind(this);
        // Runs after the layout, the current user and the ButterKnife bindings are in place, so
        // initView can use both the bound views and user. onResume reloads user, so a login change
        // made on another screen shows up on return.
        initView(); //初始化布局，显隐
        //eventBus注册
        if (isEventBusEnabled) {
            if (!EventBus.getDefault().isRegistered(this)) {//未注册的话，那么注册
                EventBus.getDefault().register(this);
            }
        }
        init();
    }

    protected void init() {
        //绑定(Presenter 和 View)
        attachView();
        //初始化数据
        initData();
    }

    /**
     * 绑定（Presenter 和 View）
     */
    private void attachView() {
        if (mPresenter != null) {
            mPresenter.attachView(this, getApplicationContext(),mProgressDialog);
        }
    }

    public void setEventBusEnabled() {
        isEventBusEnabled = true;
    }


    /**
     * 初始化之前操作
     *
     * @param savedInstanceState
     */
    protected void beforeOnCreate(Bundle savedInstanceState) {
        //状态栏白色  且状态栏字体设置为 黑色字体
        FcStatusBarUtil.setStatusBar(this, true, true);
        FcStatusBarUtil.setStatusTextColor(true, this);
    }

    /**
     * 初始化之后操作
     *
     * @param savedInstanceState
     */
    protected void afterOnCreate(Bundle savedInstanceState) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        user = FcUserManager.getUserInfo();
        /**
         * 参入此方法参数传递Activity对象
         */
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        /**
         * 参入此方法参数传递Activity对象
         */
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) { //解除对View的绑定
            mPresenter.detachView();
        }
        //解册eventBus
        if (EventBus.getDefault().isRegistered(this)) { //如果已经注册了，那么反注册
            // Unregistering depends only on isRegistered, not on isEventBusEnabled, so an activity
            // registered by other code is released too.
            EventBus.getDefault().unregister(this);
        }
        this.inputMethodManager = null;

        ActivityUtils.getInstance().finishActivity(this);

    }

    /**
     * 通过Class跳转
     *
     * @param cls
     */
    @Override
    public void startAnimActivity(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        this.startActivity(intent);
    }

    /**
     * 通过Intent跳转
     *
     * @param intent
     */
    @Override
    public void startAnimActivity(Intent intent) {
        startActivity(intent);
    }

    /**
     * 显示toast
     *
     * @param msg
     */
    @Override
    public void toast(String msg) {
        ToastUtils.showShort(this, msg);
    }

    @Override
    public void toast(int resId) {
        ToastUtils.showShort(this, resId);
    }

    @Override
    public void toast(ApiException e) {
        toast(e.getMessage());
    }

    @Override
    public void log(Object obj) {
        // Object arrays are expanded with deepToString, so new String[]{"a","b"} logs [a, b]
        // rather than the array's identity; anything else is logged with toString.
        String msg = obj.getClass().isArray() ? Arrays.deepToString((Object[]) obj) : obj.toString();
        HttpLog.e(msg);
    }

    @Override
    public void getIntentData(Intent intent) {
    }

    /**
     * 隐藏键盘
     */
    public void hideSoftKeyboard() {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 获取字符串的意图
     *
     * @param name
     * @return
     */
    public String getStringExtra(String name) {
        return getIntent().getStringExtra(name);
    }

    /**
     * 获取对象的意图
     *
     * @param name
     * @return
     */
    public Serializable getObjectExtra(String name) {
        return getIntent().getSerializableExtra(name);
    }

    /**
     * 设置错误时的提示界面
     *
     * @param adapter
     * @param rvData
     * @param ex
     */
    protected void setErrorView(BaseQuickAdapter adapter, RecyclerView rvData, ApiException ex, final EmptyUtils.onRetryListener onRetryListener) {
        // With a null adapter nothing happens. Otherwise the adapter's empty view becomes an error
        // view built from the exception, and the retry listener is passed through to it.
        if (adapter != null)
            adapter.setEmptyView(EmptyUtils.getErrorView(this, rvData, ex, onRetryListener));
    }
}

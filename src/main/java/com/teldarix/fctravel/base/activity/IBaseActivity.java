package com.teldarix.fctravel.base.activity;

import android.content.Intent;

import com.teldarix.fcnetwork.exception.ApiException;

/**
 * getViewByXml returning 0 means no layout is set; initView runs after ButterKnife binding, and
 * initData runs after the presenter is attached.
 */
public interface IBaseActivity {
    /**
     * 通过Class导航
     *
     * @param cls
     */
    void startAnimActivity(Class<?> cls);

    /**
     * 带有意图的导航
     *
     * @param intent
     */
    void startAnimActivity(Intent intent);
    /**
     * 显示相应内容
     * @param msg
     */

    void toast(String msg);
    void toast(int resId);
    void toast(ApiException e);

    /**
     * obj must not be null; arrays must hold objects.
     */
    void log(Object obj);

    /**
     * 获取意图携带的数据
     *
     * @param intent
     */
    void getIntentData(Intent intent);

    /**
     * 获取xml(activity)布局文件的具体类型
     *
     * @return
     */
    int getViewByXml();

    /**
     * view的初始化
     */
    void initView();

    /**
     * 数据初始化
     */
    void initData();
}

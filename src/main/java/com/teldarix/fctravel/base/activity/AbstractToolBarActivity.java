/*
 * Wraps each layout set by resource id inside a toolbar layout built by ToolBarHelper, then
 * installs that toolbar as the support action bar. BaseActivity.onCreate sets its layout through
 * setContentView(int), so subclasses get the toolbar with no extra call. They can use bind to
 * reach the helper before the content is shown, and onCreateCustomToolBar to style the toolbar
 * before it is installed.
 */
package com.teldarix.fctravel.base.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.BaseContract;
import com.teldarix.fctravel.view.ToolBarHelper;

public abstract class AbstractToolBarActivity<T1 extends BaseContract.BasePresenter> extends BaseActivity<T1> {
    public Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void setContentView(int layoutId) {
        // 1. 构建ToolBarHelper
        final ToolBarHelper helper = new ToolBarHelper(this, layoutId);
        // 2. 拿到toolbar
        toolbar = helper.getToolBar();
        // 3. 调用绑定(初始化view)方法
        bind(helper);
        // 4. 展示主要view内容（viewGroup ---》 中间 ）
        helper.getContentView().setBackgroundColor(getResources().getColor(R.color.fc_ac_bg_gray));
        // This calls the View overload, so this override is not entered again; the wrapped view
        // from the helper is shown instead of the plain layout.
        setContentView(helper.getContentView());
        // 5. 调用自定义的toolbar UI实现 默认的 初始化toolbar设置方法
        onCreateCustomToolBar(toolbar);
        // 6.给Activity设置这个新的toolbar
        setSupportActionBar(toolbar);
    }

    /**
     * 自定义toolbar
     *
     * @param toolbar
     */
    public void onCreateCustomToolBar(Toolbar toolbar) {
        toolbar.setContentInsetsRelative(0, 0);
    }

    /**
     * 绑定视图
     *
     * @param helper
     */
    protected void bind(ToolBarHelper helper) {
    }
}

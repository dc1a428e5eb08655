/*
 * Turns on the action bar's up arrow once the layout is set, and closes the Activity when the
 * arrow is pressed.
 */
package com.teldarix.fctravel.base.activity;

import android.view.MenuItem;

import com.teldarix.fctravel.base.BaseContract;

/**
 * 带返回箭头的标题栏页面：标题是 Activity 的 title（setTitle 或清单里的 label），点返回关闭页面。
 */
public abstract class BaseTitleActivity<T1 extends BaseContract.BasePresenter> extends AbstractToolBarActivity<T1> {

    @Override
    public void setContentView(int layoutId) {
        super.setContentView(layoutId);
        // The check skips the arrow when the Activity has no action bar.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            // Returning true consumes the event so the superclass does not handle it.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

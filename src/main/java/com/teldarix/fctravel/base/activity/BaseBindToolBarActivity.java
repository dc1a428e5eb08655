/*
 * Base for screens that include their own toolbar layout and do not use the presenter sequence.
 * onCreate styles the status bar before the super call, warns when there is no network and
 * registers the activity in ActivityUtils; onDestroy removes it. After setting a layout that holds
 * the toolbar, back, title and right-text views, a subclass calls titleBar. titleBar sets the
 * title, makes back finish the activity, applies the white theme and installs the toolbar as the
 * support action bar.
 */
package com.teldarix.fctravel.base.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.example.view_and_util.util.NetUtils;
import com.teldarix.fcnetwork.subsciber.IProgressDialog;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.utils.ActivityUtils;
import com.teldarix.fctravel.utils.FcStatusBarUtil;
import com.teldarix.fctravel.utils.StatusBarUtil;
import com.teldarix.fctravel.utils.ToastUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class BaseBindToolBarActivity extends AppCompatActivity {

    public Context mContext;
    /**
     * The activity itself, used as the context for the ShowToast helpers, while toast uses the
     * application context.
     */
    protected BaseBindToolBarActivity self;

    protected Toolbar toolbar;
    protected TextView tv_back;
    protected TextView tv_right;
    protected TextView tv_title;

    protected IProgressDialog mProgressDialog = new IProgressDialog() {
        @Override
        public Dialog getDialog() {
            ProgressDialog dialog = new ProgressDialog(BaseBindToolBarActivity.this);
            dialog.setMessage("加载中...");
            return dialog;
        }
    };


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        FcStatusBarUtil.setStatusBar(this, true, true); //状态栏白色
        FcStatusBarUtil.setStatusTextColor(true, this);  //且状态栏字体设置为 黑色字体
        super.onCreate(savedInstanceState);
        this.self = this;
        this.mContext = getApplicationContext();
        //判断用户是否开启network
        if (!NetUtils.isConnected(mContext)) {
            toast(getString(R.string.NO_NET));
        }
        ActivityUtils.getInstance().addActivity(this);
    }


    /**
     * Needs the layout to be set already, because each view is found by id and used without a null
     * check. The toolbar's own title is blanked so that only tv_toolbar_title shows text.
     */
    public void titleBar(String title) {
        toolbar = (Toolbar) this.findViewById(R.id.layout_toolbar);
        toolbar.setTitle("");
        tv_title = (TextView) this.findViewById(R.id.tv_toolbar_title);
        tv_title.setText(title);
        tv_back = (TextView) this.findViewById(R.id.tv_toolbar_back);
        // The click handler is wrapped in NBSActionInstrumentation enter and exit calls around
        // finishing the activity.
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                BaseBindToolBarActivity.this.finish();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        setTheme();
        this.setSupportActionBar(toolbar);
        this.getSupportActionBar().setHomeButtonEnabled(true);
    }

    protected void toast(String msg) {
        ToastUtils.showShort(mContext, msg);
    }

    private void setTheme() {
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        tv_title.setTextColor(getResources().getColor(R.color.text_color));
        tv_back.setTextColor(getResources().getColor(R.color.text_color));
        Drawable nav_up = getResources().getDrawable(R.drawable.ic_back_black);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first; without bounds the back arrow would not appear.
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        tv_back.setCompoundDrawables(nav_up, null, null, null);
    }

    /**
     * Same steps as titleBar(String), but the title is taken from a string resource id.
     */
    public void titleBar(int title) {
        toolbar = (Toolbar) this.findViewById(R.id.layout_toolbar);
        toolbar.setTitle("");
        tv_title = (TextView) this.findViewById(R.id.tv_toolbar_title);
        tv_title.setText(title);
        tv_back = (TextView) this.findViewById(R.id.tv_toolbar_back);
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                BaseBindToolBarActivity.this.finish();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        setTheme();
        this.setSupportActionBar(toolbar);
        this.getSupportActionBar().setHomeButtonEnabled(true);
    }

    /**
     * Relies on titleBar having run first, because setTheme uses toolbar, tv_title and tv_back,
     * and only titleBar assigns them. Returns the right text view, now visible, so the caller can
     * attach a click listener.
     */
    public TextView showRightMenu(String title) {
        tv_right = (TextView) this.findViewById(R.id.tv_toolbar_right);
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText(title);
        setTheme();
        this.setSupportActionBar(toolbar);
        this.getSupportActionBar().setHomeButtonEnabled(true);
        return tv_right;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityUtils.getInstance().finishActivity(this);
    }

    /**
     * The ShowToast pair shows long toasts and the ShowShortToast pair shows short ones, all on
     * the activity context.
     */
    protected void ShowToast(String text) {
        ToastUtils.showLong(self, text);
    }

    protected void ShowToast(int resId) {
        ToastUtils.showLong(self, resId);
    }
    protected void ShowShortToast(int resId) {
        ToastUtils.showShort(self, resId);
    }
    protected void ShowShortToast(String text) {
        ToastUtils.showShort(self, text);
    }


}

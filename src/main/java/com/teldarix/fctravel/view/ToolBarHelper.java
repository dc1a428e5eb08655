/*
 * Builds a vertical LinearLayout that fills its parent, then inflates fc_toolbar and the given
 * page layout into it in that order. Both views are built once in the constructor, and the getters
 * return those same instances.
 */
package com.teldarix.fctravel.view;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.teldarix.fctravel.R;

/**
 * 把页面布局包在一个带 Toolbar 的竖直容器里：上面是 fc_toolbar 里的 Toolbar，下面是页面布局（占满其余高度）。
 */
public class ToolBarHelper {
    private final LinearLayout mContentView;
    private final Toolbar mToolBar;

    public ToolBarHelper(Context context, int layoutId) {
        LayoutInflater inflater = LayoutInflater.from(context);
        mContentView = new LinearLayout(context);
        mContentView.setOrientation(LinearLayout.VERTICAL);
        mContentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Inflating against the container without attaching lets the toolbar keep the layout
        // params from its XML before it is added.
        mToolBar = (Toolbar) inflater.inflate(R.layout.fc_toolbar, mContentView, false);
        mContentView.addView(mToolBar);
        View userView = inflater.inflate(layoutId, mContentView, false);
        // A height of 0 with weight 1 gives the page all the height the toolbar leaves.
        mContentView.addView(userView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
    }

    public Toolbar getToolBar() {
        return mToolBar;
    }

    /**
     * Toolbar 加页面布局的整个容器
     */
    public View getContentView() {
        return mContentView;
    }
}

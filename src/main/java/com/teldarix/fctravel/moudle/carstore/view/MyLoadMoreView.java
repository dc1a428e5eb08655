/*
 * Supplies the footer layout and the ids of its three child views that LoadMoreView switches
 * between for the loading, failed and no-more-data states of a list's load-more footer.
 */
package com.teldarix.fctravel.moudle.carstore.view;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.teldarix.fctravel.R;

/**
 *Description:刷新时的布局
 */
public final class MyLoadMoreView extends LoadMoreView {
    public MyLoadMoreView() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_select_car_foot;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.ll_load_more_loading;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.ll_load_more_fail;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.ll_load_more_end;
    }
}

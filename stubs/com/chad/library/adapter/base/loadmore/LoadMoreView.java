/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served): the load-more footer of
 * BaseQuickAdapter. Its layout holds a loading, a fail and an end view; the one for the current
 * status shows.
 */
package com.chad.library.adapter.base.loadmore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseViewHolder;

public abstract class LoadMoreView {
    public static final int STATUS_DEFAULT = 1, STATUS_LOADING = 2, STATUS_FAIL = 3, STATUS_END = 4;
    private int mStatus = STATUS_DEFAULT;
    private boolean mEndGone;

    public void setLoadMoreStatus(int status) {
        mStatus = status;
    }

    public int getLoadMoreStatus() {
        return mStatus;
    }

    public void setLoadMoreEndGone(boolean gone) {
        mEndGone = gone;
    }

    public boolean isLoadEndGone() {
        return mEndGone;
    }

    public View createView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
    }

    public void convert(BaseViewHolder holder) {
        holder.setGone(getLoadingViewId(), mStatus == STATUS_LOADING);
        holder.setGone(getLoadFailViewId(), mStatus == STATUS_FAIL);
        holder.setGone(getLoadEndViewId(), mStatus == STATUS_END);
    }

    public abstract int getLayoutId();

    protected abstract int getLoadingViewId();

    protected abstract int getLoadFailViewId();

    protected abstract int getLoadEndViewId();
}

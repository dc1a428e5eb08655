/*
 * Turns RecyclerView scroll callbacks into page-style events for a list snapped by a SnapHelper.
 * On each scroll it finds the snapped view's adapter position and calls onPageSelected when that
 * position changes. It then calls onPageScrolled with a page position plus its offset, both as a
 * fraction and in pixels. onScrollStateChanged reports offset 0 once scrolling goes idle.
 * Subclasses override the two page callbacks, since onScrolled is final.
 */
package com.teldarix.fctravel.moudle.examcard.model;

import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public abstract class SnapPageScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Null until the first scroll finds a SnapHelper installed as the RecyclerView's fling
     * listener; once found, it is kept for later calls.
     */
    @Nullable
    protected SnapHelper snapHelper;
    /**
     * Holds -1 until a snapped position is first seen; after that it holds the last position
     * passed to onPageSelected.
     */
    public int currentPosition=-1;

    @Override
    public final void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (this.snapHelper == null) {
            RecyclerView.OnFlingListener onFlingListener = recyclerView.getOnFlingListener();
            // Without a SnapHelper there is no snap view to measure, so the event is ignored.
            if (!(onFlingListener instanceof SnapHelper)) {
                return;
            }

            this.snapHelper = (SnapHelper) onFlingListener;
        }

        int position = -1;
        View snapView = null;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager != null && (snapView = this.snapHelper.findSnapView(layoutManager)) != null) {
            position = layoutManager.getPosition(snapView);
        }
        // A missing layout manager or snap view leaves -1, and nothing is reported.
        if (position == -1) {
            return;
        }
        if (currentPosition != position) {
            currentPosition = position;
            onPageSelected(position);
        }


        int[] distances = this.snapHelper.calculateDistanceToFinalSnap(layoutManager, snapView);
        float currentPositionOffset = 0;
        int currentPositionOffsetPixels = 0;
        if (distances != null) {
            if (layoutManager.canScrollHorizontally()) {
                currentPositionOffsetPixels = distances[0];
                currentPositionOffset = (float) distances[0] / snapView.getWidth();
            } else {
                currentPositionOffsetPixels = distances[1];
                currentPositionOffset = (float) distances[1] / snapView.getHeight();
            }
        }

        // A distance of 0 or less reports the snapped page itself. Otherwise the previous page is
        // reported with its own distance, still divided by the snapped view's size: width 1000 and
        // a previous distance of -750 give (position - 1, 0.75, 750).
        if (currentPositionOffset <= 0) {
            currentPositionOffset = Math.abs(currentPositionOffset);
            currentPositionOffsetPixels = Math.abs(currentPositionOffsetPixels);
        } else {
            int lastPosition = --position;
            View lastSnapView = layoutManager.findViewByPosition(lastPosition);
            int[] lastDistances = new int[2];
            // If the previous view is not laid out, the zero-filled array gives offset 0.
            if (lastSnapView != null) {
                lastDistances = this.snapHelper.calculateDistanceToFinalSnap(layoutManager, lastSnapView);
            }
            currentPositionOffset = 0;
            currentPositionOffsetPixels = 0;
            if (lastDistances != null) {
                if (layoutManager.canScrollHorizontally()) {
                    currentPositionOffsetPixels = lastDistances[0];
                    currentPositionOffset = (float) lastDistances[0] / snapView.getWidth();
                } else {
                    currentPositionOffsetPixels = lastDistances[1];
                    currentPositionOffset = (float) lastDistances[1] / snapView.getHeight();
                }
            }
            currentPositionOffset = Math.abs(currentPositionOffset);
            currentPositionOffsetPixels = Math.abs(currentPositionOffsetPixels);
            position = lastPosition;
        }
        onPageScrolled(position, currentPositionOffset, currentPositionOffsetPixels);
    }

    /**
     *
     * @param currentPosition 页面选择的position
     * @param currentPositionOffset  页面选择偏移百分比
     * @param currentPositionOffsetPixels 页面选择的偏移位置
     */
    public void onPageScrolled(int currentPosition, float currentPositionOffset, int currentPositionOffsetPixels) {
    }

    @CallSuper
    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Until a page has been seen there is nothing to reset; at idle the current page is
        // reported with offset 0.
        if (currentPosition==-1){
            return;
        }
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            onPageScrolled(currentPosition,0,0);
        }
    }

    public void onPageSelected(int position){

    }
}

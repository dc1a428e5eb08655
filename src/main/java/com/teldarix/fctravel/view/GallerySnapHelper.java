/*
 * LinearSnapHelper whose fling target is kept within one item of the currently snapped item, so a
 * fling moves at most one page.
 */
package com.teldarix.fctravel.view;

import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 画廊式翻页：停下时一项居中，一次滑动最多翻一项。
 */
public class GallerySnapHelper extends LinearSnapHelper {

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        View current = findSnapView(layoutManager);
        int target = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
        if (current == null || target == RecyclerView.NO_POSITION) {
            return target;
        }
        int position = layoutManager.getPosition(current);
        // Clamps the parent's target to position ± 1, e.g. at item 4 a fling aimed at 9 lands on
        // 5.
        return Math.max(position - 1, Math.min(position + 1, target));
    }
}

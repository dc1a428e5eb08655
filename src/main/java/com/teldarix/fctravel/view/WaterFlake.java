/*
 * A plain FrameLayout subclass with no behavior of its own; the two-argument constructor lets it
 * be inflated from XML.
 */
package com.teldarix.fctravel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 邀请有礼页头部的漂浮小球区域。页面只绑定它，没有交给它数据，所以这里只是一个容器。
 */
public class WaterFlake extends FrameLayout {

    public WaterFlake(Context context) {
        this(context, null);
    }

    public WaterFlake(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

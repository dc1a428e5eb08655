/*
 * Lays out a main view and a sliding panel, and moves the panel between a collapsed top and an
 * expanded top with ViewDragHelper, either by a finger drag or by an animated settle.
 * mSlideOffset, from 0 collapsed to 1 expanded, is the shared position. onLayout turns it into the
 * panel's top, the drag callback turns the panel's top back into it, and the state follows from it
 * once the helper is idle. Until the first layout after attach, state changes are applied by
 * relayout instead of animation, and touches are captured only when they begin on the drag view.
 */
package com.teldarix.fctravel.view.slidinguppanel;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.teldarix.fctravel.R;

/**
 * 底部上拉面板。两个子控件：第一个是主内容，第二个是面板。收起时面板只露出 umanoPanelHeight
 * 的高度（拖动条），展开时整个面板露出。拖拽把手是 umanoDragView 指定的子控件（默认整个面板），
 * 拖动它或点它切换展开/收起。
 */
public class SlidingUpPanelLayout extends ViewGroup {

    /**
     * DRAGGING covers both a finger drag and the settle animation started by setPanelState or a
     * release; callers cannot request it.
     */
    public enum PanelState {
        EXPANDED, COLLAPSED, DRAGGING
    }

    private final ViewDragHelper mDragHelper;
    private int mPanelHeight;
    private int mDragViewResId;
    private View mMainView;
    private View mSlideableView;
    private View mDragView;
    private PanelState mState = PanelState.COLLAPSED;
    private float mSlideOffset;
    /**
     * Set again on every attach; while it is true, setPanelState only records the state and
     * onLayout places the panel without animation.
     */
    private boolean mFirstLayout = true;
    /**
     * Recorded on ACTION_DOWN so tryCaptureView can require that the gesture began on the drag
     * view, not merely that the finger is over the panel now.
     */
    private float mInitialMotionX;
    private float mInitialMotionY;

    public SlidingUpPanelLayout(Context context) {
        this(context, null);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SlidingUpPanelLayout);
        mPanelHeight = ta.getDimensionPixelSize(R.styleable.SlidingUpPanelLayout_umanoPanelHeight,
                (int) (68 * getResources().getDisplayMetrics().density));
        mDragViewResId = ta.getResourceId(R.styleable.SlidingUpPanelLayout_umanoDragView, NO_ID);
        ta.recycle();
        mDragHelper = ViewDragHelper.create(this, 0.5f, new DragHelperCallback());
    }

    public void setDragView(View dragView) {
        if (mDragView != null) {
            mDragView.setOnClickListener(null);
        }
        mDragView = dragView;
        if (mDragView != null) {
            mDragView.setClickable(true);
            mDragView.setOnClickListener(v -> {
                if (!isEnabled()) {
                    return;
                }
                setPanelState(mState == PanelState.EXPANDED ? PanelState.COLLAPSED : PanelState.EXPANDED);
            });
        }
    }

    /**
     * 动画展开或收起面板（还没布局时直接定位）
     */
    public void setPanelState(PanelState state) {
        if (state == null || state == PanelState.DRAGGING || state == mState) {
            return;
        }
        // With no first layout yet, or before onMeasure has found the panel, there are no
        // positions to animate between, so the state is stored and requestLayout lets onLayout
        // place the panel.
        if (mFirstLayout || mSlideableView == null) {
            mState = state;
            mSlideOffset = offsetFor(state);
            requestLayout();
            return;
        }
        // smoothSlideViewTo returns false when the panel already sits at the target top; then the
        // state is set at once, otherwise it stays DRAGGING until onViewDragStateChanged reports
        // idle.
        if (mDragHelper.smoothSlideViewTo(mSlideableView, mSlideableView.getLeft(), topFor(offsetFor(state)))) {
            mState = PanelState.DRAGGING;
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            mState = state;
        }
    }

    private float offsetFor(PanelState state) {
        return state == PanelState.EXPANDED ? 1f : 0f;
    }

    private int slideRange() {
        return mSlideableView == null ? 0 : Math.max(0, mSlideableView.getMeasuredHeight() - mPanelHeight);
    }

    private int topFor(float slideOffset) {
        // With a 1000px tall layout, no padding, a 136px strip and a 500px panel, the range is
        // 364, so offset 0 gives top 864 and offset 1 gives top 500.
        return getMeasuredHeight() - getPaddingBottom() - mPanelHeight - (int) (slideOffset * slideRange());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // findViewById searches all descendants, so the handle may be any nested view.
        if (mDragViewResId != NO_ID) {
            setDragView(findViewById(mDragViewResId));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        if (getChildCount() < 2) {
            return;
        }
        mMainView = getChildAt(0);
        mSlideableView = getChildAt(1);
        if (mDragView == null) {
            setDragView(mSlideableView);
        }
        int childWidth = width - getPaddingLeft() - getPaddingRight();
        int childHeight = height - getPaddingTop() - getPaddingBottom();
        // The main view's height leaves out the collapsed strip, e.g. 1000 - 136 = 864px, so the
        // strip never covers it.
        mMainView.measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(Math.max(0, childHeight - mPanelHeight), MeasureSpec.EXACTLY));
        LayoutParams lp = mSlideableView.getLayoutParams();
        // MATCH_PARENT takes the full inner height, a fixed height is capped at it, and
        // WRAP_CONTENT may use at most that height.
        int panelSpec = lp.height == LayoutParams.MATCH_PARENT
                ? MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY)
                : lp.height >= 0 ? MeasureSpec.makeMeasureSpec(Math.min(lp.height, childHeight), MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.AT_MOST);
        mSlideableView.measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY), panelSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mMainView == null || mSlideableView == null) {
            return;
        }
        // While dragging or settling, the offset kept by onViewPositionChanged is used, so a
        // relayout does not snap the panel back.
        if (mFirstLayout || mState != PanelState.DRAGGING) {
            mSlideOffset = offsetFor(mState);
        }
        int left = getPaddingLeft();
        mMainView.layout(left, getPaddingTop(), left + mMainView.getMeasuredWidth(),
                getPaddingTop() + mMainView.getMeasuredHeight());
        int top = topFor(mSlideOffset);
        mSlideableView.layout(left, top, left + mSlideableView.getMeasuredWidth(), top + mSlideableView.getMeasuredHeight());
        mFirstLayout = false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mFirstLayout = true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || mDragView == null) {
            mDragHelper.cancel();
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mInitialMotionX = ev.getX();
            mInitialMotionY = ev.getY();
        }
        return mDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled()) {
            return super.onTouchEvent(ev);
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mInitialMotionX = ev.getX();
            mInitialMotionY = ev.getY();
        }
        mDragHelper.processTouchEvent(ev);
        // Returning true keeps the event stream coming while the touch is on the handle or the
        // helper is still dragging or settling.
        return isDragViewUnder((int) ev.getX(), (int) ev.getY()) || mDragHelper.getViewDragState() != ViewDragHelper.STATE_IDLE;
    }

    @Override
    public void computeScroll() {
        if (mDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private boolean isDragViewUnder(int x, int y) {
        if (mDragView == null) {
            return false;
        }
        // Both positions are taken on screen because the handle may be nested, and its own left
        // and top are relative to its parent.
        int[] viewLocation = new int[2];
        mDragView.getLocationOnScreen(viewLocation);
        int[] parentLocation = new int[2];
        getLocationOnScreen(parentLocation);
        int screenX = parentLocation[0] + x;
        int screenY = parentLocation[1] + y;
        return screenX >= viewLocation[0] && screenX < viewLocation[0] + mDragView.getWidth()
                && screenY >= viewLocation[1] && screenY < viewLocation[1] + mDragView.getHeight();
    }

    private class DragHelperCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return child == mSlideableView && mDragView != null
                    && isDragViewUnder((int) mInitialMotionX, (int) mInitialMotionY);
        }

        @Override
        public void onViewDragStateChanged(int state) {
            if (state == ViewDragHelper.STATE_IDLE) {
                // Idle with any offset below 1 counts as collapsed; a settle ends exactly at
                // offset 0 or 1.
                mState = mSlideOffset >= 1f ? PanelState.EXPANDED : PanelState.COLLAPSED;
            } else if (state == ViewDragHelper.STATE_DRAGGING) {
                mState = PanelState.DRAGGING;
            }
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            int range = slideRange();
            // With topFor(0) = 864, a top of 682 and a range of 364, the offset is (864 - 682) /
            // 364 = 0.5.
            mSlideOffset = range == 0 ? 0 : (topFor(0) - top) / (float) range;
            invalidate();
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            // Flung up or past half way expands; otherwise collapses.
            boolean expand = yvel < 0 || (yvel == 0 && mSlideOffset > 0.5f);
            // A downward fling collapses even from offset 0.9, and with no velocity the offset
            // must exceed 0.5, so exactly 0.5 collapses.
            mDragHelper.settleCapturedViewAt(releasedChild.getLeft(), topFor(expand ? 1f : 0f));
            invalidate();
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            return slideRange();
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            // Larger tops are lower, so the panel is kept between topFor(1), the expanded top, and
            // topFor(0), the collapsed top.
            return Math.min(topFor(0), Math.max(topFor(1), top));
        }
    }
}

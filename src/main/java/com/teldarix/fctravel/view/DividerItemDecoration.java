/*
 * Draws a thin divider after each child of a RecyclerView and reserves space for it through item
 * offsets. In a vertical list each divider is a full-width bar below the child, and in a
 * horizontal list a full-height bar to its right. The constructors set orientation, size and
 * color, then initPaint builds the fill paint that onDraw uses for each bar.
 */
package com.teldarix.fctravel.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
	/**水平方向*/
	public static final int HORIZONTAL_LIST = 0;
	/**垂直方向*/
	public static final int VERTICAL_LIST = 1;
	private static final int[] ATTRS = new int[] { android.R.attr.listDivider };
	/**
	 * Thickness of each bar in pixels, used both for drawing and for the reserved offset.
	 */
	private int mDividerHeight = 1;
	private int mDividerColor  = Color.parseColor("#dadada");
	private int mOrientation;
	private Drawable mDivider;
	private Paint mPaint;
	private Context context;
	public DividerItemDecoration(Context context, int orientation) {
		this.context = context;
		// Reads the theme's list divider drawable; onDraw draws with the paint made afterwards
		// whenever that paint is non-null.
		TypedArray a = context.obtainStyledAttributes(ATTRS);
		mDivider = a.getDrawable(0);
		a.recycle();
		setOrientation(orientation);
		initPaint();
	}
	public DividerItemDecoration(Context context, int orientation, int dividerHeight, @ColorInt int dividerColor) {
		this.context = context;
		mDividerHeight = dividerHeight;
		mDividerColor = dividerColor;
		setOrientation(orientation);
		initPaint();
	}
	
	/**
	 * 默认垂直，灰色,1px
	 */
	public DividerItemDecoration(Context context) {
		this(context, VERTICAL_LIST);
	}
	
	private void initPaint() {
			mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
			mPaint.setStyle(Paint.Style.FILL);
			mPaint.setColor(mDividerColor);
	}
	public void setOrientation(int orientation) {
		// Any value other than the two constants is rejected, so onDraw's else branch only ever
		// runs for HORIZONTAL_LIST.
		if (orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST) {
			throw new IllegalArgumentException("invalid orientation");
		}
		mOrientation = orientation;
	}
	@Override
	public void onDraw(Canvas c, RecyclerView parent) {
		if (mOrientation == VERTICAL_LIST) {
			drawVertical(c, parent);
		}else {
			drawHorizontal(c, parent);
		}
	}
	/**
	 * 水平分割线
	 * canvas 画布
	 * parent 父布局
	 */
	private void drawVertical(Canvas canvas, RecyclerView parent) {
		// Bars span the parent's width inside its padding.
		final int left = parent.getPaddingLeft();
		final int right = parent.getWidth() - parent.getPaddingRight();
		final int childCount = parent.getChildCount();
		//循环绘制每个条目之间的分割线（条目之间的）
		for (int i = 0; i < childCount; i++) {
			final View child = parent.getChildAt(i);
			RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
			// The bar starts just past the child's bottom margin: a child with bottom 200,
			// bottomMargin 4 and a height of 1 gets a bar from 204 to 205, inside the space
			// getItemOffsets reserves.
			final int top = child.getBottom() + params.bottomMargin;
			final int bottom = top + mDividerHeight;
			if (mPaint != null) {
				canvas.drawRect(left, top, right, bottom, mPaint);
			}else {
				mDivider.setBounds(left, top, right, bottom);
				mDivider.draw(canvas);
			}
		}
	}
	/**
	 * 垂直分割线
	 * @param canvas
	 * @param parent
	 */
	private void drawHorizontal(Canvas canvas, RecyclerView parent) {
		final int top = parent.getPaddingTop();
		final int bottom = parent.getHeight() - parent.getPaddingBottom();
		final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Mirrors drawVertical: the bar starts past the child's right margin and is
            // mDividerHeight wide.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + mDividerHeight;
			if (mPaint != null) {
				canvas.drawRect(left, top, right, bottom, mPaint);
			}else {
				mDivider.setBounds(left, top, right, bottom);
				mDivider.draw(canvas);
			}
        }
	}
	/**
	 * Every item, the last one included, gets this space, which matches onDraw, since onDraw also
	 * draws after the last child.
	 */
	@Override
	public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
		//水平
		if (mOrientation == VERTICAL_LIST) {
			// The reserved space is mDividerHeight whenever the paint band is drawn, and otherwise
			// comes from the theme divider's intrinsic size.
			outRect.set(0, 0, 0, mPaint != null || mDivider == null ? mDividerHeight : mDivider.getIntrinsicHeight());
		}else {
			//垂直
			outRect.set(0, 0, mPaint != null || mDivider == null ? mDividerHeight : mDivider.getIntrinsicWidth(), 0);
		}
	}
}

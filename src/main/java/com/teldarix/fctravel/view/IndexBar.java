/*
 * Vertical letter index that draws the 27 entries of LETTERS in equal-height rows and maps touches
 * to rows. While a finger is down or moving, it tints the background, highlights the row under it
 * and calls onLetterChanged only when the row changes. Lifting or cancelling clears the highlight
 * and calls onTouchUp. The selected index is the only touch state, with -1 meaning none.
 */
package com.teldarix.fctravel.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * 竖排字母索引条（A..Z 和 #）。按住或滑动时把手指下的字母交给 OnLetterChangedListener，
 * 松手时 onTouchUp。
 */
public class IndexBar extends View {
    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    public interface OnLetterChangedListener {
        void onLetterChanged(String letter);

        void onTouchUp();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnLetterChangedListener listener;
    /**
     * -1 also guarantees that the first ACTION_DOWN reports its letter, since every real index is
     * 0 or more.
     */
    private int selected = -1;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        // 12sp is converted to pixels, so the letters follow the user's font scale.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setOnLetterChangedListener(OnLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Row height is the padded height split into 27 equal rows, e.g. 540 px with no padding
        // gives 20 px.
        float cell = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == selected ? Color.parseColor("#32C46F") : Color.parseColor("#666666"));
            // The baseline is the row centre shifted by half of ascent plus descent, which centres
            // the glyphs vertically in the row.
            float y = getPaddingTop() + cell * i + cell / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(LETTERS[i], getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float cell = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) LETTERS.length;
        // Uses the same row height as onDraw; touches above or below the bar are clamped to A or
        // #, e.g. y = -30 with 20 px rows gives -1, then 0.
        int index = (int) ((event.getY() - getPaddingTop()) / cell);
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                setBackgroundColor(Color.parseColor("#1A000000"));
                if (index != selected) {
                    selected = index;
                    if (listener != null) {
                        listener.onLetterChanged(LETTERS[index]);
                    }
                    invalidate();
                }
                // Returning true on DOWN keeps the following MOVE and UP events coming to this
                // view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setBackgroundColor(Color.TRANSPARENT);
                // Reset so the next press reports its letter even when it is the same row.
                selected = -1;
                invalidate();
                if (listener != null) {
                    listener.onTouchUp();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}

/*
 * Draws each value as an arc of a stroked ring, sweeping its share of the sum of the non-negative
 * values. setData stores the arrays as given and invalidates. onDraw recomputes the square ring
 * and every arc on each pass.
 */
package com.teldarix.fctravel.view.ringview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 环形统计图：各项按数值占整圈的比例，用各自的颜色画成一段弧（从正上方顺时针）；没有数据时是一圈灰色。
 */
public class RingStatisticView extends View {
    private float[] values = new float[0];
    private int[] colors = new int[0];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public RingStatisticView(Context context) {
        this(context, null);
    }

    public RingStatisticView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(12 * getResources().getDisplayMetrics().density);
    }

    /**
     * @param values 各项的数值（如做对、做错、未做的题数）
     * @param colors 各项的颜色，与 values 一一对应
     */
    public void setData(float[] values, int[] colors) {
        this.values = values == null ? new float[0] : values;
        this.colors = colors == null ? new int[0] : colors;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = paint.getStrokeWidth();
        // The stroke is centered on the oval, so the diameter is reduced by one stroke width: a
        // 200px square with a 24px stroke gives a 176px oval from 12 to 188, whose stroke reaches
        // 0 to 200.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) - stroke;
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        oval.set(cx - size / 2, cy - size / 2, cx + size / 2, cy + size / 2);
        float total = 0;
        for (float value : values) {
            // Negative values count as zero here and in the sweeps below.
            total += Math.max(0, value);
        }
        // Covers empty arrays, all-zero values and all-negative values alike.
        if (total <= 0) {
            paint.setColor(Color.parseColor("#DADADA"));
            canvas.drawArc(oval, 0, 360, false, paint);
            return;
        }
        float start = -90;
        for (int i = 0; i < values.length; i++) {
            // For values {3, 1} the total is 4, so the sweeps are 270 and 90 degrees, starting at
            // -90, which is twelve o'clock.
            float sweep = 360 * Math.max(0, values[i]) / total;
            // Values beyond the end of the colors array are drawn gray; extra colors are ignored.
            paint.setColor(i < colors.length ? colors[i] : Color.GRAY);
            canvas.drawArc(oval, start, sweep, false, paint);
            start += sweep;
        }
    }
}

/*
 * Plots a list of numbers as a line on a 0 to 100 vertical scale, one point per value at equal
 * horizontal steps, with each value written above its point. setData copies the values as floats
 * and redraws. onDraw draws the two horizontal guide lines, then the points and labels, and
 * finally the connecting path. Values outside 0..100 are drawn at the edge but labelled with their
 * real number.
 */
package com.teldarix.fctravel.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 折线图：横轴是次数，纵轴 0..100（考试分数）；每个点标出数值。
 */
public class LineChartView extends View {
    private final List<Float> values = new ArrayList<>();
    /**
     * Top of the scale: a value of 100 sits on the upper guide line.
     */
    private final float maxValue = 100;
    private final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChartView(Context context) {
        this(context, null);
    }

    public LineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        axisPaint.setColor(Color.parseColor("#DADADA"));
        axisPaint.setStrokeWidth(density);
        linePaint.setColor(Color.parseColor("#32C46F"));
        linePaint.setStrokeWidth(2 * density);
        linePaint.setStyle(Paint.Style.STROKE);
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
    }

    public void setData(List<? extends Number> data) {
        values.clear();
        // A null list clears the chart, leaving only the guide lines.
        if (data != null) {
            for (Number number : data) {
                values.add(number.floatValue());
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Margins of one text size at the sides and bottom and two at the top leave room for
        // labels above the highest points.
        float left = getPaddingLeft() + textPaint.getTextSize();
        float right = getWidth() - getPaddingRight() - textPaint.getTextSize();
        float top = getPaddingTop() + textPaint.getTextSize() * 2;
        float bottom = getHeight() - getPaddingBottom() - textPaint.getTextSize();
        canvas.drawLine(left, bottom, right, bottom, axisPaint);
        canvas.drawLine(left, top, right, top, axisPaint);
        if (values.isEmpty()) {
            return;
        }
        // Points are spread evenly from left to right, e.g. 5 values over 400 px give a step of
        // 100. A single value has no step and is drawn centred.
        float step = values.size() > 1 ? (right - left) / (values.size() - 1) : 0;
        Path path = new Path();
        for (int i = 0; i < values.size(); i++) {
            // Only the drawn position is clamped; the label still uses the raw value, so 120 sits
            // on the top line but reads 120.
            float value = Math.max(0, Math.min(maxValue, values.get(i)));
            float x = values.size() > 1 ? left + step * i : (left + right) / 2;
            // Maps 0 to bottom and 100 to top, e.g. 75 with bottom 300 and top 100 gives y = 300 -
            // 200 * 0.75 = 150.
            float y = bottom - (bottom - top) * value / maxValue;
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
            // Dots use textPaint, whose default fill style makes them solid, with a radius of 1.5
            // times the line width.
            canvas.drawCircle(x, y, linePaint.getStrokeWidth() * 1.5f, textPaint);
            canvas.drawText(format(values.get(i)), x, y - textPaint.getTextSize() / 2, textPaint);
        }
        // The path is drawn after the loop, so the line is painted over the dots and labels.
        canvas.drawPath(path, linePaint);
    }

    private String format(float value) {
        // Whole numbers drop the decimal: 80.0 shows as 80, while 80.5 stays 80.5.
        return value == (int) value ? String.valueOf((int) value) : String.valueOf(value);
    }
}

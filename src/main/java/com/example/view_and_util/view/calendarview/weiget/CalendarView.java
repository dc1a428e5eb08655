/*
 * Keeps the shown year and month and a set of signed-day keys, and derives the grid from the
 * month's first day each time. Leading blanks and the week count drive both measuring and drawing.
 * Moving to another month re-measures, because a month needs between 4 and 6 week rows.
 */
package com.example.view_and_util.view.calendarview.weiget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.example.view_and_util.R;

import java.util.Calendar;
import java.util.Collection;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * A month of the sign-in calendar: weekday names, then the days in weeks starting on Sunday.
 * Signed days get a filled circle and today a ring. Opens on the current month.
 */
public class CalendarView extends View {

    /**
     * Keys must have the form key() builds; a date written another way, such as without leading
     * zeros, never matches.
     */
    private final Set<String> signedDates = new HashSet<>();
    private final String[] weekNames;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float rowHeight;
    private int year;
    private int month;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        weekNames = getResources().getStringArray(R.array.calendar_week_names);
        float density = getResources().getDisplayMetrics().density;
        rowHeight = 40 * density;
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        markPaint.setColor(ContextCompat.getColor(context, R.color.calendar_signed));
        markPaint.setStrokeWidth(density);
        Calendar today = Calendar.getInstance();
        year = today.get(Calendar.YEAR);
        month = today.get(Calendar.MONTH) + 1;
    }

    /**
     * The signed days, as "yyyy-MM-dd"; they replace the previous ones.
     */
    public void setSignedDates(Collection<String> dates) {
        signedDates.clear();
        // dates must not be null, and duplicates collapse into one entry in the set.
        signedDates.addAll(dates);
        invalidate();
    }

    private boolean isSigned(int year, int month, int day) {
        return signedDates.contains(key(year, month, day));
    }

    public int getYear() {
        return year;
    }

    /**
     * The month on show, 1 to 12.
     */
    public int getMonth() {
        return month;
    }

    public void lastMonth() {
        moveMonth(-1);
    }

    public void nextMonth() {
        moveMonth(1);
    }

    private void moveMonth(int by) {
        Calendar c = firstDay();
        // Calendar carries the year over, so December plus one gives January of the next year.
        c.add(Calendar.MONTH, by);
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH) + 1;
        // The measured height depends on weeks(), so a month that needs another row must be
        // measured again, not only redrawn.
        requestLayout();
        invalidate();
    }

    private Calendar firstDay() {
        Calendar c = Calendar.getInstance();
        // clear() drops the time of day and other fields, so only the first of the shown month is
        // set; Calendar months start at 0, hence month - 1.
        c.clear();
        c.set(year, month - 1, 1);
        return c;
    }

    private static String key(int year, int month, int day) {
        // Locale.US keeps ASCII digits under any default locale; month 3 and day 5 become "03" and
        // "05".
        return String.format(Locale.US, "%04d-%02d-%02d", year, month, day);
    }

    private int leadingBlanks() {
        // DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7, so a month that starts on a Wednesday
        // (4) gets 3 blank cells.
        return firstDay().get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
    }

    private int weeks() {
        int cells = leadingBlanks() + firstDay().getActualMaximum(Calendar.DAY_OF_MONTH);
        // Rounds up to whole weeks: 3 blanks plus 31 days is 34 cells, and (34 + 6) / 7 gives 5
        // rows.
        return (cells + 6) / 7;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Adds one row for the weekday names to one row per week, each 40 dp high; resolveSize
        // lets an exact or at-most spec change this height.
        int height = Math.round(rowHeight * (weeks() + 1)) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7f;
        float left = getPaddingLeft();
        float top = getPaddingTop();
        // ascent is negative, so this offset moves the baseline down by about half the text height
        // and centres the text on the given y.
        float textOffset = -(textPaint.ascent() + textPaint.descent()) / 2;
        // Each mark takes 80% of the smaller cell side, so circles stay inside the cell whatever
        // its shape.
        float radius = Math.min(cellWidth, rowHeight) * 0.4f;
        int dayText = ContextCompat.getColor(getContext(), R.color.calendar_day_text);

        textPaint.setColor(ContextCompat.getColor(getContext(), R.color.calendar_week_text));
        for (int i = 0; i < 7; i++) {
            // weekNames must hold at least 7 entries, starting with Sunday to match the grid
            // columns.
            canvas.drawText(weekNames[i], left + cellWidth * (i + 0.5f),
                    top + rowHeight / 2 + textOffset, textPaint);
        }

        Calendar today = Calendar.getInstance();
        int days = firstDay().getActualMaximum(Calendar.DAY_OF_MONTH);
        int blanks = leadingBlanks();
        for (int day = 1; day <= days; day++) {
            // The cell index counts across the grid. With 3 blanks, day 1 is cell 3 in column 3,
            // and day 5 is cell 7 in column 0 of the next week.
            int cell = blanks + day - 1;
            float cx = left + cellWidth * (cell % 7 + 0.5f);
            // Adding 1.5 skips the weekday row and centres the day in its week row.
            float cy = top + rowHeight * (cell / 7 + 1.5f);
            boolean signed = isSigned(year, month, day);
            // A signed day is checked first, so today, once signed, shows filled and not ringed.
            if (signed) {
                markPaint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(cx, cy, radius, markPaint);
            } else if (today.get(Calendar.YEAR) == year && today.get(Calendar.MONTH) + 1 == month
                    && today.get(Calendar.DAY_OF_MONTH) == day) {
                markPaint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(cx, cy, radius, markPaint);
            }
            // Day numbers are white on the filled mark; other days, including today's ring, use
            // the day colour.
            textPaint.setColor(signed ? ContextCompat.getColor(getContext(), R.color.white) : dayText);
            canvas.drawText(String.valueOf(day), cx, cy + textOffset, textPaint);
        }
    }
}

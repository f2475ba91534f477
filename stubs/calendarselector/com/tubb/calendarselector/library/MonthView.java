/*
 * Stand-in for CalendarSelector's MonthView: draws one month as a grid of seven columns (weeks
 * starting on the SCMonth's first day of week, 1 = Sunday) and hands a tapped day to the bound
 * CalendarSelector; selected days are drawn filled.
 */
package com.tubb.calendarselector.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.Calendar;

public class MonthView extends View {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private SCMonth month;
    private CalendarSelector selector;
    private ViewGroup container;

    public MonthView(Context context) {
        this(context, null);
    }

    public MonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        selectedPaint.setColor(Color.parseColor("#2A6FDB"));
    }

    public void setSCMonth(SCMonth month) {
        this.month = month;
        requestLayout();
        invalidate();
    }

    void setSelector(CalendarSelector selector, ViewGroup container) {
        this.selector = selector;
        this.container = container;
    }

    private int daysInMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(month.getYear(), month.getMonth() - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** Column (0 to 6) of the month's first day. */
    private int firstColumn() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(month.getYear(), month.getMonth() - 1, 1);
        return (calendar.get(Calendar.DAY_OF_WEEK) - month.getFirstDayOfWeek() + 7) % 7;
    }

    private int rows() {
        return (firstColumn() + daysInMonth() + 6) / 7;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int rowHeight = (int) (40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(width, month == null ? 0 : rows() * rowHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (month == null) {
            return;
        }
        float cellWidth = getWidth() / 7f;
        float cellHeight = getHeight() / (float) rows();
        int first = firstColumn();
        for (int day = 1; day <= daysInMonth(); day++) {
            int index = first + day - 1;
            float cx = (index % 7 + 0.5f) * cellWidth;
            float cy = (index / 7 + 0.5f) * cellHeight;
            boolean selected = selector != null && selector.isSelected(new FullDay(month.getYear(), month.getMonth(), day));
            if (selected) {
                canvas.drawCircle(cx, cy, Math.min(cellWidth, cellHeight) / 2 - 2, selectedPaint);
            }
            textPaint.setColor(selected ? Color.WHITE : Color.parseColor("#333333"));
            canvas.drawText(String.valueOf(day), cx, cy - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (month == null || selector == null || getWidth() == 0 || getHeight() == 0) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int column = (int) (event.getX() / (getWidth() / 7f));
            int row = (int) (event.getY() / (getHeight() / (float) rows()));
            int day = row * 7 + column - firstColumn() + 1;
            if (day >= 1 && day <= daysInMonth()) {
                selector.select(new FullDay(month.getYear(), month.getMonth(), day), container);
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}

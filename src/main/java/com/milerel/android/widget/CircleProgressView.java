/*
 * Draws a progress ring: a stroked arc that starts at the top and sweeps clockwise by progress's
 * share of maxProgress. Each setter stores its value and invalidates, so the next onDraw shows it.
 */
package com.milerel.android.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.milerel.android.R;

/**
 * A ring that fills as a page loads: progress out of maxProgress.
 */
public class CircleProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int maxProgress = 100;
    private int progress;

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6);
        paint.setColor(getResources().getColor(R.color.colorBlue));
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is centred on the oval's edge, so insetting by its width keeps the whole ring
        // inside the view.
        float inset = paint.getStrokeWidth();
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // -90 degrees is twelve o'clock. Progress 25 of 100 sweeps 360 * 25 / 100 = 90 degrees, a
        // quarter ring. The float multiply comes first so small ratios are not lost to integer
        // division.
        canvas.drawArc(oval, -90, 360f * progress / maxProgress, false, paint);
    }
}

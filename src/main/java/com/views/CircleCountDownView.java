/*
 * Draws the clock from two counters, totalSeconds and secondsLeft. setCountdownTime resets both
 * and drops a pending tick, and startCountdown schedules a tick one second later. Each tick lowers
 * secondsLeft by one, redraws and reposts itself until zero, all on the view's own message queue.
 * Detaching from the window removes the pending tick, and a later startCountdown resumes from
 * secondsLeft.
 */
package com.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A round countdown clock: a ring that empties as the seconds run out, with the seconds left in the
 * middle. It counts down once a second after startCountdown and stops at 0.
 */
public class CircleCountDownView extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private long totalSeconds;
    private long secondsLeft;

    /**
     * Reposts only while seconds remain, so starting from 3 it runs three times (3→2→1→0) and then
     * stops without scheduling again.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (secondsLeft > 0) {
                secondsLeft--;
                invalidate();
                if (secondsLeft > 0) {
                    postDelayed(this, 1000);
                }
            }
        }
    };

    public CircleCountDownView(Context context) {
        this(context, null);
    }

    public CircleCountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(Color.rgb(255, 193, 7));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Sets the seconds shown and stops a running countdown.
     */
    public void setCountdownTime(long seconds) {
        removeCallbacks(tick);
        // Negative input is clamped to 0, which gives startCountdown nothing to post and onDraw an
        // empty ring.
        totalSeconds = Math.max(0, seconds);
        secondsLeft = totalSeconds;
        invalidate();
    }

    public void startCountdown() {
        // Removing first keeps repeated calls from queuing two ticks, which would count down two
        // per second.
        removeCallbacks(tick);
        if (secondsLeft > 0) {
            postDelayed(tick, 1000);
        }
    }

    public long getSecondsLeft() {
        return secondsLeft;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 40dp square; resolveSize lets an exact spec override it and an at-most spec
        // shrink it.
        int size = Math.round(40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 10f;
        ringPaint.setStrokeWidth(stroke);
        // Inset by half the stroke so the ring's outer edge stays inside the square; the square is
        // the smaller side, anchored at the top-left.
        oval.set(stroke / 2, stroke / 2, size - stroke / 2, size - stroke / 2);
        // Share of time left times 360, drawn clockwise from 12 o'clock (-90°): 45 of 60 seconds
        // gives 270°. The zero check avoids dividing by zero.
        float sweep = totalSeconds == 0 ? 0 : 360f * secondsLeft / totalSeconds;
        canvas.drawArc(oval, -90, sweep, false, ringPaint);
        textPaint.setTextSize(size / 3f);
        // Subtracting half of ascent plus descent puts the middle of the digits, not their
        // baseline, at the centre of the square.
        canvas.drawText(String.valueOf(secondsLeft), size / 2, size / 2 - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
    }
}

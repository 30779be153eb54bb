/*
 * Draws an arc that starts at the top and sweeps progress percent of 360 degrees. startProgress
 * drives it with a Runnable posted every 50ms, which sets progress from elapsed uptime.
 * stopProgress and detaching remove that Runnable, and setProgress clamps every value into the
 * range 0 to 100.
 */
package com.elrilor.ax.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/** A ring that fills clockwise from the top; startProgress fills it over a given time. */
public class RingProgressBar extends View {
    private static final long FRAME_MS = 50;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float progress;
    private long startTime;
    private long duration;
    /**
     * Each tick computes progress from real elapsed time, so late frames skip ahead instead of
     * slowing the fill; for example, 1200ms into 3000ms gives 40.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long elapsed = SystemClock.uptimeMillis() - startTime;
            // A zero or negative duration jumps straight to full, and no further tick is posted.
            setProgress(duration > 0 ? 100f * elapsed / duration : 100f);
            if (elapsed < duration) {
                postDelayed(this, FRAME_MS);
            }
        }
    };

    public RingProgressBar(Context context) {
        this(context, null);
    }

    public RingProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.parseColor("#FC225A"));
    }

    /** Progress in percent, 0 to 100. */
    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(100f, progress));
        invalidate();
    }

    /** Fills the ring from empty to full over durationMs. */
    public void startProgress(long durationMs) {
        // Removing any pending tick first keeps two fills from running at once.
        stopProgress();
        startTime = SystemClock.uptimeMillis();
        duration = durationMs;
        setProgress(0f);
        postDelayed(tick, FRAME_MS);
    }

    /** Stops filling; the ring keeps its current progress. */
    public void stopProgress() {
        removeCallbacks(tick);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes the pending tick so that no fill keeps running after the view leaves the window.
        stopProgress();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting by half the stroke width keeps the ring's outer edge inside the view's bounds.
        float inset = paint.getStrokeWidth() / 2;
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(oval, -90, 360 * progress / 100f, false, paint);
    }
}

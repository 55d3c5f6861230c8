/*
 * Draws an analog clock and, while attached to a window, repeats a one-second tick that redraws it
 * and passes the current time as HH:mm:ss to an optional listener. Attaching starts the tick and
 * detaching stops it, so no tick runs while the view is detached.
 */
package com.torsavan.snow.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * A clock face that ticks each second while it is attached, and reports the time as HH:mm:ss.
 */
public class ClockView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
    private OnUpdateTimeListener updateTimeListener;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (updateTimeListener != null) {
                updateTimeListener.onUpdateTime(format.format(Calendar.getInstance().getTime()));
            }
            invalidate();
            // Reposts itself every 1000 ms on the view's thread, so the chain keeps running until
            // its callbacks are removed.
            postDelayed(this, 1000);
        }
    };

    public ClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setUpdateTimeListener(OnUpdateTimeListener updateTimeListener) {
        this.updateTimeListener = updateTimeListener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Clears any pending tick first, so attaching twice never runs two chains.
        removeCallbacks(tick);
        post(tick);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(tick);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // 90% of half the shorter side: a 200 by 300 view gives center (100, 150) and radius 90.
        float radius = Math.min(cx, cy) * 0.9f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.DKGRAY);
        paint.setStrokeWidth(radius / 20);
        canvas.drawCircle(cx, cy, radius, paint);
        Calendar now = Calendar.getInstance();
        int second = now.get(Calendar.SECOND);
        float minute = now.get(Calendar.MINUTE) + second / 60f;
        // Calendar.HOUR runs from 0 to 11, and each hand carries the smaller units: at 10:30:30
        // minute is 30.5 and hour is about 10.51.
        float hour = now.get(Calendar.HOUR) + minute / 60f;
        drawHand(canvas, cx, cy, hour / 12, radius * 0.5f, radius / 12, Color.BLACK);
        drawHand(canvas, cx, cy, minute / 60, radius * 0.75f, radius / 18, Color.DKGRAY);
        drawHand(canvas, cx, cy, second / 60f, radius * 0.85f, radius / 40, Color.RED);
    }

    /**
     * Draws a hand turned by the given share of a full circle, clockwise from twelve.
     */
    private void drawHand(Canvas canvas, float cx, float cy, float turn, float length, float width, int color) {
        double angle = turn * 2 * Math.PI;
        paint.setColor(color);
        paint.setStrokeWidth(width);
        // Screen y grows downward, so y subtracts the cosine: turn 0.25 gives angle π/2 and a hand
        // ending at (cx + length, cy), three o'clock.
        canvas.drawLine(cx, cy, cx + (float) (Math.sin(angle) * length), cy - (float) (Math.cos(angle) * length), paint);
    }

    public interface OnUpdateTimeListener {
        void onUpdateTime(String time);
    }
}

/*
 * Stand-in for SpinKit's Circle style, which no reachable registry serves. Draws a ring of dots in
 * its colour, fading round the ring, and turns the ring while started.
 */
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * Draws twelve dots on a ring inside its bounds, their opacity rising round the ring, and moves
 * the pattern one position every 80 ms while started; SpinKit's Circle instead grows and shrinks
 * each dot in turn.
 */
public class Circle extends Drawable implements Animatable {
    private static final int DOTS = 12;
    private static final long FRAME_MS = 80;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float scale = 1f;
    private int step;
    private boolean running;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            step = (step + 1) % DOTS;
            invalidateSelf();
            scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_MS);
        }
    };

    public void setColor(int color) {
        paint.setColor(color);
        invalidateSelf();
    }

    public void setScale(float scale) {
        this.scale = scale;
        invalidateSelf();
    }

    @Override
    public void start() {
        if (!running) {
            running = true;
            scheduleSelf(turn, SystemClock.uptimeMillis() + FRAME_MS);
        }
    }

    @Override
    public void stop() {
        running = false;
        unscheduleSelf(turn);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float ring = Math.min(b.width(), b.height()) / 2f * scale;
        float dot = ring / 6f;
        int alpha = paint.getAlpha();
        for (int i = 0; i < DOTS; i++) {
            double angle = 2 * Math.PI * (i + step) / DOTS;
            paint.setAlpha(alpha * (i + 1) / DOTS);
            canvas.drawCircle(b.exactCenterX() + (float) Math.cos(angle) * (ring - dot),
                    b.exactCenterY() + (float) Math.sin(angle) * (ring - dot), dot, paint);
        }
        paint.setAlpha(alpha);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

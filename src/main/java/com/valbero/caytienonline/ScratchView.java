/*
 * Draws a gray bitmap over the card and erases it under the finger with a round 60 px stroke in
 * CLEAR mode, so the erased pixels turn transparent and show what lies beneath. The cover is
 * rebuilt at the view's size on every size change and on reset. When a touch ends, it counts a
 * pending task and starts BackgroundTask over the full view rectangle to measure how much is
 * cleared.
 */
package com.valbero.caytienonline;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.ads.util.BackgroundTask;

/**
 * The scratch card's cover. A finger clears it; after each stroke a background task measures
 * how much is cleared and tells the reveal listener's screen.
 */
public class ScratchView extends View {
    public Bitmap scratchBitmap;
    public int pendingTasks;
    public float revealPercent;
    public Object revealListener;
    private Canvas coverCanvas;
    private final Paint eraser = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastX;
    private float lastY;

    public ScratchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        eraser.setStyle(Paint.Style.STROKE);
        eraser.setStrokeCap(Paint.Cap.ROUND);
        eraser.setStrokeWidth(60f);
    }

    public void setRevealListener(Object listener) {
        revealListener = listener;
    }

    /**
     * A fresh, fully covered card.
     */
    public void reset() {
        revealPercent = 0f;
        // Before layout the size is 0, so no bitmap is made; onSizeChanged calls reset again once
        // real dimensions exist.
        if (getWidth() > 0 && getHeight() > 0) {
            scratchBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            coverCanvas = new Canvas(scratchBitmap);
            coverCanvas.drawColor(Color.GRAY);
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        reset();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (scratchBitmap != null) {
            canvas.drawBitmap(scratchBitmap, 0f, 0f, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches are refused until a cover exists, so nothing is drawn into a missing canvas.
        if (coverCanvas == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                coverCanvas.drawPoint(x, y, eraser);
                break;
            case MotionEvent.ACTION_MOVE:
                // MOVE joins the previous point to this one, so fast swipes leave a continuous
                // path instead of separate dots.
                coverCanvas.drawLine(lastX, lastY, x, y, eraser);
                break;
            case MotionEvent.ACTION_UP:
                pendingTasks++;
                new BackgroundTask(this, 1).execute((Object[]) new Integer[]{0, 0, getWidth(), getHeight()});
                break;
        }
        // Saved after every action so the next MOVE starts its line here.
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }
}

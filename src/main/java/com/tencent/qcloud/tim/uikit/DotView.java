/*
 * Draws a dot animation driven by a progress value: setPercent stores it and redraws, and onDraw
 * picks a phase from it. Up to 0.3 one gray dot grows, up to 1.0 it shrinks while two half-size
 * dots slide out to each side, and beyond that all three fade.
 */
package com.tencent.qcloud.tim.uikit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class DotView extends View {


    private float percent = 0;
    private float maxRadius = 10;
    private float maxDist = 30;
    private Paint mPaint;


    public DotView(Context context) {
        super(context);
        init();
    }

    public DotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.GRAY);
    }

    public void setPercent(Float percent) {
        this.percent = percent;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centreX = getWidth() / 2;
        float centreY = getHeight() / 2;
        // Alpha rises from 30 at percent 0 and hits the 255 cap just under 0.59; for example, 0.4
        // gives 183.
        double a = percent * 255 * 1.5f + 30;
        if (a > 255) {
            mPaint.setAlpha(255);
        } else {
            mPaint.setAlpha((int) a);
        }
        if (percent <= 0.3f) {
            // The radius reaches about maxRadius at 0.3; for example, 0.15 gives 4.995.
            canvas.drawCircle(centreX, centreY, maxRadius * percent * 3.33f, mPaint);
        } else if (((percent - 0.3f) / 0.7f) <= 1) {
            // Maps 0.3..1.0 onto 0..1, so the centre radius falls from 10 to 5 while the side dots
            // move out to 30.
            float left_percent = (percent - 0.3f) / 0.7f;
            canvas.drawCircle(centreX, centreY, maxRadius - maxRadius / 2 * left_percent, mPaint);
            canvas.drawCircle(centreX - maxDist * left_percent, centreY, maxRadius / 2, mPaint);
            canvas.drawCircle(centreX + maxDist * left_percent, centreY, maxRadius / 2, mPaint);
        } else if (((percent - 0.3f) / 0.7f) > 1) {
            float left_percent = (percent - 0.3f) / 0.7f;
            // Progress past 1.0 is mapped again from 0 and capped at 1.
            left_percent = left_percent - 1.0f;
            if (left_percent > 1) {
                left_percent = 1;
            }
            double final_a = (1 - (left_percent * 2)) * 255;
            // Alpha (1 - 2x) * 255 falls below 60 near x 0.38 and is then forced to 0; for
            // example, percent 1.35 gives x 0.5 and alpha 0.
            if (final_a < 60) {
                mPaint.setAlpha(0);
            } else {
                mPaint.setAlpha((int) final_a);
            }
            canvas.drawCircle(centreX, centreY, maxRadius / 2, mPaint);
            canvas.drawCircle(centreX - maxDist, centreY, maxRadius / 2, mPaint);
            canvas.drawCircle(centreX + maxDist, centreY, maxRadius / 2, mPaint);
        }
    }
}

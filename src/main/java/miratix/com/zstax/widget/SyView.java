package miratix.com.zstax.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;

/**
 * 水印: a view, put behind the chat, that repeats a text over its whole area in faint grey, every
 * line turned by degrees (negative turns it anticlockwise). fontSize is in sp.
 */
public class SyView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String mText;
    private final int mDegrees;

    public SyView(Context context, String text, int degrees, int fontSize) {
        super(context);
        mText = text == null ? "" : text;
        mDegrees = degrees;
        mPaint.setColor(0x1F000000);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, fontSize,
                context.getResources().getDisplayMetrics()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mText.isEmpty()) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        float stepX = mPaint.measureText(mText) * 1.6f;
        float stepY = (mPaint.descent() - mPaint.ascent()) * 5;
        if (stepX <= 0 || stepY <= 0) {
            return;
        }
        // The turned grid is drawn over a square around the view's diagonal, so no corner is left
        // empty whatever the angle.
        float diagonal = (float) Math.hypot(width, height);
        float centerX = width / 2f;
        float centerY = height / 2f;
        int save = canvas.save();
        canvas.rotate(mDegrees, centerX, centerY);
        float left = centerX - diagonal / 2;
        float top = centerY - diagonal / 2;
        int row = 0;
        for (float y = top; y <= top + diagonal + stepY; y += stepY, row++) {
            // Every other row is shifted by half a step, so the texts are staggered.
            float offset = (row % 2) * stepX / 2;
            for (float x = left - offset; x <= left + diagonal; x += stepX) {
                canvas.drawText(mText, x, y, mPaint);
            }
        }
        canvas.restoreToCount(save);
    }
}

// Part of the TUIKit stand-in (TUIKit is not served): TUIKit's icons are resources, which this
// stand-in may not add, so its views draw their few icons (back, more, close, forward arrow) in code.
package com.tencent.qcloud.tim.uikit.component;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

public class IconDrawable extends Drawable {
    public static final int BACK = 1;
    public static final int MORE = 2;
    public static final int CLOSE = 3;
    public static final int ARROW = 4;

    private final int kind;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int size = ScreenUtil.getPxByDp(24);

    public IconDrawable(int kind, int color) {
        this.kind = kind;
        paint.setColor(color);
        paint.setStrokeWidth(ScreenUtil.getPxByDp(2));
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float w = b.width();
        float h = b.height();
        float l = b.left;
        float t = b.top;
        Path path = new Path();
        switch (kind) {
            case BACK:
                path.moveTo(l + w * 0.62f, t + h * 0.2f);
                path.lineTo(l + w * 0.32f, t + h * 0.5f);
                path.lineTo(l + w * 0.62f, t + h * 0.8f);
                canvas.drawPath(path, paint);
                break;
            case ARROW:
                path.moveTo(l + w * 0.38f, t + h * 0.2f);
                path.lineTo(l + w * 0.68f, t + h * 0.5f);
                path.lineTo(l + w * 0.38f, t + h * 0.8f);
                canvas.drawPath(path, paint);
                break;
            case CLOSE:
                canvas.drawLine(l + w * 0.25f, t + h * 0.25f, l + w * 0.75f, t + h * 0.75f, paint);
                canvas.drawLine(l + w * 0.75f, t + h * 0.25f, l + w * 0.25f, t + h * 0.75f, paint);
                break;
            default:
                paint.setStyle(Paint.Style.FILL);
                float r = Math.min(w, h) * 0.08f;
                canvas.drawCircle(l + w * 0.2f, t + h / 2, r, paint);
                canvas.drawCircle(l + w * 0.5f, t + h / 2, r, paint);
                canvas.drawCircle(l + w * 0.8f, t + h / 2, r, paint);
                paint.setStyle(Paint.Style.STROKE);
                break;
        }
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

package miratix.com.zstax.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * Description: 自定义span 使textview中的icon居中
 */
public class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(Drawable d) {
        super(d);
    }

    /**
     * @param canvas The canvas onto which the span is drawn
     * @param text The entire text
     * @param start The span start position within the text
     * @param end The span end position within the text
     * @param x The edge of the replacement closest to the leading margin
     * @param top lineTop: 文本行的上边界
     * @param y  line的baseline
     * @param bottom lineBottom: 文本行的下边界
     * @param paint The paint to be used for drawing the base text
     */
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Centre of the text is baseline plus (ascent+descent)/2, with ascent negative; subtract
        // half the icon height. E.g. y=100, ascent=-30, descent=10, bounds.bottom=20 gives
        // transY=80, so the icon spans 80–100 around 90.
        int transY = ((y + fm.descent + y + fm.ascent) / 2 - (drawable.getBounds().bottom / 2));
        // Save and restore so the translation does not shift later drawing on the shared canvas.
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}

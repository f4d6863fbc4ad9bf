/*
 * Image view that draws a heart tinted with any color by layering a tinted fill bitmap over an
 * outline bitmap. The two source bitmaps and their resource ids sit in static fields shared by
 * every instance. createHeart decodes them lazily, and setColorAndDrawables drops them when
 * different resources are requested. A static Canvas and Paint are reused for each composite, so
 * each call must leave both detached and free of any filter.
 */
package miratix.com.zstax.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import miratix.com.zstax.R;

public class HeartView extends ImageView {

    /**
     * Decoded once and reused across instances, while the matching ResId fields record which
     * resource each cache holds.
     */
    private static Bitmap sHeart;
    private static Bitmap sHeartBorder;
    private static int sHeartResId;
    private static int sHeartBorderResId;

    private final static Paint sPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final static Canvas sCanvas = new Canvas();

    private int mHeartResId = R.mipmap.heart;
    private int mHeartBorderResId = R.mipmap.heart1;

    public HeartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public HeartView(Context context) {
        super(context);
    }

    public HeartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawable(int id) {

        Bitmap horizontalLogo = BitmapFactory.decodeResource(getResources(), id);
        BitmapDrawable  bd = new BitmapDrawable (getResources(), horizontalLogo);
        setImageDrawable(bd);
    }

    public void setColor(int color) {

        Bitmap heart = createHeart(color);
        BitmapDrawable  bd = new BitmapDrawable (getResources(), heart);
        setImageDrawable(bd);
    }

    /**
     * Clears a cache only when its recorded id differs, so that setColor then decodes the new
     * resources in createHeart.
     */
    public void setColorAndDrawables(int color, int heartResId, int heartBorderResId) {
        if(heartResId != sHeartResId) {
            sHeart = null;
        }
        if(heartBorderResId != sHeartBorderResId) {
            sHeartBorder = null;
        }
        mHeartResId = heartResId;
        mHeartBorderResId = heartBorderResId;
        setColor(color);
    }

    /**
     * The output has the outline's size and the fill is centered inside it. For example, a 60x60
     * outline and a 50x50 fill place the fill at (5.0, 5.0). Returns null if the bitmap cannot be
     * allocated.
     */
    public Bitmap createHeart(int color) {

        if (sHeart == null) {
            sHeart = BitmapFactory.decodeResource(getResources(), mHeartResId);
            sHeartResId = mHeartResId;
        }
        if (sHeartBorder == null) {
            sHeartBorder = BitmapFactory.decodeResource(getResources(), mHeartBorderResId);
            sHeartBorderResId = mHeartBorderResId;
        }

        Bitmap heart = sHeart;
        Bitmap heartBorder = sHeartBorder;

        Bitmap heartColored = createBitmapSafely(sHeartBorder.getWidth(), sHeartBorder.getHeight());
        if (heartColored == null) {
            return null;
        }

        final Canvas canvas = sCanvas;
        canvas.setBitmap(heartColored);

        final Paint paint = sPaint;
        canvas.drawBitmap(heartBorder, 0, 0, paint);

        // SRC_ATOP with a solid color keeps the fill's alpha but replaces its color, so only the
        // heart shape is tinted.
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
        canvas.drawBitmap(heart, (heartBorder.getWidth() - heart.getWidth()) / 2.0f,
                (heartBorder.getHeight() - heart.getHeight()) / 2.0f, paint);

        // Paint and Canvas are shared statics, so the filter is cleared and the result is released
        // from the canvas before returning.
        paint.setColorFilter(null);
        canvas.setBitmap(null);

        return heartColored;
    }

    private static Bitmap createBitmapSafely(int width, int height) {
        try {
            return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            return null;
        }
    }

}

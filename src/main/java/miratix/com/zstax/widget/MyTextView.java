/*
 * A TextView that paints its text with a horizontal linear gradient between two fixed colors. The
 * gradient is built once the view first gets a positive width and is set as the shader of the
 * text's own paint. Each onDraw shifts it by a fifth of the width through a translation matrix,
 * wrapping from beyond twice the width back to minus the width.
 */
package miratix.com.zstax.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

public class MyTextView extends TextView {
    public LinearGradient linearGradient;
    public Paint paint;
    public Paint paint1;
    public Paint paint2;
    public int translate;
    public int mViewWidth;
    public Matrix matrix;

    public void init() {
        mViewWidth = 0;
        paint1 = new Paint();
        paint2 = new Paint();
        paint = new Paint();
    }

    public MyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTextView(Context context) {
        super(context);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // mViewWidth stays 0 until a positive width is measured, so the gradient is built only
        // once. Later size changes keep the first width.
        if (mViewWidth == 0) {
            mViewWidth = getMeasuredWidth();
            if (mViewWidth > 0) {
                paint = getPaint();
                linearGradient = new LinearGradient(0, 0, mViewWidth, 0, new int[]{Color.parseColor("#AE7A15"), Color.parseColor("#DBC060")}, null, Shader.TileMode.CLAMP);
                paint.setShader(linearGradient);
                matrix = new Matrix();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // matrix stays null until the gradient exists, so draws before that leave the shader
        // unshifted.
        if (matrix != null) {
            // Example: a width of 500 gives steps of 100. translate runs 100, 200, … 1000, then
            // 1100 exceeds 1000 and is reset to -500.
            translate += mViewWidth / 5;
            if (translate > 2 * mViewWidth) {
                translate = -mViewWidth;
            }
            matrix.setTranslate(translate, 0);
            linearGradient.setLocalMatrix(matrix);
        }
    }
}

/*
 * Draws a percentage ring. setProgress clamps the value and invalidates, and onDraw then paints
 * 100 ticks with one shared paint whose colour changes per tick. It writes the number in the
 * centre. onMeasure asks for 160 dp unless the parent fixes the size.
 */
package miratix.com.zstax.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Progress ring made of 100 short ticks, like the teeth of a gear. Starting at the top and going
 * clockwise, the first progress ticks are coloured and the rest grey, and the percentage is
 * written in the middle.
 */
public class CircleGearView2 extends View {
    /**
     * Also the upper bound of progress, so each tick stands for one percent.
     */
    private static final int TICKS = 100;
    private final Paint mTickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mActiveColor = Color.parseColor("#178BF7");
    private final int mInactiveColor = Color.parseColor("#E5E5E5");
    /**
     * 0 to 100.
     */
    private int mProgress;

    public CircleGearView2(Context context) {
        this(context, null);
    }

    public CircleGearView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleGearView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mTickPaint.setStrokeWidth(2 * density);
        mTickPaint.setStrokeCap(Paint.Cap.ROUND);
        mTextPaint.setColor(mActiveColor);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 28, getResources().getDisplayMetrics()));
        mTextPaint.setFakeBoldText(true);
    }

    /**
     * Values outside 0 to 100 are clamped.
     */
    public void setProgress(int progress) {
        // 150 becomes 100 and -5 becomes 0.
        mProgress = Math.max(0, Math.min(TICKS, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (160 * getResources().getDisplayMetrics().density);
        // resolveSize keeps an exact size and caps the 160 dp at an at-most limit.
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float density = getResources().getDisplayMetrics().density;
        // The 2 dp inset keeps the round caps of the 2 dp stroke inside the view; each tick runs
        // 10 dp inward from there.
        float outer = Math.min(cx, cy) - 2 * density;
        float inner = outer - 10 * density;
        for (int i = 0; i < TICKS; i++) {
            // Each tick is 3.6 degrees further on. -90 points up because canvas y grows downward,
            // so rising angles go clockwise and tick 25 points right.
            double angle = Math.toRadians(-90 + i * 360.0 / TICKS);
            float cos = (float) Math.cos(angle);
            float sin = (float) Math.sin(angle);
            // Progress 37 colours ticks 0 to 36, exactly 37 ticks.
            mTickPaint.setColor(i < mProgress ? mActiveColor : mInactiveColor);
            canvas.drawLine(cx + inner * cos, cy + inner * sin, cx + outer * cos, cy + outer * sin, mTickPaint);
        }
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // The ascent is negative, so this moves the baseline down to centre the glyphs: ascent -30
        // and descent 8 give cy + 11.
        canvas.drawText(mProgress + "%", cx, cy - (fm.ascent + fm.descent) / 2, mTextPaint);
    }
}

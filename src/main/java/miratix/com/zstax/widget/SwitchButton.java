/*
 * Keeps the whole switch state in one boolean that drives both the track colour and the knob side
 * when drawing. A tap goes through performClick, which flips the state, redraws, calls the
 * listener and only then runs the normal click handling, while setChecked only stores and redraws.
 */
package miratix.com.zstax.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * On/off switch drawn as a rounded track with a round knob, knob right and track coloured when on.
 * A tap flips it and tells the listener the new state; setChecked changes it without telling.
 */
public class SwitchButton extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final int mOnColor = Color.parseColor("#178BF7");
    private final int mOffColor = Color.parseColor("#E5E5E5");
    private boolean mChecked;
    private IStateChange mListener;

    public interface IStateChange {
        void onState(boolean state);
    }

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
    }

    public void setChecked(boolean checked) {
        mChecked = checked;
        invalidate();
    }

    public boolean isChecked() {
        return mChecked;
    }

    public void setListener(IStateChange listener) {
        mListener = listener;
    }

    @Override
    public boolean performClick() {
        // The state is flipped before the listener runs, so onState receives the new value;
        // super.performClick comes last, so a click listener set on this view also sees the
        // flipped isChecked.
        mChecked = !mChecked;
        invalidate();
        if (mListener != null) {
            mListener.onState(mChecked);
        }
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Asks for 50 by 30 dp, e.g. 150 by 90 px at density 3, and resolveSize lets an exact or
        // smaller parent limit win over that wish.
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec),
                resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        float radius = height / 2;
        mPaint.setColor(mChecked ? mOnColor : mOffColor);
        mRect.set(0, 0, width, height);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
        // The knob sits inside the track by height/15, but never less than 2 px: at 90 px high the
        // inset is 6 and the knob radius is 45 - 6 = 39.
        float inset = Math.max(2, height / 15);
        float knobRadius = radius - inset;
        // The knob centre is one track radius in from the chosen end, so it stays concentric with
        // that rounded end whatever the width.
        float cx = mChecked ? width - radius : radius;
        mPaint.setColor(Color.WHITE);
        canvas.drawCircle(cx, radius, knobRadius, mPaint);
    }
}

package miratix.com.zstax.alilive;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

/**
 * The square shown where the preview was tapped to focus. showView shows it for one second;
 * setLocation centres it on a point given in screen coordinates.
 */
public class FocusView extends View {
    private static final int SIZE = 150;
    private static final long SHOW_MILLIS = 1000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Runnable hide = () -> setVisibility(GONE);

    public FocusView(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        paint.setColor(Color.YELLOW);
        setLayoutParams(new ViewGroup.LayoutParams(SIZE, SIZE));
        setVisibility(GONE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(SIZE, SIZE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom(), paint);
    }

    public void showView() {
        removeCallbacks(hide);
        setVisibility(VISIBLE);
        postDelayed(hide, SHOW_MILLIS);
    }

    public void setLocation(float rawX, float rawY) {
        int[] parentOnScreen = new int[2];
        View parent = (View) getParent();
        if (parent != null) {
            parent.getLocationOnScreen(parentOnScreen);
        }
        setX(rawX - parentOnScreen[0] - SIZE / 2f);
        setY(rawY - parentOnScreen[1] - SIZE / 2f);
    }
}

/*
 * A SwipeRefreshLayout that stops intercepting a gesture once it moves more sideways than
 * vertically. Horizontally dragging children keep the touch, while vertical drags still reach the
 * refresh logic.
 */
package miratix.com.zstax.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class MyRefrushLayout extends SwipeRefreshLayout {
    public float x1, x2, y1, y2;

    public MyRefrushLayout(Context context) {
        super(context);
    }

    public MyRefrushLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Records the down point, which each later ACTION_MOVE is compared against.
                x1 = ev.getX();
                y1 = ev.getY();
                break;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                x2 = ev.getX();
                y2 = ev.getY();
                // Example: down at (100,100) and move to (160,120) gives dx 60 > dy 20, so false
                // is returned and the child keeps the event. A move to (110,160) gives dx 10 < dy
                // 60, and the superclass decides.
                if (Math.abs(x1 - x2) > Math.abs(y1 - y2)) {
                    return false;
                }
                break;

        }
        return super.onInterceptTouchEvent(ev);
    }
}

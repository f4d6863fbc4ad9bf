/*
 * A LinkMovementMethod, shared as a lazily created singleton, that consumes ACTION_MOVE events
 * while the static canScroll flag is false. A TextView using it still handles link taps but does
 * not scroll.
 */
package miratix.com.zstax.widget;

import android.text.NoCopySpan;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

public class OverLinkMovementMethod extends LinkMovementMethod {
    private static OverLinkMovementMethod sInstance;
    private static Object FROM_BELOW = new NoCopySpan.Concrete();

    /**
     * Static, so it applies to every TextView using the singleton. Its default of false blocks
     * scrolling until it is set to true.
     */
    public static boolean canScroll;

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        // 不允许滚动时拦截滑动事件
        if (event.getAction() == MotionEvent.ACTION_MOVE && !canScroll) {
            return true;
        } else {
            return super.onTouchEvent(widget, buffer, event);
        }
    }

    public static MovementMethod getInstance() {
        if (sInstance == null) {
            sInstance = new OverLinkMovementMethod();
        }
        return sInstance;
    }

}

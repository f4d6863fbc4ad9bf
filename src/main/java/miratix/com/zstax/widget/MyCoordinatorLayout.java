/*
 * A CoordinatorLayout that can refuse touch interception. When shutInter is true, it returns false
 * so that events reach the children directly. Otherwise the normal CoordinatorLayout interception
 * logic decides.
 */
package miratix.com.zstax.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class MyCoordinatorLayout extends CoordinatorLayout {
    public float x1, x2, y1, y2;
    private boolean shutInter = false;

    public MyCoordinatorLayout(@NonNull Context context) {
        super(context);
    }

    public MyCoordinatorLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyCoordinatorLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false here bypasses all behaviors' interception as well, since that is handled
        // inside the superclass call.
        if(shutInter){
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }
}

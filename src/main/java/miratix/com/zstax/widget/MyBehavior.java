/*
 * A CoordinatorLayout behavior whose onInterceptTouchEvent always returns true, asking the parent
 * CoordinatorLayout to intercept every touch event on the child it is attached to.
 */
package miratix.com.zstax.widget;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class MyBehavior extends CoordinatorLayout.Behavior{

    @Override
    public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull MotionEvent ev) {
        return true;
    }
}

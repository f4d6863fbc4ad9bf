/*
 * A NestedScrollView that leaves touches to its children when the touch falls in the top 235 dp of
 * the view while the content has scrolled less than 235 dp. In every other case, normal scroll
 * interception applies.
 */
package miratix.com.zstax.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import miratix.com.zstax.util.DensityUtil;

public class MyNestedScrollView extends NestedScrollView {
    /**
     * Kept for the dp-to-pixel conversions in onInterceptTouchEvent.
     */
    private Context context;

    public MyNestedScrollView(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public MyNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public MyNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // ev.getY() is in pixels relative to this view, so both limits are converted from dp
        // first. Once the touch lands below the limit, or the content has scrolled past it, the
        // superclass decides again.
        if (ev.getY() < DensityUtil.dp2px(context, 235) && this.getScrollY() < DensityUtil.dp2px(context, 235)) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }


}

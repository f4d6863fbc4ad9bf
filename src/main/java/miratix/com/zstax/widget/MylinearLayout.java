/*
 * A LinearLayout that, when ani() is called, starts an endless alpha pulse on every ImageView
 * among its descendants. The search looks inside nested LinearLayouts but not other view groups.
 * Images of type MyImage are excluded, so a layout can mark individual icons to stay static.
 */
package miratix.com.zstax.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class MylinearLayout extends LinearLayout {
    public MylinearLayout(Context context) {
        super(context);
    }

    public MylinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MylinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MylinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void ani() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            alphaView(child);
        }

    }

    private void alphaView(View view) {
        if (view instanceof ImageView) {
            if (!(view instanceof MyImage)) {
                // Fades from full opacity to 0.4 and back over 1.5 seconds. A repeat count of -1
                // (ObjectAnimator.INFINITE) loops it forever, and each further ani() call starts
                // another animator on the same view.
                ObjectAnimator oa = ObjectAnimator.ofFloat(view, "alpha", 1f, .4f, 1f);
                oa.setDuration(1500);
                oa.setRepeatCount(-1);
                oa.start();
            }
        } else if (view instanceof LinearLayout) {
            LinearLayout child = (LinearLayout) view;
            for (int i = 0; i < child.getChildCount(); i++) {
                alphaView(child.getChildAt(i));
            }
        }
    }
}

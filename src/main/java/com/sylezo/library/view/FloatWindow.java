/*
 * Keeps one process-wide holder that attaches a FloatView to the system window manager and later
 * detaches it. getInstance must be called first. bindView hands the view the window manager and
 * keeps a reference to it. removeView asks the bound view to remove itself and then forgets it.
 */
package com.sylezo.library.view;

import android.content.Context;
import android.view.WindowManager;

public class FloatWindow {
    private static FloatWindow instance;

    private FloatView floatView = null;
    private WindowManager windowManager = null;

    private FloatWindow(Context context) {
        // The application context is used so the singleton does not keep whatever Activity context
        // was passed in.
        this.windowManager = (WindowManager) context.getApplicationContext().getSystemService("window");
    }

    /**
     * Only the context from the first call is used; contexts passed on later calls are ignored.
     */
    public static FloatWindow getInstance(Context context) {
        if (instance == null) {
            synchronized (FloatWindow.class) {
                if (instance == null) {
                    instance = new FloatWindow(context);
                }
            }
        }
        return instance;
    }

    public void bindView(FloatView floatView) {
        this.floatView = floatView;
        floatView.addWindow(this.windowManager);
    }

    public void removeView() {
        if (this.floatView != null) {
            this.floatView.remove();
            this.floatView = null;
        }
    }
}

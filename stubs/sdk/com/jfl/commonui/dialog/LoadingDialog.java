// Stand-in for the jfl commonui library's LoadingDialog (not served): one spinner dialog per
// context, built in code. show(context) shows that context's dialog and dismiss(context) closes
// it; dismiss may be called from any thread.
package com.jfl.commonui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.util.Map;
import java.util.WeakHashMap;

public class LoadingDialog {
    private static final Map<Context, Dialog> DIALOGS = new WeakHashMap<>();

    private LoadingDialog() {
    }

    public static void show(Context context) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        Dialog dialog;
        synchronized (DIALOGS) {
            dialog = DIALOGS.get(context);
            if (dialog == null) {
                dialog = create(context);
                DIALOGS.put(context, dialog);
            }
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public static void dismiss(Context context) {
        Dialog dialog;
        synchronized (DIALOGS) {
            dialog = DIALOGS.remove(context);
        }
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private static Dialog create(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        FrameLayout box = new FrameLayout(context);
        int padding = (int) (20 * density);
        box.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        box.setBackground(background);
        box.addView(new ProgressBar(context), new FrameLayout.LayoutParams((int) (40 * density), (int) (40 * density)));
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(box);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setDimAmount(0f);
        }
        return dialog;
    }
}

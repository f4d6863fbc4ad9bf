// Stand-in for PickerView's BasePickerView (com.bigkoo.pickerview, not served): the box a picker
// lives in. As a dialog it sits at the bottom of a Dialog; otherwise it is laid over the decor
// view (the activity's content when none is given) on a dimmed backdrop that closes it when
// tapped. The box holds a vertical body: the custom layout or a cancel/confirm bar, then wheels.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

/**
 * Shows and hides at once, with no animation. The library's dismiss plays an exit animation before
 * it takes the view away. The whole view tree, including the cancel/confirm bar, is built in code
 * rather than inflated from the library's own layouts. In overlay mode, isShowing is a flag that
 * show and dismiss keep. If no decor view can be found, show silently does nothing and the flag
 * stays false.
 */
public abstract class BasePickerView {
    protected final Context context;
    protected final PickerOptions mPickerOptions;
    /** The picker's own box: the dialog's container, or the bottom part of the overlay. */
    protected ViewGroup contentContainer;
    /** Vertical column inside contentContainer holding the bar or custom layout and the wheels. */
    protected LinearLayout body;
    private ViewGroup rootView;
    private ViewGroup decorView;
    private Dialog mDialog;
    private boolean isShowing;
    protected View clickView;

    protected BasePickerView(PickerOptions pickerOptions) {
        mPickerOptions = pickerOptions;
        context = pickerOptions.context;
    }

    protected void initViews() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        contentContainer = new FrameLayout(context);
        contentContainer.setClickable(true);
        body = new LinearLayout(context);
        body.setOrientation(LinearLayout.VERTICAL);
        contentContainer.addView(body, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (isDialog()) {
            FrameLayout dialogView = new FrameLayout(context);
            dialogView.addView(contentContainer, params);
            mDialog = new Dialog(context);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(dialogView);
            mDialog.setCancelable(mPickerOptions.cancelable);
            Window window = mDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            mDialog.setOnDismissListener(d -> isShowing = false);
        } else {
            decorView = mPickerOptions.decorView;
            if (decorView == null) {
                Activity activity = findActivity(context);
                if (activity != null) {
                    decorView = activity.findViewById(android.R.id.content);
                }
            }
            rootView = new FrameLayout(context);
            rootView.setBackgroundColor(0x60000000);
            rootView.setOnClickListener(v -> {
                if (mPickerOptions.cancelable) {
                    dismiss();
                }
            });
            rootView.addView(contentContainer, params);
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Adds the custom layout when one was given, otherwise a bar whose cancel closes the picker
     * and whose confirm returns the choice and closes it.
     */
    protected void addTopView() {
        if (mPickerOptions.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(mPickerOptions.layoutRes, body, false);
            body.addView(custom);
            if (mPickerOptions.customListener != null) {
                mPickerOptions.customListener.customLayout(custom);
            }
            return;
        }
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setBackgroundColor(0xFFF5F5F5);
        TextView cancel = barButton(mPickerOptions.textContentCancel, mPickerOptions.textColorCancel);
        TextView submit = barButton(mPickerOptions.textContentConfirm, mPickerOptions.textColorConfirm);
        cancel.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> {
            returnData();
            dismiss();
        });
        bar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(44)));
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, dp(44), 1f));
        bar.addView(submit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(44)));
        body.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));
    }

    private TextView barButton(String text, int color) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setGravity(Gravity.CENTER);
        button.setPadding(dp(16), 0, dp(16), 0);
        return button;
    }

    protected int dp(float value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The app's id for name, so a custom layout's views and code-built ones share ids. */
    protected int idByName(String name) {
        int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
        return id != 0 ? id : View.generateViewId();
    }

    protected View findViewByName(String name) {
        int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
        return id == 0 ? null : contentContainer.findViewById(id);
    }

    /** Hands the current choice to the select listener. */
    public abstract void returnData();

    public View findViewById(int id) {
        return contentContainer.findViewById(id);
    }

    public void show(View v) {
        clickView = v;
        show();
    }

    public void show() {
        if (isDialog()) {
            Window window = mDialog.getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            mDialog.show();
            isShowing = true;
        } else if (!isShowing && decorView != null) {
            decorView.addView(rootView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            isShowing = true;
        }
    }

    public boolean isShowing() {
        return isDialog() ? mDialog.isShowing() : isShowing;
    }

    public void dismiss() {
        if (isDialog()) {
            mDialog.dismiss();
        } else if (isShowing) {
            decorView.removeView(rootView);
        }
        isShowing = false;
    }

    public boolean isDialog() {
        return mPickerOptions.isDialog;
    }

    public Dialog getDialog() {
        return mDialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }
}

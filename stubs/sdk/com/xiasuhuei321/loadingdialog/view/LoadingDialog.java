// Stand-in for the xiasuhuei321 LoadingDialog library's LoadingDialog (not served): a small
// undimmed dialog with a spinner and a loading text, built in code. show() shows it and close()
// dismisses it.
package com.xiasuhuei321.loadingdialog.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoadingDialog {
    private final Dialog mDialog;
    private final TextView mLoadingText;

    public LoadingDialog(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int padding = (int) (20 * density);
        box.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        box.setBackground(background);
        box.addView(new ProgressBar(context), new LinearLayout.LayoutParams((int) (40 * density), (int) (40 * density)));
        mLoadingText = new TextView(context);
        mLoadingText.setTextColor(Color.WHITE);
        mLoadingText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mLoadingText.setText("加载中...");
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.topMargin = (int) (10 * density);
        box.addView(mLoadingText, textParams);

        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(box);
        mDialog.setCancelable(false);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setDimAmount(0f);
        }
    }

    public LoadingDialog setLoadingText(String text) {
        mLoadingText.setText(text);
        return this;
    }

    public void show() {
        mDialog.show();
    }

    public void close() {
        mDialog.dismiss();
    }
}

/*
 * Builds its whole view tree in onCreate, so the title and entry views exist only once the dialog
 * has been created. Until then setTitle only stores the text in a field that onCreate reads, and
 * clearnNumber has nothing to clear; afterwards both act on the live views. Confirm reads the
 * trimmed entry, passes it to the callback and then dismisses. dismiss is overridden to hide the
 * soft keyboard before the window goes away.
 */
package miratix.com.zstax.widget.pay;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Centred dialog asking for a numeric code, a live room's password unless setTitle asks for
 * something else (e.g. an SMS code). Confirm hands the entered digits to the callback and closes
 * the dialog; an empty entry is ignored. Cancel only closes it. Its views are built in code.
 */
public class PassValitationPopwindow extends Dialog {
    private final View anchor;
    private final OnInputNumberCodeCallback callback;
    private TextView tvTitle;
    private EditText etNumber;
    /**
     * This is the shown title; setTitle overwrites it.
     */
    private CharSequence title = "请输入密码";

    public interface OnInputNumberCodeCallback {
        void onSuccess(String code);
    }

    /**
     * anchor is a view of the page underneath; the soft keyboard is closed through the dialog's
     * own entry field when the dialog goes away.
     */
    public PassValitationPopwindow(Activity activity, View anchor, OnInputNumberCodeCallback callback) {
        super(activity);
        this.anchor = anchor;
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title bar must be dropped before any content is set, which is why this comes ahead
        // of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        float density = getContext().getResources().getDisplayMetrics().density;
        int padding = (int) (20 * density);

        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        // The bottom padding is 0 so the button row reaches the card's lower edge.
        root.setPadding(padding, padding, padding, 0);
        // The rounded white card is drawn by the root view itself; the window background is made
        // transparent further down, so no default frame shows around the corners.
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(10 * density);
        root.setBackground(background);

        tvTitle = new TextView(getContext());
        tvTitle.setText(title);
        tvTitle.setTextColor(Color.parseColor("#333333"));
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tvTitle.setGravity(Gravity.CENTER);
        root.addView(tvTitle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        etNumber = new EditText(getContext());
        // TYPE_CLASS_NUMBER brings up the numeric keyboard; the entry is still read as text and
        // trimmed on confirm.
        etNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
        etNumber.setSingleLine();
        etNumber.setGravity(Gravity.CENTER);
        etNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        LinearLayout.LayoutParams inputParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        inputParams.topMargin = (int) (16 * density);
        root.addView(etNumber, inputParams);

        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = button("取消", "#666666");
        TextView confirm = button("确定", "#178BF7");
        cancel.setOnClickListener(v -> dismiss());
        confirm.setOnClickListener(v -> {
            String code = etNumber.getText().toString().trim();
            // An empty or all-space entry returns here, so the dialog stays open and nothing is
            // sent.
            if (TextUtils.isEmpty(code)) {
                return;
            }
            // The callback runs before dismiss, while the dialog is still showing; with no
            // callback, confirm only closes it.
            if (callback != null) {
                callback.onSuccess(code);
            }
            dismiss();
        });
        int height = (int) (48 * density);
        // A width of 0 with weight 1 gives the two buttons equal halves of the row.
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, height, 1f));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, height, 1f));
        LinearLayout.LayoutParams buttonsParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonsParams.topMargin = (int) (12 * density);
        root.addView(buttons, buttonsParams);

        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The card is 290 dp wide, e.g. 870 px at density 3, with its height following the
            // content.
            window.setLayout((int) (290 * density), ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
        }
    }

    private TextView button(String text, String color) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setTextColor(Color.parseColor(color));
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setGravity(Gravity.CENTER);
        return button;
    }

    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
        // Before onCreate there is no title view, so the text waits in the field until the views
        // are built.
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    /**
     * Empties the entry, so a reused dialog starts blank.
     */
    public void clearnNumber() {
        if (etNumber != null) {
            etNumber.setText("");
        }
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden through the entry field's window token before super.dismiss
        // removes the window; a dialog never created has no field and simply dismisses.
        if (etNumber != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(etNumber.getWindowToken(), 0);
            }
        }
        super.dismiss();
    }
}

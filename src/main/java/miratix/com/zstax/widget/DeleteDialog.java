/*
 * Asks the user to confirm a friend deletion. The constructors only keep the listener. onCreate
 * builds a rounded white card with the question, a thin line and two equal-width buttons, then
 * makes the window 280 dp wide and centred. A tap outside also dismisses it without calling the
 * listener.
 */
package miratix.com.zstax.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * Centred confirmation dialog for deleting a friend. Cancel only closes it; delete closes it and
 * then runs the listener. Its views are built in code.
 */
public class DeleteDialog extends Dialog {
    /**
     * May be null; delete then only closes the dialog.
     */
    private final OnDeleteListener listener;

    public interface OnDeleteListener {
        void onDelete();
    }

    /**
     * The fragment must be attached, since the dialog is shown over its activity.
     */
    public DeleteDialog(Fragment fragment, OnDeleteListener listener) {
        // requireActivity() throws IllegalStateException when the fragment is not attached.
        this(fragment.requireActivity(), listener);
    }

    public DeleteDialog(Activity activity, OnDeleteListener listener) {
        super(activity);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before any content is set, since requesting a window feature after content has
        // been added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        float density = getContext().getResources().getDisplayMetrics().density;

        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(10 * density);
        root.setBackground(background);

        TextView message = new TextView(getContext());
        message.setText("确定要删除该好友吗？");
        message.setTextColor(Color.parseColor("#333333"));
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        message.setGravity(Gravity.CENTER);
        int padding = (int) (28 * density);
        message.setPadding(padding, padding, padding, padding);
        root.addView(message, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View line = new View(getContext());
        line.setBackgroundColor(Color.parseColor("#EEEEEE"));
        // At least 1 px: at density 0.75 the cast gives 0 and the line would vanish, while at 2.75
        // it gives 2.
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, (int) density)));

        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = button("取消", "#666666");
        TextView delete = button("删除", "#F04848");
        cancel.setOnClickListener(v -> dismiss());
        delete.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onDelete();
            }
        });
        int height = (int) (48 * density);
        // Width 0 with weight 1 on both buttons splits the row evenly around the divider.
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, height, 1f));
        View divider = new View(getContext());
        divider.setBackgroundColor(Color.parseColor("#EEEEEE"));
        buttons.addView(divider, new LinearLayout.LayoutParams(Math.max(1, (int) density), height));
        buttons.addView(delete, new LinearLayout.LayoutParams(0, height, 1f));
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background lets the card's 10 dp corners show instead of the
            // default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // 280 dp is 840 px at density 3; the height follows the content.
            window.setLayout((int) (280 * density), ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
        }
        // A touch outside closes the dialog like cancel, without the listener.
        setCanceledOnTouchOutside(true);
    }

    /**
     * Makes a centred 16 sp label; the caller adds the click listener and the weighted layout.
     */
    private TextView button(String text, String color) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setTextColor(Color.parseColor(color));
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setGravity(Gravity.CENTER);
        return button;
    }
}

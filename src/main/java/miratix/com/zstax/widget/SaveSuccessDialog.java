/*
 * Shows a brief, centered confirmation message that closes itself 700 ms after show. onCreate
 * inflates the layout and looks up the message view. setFinish writes text into that view, so the
 * dialog must already be created before setFinish is called.
 */
package miratix.com.zstax.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import miratix.com.zstax.R;

public class SaveSuccessDialog extends Dialog implements View.OnClickListener {

    private Activity activity;
    private Fragment mFragment;
    private TextView messageView;

    /**
     * The fragment must be attached, because its host activity becomes the dialog's context.
     */
    public SaveSuccessDialog(Fragment fragment) {
        this(fragment.getActivity(), fragment);
    }

    public SaveSuccessDialog(Activity context) {
        this(context, null);
    }

    public SaveSuccessDialog(Activity context, Fragment fragment) {
        super(context, R.style.customDialog);
        this.activity = context;
        this.mFragment = fragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_save_success);
        Window win = getWindow();
        win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        win.setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(true);
        initView();
    }


    /**
     * messageView is assigned only in initView during onCreate, so call this after show, when the
     * view exists.
     */
    public void setFinish(String msg) {
        messageView.setText(msg);
    }

    private void initView() {
        messageView = findViewById(R.id.tva);
    }

    @Override
    public void show() {
        super.show();
        // 显示后自动关闭
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, 700);
    }

    @Override
    public void onClick(View view) {

    }

    public interface OnCloseListener {
        void onClick(SaveSuccessDialog dialog, int id);
    }
}

/*
 * Shows a centered, full-width loading dialog whose layout comes from dialog_save_loading. The
 * constructors only store the context and the optional fragment. onCreate inflates the layout and
 * sizes the window.
 */
package miratix.com.zstax.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.Fragment;

import miratix.com.zstax.R;

public class SaveLoadDialog extends Dialog implements View.OnClickListener {
    private Activity activity;
    private Fragment mFragment;

    /**
     * The fragment must be attached, because its host activity becomes the dialog's context.
     */
    public SaveLoadDialog(Fragment fragment) {
        this(fragment.getActivity(), fragment);
    }

    public SaveLoadDialog(Activity context) {
        this(context, null);
    }

    public SaveLoadDialog(Activity context, Fragment fragment) {
        super(context, R.style.customDialog);
        this.activity = context;
        this.mFragment = fragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_save_loading);
        Window win = getWindow();
        win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        win.setGravity(Gravity.CENTER);
        // Touches outside the dialog do not close it. It stays up until code dismisses it or the
        // user cancels it with back.
        setCanceledOnTouchOutside(false);
        initView();
    }

    @Override
    public void show() {
        super.show();
    }

    private void initView() {
    }

    @Override
    public void onClick(View view) {

    }

    public interface OnCloseListener {
        void onClick(SaveLoadDialog dialog, int id);
    }

}

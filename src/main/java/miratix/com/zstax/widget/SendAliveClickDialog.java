/*
 * Shows a bottom sheet with two buttons that open SendAliveActivity, passing the integer extra
 * "type" as 1 for tv_yy and 0 for tv_js, and then close the sheet. A separate cancel button only
 * closes it. onCreate inflates pop_alive, sizes the window and calls initView, which wires the
 * three buttons. onClick builds the Intent from the activity field, so the dialog must be built
 * with a non-null Activity.
 */
package miratix.com.zstax.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import miratix.com.zstax.R;
import miratix.com.zstax.view.activity.SendAliveActivity;
import miratix.com.zstax.widget.loopview.SelectBean;

public class SendAliveClickDialog extends Dialog implements View.OnClickListener {
    private Activity activity;
    private Fragment mFragment;
    private TextView tv_cancel, tv_js,tv_yy;

    /**
     * The fragment must be attached so that getActivity() gives the activity used to start
     * SendAliveActivity.
     */
    public SendAliveClickDialog(Fragment fragment, SelectedListener listener) {
        this(fragment.getActivity(), fragment);
    }

    public SendAliveClickDialog(Activity context, SelectedListener listener) {
        // The cast picks the (Activity, Fragment) overload. With a bare null, that call would be
        // ambiguous with the (Activity, SelectedListener) constructor.
        this(context, (Fragment) null);
    }

    public SendAliveClickDialog(Activity context, Fragment fragment) {
        super(context, R.style.customDialog);
        this.activity = context;
        this.mFragment = fragment;
    }

    public SendAliveClickDialog(Activity context) {
        this(context, (Fragment) null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pop_alive);
        Window win = getWindow();
        win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        win.setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        initView();
    }

    private void initView() {
        // This id comes from the player library's R class, so pop_alive must contain a view with
        // it.
        tv_cancel = findViewById(com.aliyun.vodplayer.R.id.tv_cancel);
        // Cancel has its own listener, so onClick only sees the two launch buttons.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_js = findViewById(R.id.tv_js);
        tv_yy = findViewById(R.id.tv_yy);
        tv_js.setOnClickListener(this);
        tv_yy.setOnClickListener(this);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onClick(View view) {
        // The Intent is built before branching. A click from any other view starts nothing and
        // leaves the dialog open.
        Intent intent=new Intent(activity, SendAliveActivity.class);
        if (view.getId() == R.id.tv_yy) {
            intent.putExtra("type",1);
            activity.startActivity(intent);
            dismiss();
        } else if (view.getId() == R.id.tv_js) {
            intent.putExtra("type",0);
            activity.startActivity(intent);
            dismiss();
        }
    }

    @Override
    public void show() {
        super.show();
        getWindow().setWindowAnimations(R.style.AnimBottomToTop);
    }

    public interface OnCloseListener {
        void onClick(SendAliveClickDialog dialog, int id);
    }

    public interface SelectedListener {
        void onAuthenSelected(SelectBean bean);
    }
}

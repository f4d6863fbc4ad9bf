/*
 * Shows a bottom-anchored sheet with several preset recharge rows and a free-text amount field,
 * and keeps at most one of them marked as selected. onCreate inflates the layout, stretches the
 * window to full width at the bottom edge and calls initView, which binds the rows and attaches
 * the listeners. Tapping a preset row selects that row and clears the others. Typing in the text
 * field clears every preset and selects the "other" row, and emptying the field clears only that
 * row. show then applies the bottom-to-top window animation.
 */
package miratix.com.zstax.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import miratix.com.zstax.R;

public class RechargeDialog extends Dialog implements View.OnClickListener {
    private Activity activity;
    private Fragment mFragment;
    /**
     * These six rows act as one radio group through View.setSelected: onClick and the text watcher
     * each leave exactly one row selected, except that an emptied text field leaves none selected.
     */
    private LinearLayout ll_1, ll_10, ll_30, ll_50, ll_100, ll_other;
    private EditText et_other;

    /**
     * The fragment must be attached, because its host activity becomes the dialog's context.
     */
    public RechargeDialog(Fragment fragment) {
        this(fragment.getActivity(), fragment);
    }

    public RechargeDialog(Activity context) {
        this(context, null);
    }

    /**
     * All constructors end here. The customDialog theme is always applied, and fragment may be
     * null.
     */
    public RechargeDialog(Activity context, Fragment fragment) {
        super(context, R.style.customDialog);
        this.activity = context;
        this.mFragment = fragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recharge_layout);
        Window win = getWindow();
        // The window is full width and only as tall as its content, and it is pinned to the bottom
        // edge.
        win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        win.setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        // initView must run after setContentView, because findViewById only finds views in the
        // inflated layout.
        initView();
    }

    private void initView() {
        ll_1 = findViewById(R.id.ll_1);
        ll_10 = findViewById(R.id.ll_10);
        ll_30 = findViewById(R.id.ll_30);
        ll_50 = findViewById(R.id.ll_50);
        ll_100 = findViewById(R.id.ll_100);
        ll_other = findViewById(R.id.ll_other);
        et_other = findViewById(R.id.et_other);
        // ll_other gets no click listener, so its selected state comes only from the text watcher.
        ll_1.setOnClickListener(this);
        ll_10.setOnClickListener(this);
        ll_30.setOnClickListener(this);
        ll_50.setOnClickListener(this);
        ll_100.setOnClickListener(this);
        getWindow().setGravity(Gravity.BOTTOM);
        et_other.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // For example, typing "5" gives length 1, so all presets are cleared and ll_other
                // is selected. Deleting back to an empty field clears ll_other, and no preset is
                // selected until one is tapped.
                if (editable.length() > 0) {
                    ll_1.setSelected(false);
                    ll_10.setSelected(false);
                    ll_30.setSelected(false);
                    ll_50.setSelected(false);
                    ll_100.setSelected(false);
                    ll_other.setSelected(true);
                } else {
                    ll_other.setSelected(false);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Each branch selects the tapped row and clears the other five, including ll_other. Any
        // text already typed stays in et_other. A click from any other view matches no branch and
        // changes nothing.
        if (view.getId() == R.id.ll_1) {
            ll_1.setSelected(true);
            ll_10.setSelected(false);
            ll_30.setSelected(false);
            ll_50.setSelected(false);
            ll_100.setSelected(false);
            ll_other.setSelected(false);
        } else if (view.getId() == R.id.ll_10) {
            ll_1.setSelected(false);
            ll_10.setSelected(true);
            ll_30.setSelected(false);
            ll_50.setSelected(false);
            ll_100.setSelected(false);
            ll_other.setSelected(false);
        } else if (view.getId() == R.id.ll_30) {
            ll_1.setSelected(false);
            ll_10.setSelected(false);
            ll_30.setSelected(true);
            ll_50.setSelected(false);
            ll_100.setSelected(false);
            ll_other.setSelected(false);
        } else if (view.getId() == R.id.ll_50) {
            ll_1.setSelected(false);
            ll_10.setSelected(false);
            ll_30.setSelected(false);
            ll_50.setSelected(true);
            ll_100.setSelected(false);
            ll_other.setSelected(false);
        } else if (view.getId() == R.id.ll_100) {
            ll_1.setSelected(false);
            ll_10.setSelected(false);
            ll_30.setSelected(false);
            ll_50.setSelected(false);
            ll_100.setSelected(true);
            ll_other.setSelected(false);
        }
    }

    @Override
    public void show() {
        super.show();
        getWindow().setWindowAnimations(R.style.AnimBottomToTop);
    }

    public interface OnCloseListener {
        void onClick(RechargeDialog dialog, int id);
    }
}

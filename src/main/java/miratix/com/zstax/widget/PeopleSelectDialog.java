/*
 * Shows a bottom-anchored, full-width dialog with a non-looping wheel of five people-count choices
 * and reports the chosen SelectBean when confirm is tapped. onCreate inflates the layout and calls
 * initView. initView builds the items, defaults the selection to the first one, and wires up the
 * wheel and the two buttons. The wheel listener overwrites the shared bean field on every scroll,
 * and onClick hands that field to SelectedListener only on confirm.
 */
package miratix.com.zstax.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import miratix.com.zstax.R;
import miratix.com.zstax.widget.loopview.LoopView;
import miratix.com.zstax.widget.loopview.OnItemSelectedListener;
import miratix.com.zstax.widget.loopview.SelectBean;

/**
 * 人数选择对话框
 */
public class PeopleSelectDialog extends Dialog implements View.OnClickListener {

    private LoopView loopView;// 滚轮控件
    private TextView tv_cancel;
    private TextView tv_confirm;
    private Activity activity;
    private SelectedListener listener;
    /**
     * Holds the current choice. initView sets it to the first item and the wheel listener replaces
     * it, so confirming without scrolling reports the first item.
     */
    private SelectBean bean;
    private Fragment mFragment;

    public interface SelectedListener {
        void onPeppleSelected(SelectBean type);
    }


    /**
     * The other two constructors delegate to this one. It leaves the listener null, so confirm
     * only dismisses the dialog.
     */
    public PeopleSelectDialog(Activity activity, Fragment fragment) {
        super(activity, R.style.customDialog);
        this.activity = activity;
        mFragment = fragment;
    }

    public PeopleSelectDialog(Fragment fragment, SelectedListener listener) {
        // Uses the fragment's host activity both as the dialog context and for the colour lookups
        // in initView.
        this(fragment.getActivity(), fragment);
        this.listener = listener;
    }

    public PeopleSelectDialog(Activity activity, SelectedListener listener) {
        // The cast selects the (Activity, Fragment) overload, because a bare null would match both
        // constructors that take an Activity first.
        this(activity, (Fragment) null);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pop_common_select_menu);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        initView();
    }

    private void initView() {
        loopView = findViewById(R.id.loopview);//滚轮控件
        String[] title = {"不限", "50人", "100人", "300人", "500人"};
        // Ids pair with titles by index. The loop runs over title.length, so both arrays must keep
        // the same length and order.
        int[] ids = {1000000, 50, 100, 300, 500};
        List<SelectBean> mStaffPlaceBeanList = new ArrayList<>();
        for (int i = 0; i < title.length; i++) {
            SelectBean bean = new SelectBean();
            bean.itemName = title[i];
            bean.id = ids[i];
            mStaffPlaceBeanList.add(bean);
        }
        // This default matches setCurrentPosition(0) below, so the field and the wheel agree
        // before any scroll happens.
        bean = mStaffPlaceBeanList.get(0);
        loopView.setItems(mStaffPlaceBeanList);


        tv_cancel = findViewById(R.id.tv_cancel);
        tv_confirm = findViewById(R.id.tv_confirm);
        tv_cancel.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);

        getWindow().setGravity(Gravity.BOTTOM);
        loopView.setCenterTextColor(activity.getResources().getColor(R.color.COLOR_333333));
        loopView.setOuterTextColor(activity.getResources().getColor(R.color.COLOR_999999));
        loopView.setDividerColor(activity.getResources().getColor(R.color.COLOR_F5F7FB));
        loopView.setTextSize(17.0F);
        loopView.setItemsVisibleCount(5);
        loopView.setNotLoop();
        loopView.setListener(onItemSelectedListener);
        loopView.setCurrentPosition(0);
    }

    private OnItemSelectedListener onItemSelectedListener = new OnItemSelectedListener() {

        @Override
        public void onItemSelected(int index, SelectBean item) {
            // Only records the item; nothing is reported until the confirm button is pressed.
            bean = item;
        }

    };


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            dismiss();
        } else if (v.getId() == R.id.tv_confirm) {
            if (listener != null) {
                // The listener is optional; without one, confirm just closes the dialog.
                listener.onPeppleSelected(bean);
            }
            dismiss();
        }

    }

    @Override
    public void show() {
        super.show();
        // The animation style is applied after the base show call, on every show.
        getWindow().setWindowAnimations(R.style.AnimBottomToTop);
    }

    public interface OnCloseListener {
        void onClick(PeopleSelectDialog dialog, int position);
    }


}

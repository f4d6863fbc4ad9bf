/*
 * Shows a bottom sheet with a non-looping wheel of two fixed options, ids 1 and 2, and reports the
 * chosen option when the user confirms. initView builds the item list, seeds bean with the first
 * item, styles the wheel and subscribes onItemSelectedListener, which replaces bean whenever the
 * wheel selects an item. Confirm passes bean to the SelectedListener, if one was given, and then
 * dismisses. Cancel only dismisses. The Activity is needed for its resources, which supply the
 * wheel colours.
 */
package miratix.com.zstax.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import miratix.com.zstax.R;
import miratix.com.zstax.widget.loopview.LoopView;
import miratix.com.zstax.widget.loopview.OnItemSelectedListener;
import miratix.com.zstax.widget.loopview.SelectBean;

public class RuleSelectDialog extends Dialog implements View.OnClickListener {
    private Activity activity;
    private Fragment mFragment;
    private LoopView loopView;
    /**
     * Holds the current choice. initView sets it to the first item, so confirming without
     * scrolling reports id 1. After that, each wheel selection replaces it.
     */
    private SelectBean bean;
    private TextView tv_cancel, tv_confirm;
    private SelectedListener listener;

    /**
     * This constructor leaves listener unset; confirm then only closes the dialog.
     */
    public RuleSelectDialog(Activity context, Fragment fragment) {
        super(context, R.style.customDialog);
        this.activity = context;
        this.mFragment = fragment;
    }

    /**
     * The fragment must be attached so that getActivity() gives the host activity, which is used
     * for the context and the colour resources.
     */
    public RuleSelectDialog(Fragment fragment, SelectedListener listener) {
        this(fragment.getActivity(), fragment);
        this.listener = listener;
    }

    public RuleSelectDialog(Activity context, SelectedListener listener) {
        // The cast picks the (Activity, Fragment) overload. With a bare null, that call would be
        // ambiguous with the (Activity, SelectedListener) constructor.
        this(context, (Fragment) null);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pop_common_select_menu);
        Window win = getWindow();
        win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        win.setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        initView();
    }

    private void initView() {
        loopView = (LoopView) findViewById(R.id.loopview);
        List<SelectBean> list_select = new ArrayList<>();
        // These are parallel arrays: id[i] pairs with name[i], so the two arrays must stay the
        // same length.
        int[] id = new int[]{1, 2};
        String[] name = new String[]{"所有人", "关注我的人"};
        for (int i = 0; i < id.length; i++) {
            SelectBean selectBean = new SelectBean();
            selectBean.itemName = name[i];
            selectBean.id = id[i];
            list_select.add(selectBean);
        }
        bean = list_select.get(0);
        loopView.setItems(list_select);
        // These ids come from the player library's R class, so pop_common_select_menu must contain
        // views with these ids. Otherwise findViewById returns null and the next lines fail.
        tv_cancel = findViewById(com.aliyun.vodplayer.R.id.tv_cancel);
        tv_confirm = findViewById(com.aliyun.vodplayer.R.id.tv_confirm);
        tv_cancel.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
        getWindow().setGravity(Gravity.BOTTOM);
        //设置文字和分割线的颜色
        loopView.setCenterTextColor(activity.getResources().getColor(R.color.COLOR_333333));
        loopView.setOuterTextColor(activity.getResources().getColor(R.color.COLOR_999999));
        loopView.setDividerColor(activity.getResources().getColor(R.color.COLOR_F5F7FB));
        loopView.setTextSize(17);

        //设置显示的条目数
        loopView.setItemsVisibleCount(5);
        loopView.setNotLoop();
        //添加监听
        loopView.setListener(onItemSelectedListener);
        // Index 0 matches the bean seeded above, so the wheel position and the reported value
        // start out in step.
        loopView.setCurrentPosition(0);//设置初始化条目,索引从0开始
    }

    /**
     * This field initializer runs during construction, before onCreate, so the listener already
     * exists when initView hands it to the wheel.
     */
    private OnItemSelectedListener onItemSelectedListener = new OnItemSelectedListener() {
        @Override
        public void onItemSelected(int index, SelectBean item) {
            bean = item;
        }
    };

    @Override
    public void onClick(View view) {
        if (view.getId() == com.aliyun.vodplayer.R.id.tv_cancel) {
            dismiss();
        } else if (view.getId() == com.aliyun.vodplayer.R.id.tv_confirm) {
            // If the listener is null, confirm behaves exactly like cancel.
            if (listener != null) {
                listener.onRuleSelected(bean);
            }
            dismiss();
        }
    }

    @Override
    public void show() {
        super.show();
        getWindow().setWindowAnimations(R.style.AnimBottomToTop);
    }

    public interface OnCloseListener {
        void onClick(RuleSelectDialog dialog, int id);
    }

    public interface SelectedListener {
        void onRuleSelected(SelectBean bean);
    }
}

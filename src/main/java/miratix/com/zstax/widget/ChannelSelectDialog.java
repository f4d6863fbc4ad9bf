/*
 * Shows a bottom-anchored wheel picker of four fixed channels and reports the chosen one when
 * confirm is tapped. onCreate inflates the layout and makes the window full width at the bottom,
 * then initView fills the LoopView and wires both buttons. The wheel's listener overwrites the
 * shared field bean as the user scrolls, and onClick hands that bean to the SelectedListener on
 * confirm. Because bean starts as the first item, confirming without scrolling still reports a
 * channel.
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

/**
 * Description: 底部频道选择滚轮菜单
 */
public class ChannelSelectDialog extends Dialog implements View.OnClickListener {

    private TextView tv_cancel, tv_confirm;
    private LoopView loopView;
    private Activity activity;
    /**
     * Holds the currently highlighted item; initView and the wheel listener write it, and onClick
     * reads it on confirm.
     */
    private SelectBean bean;
    private SelectedListener selectedListener;
    private Fragment mFragment;

    private OnItemSelectedListener onItemSelectedListener = new OnItemSelectedListener() {
        @Override
        public void onItemSelected(int index, SelectBean selectBean) {
            bean = selectBean;
        }
    };


    /**
     * The Activity is kept for the colour lookups in initView; this constructor sets no
     * SelectedListener, so on its own confirm only dismisses.
     */
    public ChannelSelectDialog(Activity context, Fragment fragment) {
        super(context, R.style.customDialog);
        this.activity = context;
        this.mFragment = fragment;
    }

    public ChannelSelectDialog(Fragment fragment, SelectedListener listener) {
        this(fragment.getActivity(), fragment);
        selectedListener = listener;
    }

    public ChannelSelectDialog(Activity context, SelectedListener listener) {
        // The cast is needed because a bare null would match both the (Activity, Fragment) and the
        // (Activity, SelectedListener) constructors.
        this(context, (Fragment) null);
        selectedListener = listener;
    }

    public interface OnCloseListener {
        void onClick(ChannelSelectDialog dialog, int id);
    }

    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        setContentView(R.layout.pop_common_select_menu);
        Window dialogWindow = getWindow();
        //设置自定义view全屏
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);


        initView();
    }




    private void initView() {

        loopView = findViewById(R.id.loopview);
        String[] strs = {"税务课堂", "企业培训", "知识分享", "聊一聊"};
        // The ids pair with strs by index, so both arrays must keep the same length and order; for
        // example, "企业培训" gets id 22.
        int[] ids = {23, 22, 24, 25};
        List<SelectBean> list = new ArrayList<>();
        for (int i = 0; i < strs.length; i++) {
            SelectBean bean = new SelectBean();
            bean.itemName = strs[i];
            bean.id = ids[i];
            list.add(bean);
        }
       // Seeds the selection with item 0, matching setCurrentPosition(0) below, so confirming at
       // once reports "税务课堂" with id 23.
       bean = list.get(0);

        loopView.setItems(list);


        // These view ids come from another library's R class, so the inflated layout must contain
        // views with these ids. Otherwise findViewById returns null and setOnClickListener throws.
        tv_cancel = findViewById(com.aliyun.vodplayer.R.id.tv_cancel);
        tv_confirm = findViewById(com.aliyun.vodplayer.R.id.tv_confirm);

        tv_cancel.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);


        getWindow().setGravity(Gravity.BOTTOM);
        loopView.setCenterTextColor(activity.getResources().getColor(R.color.COLOR_333333));
        loopView.setOuterTextColor(activity.getResources().getColor(R.color.COLOR_999999));
        loopView.setDividerColor(activity.getResources().getColor(R.color.COLOR_F5F7FB));
        loopView.setTextSize(17);
        loopView.setItemsVisibleCount(5);
        loopView.setNotLoop();
        loopView.setListener(onItemSelectedListener);
        loopView.setCurrentPosition(0);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == com.aliyun.vodplayer.R.id.tv_cancel) {
            dismiss();
        } else if (v.getId() == com.aliyun.vodplayer.R.id.tv_confirm) {
            // The listener is optional; without one, confirm behaves like cancel.
            if (selectedListener != null) {
                selectedListener.onChannelSelected(bean);
            }
            dismiss();
        }
    }


    public interface SelectedListener{
       void onChannelSelected(SelectBean bean);
    }

    @Override
    public void show() {
        super.show();
        getWindow().setWindowAnimations(R.style.AnimBottomToTop);
    }



}

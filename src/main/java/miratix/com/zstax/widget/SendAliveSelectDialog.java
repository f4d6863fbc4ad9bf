/*
 * Shows a bottom sheet with a non-looping wheel of two options whose ids, 0 and 1, become the
 * "type" extra of the SendAliveActivity that is started on confirm. initView fills the wheel,
 * seeds bean with the first option and subscribes onItemSelectedListener, so bean always tracks
 * the wheel. onClick reads bean.id on confirm and only dismisses on cancel. The activity field
 * supplies both the colour resources and the context for starting the activity, so it must be
 * non-null.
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

import java.util.ArrayList;
import java.util.List;

import miratix.com.zstax.R;
import miratix.com.zstax.view.activity.SendAliveActivity;
import miratix.com.zstax.widget.loopview.LoopView;
import miratix.com.zstax.widget.loopview.OnItemSelectedListener;
import miratix.com.zstax.widget.loopview.SelectBean;

/**
 * 开始直播和预约直播的选择框
 */
public class SendAliveSelectDialog extends Dialog implements View.OnClickListener {
    private Activity activity;
    private Fragment mFragment;
    private LoopView loopView;
    private SelectedListener listener;
    private SelectBean bean;
    private TextView tv_cancel, tv_confirm;

    public SendAliveSelectDialog(Activity context, Fragment fragment) {
        super(context, R.style.customDialog);
        this.activity = context;
        this.mFragment = fragment;
    }

    /**
     * The fragment must be attached so that getActivity() gives the activity used for resources
     * and for starting SendAliveActivity.
     */
    public SendAliveSelectDialog(Fragment fragment, SelectedListener listener) {
        this(fragment.getActivity(), fragment);
        this.listener = listener;
    }

    public SendAliveSelectDialog(Activity context, SelectedListener listener) {
        // The cast picks the (Activity, Fragment) overload. With a bare null, that call would be
        // ambiguous with the (Activity, SelectedListener) constructor.
        this(context, (Fragment) null);
        this.listener = listener;
    }

    public SendAliveSelectDialog(Activity context) {
        this(context, (Fragment) null);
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
        // Each id is also the value sent as the "type" extra, and id[i] pairs with name[i].
        int[] id = new int[]{0, 1};
        String[] name = new String[]{"即时直播", "预约直播"};
        for (int i = 0; i < id.length; i++) {
            SelectBean selectBean = new SelectBean();
            selectBean.itemName = name[i];
            selectBean.id = id[i];
            list_select.add(selectBean);
        }
        // Seeding bean with id 0 means that confirming without scrolling launches with type 0.
        bean = list_select.get(0);
        loopView.setItems(list_select);
        // These ids come from the player library's R class, so pop_common_select_menu must contain
        // views with them.
        tv_cancel = findViewById(com.aliyun.vodplayer.R.id.tv_cancel);
        tv_confirm = findViewById(com.aliyun.vodplayer.R.id.tv_confirm);
        tv_cancel.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
        getWindow().setGravity(Gravity.BOTTOM);
        //设置文字和分割线的颜色
        loopView.setCenterTextColor(activity.getResources().getColor(R.color.COLOR_333333));
        loopView.setOuterTextColor(activity.getResources().getColor(R.color.COLOR_999999));
        loopView.setDividerColor(activity.getResources().getColor(R.color.COLOR_F8F8F8));
        loopView.setTextSize(17);

        //设置显示的条目数
        loopView.setItemsVisibleCount(5);
        loopView.setNotLoop();
        //添加监听
        loopView.setListener(onItemSelectedListener);
        // Index 0 matches the seeded bean, so the visible item and bean.id agree before any
        // scroll.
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
            Intent intent=new Intent(activity, SendAliveActivity.class);
            // Any id other than 1 maps to type 0. For example, id 0 gives type 0 and id 1 gives
            // type 1, so with the current two options the extra equals bean.id. An added option
            // with any other id would also send type 0.
            if(bean.id!=1){
                intent.putExtra("type",0);
                activity.startActivity(intent);
            }else{
                intent.putExtra("type",1);
                activity.startActivity(intent);
            }
            dismiss();
        }
    }

    @Override
    public void show() {
        super.show();
        // The bottom-to-top animation is set once the window is showing.
        getWindow().setWindowAnimations(R.style.AnimBottomToTop);
    }

    public interface OnCloseListener {
        void onClick(SendAliveSelectDialog dialog, int id);
    }

    public interface SelectedListener {
        void onAuthenSelected(SelectBean bean);
    }
}

/*
 * Shows a full-width dialog anchored to the bottom of the screen, with three action icons and a
 * cancel text. Each icon reports a type code to the OnCloseListener and then dismisses the dialog,
 * while cancel only dismisses. Views are looked up in onCreate, so setIm1 and setTv need the
 * dialog to have been created first. setDownload checks for null and does nothing before that
 * point. Both listener-taking constructors go through the Activity/Fragment constructor, which
 * applies the custom dialog style.
 */
package miratix.com.zstax.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import miratix.com.zstax.R;

public class MoreDialog extends Dialog implements View.OnClickListener {

    /**
     * Type codes passed to OnCloseListener.onClick. The values match the interface doc: 1 collect,
     * 2 send, 3 save.
     */
    public static final int SEND = 2;
    public static final int COLLECT = 1;
    public static final int SAVE = 3;

    private TextView tv_save;
    private TextView tv_store;
    private Activity activity;
    private Fragment mFragment;
    private OnCloseListener listener;
    private ImageView im_save,im_collect,im_send;
    private TextView tv_cancle;

    public void setDownload() {
        if(im_save!=null) im_save.setImageResource(R.mipmap.down1);
        if(tv_save!=null) tv_save.setText("下载课程");
    }

    /**
     * Uses the fragment's host activity as the dialog context, so the fragment must be attached
     * when this runs.
     */
    public MoreDialog(Fragment context, OnCloseListener listener) {
        this(context.getActivity(),context);
        this.listener = listener;
    }

    public MoreDialog(Activity context, OnCloseListener listener) {
        this(context,(Fragment) null);
        this.listener = listener;
    }

    public void setIm1(int id){
        im_collect.setImageResource(id);
    }

    public void setTv(String msg) {
        tv_store.setText(msg);
    }

    public MoreDialog(Activity context,Fragment fragment) {
        super(context, R.style.customDialog); // 样式应用的位置
        this.activity = context;
        mFragment = fragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_more); // 指定布局
        Window window = getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT); // 设置窗口大小
        window.setGravity(Gravity.BOTTOM); // 设置窗口显示的位置
        setCanceledOnTouchOutside(true); // 设置点击屏幕的时候，窗口消失.
        initView();
    }

    private void initView() {
        im_collect = (ImageView) findViewById(R.id.im_collect);
        im_save = (ImageView) findViewById(R.id.im_save);
        im_send = (ImageView) findViewById(R.id.im_send);
        tv_cancle = (TextView) findViewById(R.id.tv_cancel);
        tv_save = (TextView) findViewById(R.id.tv_save);
        tv_store = (TextView) findViewById(R.id.tv_store);
        im_collect.setOnClickListener(this);
        im_save.setOnClickListener(this);
        im_send.setOnClickListener(this);
        tv_cancle.setOnClickListener(this);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onClick(View v) {
        // The listener is optional: with a null listener the icons still dismiss the dialog
        // without reporting anything.
        switch (v.getId()) {
            case R.id.im_collect:
                if (listener != null) {
                    listener.onClick(COLLECT);
                }
                dismiss();
                break;
            case R.id.im_save:
                if (listener != null) {
                    listener.onClick(SAVE);
                }
                dismiss();
                break;
            case R.id.im_send:
                if (listener != null) {
                    listener.onClick(SEND);
                }
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    @Override
    public void show() {
        super.show();
        getWindow().setWindowAnimations(R.style.AnimBottomToTop);
    }

    public interface OnCloseListener {
        /**
         * 1，收藏；2，发送；3，保存；
         */
        void onClick(int type);
    }
}

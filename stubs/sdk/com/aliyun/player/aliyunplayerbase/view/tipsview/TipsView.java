// Stand-in for the Aliyun player base module's TipsView (not served): the panel over the video
// that shows an error message with retry and back buttons, built in code.
package com.aliyun.player.aliyunplayerbase.view.tipsview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TipsView extends LinearLayout {

    /** Told when the tips view is tapped away. */
    public interface IBack {
        void iback();
    }

    public interface OnTipClickListener {
        void onContinuePlay();

        void onStopPlay();

        void onRetryPlay(int errorCode);

        void onWait();

        void onExit();

        void onRefreshSts();

        void onReplay();
    }

    private final TextView messageView;
    private int errorCode;
    private OnTipClickListener onTipClickListener;
    private OnTipsViewBackClickListener onBackClickListener;
    private IBack iBack;

    public TipsView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(0xCC000000);
        messageView = new TextView(context);
        messageView.setTextColor(Color.WHITE);
        messageView.setGravity(Gravity.CENTER);
        addView(messageView);
        TextView retry = new TextView(context);
        retry.setText("重试");
        retry.setTextColor(Color.WHITE);
        retry.setPadding(20, 20, 20, 20);
        retry.setOnClickListener(v -> {
            hideAll();
            if (onTipClickListener != null) {
                onTipClickListener.onRetryPlay(errorCode);
            }
        });
        addView(retry);
        TextView back = new TextView(context);
        back.setText("返回");
        back.setTextColor(Color.WHITE);
        back.setPadding(20, 20, 20, 20);
        back.setOnClickListener(v -> {
            if (onBackClickListener != null) {
                onBackClickListener.onBackClick();
            }
        });
        addView(back);
        setOnClickListener(v -> {
            hideAll();
            if (iBack != null) {
                iBack.iback();
            }
        });
        setVisibility(GONE);
    }

    /**
     * Only errorMsg is shown and errorEvent is ignored, while the real tips view's error panel
     * also shows the error code and event.
     */
    public void showErrorTipView(int errorCode, String errorEvent, String errorMsg) {
        this.errorCode = errorCode;
        messageView.setText(errorMsg);
        setVisibility(VISIBLE);
    }

    public void hideAll() {
        setVisibility(GONE);
    }

    public void setOnTipClickListener(OnTipClickListener listener) {
        this.onTipClickListener = listener;
    }

    public void setOnTipsViewBackClickListener(OnTipsViewBackClickListener listener) {
        this.onBackClickListener = listener;
    }

    public void setIBack(IBack iBack) {
        this.iBack = iBack;
    }
}

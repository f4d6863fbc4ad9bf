/*
 * Wraps an Android Toast whose view is inflated from toast_custom, with the message in toast_view
 * and a partly transparent background on frame_toast. makeText builds an instance, after which
 * setGravity and show pass through to the wrapped toast. addLayer separately puts an overlay view
 * on an activity's content area.
 */
package miratix.com.zstax.util;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import miratix.com.zstax.R;

public class CustomToast {
    private Toast mToast;

    /**
     * Private, so instances come only from makeText.
     */
    private CustomToast(Context context, CharSequence text, int duration) {

        View layout = LayoutInflater.from(context).inflate(R.layout.toast_custom, null);
        TextView text1 = (TextView) layout.findViewById(R.id.toast_view);
        text1.setText(text);
        mToast = new Toast(context);
        mToast.setDuration(duration);//设置显示时间
        mToast.setView(layout);
        FrameLayout framelayout = (FrameLayout) layout.findViewById(R.id.frame_toast);
        // mutate() gives this background its own drawable state, so alpha 90 of 255 (about 35%
        // opaque) does not change other views that share the same drawable.
        framelayout.getBackground().mutate().setAlpha(90);//0~255透明度值

    }

    public static CustomToast makeText(Context context, CharSequence text, int duration) {
        return new CustomToast(context, text, duration);
    }

    public void show() {
        if (mToast != null) {
            mToast.show();
        }
    }

    /**
     * 自定义显示toast时的x和y偏移量
     */
    public void setGravity(int gravity, int xOffset, int yOffset) {
        if (mToast != null) {
            mToast.setGravity(gravity, xOffset, yOffset);
        }
    }


    /**
     * 将蒙层添加到根布局（android.R.id.content）上
     *
     * @param activity
     * @param view     透明层
     */
    public static void addLayer(Activity activity, View view) {
        // With a null activity or view nothing happens. Otherwise the view is added as the last
        // child of the window's content frame and drawn above the existing content.
        if (activity != null && view != null) {
            ((ViewGroup) activity.getWindow().findViewById(android.R.id.content)).addView(view);
        }
    }
}

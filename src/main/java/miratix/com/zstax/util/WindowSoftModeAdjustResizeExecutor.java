/*
 * Keeps an activity's content view as tall as the visible window area, so a soft keyboard shrinks
 * the layout instead of covering it. assistActivity must run after the content view is set,
 * because it takes the first child of android.R.id.content and registers a global layout listener
 * on it. On each layout pass the visible height is measured and, when it has changed, written into
 * the child's layout params before relayout is requested.
 */
package miratix.com.zstax.util;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class WindowSoftModeAdjustResizeExecutor {

    public static void assistActivity(Activity activity) {
        new WindowSoftModeAdjustResizeExecutor(activity);

    }
    private View mChildOfContent;
    private int usableHeightPrevious;
    private FrameLayout.LayoutParams frameLayoutParams;

    private WindowSoftModeAdjustResizeExecutor(Activity activity) {

        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);//获取activity根视图
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(//组建树改变监听
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    public void onGlobalLayout() {
                        possiblyResizeChildOfContent();
                    }
                });
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();//获取视图的属性，改变其高度
    }//android保留底边，adjustREsize键盘顶着输入框，adjustpan键盘覆盖activity布局

    private void possiblyResizeChildOfContent() {//可能需要重置大小
        int usableHeightNow = computeUsableHeight();//可见部分的高度
        if (usableHeightNow != usableHeightPrevious) {//高度不一致判定出现键盘,键盘在视图中所占的高度为 根视图高度 - 根视图可见高度 ，不一定是整个键盘的高度
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();//根视图高度
            // The new height always equals usableHeightNow: a root of 2000 and a visible height of
            // 1200 give a difference of 800 and a height of 1200.
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            //计算可见区域和根视图高度得到键盘露出的高度，相减设置可见部分的高度
            frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            mChildOfContent.requestLayout();//改变视图的高度(布局变化使用)
            // This starts at 0, so the first layout pass always sets the height.
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // Below API 21 the area above the visible frame is excluded, while from 21 the height runs
        // from the window top, so top 60 and bottom 1200 give 1200 rather than 1140.
        if (Build.VERSION.SDK_INT < 21) {
            return (r.bottom - r.top);
        } else {
            return r.bottom;
        }
    }
}

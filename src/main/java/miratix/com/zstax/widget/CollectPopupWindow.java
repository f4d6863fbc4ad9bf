/*
 * Shows a small transparent popup, 180 by 142 dp, with "+1" or "-1" and a favourite added or
 * removed message, then closes it after 800 ms. When adding, the timing comes from an 800 ms
 * animator whose end callback dismisses. When removing, a Handler posts the dismiss.
 */
package miratix.com.zstax.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import miratix.com.zstax.R;
import miratix.com.zstax.util.DensityUtil;

public class CollectPopupWindow extends PopupWindow {
    private View contentView;
    private ObjectAnimator animator;

    public CollectPopupWindow(Context context, boolean isAdd) {
        super(context);
        setHeight(DensityUtil.dp2px(context, 142));
        setWidth(DensityUtil.dp2px(context, 180));
        setOutsideTouchable(true);
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable(Color.parseColor("#00000000"));
        setBackgroundDrawable(dw);
        contentView = LayoutInflater.from(context).inflate(R.layout.pop_collect, null, false);
        setContentView(contentView);

        TextView tv_add = (TextView) contentView.findViewById(R.id.tv_add);
        TextView tv_name = (TextView) contentView.findViewById(R.id.tv_name);
        if (isAdd) {
            tv_add.setText("+1");
            tv_name.setText("已加入收藏");
            // The translation runs from 0 to 0, so the text never moves; the animator serves only
            // as an 800 ms timer.
            animator = ObjectAnimator.ofFloat(tv_add, "TranslationY", 0, 0);
            animator.setDuration(800);
            // The animator starts before its listener is attached below. This works because
            // onAnimationEnd fires only after the animation has run.
            animator.start();
        } else {
            tv_add.setText("-1");
            tv_name.setText("已取消收藏");
            // new Handler() binds to the current thread's Looper, so this constructor must run on
            // a thread that has one, such as the main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            }, 800);
        }
        if (animator != null) {
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    dismiss();
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
        }
    }

}

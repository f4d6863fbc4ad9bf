/*
 * Plays one pulse that shrinks every given view to startScale and back to full size on both axes.
 * All views run together in a single AnimatorSet with a shared duration and a decelerating
 * interpolator.
 */
package miratix.com.zstax.util;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.animation.DecelerateInterpolator;

public class AnimatorUtil {

    /**
     * 对一个且或多个动画进行放大缩小动画
     *
     * @param startScale 缩小的比率
     * @param time       动画执行时间
     * @param views      动画对象
     */
    public static void scaleAnimation(float startScale, long time, Object... views) {

        AnimatorSet set = new AnimatorSet();
        set.setDuration(time);
        set.setInterpolator(new DecelerateInterpolator());
        AnimatorSet.Builder builder = null;
        // The first view's scaleX animator anchors the Builder, and every later animator is
        // attached with with(), so all start together. An empty views array leaves the set empty,
        // and start() then animates nothing.
        for (int i = 0; i < views.length; i++) {
            // The keyframes run 1 → startScale → 1. For example, 0.8 shrinks each view to 80% and
            // then restores its full size.
            ObjectAnimator animator1 = ObjectAnimator.ofFloat(views[i], "scaleX", 1f, startScale, 1f);
            ObjectAnimator animator2 = ObjectAnimator.ofFloat(views[i], "scaleY", 1f, startScale, 1f);
            //播放每个动画
            if (i == 0) {
                builder = set.play(animator1);
                builder.with(animator2);
            } else {
                if (builder != null) {
                    builder.with(animator1);
                    builder.with(animator2);
                }
            }
        }
        set.start();
    }

}

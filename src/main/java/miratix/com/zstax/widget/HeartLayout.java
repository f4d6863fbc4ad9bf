package miratix.com.zstax.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import java.util.Random;

/**
 * Layer for live-room likes. Each addFavor sends one heart of a random colour up from the bottom
 * centre along a random curve; it fades out on the way and is removed at the top.
 */
public class HeartLayout extends RelativeLayout {
    private static final int[] COLORS = {
            Color.parseColor("#FF5A79"), Color.parseColor("#FFB02E"), Color.parseColor("#3ACC82"),
            Color.parseColor("#178BF7"), Color.parseColor("#B45CFF"), Color.parseColor("#FF7A45")};
    private static final long DURATION = 3000;
    private final Random mRandom = new Random();

    public HeartLayout(Context context) {
        super(context);
    }

    public HeartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeartLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addFavor() {
        final HeartView heart = new HeartView(getContext());
        heart.setColor(COLORS[mRandom.nextInt(COLORS.length)]);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.addRule(CENTER_HORIZONTAL);
        addView(heart, params);

        // A cubic curve from the start point to a point near the top, with two random control
        // points, all as offsets from where the heart was laid out.
        final float rise = Math.max(getHeight(), 1);
        final float spread = Math.max(getWidth(), 1) / 2f;
        final float c1x = (mRandom.nextFloat() * 2 - 1) * spread;
        final float c2x = (mRandom.nextFloat() * 2 - 1) * spread;
        final float endX = (mRandom.nextFloat() * 2 - 1) * spread / 2;
        final float c1y = -rise / 3;
        final float c2y = -rise * 2 / 3;
        final float endY = -rise * 0.9f;

        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            float t = (float) animation.getAnimatedValue();
            float u = 1 - t;
            heart.setTranslationX(3 * u * u * t * c1x + 3 * u * t * t * c2x + t * t * t * endX);
            heart.setTranslationY(3 * u * u * t * c1y + 3 * u * t * t * c2y + t * t * t * endY);
            // Pops in over the first tenth, then fades out.
            float scale = Math.min(1f, 0.2f + t * 8);
            heart.setScaleX(scale);
            heart.setScaleY(scale);
            heart.setAlpha(1 - t);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeView(heart);
            }
        });
        animator.start();
    }
}

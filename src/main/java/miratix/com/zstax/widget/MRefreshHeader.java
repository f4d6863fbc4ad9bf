/*
 * Custom pull-to-refresh header for SmartRefreshLayout that inflates a single image and spins
 * itself while a refresh runs. The layout library drives it through RefreshHeader callbacks.
 * onStateChanged sets the image for each pull state and starts or pauses the rotation animator,
 * and onFinish ends that animator. The remaining callbacks are empty, so drag distance and colors
 * have no effect on the view.
 */
package miratix.com.zstax.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

import miratix.com.zstax.R;

public class MRefreshHeader extends LinearLayout implements RefreshHeader{

    private ImageView mImage;

    public MRefreshHeader(Context context) {
        this(context, null);
    }

    public MRefreshHeader(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MRefreshHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = inflate(context, R.layout.m_refresh_header, this);
        mImage = view.findViewById(R.id.im_refresh);

        // Rotates this whole layout, including mImage, by two turns per second. It repeats until
        // the refresh finishes, then ends at an angle that looks like 0.
        animtorAlpha = ObjectAnimator.ofFloat(this, "rotation", 0f, 720f);
        animtorAlpha.setInterpolator(new LinearInterpolator());
        animtorAlpha.setRepeatCount(ObjectAnimator.INFINITE);
        animtorAlpha.setDuration(1000);
    }

    /**
     * Built in the constructor and driven only from onStateChanged and onFinish.
     */
    private ObjectAnimator animtorAlpha;

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the header move with the content as it is pulled, rather than stay fixed
        // behind it.
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int extendHeight) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int extendHeight) {

    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        // Ending jumps the rotation to its 720-degree end value, and returning 0 asks the layout
        // to close the header with no extra delay.
        animtorAlpha.end();
        return 0;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            case PullDownToRefresh:
                mImage.setImageResource(R.mipmap.load);
                // Pausing here freezes any spin while the user is pulling, and it has no effect if
                // the animator has not started.
                animtorAlpha.pause();
                break;
            case Refreshing:
                mImage.setImageResource(R.mipmap.load);
                // start() restarts from 0 degrees each time a refresh begins.
                animtorAlpha.start();
                break;
            case ReleaseToRefresh:
                mImage.setImageResource(R.mipmap.load);

                break;
        }
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        // Returning false declines horizontal drag handling, which is why onHorizontalDrag stays
        // empty.
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }
}

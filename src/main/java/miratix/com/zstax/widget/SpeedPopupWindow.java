/*
 * Popup that lets the user pick one of five playback rates and applies the choice to an
 * AliyunRenderView. The constructor inflates the layout and finds the rate rows. setSpeed stores a
 * VedioSpeed, highlights its current rate and only then attaches the click listeners, so the rows
 * do nothing until setSpeed has been called. Each click sets the float rate on the render view,
 * writes the choice back into the VedioSpeed and moves the highlight.
 */
package miratix.com.zstax.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.aliyun.player.alivcplayerexpand.view.speed.SpeedView;
import com.aliyun.player.alivcplayerexpand.widget.AliyunRenderView;

import miratix.com.zstax.R;
import miratix.com.zstax.bean.VedioSpeed;
import miratix.com.zstax.util.DensityUtil;

public class SpeedPopupWindow extends PopupWindow {
    private TextView tv_100,tv_125,tv_150,tv_200,tv_075;
    /**
     * Object supplied by the caller whose speed is overwritten on each click, so the caller sees
     * the last choice through its own reference or through getSpeed().
     */
    private VedioSpeed speed;
    private Context context;

    public VedioSpeed getSpeed() {
        return speed;
    }

    /**
     * Must run after construction, since it uses the tv_ fields found there. Calling it again
     * replaces every listener with one bound to the new VedioSpeed.
     */
    public void setSpeed(VedioSpeed speed) {
        this.speed = speed;
        initSpeed(context, speed.getSpeed());

        tv_075.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSpeedClick(SpeedView.SpeedValue.QuarterThree);
                speed.setSpeed(SpeedView.SpeedValue.QuarterThree);
                initSpeed(context, SpeedView.SpeedValue.QuarterThree);
            }
        });
        tv_100.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSpeedClick(SpeedView.SpeedValue.Normal);
                speed.setSpeed(SpeedView.SpeedValue.Normal);
                initSpeed(context, SpeedView.SpeedValue.Normal);
            }
        });
        tv_125.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSpeedClick(SpeedView.SpeedValue.OneQuartern);
                speed.setSpeed(SpeedView.SpeedValue.OneQuartern);
                initSpeed(context, SpeedView.SpeedValue.OneQuartern);
            }
        });
        tv_150.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSpeedClick(SpeedView.SpeedValue.OneHalf);
                speed.setSpeed(SpeedView.SpeedValue.OneHalf);
                initSpeed(context, SpeedView.SpeedValue.OneHalf);
            }
        });
        tv_200.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSpeedClick(SpeedView.SpeedValue.Twice);
                speed.setSpeed(SpeedView.SpeedValue.Twice);
                initSpeed(context,SpeedView.SpeedValue.Twice);
            }
        });
    }

    private View contentView;
    public SpeedPopupWindow(Context context) {
        super(context);
        this.context = context;
        // Fixed at 150 dp, converted to pixels for the screen's density. A height of -1 is the
        // platform's MATCH_PARENT value, so the popup spans the full height.
        setWidth(DensityUtil.dp2px(context, 150));
        setHeight(-1);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        contentView = LayoutInflater.from(context).inflate(R.layout.pop_speed, null, false);
        setContentView(contentView);
        tv_100 = contentView.findViewById(R.id.tv_100);
        tv_125 = contentView.findViewById(R.id.tv_125);
        tv_150 = contentView.findViewById(R.id.tv_150);
        tv_200 = contentView.findViewById(R.id.tv_200);
        tv_075 = contentView.findViewById(R.id.tv_075);

    }

    /**
     * Maps each SpeedValue to its row; any other value leaves the current highlight unchanged.
     */
    private void initSpeed(Context context, SpeedView.SpeedValue speedValue){
        if (speedValue == SpeedView.SpeedValue.Normal) {
            setChooseBack(context, tv_100);
        } else if (speedValue == SpeedView.SpeedValue.OneQuartern) {
            setChooseBack(context, tv_125);
        } else if (speedValue == SpeedView.SpeedValue.OneHalf) {
            setChooseBack(context, tv_150);
        } else if (speedValue == SpeedView.SpeedValue.Twice) {
            setChooseBack(context, tv_200);
        } else if (speedValue == SpeedView.SpeedValue.QuarterThree) {
            setChooseBack(context, tv_075);
        }
    }

    /**
     * Resets all five rows to the translate color first, then gives the chosen row the bg_speed
     * drawable, so exactly one row is highlighted. Example: picking OneHalf after Normal clears
     * tv_100 and marks tv_150.
     */
    private void setChooseBack(Context context,TextView text){
        tv_075.setBackgroundColor(context.getResources().getColor(R.color.translate));
        tv_100.setBackgroundColor(context.getResources().getColor(R.color.translate));
        tv_125.setBackgroundColor(context.getResources().getColor(R.color.translate));
        tv_150.setBackgroundColor(context.getResources().getColor(R.color.translate));
        tv_200.setBackgroundColor(context.getResources().getColor(R.color.translate));
        text.setBackgroundResource(R.drawable.bg_speed);
    }

    private AliyunRenderView mAliyunRenderView;


    /**
     * May be called before or after setSpeed, because onSpeedClick reads this field at click time.
     */
    public void setView(AliyunRenderView aliyunRenderView){
        this.mAliyunRenderView = aliyunRenderView;
    }

    /**
     * Converts the enum to a float rate: for example, OneQuartern gives 1.25f and QuarterThree
     * gives 0.75f, and an unmatched value keeps the default of 1. The rate reaches the player only
     * if setView has supplied a render view; otherwise the click just updates the highlight and
     * the VedioSpeed.
     */
    private void onSpeedClick(SpeedView.SpeedValue speedValue) {
        float speed = 1;
        if (speedValue == SpeedView.SpeedValue.Normal) {
            speed = 1;
        } else if (speedValue == SpeedView.SpeedValue.OneQuartern) {
            speed = 1.25f;
        } else if (speedValue == SpeedView.SpeedValue.OneHalf) {
            speed = 1.5f;
        } else if (speedValue == SpeedView.SpeedValue.Twice) {
            speed = 2f;
        } else if (speedValue == SpeedView.SpeedValue.QuarterThree) {
            speed = 0.75f;
        }
        if (mAliyunRenderView != null){
            mAliyunRenderView.setSpeed(speed);
        }
    }



}

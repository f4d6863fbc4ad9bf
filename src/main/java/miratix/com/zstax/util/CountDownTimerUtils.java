/*
 * Counts down on a button, as for a verification-code request. Once start() runs, each tick
 * disables the button and shows the remaining seconds. onFinish puts back the "获取验证码" label and
 * enables the button again. The text colour set in the constructor is not restored when the
 * countdown ends.
 */
package miratix.com.zstax.util;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.Button;

import miratix.com.zstax.R;

public class CountDownTimerUtils extends CountDownTimer {
    private Button mButton;

    /**
     * @param mButton                       传入的button
     * @param millisInFuture                 定时倒计时的总时间 ，单位毫秒
     * @param countDownInterval             每隔多少时间触发一次时间间隔，单位毫秒
     */
    public CountDownTimerUtils(Context context, Button mButton, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mButton = mButton;
        mButton.setTextColor(context.getResources().getColor(R.color.COLOR_75178BF7));
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mButton.setEnabled(false);
        // Integer division floors, so 59,500 ms left shows "59s".
        mButton.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        mButton.setText("获取验证码");
        mButton.setEnabled(true);
    }
}

/*
 * Starts and stops device vibration through the system Vibrator service. The last service handle
 * is kept in a static field, so stop can cancel whatever either start method began.
 */
package miratix.com.zstax.util;

import android.content.Context;
import android.os.Vibrator;

public class VibrateHelp {
    private static Vibrator vibrator;

    /**
     * 启动震动,震动一定时间
     *
     * * context 上下文
     * * milliseconds 震动持续时间
     */
    public static void vSimple(Context context, int milliseconds) {
        vibrator = (Vibrator) context
                .getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(milliseconds);
    }

    /**
     * 启动震动,按震动时间数组进行震动
     *
     * * context 上下文
     * * repeat 重复开始的索引
     * * pattern 震动时间的数组
     */
    public static void vComplicated(Context context, long[] pattern, int repeat) {
        // repeat is the index in pattern to loop back to, or -1 to play the pattern once.
        vibrator = (Vibrator) context
                .getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(pattern, repeat);
    }

    /**
     * 停止震动
     */
    public static void stop() {
        // Does nothing until one of the start methods has run.
        if (vibrator != null) {
            vibrator.cancel();
        }
    }
}

/*
 * Static click throttles based on the wall clock; both antiShake overloads share lastClickTime,
 * while doOneInDuration keeps its own stamp.
 */
package miratix.com.zstax.util;

public class Events {

    private static final int MIN_CLICK_DELAY_TIME = 500;
    private static long lastClickTime;

    private static long doOneTime;

    /**
     * 防快速点击
     */
    public static boolean antiShake() {
        // The stamp moves on every call, even a rejected one, so taps at 0, 300 and 600 ms accept
        // only the first.
        boolean accepted = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            accepted = true;
        }
        lastClickTime = curClickTime;
        return accepted;
    }

    /**
     * 防快速点击
     */
    public synchronized static boolean antiShake(int time) {
        // The stamp moves only on acceptance, so with time 500, taps at 0, 300 and 600 ms accept
        // the first and third.
        boolean accepted = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) >= (time)) {
            accepted = true;
            lastClickTime = curClickTime;
        }
        return accepted;
    }

    /**
     * 防快速点击
     */
    public static boolean doOneInDuration(int time) {
        boolean accepted = false;
        long curClickTime = System.currentTimeMillis();
        //两次点击时间间隔大于设置的时间
        if ((curClickTime - doOneTime) >= time){
            accepted = true;
            doOneTime = curClickTime;
        }

        return accepted;
    }
}

/*
 * Converts using the given Context's display metrics; sp2px uses scaledDensity, so its result
 * follows the user's font size setting as well as the screen density.
 */
package miratix.com.zstax.util;

import android.content.Context;

/**
 * dp/sp 与 px 换算，按设备的屏幕密度。
 */
public class DensityUtil {

    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 10dp at density 2.75 is 27.5,
        // plus 0.5 gives 28.0, cast to 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int dip2px(Context context, float dpValue) {
        return dp2px(context, dpValue);
    }

    public static int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }
}

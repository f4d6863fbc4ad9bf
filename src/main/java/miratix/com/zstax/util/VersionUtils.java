/*
 * Two static pass-throughs that return this app's version name and code by delegating to AppUtils.
 */
package miratix.com.zstax.util;

import android.content.Context;

/**
 * 本应用的版本名和版本号
 */
public class VersionUtils {

    public static String getVersionName(Context context) {
        return AppUtils.getVersionName(context);
    }

    public static int getVersionCode(Context context) {
        return AppUtils.getVersionCode(context);
    }
}

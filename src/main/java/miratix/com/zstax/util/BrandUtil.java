/*
 * Tells whether the phone comes from one of five makers. It compares a fixed lowercase name with
 * Build.BRAND and Build.MANUFACTURER, and a match on either counts.
 */
package miratix.com.zstax.util;

import android.os.Build;

/**
 * 按手机品牌判断走哪家厂商的离线推送。品牌取 Build.BRAND，Build.MANUFACTURER 也算（不区分大小写）。
 */
public class BrandUtil {

    public static boolean isBrandXiaoMi() {
        return isBrand("xiaomi");
    }

    public static boolean isBrandHonor() {
        return isBrand("honor");
    }

    public static boolean isBrandHuawei() {
        return isBrand("huawei");
    }

    public static boolean isBrandVivo() {
        return isBrand("vivo");
    }

    public static boolean isBrandOppo() {
        return isBrand("oppo");
    }

    private static boolean isBrand(String brand) {
        // equalsIgnoreCase is called on the literal, so a null Build value gives false instead of
        // throwing. Because either field can match, a phone with brand "HONOR" and manufacturer
        // "HUAWEI" passes both isBrandHonor and isBrandHuawei.
        return brand.equalsIgnoreCase(Build.BRAND) || brand.equalsIgnoreCase(Build.MANUFACTURER);
    }
}

// Stand-in for the Meizu push SDK's MzSystemUtils (not served; needs the Meizu push service of
// Meizu phones): whether this is a Meizu-brand device (Build.BRAND or Build.MANUFACTURER).
package com.meizu.cloud.pushsdk.util;

import android.content.Context;
import android.os.Build;

public class MzSystemUtils {
    public static boolean isBrandMeizu(Context context) {
        return "meizu".equalsIgnoreCase(Build.BRAND) || "meizu".equalsIgnoreCase(Build.MANUFACTURER);
    }
}

// Stand-in for the Aliyun player demo module's BrightnessDialog (not served): reads the window
// brightness.
package com.aliyun.player.alivcplayerexpand.view.gesturedialog;

import android.app.Activity;
import android.provider.Settings;
import android.view.WindowManager;

public class BrightnessDialog {
    /**
     * The window's brightness as 0..100. A window that follows the system (negative value) gives
     * the system setting (0..255) scaled to 0..100.
     */
    public static int getActivityBrightness(Activity activity) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        if (params.screenBrightness >= 0) {
            return (int) (params.screenBrightness * 100);
        }
        int system = Settings.System.getInt(activity.getContentResolver(),
                Settings.System.SCREEN_BRIGHTNESS, 255);
        return system * 100 / 255;
    }
}

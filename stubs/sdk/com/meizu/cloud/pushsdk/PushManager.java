// Stand-in for the Meizu push SDK's PushManager (not served; needs the Meizu push service):
// registration is accepted and kept for the process (app id and key). The app has no Meizu
// message receiver, so nothing is reported back.
package com.meizu.cloud.pushsdk;

import android.content.Context;

public class PushManager {
    private static String registeredAppId;
    private static String registeredAppKey;

    public static void register(Context context, String appId, String appKey) {
        registeredAppId = appId;
        registeredAppKey = appKey;
    }
}

// Stand-in for the Xiaomi push SDK's MiPushClient (not served; needs the Xiaomi push service):
// registration is accepted and kept for the process (app id and key). The app has no Xiaomi
// message receiver, so nothing is reported back.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {
    private static String registeredAppId;
    private static String registeredAppKey;

    public static void registerPush(Context context, String appID, String appKey) {
        registeredAppId = appID;
        registeredAppKey = appKey;
    }
}

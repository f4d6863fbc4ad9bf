// Stand-in for Umeng's analytics SDK entry (com.umeng.umsdk:common): the served jar holds classes
// without stack map frames, which a JVM refuses to load, and analytics is an outside service. It
// keeps the settings the app hands to init.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static String appKey;

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        appKey = appkey;
    }

    public static boolean isInit() {
        return appKey != null;
    }
}

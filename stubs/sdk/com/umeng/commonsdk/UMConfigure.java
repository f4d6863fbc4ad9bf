// Stand-in for Umeng's analytics SDK entry (com.umeng.umsdk:common): the served jar holds classes
// without stack map frames, which a JVM refuses to load, and analytics is an outside service. init
// accepts the app's settings and sends nothing.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
    }
}

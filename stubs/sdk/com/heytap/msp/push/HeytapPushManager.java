// Stand-in for the HeyTap (OPPO) push SDK's HeytapPushManager (not served; needs the HeyTap push
// service of OPPO phones). Push is supported only on an OPPO-brand device (Build.BRAND or
// Build.MANUFACTURER); there a registration is accepted and answered with a registration id kept
// for the process, elsewhere it is answered with an error. Callbacks arrive on the main thread.
package com.heytap.msp.push;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

import com.heytap.msp.push.callback.ICallBackResultService;

public class HeytapPushManager {
    /** responseCode of a successful call. */
    private static final int CODE_SUCCESS = 0;
    /** errorCode when this device has no HeyTap push service. */
    private static final int CODE_NOT_SUPPORTED = -1;

    private static Context appContext;
    private static String registerID;

    public static boolean isSupportPush(Context context) {
        return "oppo".equalsIgnoreCase(Build.BRAND) || "oppo".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static void init(Context context, boolean needLog) {
        appContext = context.getApplicationContext();
    }

    public static void register(final Context context, String appKey, String appSecret, final ICallBackResultService callback) {
        if (appContext == null) {
            appContext = context.getApplicationContext();
        }
        final boolean supported = isSupportPush(context);
        if (supported && registerID == null) {
            registerID = UUID.randomUUID().toString().replace("-", "");
        }
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (supported) {
                    callback.onRegister(CODE_SUCCESS, registerID);
                } else {
                    callback.onError(CODE_NOT_SUPPORTED, "HeyTap push is not supported on this device");
                }
            }
        });
    }
}

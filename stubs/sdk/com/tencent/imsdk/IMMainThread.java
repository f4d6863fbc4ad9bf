// Part of the Tencent IM SDK stand-in (the SDK is not served; native-only): the SDK calls its
// callbacks and listeners on the Android main thread, so the stand-ins post them there.
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

public final class IMMainThread {
    private static Handler handler;

    private IMMainThread() {
    }

    public static synchronized void post(Runnable r) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(r);
    }
}

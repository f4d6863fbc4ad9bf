// Stand-in for the vivo push SDK's PushClient (not served; needs the vivo push service of vivo
// phones). Push is supported only on a vivo-brand device (Build.BRAND or Build.MANUFACTURER);
// there turning push on succeeds (state 0) and gives a registration id kept for the process,
// elsewhere it fails and there is no registration id. The state arrives on the main thread.
package com.vivo.push;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class PushClient {
    private static final int STATE_SUCCESS = 0;
    /** State when this device has no vivo push service. */
    private static final int STATE_NOT_SUPPORTED = -1;

    private static PushClient instance;

    private boolean initialized;
    private String regId;

    private PushClient() {
    }

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) {
            instance = new PushClient();
        }
        return instance;
    }

    public void initialize() {
        initialized = true;
    }

    public boolean isSupport() {
        return "vivo".equalsIgnoreCase(Build.BRAND) || "vivo".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public void turnOnPush(final IPushActionListener listener) {
        if (!initialized) {
            throw new IllegalStateException("PushClient.initialize() must be called first");
        }
        final int state;
        if (isSupport()) {
            if (regId == null) {
                regId = UUID.randomUUID().toString().replace("-", "");
            }
            state = STATE_SUCCESS;
        } else {
            state = STATE_NOT_SUPPORTED;
        }
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onStateChanged(state);
                }
            });
        }
    }

    /** The registration id once push is on, else null. */
    public String getRegId() {
        return regId;
    }
}

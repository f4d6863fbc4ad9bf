// Stand-in for the Honor push SDK's HonorMessaging (not served; needs the Honor push service of
// Honor phones): turning push on is accepted, and its task completes successfully on the main
// thread.
package com.hihonor.push.sdk;

import android.content.Context;

import com.hihonor.push.sdk.tasks.Task;

public class HonorMessaging {
    private static HonorMessaging instance;

    private HonorMessaging() {
    }

    public static synchronized HonorMessaging getInstance(Context context) {
        if (instance == null) {
            instance = new HonorMessaging();
        }
        return instance;
    }

    public Task<Void> turnOnPush() {
        return Task.completeLater(null, null);
    }
}

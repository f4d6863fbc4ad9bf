// Stand-in for the Huawei HMS push SDK's HmsMessaging (not served; needs HMS Core of Huawei
// phones): turning push on is accepted, and its task completes successfully on the main thread.
package com.huawei.hms.push;

import android.content.Context;

import com.huawei.hmf.tasks.Task;

public class HmsMessaging {
    private static HmsMessaging instance;

    private HmsMessaging() {
    }

    public static synchronized HmsMessaging getInstance(Context context) {
        if (instance == null) {
            instance = new HmsMessaging();
        }
        return instance;
    }

    public Task<Void> turnOnPush() {
        return Task.completeLater(null, null);
    }
}

// Stand-in for the Huawei HMS push SDK's HmsMessageService (not served; needs HMS Core): the
// service an app extends to get its push token, which HmsMessaging.turnOnPush delivers; the
// service binds to nothing.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {
    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

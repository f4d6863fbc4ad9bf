// Stand-in for the Honor push SDK's HonorMessageService (not served; needs the Honor push service):
// the service an app extends to get its push token and data messages. Nothing delivers either on
// this device; the service binds to nothing.
package com.hihonor.push.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.hihonor.push.sdk.bean.DataMessage;

public abstract class HonorMessageService extends Service {
    public void onNewToken(String token) {
    }

    public void onMessageReceived(DataMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

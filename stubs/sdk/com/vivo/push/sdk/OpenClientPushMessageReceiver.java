// Stand-in for the vivo push SDK's OpenClientPushMessageReceiver (not served; needs the vivo push
// service): the receiver an app extends to get its registration id and the notifications the user
// taps. No vivo push service broadcasts to it on this device, so onReceive has nothing to hand on.
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.vivo.push.model.UPSNotificationMessage;

public abstract class OpenClientPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void onNotificationMessageClicked(Context context, UPSNotificationMessage msg) {
    }

    public void onReceiveRegId(Context context, String regId) {
    }
}

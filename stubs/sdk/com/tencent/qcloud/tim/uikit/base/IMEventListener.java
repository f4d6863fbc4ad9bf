// Stand-in for TUIKit's IMEventListener (TUIKit is not served): IM events TUIKit passes on to the app.
package com.tencent.qcloud.tim.uikit.base;

import com.tencent.imsdk.v2.V2TIMMessage;

public abstract class IMEventListener {
    /** The account logged in elsewhere and this client was logged out. */
    public void onForceOffline() {
    }

    public void onUserSigExpired() {
    }

    public void onConnected() {
    }

    public void onNewMessage(V2TIMMessage msg) {
    }
}

// Stand-in for the Tencent IM SDK's V2TIMOfflinePushManager (not served; native-only). Offline pushes
// go through the phone vendors' push services, which do not exist here: this keeps what the app
// reports (the push token, whether the app is in the background and the badge count) and accepts it.
package com.tencent.imsdk.v2;

import com.tencent.imsdk.LocalIMService;

public class V2TIMOfflinePushManager {
    private final V2TIMManager manager;
    private V2TIMOfflinePushConfig config;
    private boolean background;
    private int unreadCount;

    V2TIMOfflinePushManager(V2TIMManager manager) {
        this.manager = manager;
    }

    public void setOfflinePushConfig(V2TIMOfflinePushConfig config, V2TIMCallback callback) {
        if (config == null) {
            V2TIMManager.error(callback, LocalIMService.ERR_INVALID_PARAMETERS);
            return;
        }
        this.config = config;
        V2TIMManager.success(callback);
    }

    /** The app went to the background with unreadCount unread messages (the badge). */
    public void doBackground(int unreadCount, V2TIMCallback callback) {
        this.background = true;
        this.unreadCount = unreadCount;
        V2TIMManager.success(callback);
    }

    public void doForeground(V2TIMCallback callback) {
        this.background = false;
        V2TIMManager.success(callback);
    }
}

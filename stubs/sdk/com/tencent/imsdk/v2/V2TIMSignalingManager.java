// Stand-in for the Tencent IM SDK's V2TIMSignalingManager (not served; native-only): keeps the call
// invitations the app registers (for example from an offline push) so they can be answered later.
package com.tencent.imsdk.v2;

import com.tencent.imsdk.LocalIMService;

import java.util.LinkedHashMap;
import java.util.Map;

public class V2TIMSignalingManager {
    private final V2TIMManager manager;
    private final Map<String, V2TIMSignalingInfo> invitations = new LinkedHashMap<>();

    V2TIMSignalingManager(V2TIMManager manager) {
        this.manager = manager;
    }

    public void addInvitedSignaling(V2TIMSignalingInfo info, V2TIMCallback callback) {
        if (manager.requireLogin() == null) {
            V2TIMManager.error(callback, LocalIMService.ERR_SDK_NOT_LOGGED_IN);
            return;
        }
        if (info == null || info.getInviteID() == null || info.getInviteID().isEmpty()) {
            V2TIMManager.error(callback, LocalIMService.ERR_INVALID_PARAMETERS);
            return;
        }
        synchronized (invitations) {
            invitations.put(info.getInviteID(), info);
        }
        V2TIMManager.success(callback);
    }
}

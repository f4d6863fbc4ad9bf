// Stand-in for the Tencent IM SDK's old-API TIMConversation (not served; native-only): a C2C or group
// conversation of the logged-in user; sends through the in-memory service (LocalIMService).
package com.tencent.imsdk;

import com.tencent.imsdk.v2.V2TIMManager;

public class TIMConversation {
    private final TIMConversationType type;
    private final String peer;

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    /**
     * The send completes in memory before this method returns, and only the callback is deferred
     * to the main thread, whereas the SDK sends over the network and reports the result later.
     */
    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> callback) {
        String user = V2TIMManager.getInstance().getLoginUser();
        int code;
        if (user == null) {
            code = LocalIMService.ERR_SDK_NOT_LOGGED_IN;
        } else if (type == TIMConversationType.Group) {
            code = LocalIMService.get().sendMessage(user, msg, null, peer);
        } else {
            code = LocalIMService.get().sendMessage(user, msg, peer, null);
        }
        if (callback == null) {
            return;
        }
        final int result = code;
        IMMainThread.post(() -> {
            if (result == 0) {
                callback.onSuccess(msg);
            } else {
                callback.onError(result, LocalIMService.describe(result));
            }
        });
    }

    /** Marks the conversation read (the message argument is not needed: everything is read). */
    public void setReadMessage(TIMMessage lastRead, TIMCallBack callback) {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (user == null) {
            if (callback != null) {
                IMMainThread.post(() -> callback.onError(LocalIMService.ERR_SDK_NOT_LOGGED_IN, LocalIMService.describe(LocalIMService.ERR_SDK_NOT_LOGGED_IN)));
            }
            return;
        }
        if (type == TIMConversationType.Group) {
            LocalIMService.get().markGroupRead(user, peer);
        } else {
            LocalIMService.get().markC2CRead(user, peer);
        }
        if (callback != null) {
            IMMainThread.post(callback::onSuccess);
        }
    }
}

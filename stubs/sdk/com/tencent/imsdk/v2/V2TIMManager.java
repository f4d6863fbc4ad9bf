// Stand-in for the Tencent IM SDK's V2TIMManager (not served; native-only): the IM client of this
// process. It logs one user at a time into the in-memory service (LocalIMService) and hands out the
// message, friendship, group, conversation, offline-push and signaling managers. Results and events
// reach the callers on the main thread, like the SDK's.
package com.tencent.imsdk.v2;

import android.content.Context;

import com.tencent.imsdk.IMMainThread;
import com.tencent.imsdk.LocalIMService;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Routes every call to LocalIMService rather than to the IM cloud the SDK's manager connects to,
 * and posts results and listener events to the main thread.
 */
public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    private static final V2TIMManager INSTANCE = new V2TIMManager();

    final LocalIMService service = LocalIMService.get();
    private final V2TIMMessageManager messageManager = new V2TIMMessageManager(this);
    private final V2TIMFriendshipManager friendshipManager = new V2TIMFriendshipManager(this);
    private final V2TIMGroupManager groupManager = new V2TIMGroupManager(this);
    private final V2TIMConversationManager conversationManager = new V2TIMConversationManager(this);
    private final V2TIMOfflinePushManager offlinePushManager = new V2TIMOfflinePushManager(this);
    private final V2TIMSignalingManager signalingManager = new V2TIMSignalingManager(this);

    private volatile String loginUser;
    private volatile int loginStatus = V2TIM_STATUS_LOGOUT;
    private V2TIMSDKListener sdkListener;
    private V2TIMGroupListener groupListener;

    private final LocalIMService.Client client = new LocalIMService.Client() {
        @Override
        public void onNewMessage(TIMMessage msg) {
            IMMainThread.post(() -> messageManager.dispatchNewMessage(new V2TIMMessage(msg)));
        }

        @Override
        public void onReadReceipt(String readerID, long timestamp) {
            IMMainThread.post(() -> messageManager.dispatchReadReceipt(new V2TIMMessageReceipt(readerID, timestamp)));
        }

        @Override
        public void onMessageRevoked(String msgID) {
            IMMainThread.post(() -> messageManager.dispatchRevoked(msgID));
        }

        // Of the group events the SDK reports, this stub forwards only group dismissal to the
        // group listener.
        @Override
        public void onGroupDismissed(String groupID, String opUser) {
            IMMainThread.post(() -> {
                V2TIMGroupListener listener = groupListener;
                if (listener != null) {
                    V2TIMGroupMemberInfo op = new V2TIMGroupMemberInfo();
                    op.userID = opUser;
                    listener.onGroupDismissed(groupID, op);
                }
            });
        }

        @Override
        public void onConversationChanged(String conversationID) {
            IMMainThread.post(() -> conversationManager.dispatchChanged(conversationID));
        }

        @Override
        public void onKickedOffline() {
            loginUser = null;
            loginStatus = V2TIM_STATUS_LOGOUT;
            IMMainThread.post(() -> {
                V2TIMSDKListener listener = sdkListener;
                if (listener != null) {
                    listener.onKickedOffline();
                }
            });
        }
    };

    private V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return INSTANCE.messageManager;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return INSTANCE.friendshipManager;
    }

    public static V2TIMGroupManager getGroupManager() {
        return INSTANCE.groupManager;
    }

    public static V2TIMConversationManager getConversationManager() {
        return INSTANCE.conversationManager;
    }

    public static V2TIMOfflinePushManager getOfflinePushManager() {
        return INSTANCE.offlinePushManager;
    }

    public static V2TIMSignalingManager getSignalingManager() {
        return INSTANCE.signalingManager;
    }

    /**
     * Ignores context, sdkAppID and config and always returns true, whereas the SDK uses the app
     * ID to start up and can fail; only the listener is kept.
     */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        sdkListener = listener;
        return true;
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (userID != null && userID.equals(loginUser)) {
            success(callback);
            return;
        }
        String previous = loginUser;
        if (previous != null) {
            service.logout(previous, client);
        }
        loginStatus = V2TIM_STATUS_LOGINING;
        int code = service.login(userID, userSig, client);
        if (code != 0) {
            loginUser = null;
            loginStatus = V2TIM_STATUS_LOGOUT;
            error(callback, code);
            return;
        }
        loginUser = userID;
        loginStatus = V2TIM_STATUS_LOGINED;
        success(callback);
        IMMainThread.post(() -> {
            V2TIMSDKListener listener = sdkListener;
            if (listener != null) {
                listener.onConnectSuccess();
            }
        });
    }

    public void logout(V2TIMCallback callback) {
        String user = loginUser;
        if (user != null) {
            service.logout(user, client);
        }
        loginUser = null;
        loginStatus = V2TIM_STATUS_LOGOUT;
        success(callback);
    }

    public int getLoginStatus() {
        return loginStatus;
    }

    public String getLoginUser() {
        return loginUser;
    }

    /** Server time in seconds. */
    public long getServerTime() {
        return LocalIMService.now();
    }

    public void setGroupListener(V2TIMGroupListener listener) {
        groupListener = listener;
    }

    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        if (userIDList == null || userIDList.isEmpty()) {
            error(callback, LocalIMService.ERR_INVALID_PARAMETERS);
            return;
        }
        List<V2TIMUserFullInfo> result = new ArrayList<>();
        for (LocalIMService.Account account : service.getAccounts(userIDList)) {
            result.add(V2TIMUserFullInfo.of(account));
        }
        value(callback, result);
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        String user = loginUser;
        if (user == null) {
            error(callback, LocalIMService.ERR_SDK_NOT_LOGGED_IN);
            return;
        }
        service.setSelfInfo(user, info.getNickName(), info.getFaceUrl(), info.getSelfSignature(),
                info.genderOrNull(), info.allowTypeOrNull());
        success(callback);
    }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        String user = loginUser;
        if (user == null) {
            error(callback, LocalIMService.ERR_SDK_NOT_LOGGED_IN);
            return;
        }
        result(callback, service.joinGroup(user, groupID));
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        String user = loginUser;
        if (user == null) {
            error(callback, LocalIMService.ERR_SDK_NOT_LOGGED_IN);
            return;
        }
        result(callback, service.quitGroup(user, groupID));
    }

    public void dismissGroup(String groupID, V2TIMCallback callback) {
        String user = loginUser;
        if (user == null) {
            error(callback, LocalIMService.ERR_SDK_NOT_LOGGED_IN);
            return;
        }
        result(callback, service.dismissGroup(user, groupID));
    }

    /** Sends a custom message holding customData to the user userID. */
    public V2TIMMessage sendC2CCustomMessage(byte[] customData, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        TIMMessage msg = new TIMMessage();
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(customData);
        msg.addElement(elem);
        V2TIMMessage v2Message = new V2TIMMessage(msg);
        messageManager.send(v2Message, userID, null, callback);
        return v2Message;
    }

    // ---------------------------------------------------------------- shared by the managers

    String requireLogin() {
        return loginUser;
    }

    static String describe(int code) {
        return LocalIMService.describe(code);
    }

    static void success(V2TIMCallback callback) {
        if (callback != null) {
            IMMainThread.post(callback::onSuccess);
        }
    }

    static void error(V2TIMCallback callback, int code) {
        if (callback != null) {
            IMMainThread.post(() -> callback.onError(code, describe(code)));
        }
    }

    static void result(V2TIMCallback callback, int code) {
        if (code == 0) {
            success(callback);
        } else {
            error(callback, code);
        }
    }

    static <T> void value(V2TIMValueCallback<T> callback, T value) {
        if (callback != null) {
            IMMainThread.post(() -> callback.onSuccess(value));
        }
    }

    static <T> void error(V2TIMValueCallback<T> callback, int code) {
        if (callback != null) {
            IMMainThread.post(() -> callback.onError(code, describe(code)));
        }
    }
}

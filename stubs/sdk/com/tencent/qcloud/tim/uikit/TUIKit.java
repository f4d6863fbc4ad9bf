// Stand-in for TUIKit's TUIKit entry class (TUIKit is not served): starts the IM SDK stand-in, logs
// the user in and out, and passes IM events (forced offline, new messages) to the app's listeners.
package com.tencent.qcloud.tim.uikit;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TUIKit {
    private static final String MODULE = "TUIKit";

    private static Context appContext;
    private static TUIKitConfigs configs = TUIKitConfigs.getConfigs();
    private static final List<IMEventListener> listeners = new CopyOnWriteArrayList<>();

    private static final V2TIMSDKListener SDK_LISTENER = new V2TIMSDKListener() {
        @Override
        public void onConnectSuccess() {
            for (IMEventListener listener : listeners) {
                listener.onConnected();
            }
        }

        @Override
        public void onKickedOffline() {
            ConversationManagerKit.getInstance().destroyConversation();
            for (IMEventListener listener : listeners) {
                listener.onForceOffline();
            }
        }

        @Override
        public void onUserSigExpired() {
            for (IMEventListener listener : listeners) {
                listener.onUserSigExpired();
            }
        }
    };

    private static final V2TIMAdvancedMsgListener MESSAGE_LISTENER = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            for (IMEventListener listener : listeners) {
                listener.onNewMessage(msg);
            }
        }
    };

    /** Starts TUIKit for this application; listeners added for an earlier application are dropped. */
    public static void init(Context context, int sdkAppID, TUIKitConfigs configs) {
        Context application = context.getApplicationContext();
        if (appContext != null && appContext != application) {
            listeners.clear();
        }
        appContext = application;
        if (configs != null) {
            TUIKit.configs = configs;
        }
        V2TIMManager.getInstance().initSDK(context, sdkAppID, new V2TIMSDKConfig(), SDK_LISTENER);
        V2TIMManager.getMessageManager().addAdvancedMsgListener(MESSAGE_LISTENER);
        C2CChatManagerKit.getInstance();
        GroupChatManagerKit.getInstance();
        ConversationManagerKit.getInstance().init();
    }

    public static void login(String userID, String userSig, IUIKitCallBack callback) {
        V2TIMManager.getInstance().login(userID, userSig,
                reply(() -> ConversationManagerKit.getInstance().loadConversation(null), callback));
    }

    public static void logout(IUIKitCallBack callback) {
        V2TIMManager.getInstance().logout(reply(() -> ConversationManagerKit.getInstance().destroyConversation(), callback));
    }

    /** Passes the IM SDK's answer on to callback (which may be null); on success, done runs first. */
    private static V2TIMCallback reply(Runnable done, IUIKitCallBack callback) {
        return new V2TIMCallback() {
            @Override
            public void onSuccess() {
                done.run();
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(MODULE, code, desc);
                }
            }
        };
    }

    public static void addIMEventListener(IMEventListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static TUIKitConfigs getConfigs() {
        return configs;
    }
}

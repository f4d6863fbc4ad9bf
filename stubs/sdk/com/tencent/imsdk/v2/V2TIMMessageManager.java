// Stand-in for the Tencent IM SDK's V2TIMMessageManager (not served; native-only): creates and sends
// messages through the in-memory service, reads history, marks conversations read, finds, revokes
// and deletes messages, and hands new messages, read receipts and revokes to the listeners.
package com.tencent.imsdk.v2;

import com.tencent.imsdk.LocalIMService;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMFileElem;
import com.tencent.imsdk.TIMImageElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Creates, sends and queries messages through LocalIMService instead of the SDK's cloud
 * connection, answering callbacks on the main thread.
 */
public class V2TIMMessageManager {
    public static final int V2TIM_PRIORITY_DEFAULT = 0;

    private final V2TIMManager manager;
    private final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();

    V2TIMMessageManager(V2TIMManager manager) {
        this.manager = manager;
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        TIMMessage msg = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        msg.addElement(elem);
        return new V2TIMMessage(msg);
    }

    public V2TIMMessage createTextAtMessage(String text, List<String> atUserList) {
        V2TIMMessage message = createTextMessage(text);
        message.getTIMMessage().setAtUserList(atUserList);
        return message;
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return createCustomMessage(data, null, null);
    }

    /**
     * extension is ignored in this stub, while the SDK's custom element keeps it.
     */
    public V2TIMMessage createCustomMessage(byte[] data, String description, String extension) {
        TIMMessage msg = new TIMMessage();
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(data);
        elem.setDesc(description);
        msg.addElement(elem);
        return new V2TIMMessage(msg);
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        TIMMessage msg = new TIMMessage();
        TIMImageElem elem = new TIMImageElem();
        elem.setPath(imagePath);
        msg.addElement(elem);
        return new V2TIMMessage(msg);
    }

    public V2TIMMessage createFileMessage(String filePath, String fileName) {
        TIMMessage msg = new TIMMessage();
        TIMFileElem elem = new TIMFileElem();
        elem.setPath(filePath);
        elem.setFileName(fileName);
        msg.addElement(elem);
        return new V2TIMMessage(msg);
    }

    /** Sends message to the user receiver (C2C) or to the group groupID. */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, V2TIMSendCallback<V2TIMMessage> callback) {
        // priority and onlineUserOnly are ignored here; in the SDK an onlineUserOnly message
        // reaches only users who are online and is not kept in history.
        send(message, receiver, groupID, callback);
        return message.getMsgID();
    }

    void send(V2TIMMessage message, String receiver, String groupID, V2TIMValueCallback<V2TIMMessage> callback) {
        String user = manager.requireLogin();
        if (user == null) {
            V2TIMManager.error(callback, LocalIMService.ERR_SDK_NOT_LOGGED_IN);
            return;
        }
        int code = manager.service.sendMessage(user, message.getTIMMessage(), receiver, groupID);
        if (code != 0) {
            V2TIMManager.error(callback, code);
        } else {
            // Progress is reported once, as 100, after the send succeeds, not step by step during
            // upload as in the SDK.
            if (callback instanceof V2TIMSendCallback) {
                V2TIMSendCallback<V2TIMMessage> sendCallback = (V2TIMSendCallback<V2TIMMessage>) callback;
                com.tencent.imsdk.IMMainThread.post(() -> sendCallback.onProgress(100));
            }
            V2TIMManager.value(callback, message);
        }
    }

    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history(LocalIMService.c2cConversationID(userID), count, lastMsg, callback);
    }

    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg,
                                           V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history(LocalIMService.groupConversationID(groupID), count, lastMsg, callback);
    }

    private void history(String conversationID, int count, V2TIMMessage lastMsg,
                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String user = manager.requireLogin();
        if (user == null) {
            V2TIMManager.error(callback, LocalIMService.ERR_SDK_NOT_LOGGED_IN);
            return;
        }
        List<V2TIMMessage> result = new ArrayList<>();
        for (TIMMessage msg : manager.service.getHistory(user, conversationID,
                lastMsg == null ? null : lastMsg.getTIMMessage(), count)) {
            result.add(new V2TIMMessage(msg));
        }
        V2TIMManager.value(callback, result);
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        String user = manager.requireLogin();
        if (user == null) {
            V2TIMManager.error(callback, LocalIMService.ERR_SDK_NOT_LOGGED_IN);
            return;
        }
        manager.service.markC2CRead(user, userID);
        V2TIMManager.success(callback);
    }

    public void markGroupMessageAsRead(String groupID, V2TIMCallback callback) {
        String user = manager.requireLogin();
        if (user == null) {
            V2TIMManager.error(callback, LocalIMService.ERR_SDK_NOT_LOGGED_IN);
            return;
        }
        manager.service.markGroupRead(user, groupID);
        V2TIMManager.success(callback);
    }

    public void findMessages(List<String> messageIDList, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String user = manager.requireLogin();
        if (user == null) {
            V2TIMManager.error(callback, LocalIMService.ERR_SDK_NOT_LOGGED_IN);
            return;
        }
        List<V2TIMMessage> result = new ArrayList<>();
        for (TIMMessage msg : manager.service.findMessages(user, messageIDList)) {
            result.add(new V2TIMMessage(msg));
        }
        V2TIMManager.value(callback, result);
    }

    public void revokeMessage(V2TIMMessage msg, V2TIMCallback callback) {
        String user = manager.requireLogin();
        if (user == null) {
            V2TIMManager.error(callback, LocalIMService.ERR_SDK_NOT_LOGGED_IN);
            return;
        }
        V2TIMManager.result(callback, manager.service.revokeMessage(user, msg.getMsgID()));
    }

    public void deleteMessages(List<V2TIMMessage> messages, V2TIMCallback callback) {
        String user = manager.requireLogin();
        if (user == null) {
            V2TIMManager.error(callback, LocalIMService.ERR_SDK_NOT_LOGGED_IN);
            return;
        }
        List<String> ids = new ArrayList<>();
        for (V2TIMMessage msg : messages) {
            ids.add(msg.getMsgID());
        }
        manager.service.deleteMessages(user, ids);
        V2TIMManager.success(callback);
    }

    void dispatchNewMessage(V2TIMMessage msg) {
        for (V2TIMAdvancedMsgListener listener : listeners) {
            listener.onRecvNewMessage(msg);
        }
    }

    void dispatchReadReceipt(V2TIMMessageReceipt receipt) {
        List<V2TIMMessageReceipt> list = Collections.singletonList(receipt);
        for (V2TIMAdvancedMsgListener listener : listeners) {
            listener.onRecvC2CReadReceipt(list);
        }
    }

    void dispatchRevoked(String msgID) {
        for (V2TIMAdvancedMsgListener listener : listeners) {
            listener.onRecvMessageRevoked(msgID);
        }
    }
}

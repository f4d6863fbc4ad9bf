// Stand-in for TUIKit's ChatManagerKit (TUIKit is not served): the open chat's messages (oldest
// first). It pages in history from the IM SDK stand-in, sends, deletes and revokes, takes in the new
// messages of the open chat (marking them read) and tells the chat view when the list changes.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageReceipt;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each subclass instance holds its own message list and registers its own SDK message listener
 * when it is made. A history page is reversed to oldest first and put at the front of the list. A
 * page shorter than 20 ends paging, and a page that arrives after setCurrentChatInfo has switched
 * chats is dropped. A sent message is listed at once and given its id and time later; a failed
 * send stays listed. Revokes and read receipts change no stored message and only resend the
 * unmodifiable list to the listener. destroyChat clears the chat, list and listener but leaves
 * hasMore as it was.
 */
public abstract class ChatManagerKit {
    private static final String MODULE = "ChatManagerKit";
    private static final int PAGE_SIZE = 20;

    /** Told whenever the open chat's message list changes. */
    public interface MessageListener {
        void onMessagesChanged(List<MessageInfo> messages);
    }

    private ChatInfo currentChatInfo;
    private final List<MessageInfo> messages = new ArrayList<>();
    private MessageListener messageListener;
    private boolean hasMore = true;

    protected ChatManagerKit() {
        V2TIMManager.getMessageManager().addAdvancedMsgListener(new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                onReceiveMessage(msg);
            }

            @Override
            public void onRecvC2CReadReceipt(List<V2TIMMessageReceipt> receiptList) {
                onReadReport(receiptList);
            }

            @Override
            public void onRecvMessageRevoked(String msgID) {
                for (MessageInfo info : messages) {
                    if (msgID.equals(info.getId())) {
                        notifyChanged();
                        return;
                    }
                }
            }
        });
    }

    protected abstract boolean isGroup();

    public void setCurrentChatInfo(ChatInfo chatInfo) {
        currentChatInfo = chatInfo;
        messages.clear();
        hasMore = true;
        notifyChanged();
    }

    public ChatInfo getCurrentChatInfo() {
        return currentChatInfo;
    }

    public void setMessageListener(MessageListener listener) {
        messageListener = listener;
    }

    public List<MessageInfo> getMessages() {
        return Collections.unmodifiableList(messages);
    }

    public boolean hasMoreMessages() {
        return hasMore;
    }

    /** Loads the page of messages before the oldest one shown; the callback gets that page. */
    public void loadChatMessages(IUIKitCallBack callback) {
        ChatInfo chat = currentChatInfo;
        if (chat == null) {
            if (callback != null) {
                callback.onError(MODULE, -1, "no chat open");
            }
            return;
        }
        V2TIMMessage oldest = messages.isEmpty() ? null : messages.get(0).getTimMessage();
        V2TIMValueCallback<List<V2TIMMessage>> loaded = new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> list) {
                if (chat != currentChatInfo) {
                    return;
                }
                List<V2TIMMessage> page = new ArrayList<>(list);
                Collections.reverse(page);
                List<MessageInfo> infos = MessageInfoUtil.TIMMessages2MessageInfos(page, isGroup());
                messages.addAll(0, infos);
                hasMore = list.size() >= PAGE_SIZE;
                markRead();
                notifyChanged();
                if (callback != null) {
                    callback.onSuccess(infos);
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(MODULE, code, desc);
                }
            }
        };
        if (isGroup()) {
            V2TIMManager.getMessageManager().getGroupHistoryMessageList(chat.getId(), PAGE_SIZE, oldest, loaded);
        } else {
            V2TIMManager.getMessageManager().getC2CHistoryMessageList(chat.getId(), PAGE_SIZE, oldest, loaded);
        }
    }

    public void sendMessage(MessageInfo info, IUIKitCallBack callback) {
        ChatInfo chat = currentChatInfo;
        if (chat == null || info == null) {
            if (callback != null) {
                callback.onError(MODULE, -1, "no chat open");
            }
            return;
        }
        info.setGroup(isGroup());
        messages.add(info);
        notifyChanged();
        V2TIMManager.getMessageManager().sendMessage(info.getTimMessage(), isGroup() ? null : chat.getId(),
                isGroup() ? chat.getId() : null, 0, false, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onSuccess(V2TIMMessage message) {
                        info.setId(message.getMsgID());
                        info.setMsgTime(message.getTimestamp());
                        notifyChanged();
                        if (callback != null) {
                            callback.onSuccess(info);
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                        notifyChanged();
                        if (callback != null) {
                            callback.onError(MODULE, code, desc);
                        }
                    }
                });
    }

    public void deleteMessage(MessageInfo info) {
        V2TIMManager.getMessageManager().deleteMessages(Collections.singletonList(info.getTimMessage()), new V2TIMCallback() {
            @Override
            public void onSuccess() {
                messages.remove(info);
                notifyChanged();
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    public void revokeMessage(MessageInfo info, IUIKitCallBack callback) {
        V2TIMManager.getMessageManager().revokeMessage(info.getTimMessage(), new V2TIMCallback() {
            @Override
            public void onSuccess() {
                notifyChanged();
                if (callback != null) {
                    callback.onSuccess(info);
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(MODULE, code, desc);
                }
            }
        });
    }

    /** The peer read the open C2C chat: the read marks of the sent messages change. */
    public void onReadReport(List<V2TIMMessageReceipt> receipts) {
        ChatInfo chat = currentChatInfo;
        if (chat == null || isGroup() || receipts == null) {
            return;
        }
        for (V2TIMMessageReceipt receipt : receipts) {
            if (chat.getId() != null && chat.getId().equals(receipt.getUserID())) {
                notifyChanged();
                return;
            }
        }
    }

    public void destroyChat() {
        currentChatInfo = null;
        messages.clear();
        messageListener = null;
    }

    private void onReceiveMessage(V2TIMMessage msg) {
        ChatInfo chat = currentChatInfo;
        if (chat == null || chat.getId() == null) {
            return;
        }
        // In a C2C chat a group message from the same user is not taken, because its group id is
        // set.
        boolean mine = isGroup() ? chat.getId().equals(msg.getGroupID())
                : msg.getGroupID() == null && chat.getId().equals(msg.getUserID());
        if (!mine) {
            return;
        }
        MessageInfo info = MessageInfoUtil.TIMMessage2MessageInfo(msg);
        if (info == null) {
            return;
        }
        messages.add(info);
        markRead();
        notifyChanged();
    }

    private void markRead() {
        ChatInfo chat = currentChatInfo;
        if (chat == null) {
            return;
        }
        if (isGroup()) {
            V2TIMManager.getMessageManager().markGroupMessageAsRead(chat.getId(), null);
        } else {
            V2TIMManager.getMessageManager().markC2CMessageAsRead(chat.getId(), null);
        }
    }

    private void notifyChanged() {
        MessageListener listener = messageListener;
        if (listener != null) {
            listener.onMessagesChanged(getMessages());
        }
    }
}

// Stand-in for the Tencent IM SDK's V2TIMConversationManager (not served; native-only): the logged-in
// user's conversation list (latest first, with unread counts), from the in-memory service.
package com.tencent.imsdk.v2;

import com.tencent.imsdk.LocalIMService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class V2TIMConversationManager {
    private final V2TIMManager manager;
    private V2TIMConversationListener listener;
    private final Set<String> known = new HashSet<>();

    V2TIMConversationManager(V2TIMManager manager) {
        this.manager = manager;
    }

    public void setConversationListener(V2TIMConversationListener listener) {
        this.listener = listener;
    }

    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        String user = manager.requireLogin();
        if (user == null) {
            V2TIMManager.error(callback, LocalIMService.ERR_SDK_NOT_LOGGED_IN);
            return;
        }
        List<LocalIMService.ConversationView> all = manager.service.getConversations(user);
        List<V2TIMConversation> page = new ArrayList<>();
        // Here nextSeq is a plain index into the latest-first list, and the end index is handed
        // back as the next seq; in the SDK it is an opaque cursor, starting at 0, that the caller
        // only passes back.
        int from = (int) Math.min(nextSeq, all.size());
        int to = (int) Math.min(all.size(), (long) from + Math.max(count, 0));
        for (int i = from; i < to; i++) {
            V2TIMConversation conversation = convert(user, all.get(i));
            known.add(conversation.conversationID);
            page.add(conversation);
        }
        V2TIMManager.value(callback, new V2TIMConversationResult(to, page));
    }

    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        String user = manager.requireLogin();
        if (user == null) {
            V2TIMManager.error(callback, LocalIMService.ERR_SDK_NOT_LOGGED_IN);
            return;
        }
        V2TIMConversation conversation = find(user, conversationID);
        if (conversation == null) {
            V2TIMManager.error(callback, LocalIMService.ERR_INVALID_PARAMETERS);
        } else {
            V2TIMManager.value(callback, conversation);
        }
    }

    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        String user = manager.requireLogin();
        if (user == null) {
            V2TIMManager.error(callback, LocalIMService.ERR_SDK_NOT_LOGGED_IN);
            return;
        }
        manager.service.deleteConversation(user, conversationID);
        known.remove(conversationID);
        V2TIMManager.success(callback);
    }

    private V2TIMConversation find(String user, String conversationID) {
        for (LocalIMService.ConversationView view : manager.service.getConversations(user)) {
            if (view.conversationID.equals(conversationID)) {
                return convert(user, view);
            }
        }
        return null;
    }

    private V2TIMConversation convert(String user, LocalIMService.ConversationView view) {
        V2TIMConversation conversation = new V2TIMConversation();
        conversation.conversationID = view.conversationID;
        conversation.unreadCount = view.unreadCount;
        conversation.lastMessage = new V2TIMMessage(view.lastMessage);
        if (view.group) {
            conversation.type = V2TIMConversation.V2TIM_GROUP;
            conversation.groupID = view.peer;
            LocalIMService.Group group = manager.service.findGroup(view.peer);
            conversation.groupType = group == null ? "" : group.groupType;
            conversation.showName = group == null || group.groupName.isEmpty() ? view.peer : group.groupName;
            conversation.faceUrl = group == null ? "" : group.faceUrl;
        } else {
            conversation.type = V2TIMConversation.V2TIM_C2C;
            conversation.userID = view.peer;
            LocalIMService.Account account = manager.service.findAccount(view.peer);
            String name = view.peer;
            for (LocalIMService.Friend friend : manager.service.getFriends(user)) {
                if (friend.userID.equals(view.peer) && !friend.remark.isEmpty()) {
                    name = friend.remark;
                }
            }
            if (name.equals(view.peer) && account != null && !account.nickName.isEmpty()) {
                name = account.nickName;
            }
            conversation.showName = name;
            conversation.faceUrl = account == null ? "" : account.faceUrl;
        }
        return conversation;
    }

    void dispatchChanged(String conversationID) {
        String user = manager.requireLogin();
        V2TIMConversationListener current = listener;
        if (user == null || current == null) {
            return;
        }
        V2TIMConversation conversation = find(user, conversationID);
        if (conversation == null) {
            return;
        }
        List<V2TIMConversation> list = Collections.singletonList(conversation);
        // Here a conversation counts as new when this manager has not yet listed or reported it,
        // so an older conversation not yet fetched also arrives through onNewConversation; the SDK
        // uses that call for newly created conversations.
        if (known.add(conversationID)) {
            current.onNewConversation(list);
        } else {
            current.onConversationChanged(list);
        }
    }
}

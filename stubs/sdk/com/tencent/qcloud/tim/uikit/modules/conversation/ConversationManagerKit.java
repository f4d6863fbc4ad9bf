// Stand-in for TUIKit's ConversationManagerKit (TUIKit is not served): the logged-in user's
// conversation list and unread total, kept up to date from the IM SDK stand-in's conversation
// events. Unread watchers (the app's badge) and the conversation list view are told of changes.
// SystemCustomServer and CommentCustomServer are the accounts that send the app's system and comment
// notices.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.tencent.imsdk.LocalIMService;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConversationManagerKit {
    private static final String MODULE = "ConversationManagerKit";
    private static final int AVATAR_SIZE = 200;
    private static final int[] AVATAR_COLORS = {0xFF5B8FF9, 0xFF5AD8A6, 0xFFF6BD16, 0xFFE8684A};

    public final String SystemCustomServer = "system_notice";
    public final String CommentCustomServer = "comment_notice";

    private static ConversationManagerKit instance;

    public interface MessageUnreadWatcher {
        void updateUnread(int count);
    }

    /** Told when the conversation list changes. */
    public interface ConversationListener {
        void onConversationsChanged(List<ConversationInfo> conversations);
    }

    private final List<MessageUnreadWatcher> unreadWatchers = new CopyOnWriteArrayList<>();
    private final List<ConversationListener> conversationListeners = new CopyOnWriteArrayList<>();
    private List<ConversationInfo> conversations = new ArrayList<>();
    private int unreadTotal;
    private boolean initialized;

    private ConversationManagerKit() {
    }

    public static synchronized ConversationManagerKit getInstance() {
        if (instance == null) {
            instance = new ConversationManagerKit();
        }
        return instance;
    }

    /** Starts following the conversation events of the IM SDK. */
    public void init() {
        if (initialized) {
            return;
        }
        initialized = true;
        V2TIMManager.getConversationManager().setConversationListener(new V2TIMConversationListener() {
            @Override
            public void onNewConversation(List<V2TIMConversation> conversationList) {
                loadConversation(null);
            }

            @Override
            public void onConversationChanged(List<V2TIMConversation> conversationList) {
                loadConversation(null);
            }
        });
    }

    /** Reloads the list; the callback gets the list of ConversationInfo. */
    public void loadConversation(IUIKitCallBack callback) {
        V2TIMManager.getConversationManager().getConversationList(0, Integer.MAX_VALUE,
                new V2TIMValueCallback<V2TIMConversationResult>() {
                    @Override
                    public void onSuccess(V2TIMConversationResult result) {
                        List<ConversationInfo> list = new ArrayList<>();
                        int total = 0;
                        for (V2TIMConversation conversation : result.getConversationList()) {
                            list.add(convert(conversation));
                            total += conversation.getUnreadCount();
                        }
                        update(list, total);
                        if (callback != null) {
                            callback.onSuccess(getConversations());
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

    private static ConversationInfo convert(V2TIMConversation conversation) {
        ConversationInfo info = new ConversationInfo();
        boolean group = conversation.getType() == V2TIMConversation.V2TIM_GROUP;
        info.setGroup(group);
        info.setId(group ? conversation.getGroupID() : conversation.getUserID());
        info.setTitle(conversation.getShowName());
        info.setIconUrl(conversation.getFaceUrl());
        info.setUnRead(conversation.getUnreadCount());
        if (conversation.getLastMessage() != null) {
            info.setLastMessage(MessageInfoUtil.TIMMessage2MessageInfo(conversation.getLastMessage()));
            info.setLastMessageTime(conversation.getLastMessage().getTimestamp());
        }
        return info;
    }

    private void update(List<ConversationInfo> list, int total) {
        conversations = list;
        boolean unreadChanged = total != unreadTotal;
        unreadTotal = total;
        for (ConversationListener listener : conversationListeners) {
            listener.onConversationsChanged(getConversations());
        }
        if (unreadChanged) {
            for (MessageUnreadWatcher watcher : unreadWatchers) {
                watcher.updateUnread(total);
            }
        }
    }

    public List<ConversationInfo> getConversations() {
        return Collections.unmodifiableList(conversations);
    }

    public int getUnreadTotal() {
        return unreadTotal;
    }

    /** Adds a watcher and tells it the current unread total at once. */
    public void addUnreadWatcher(MessageUnreadWatcher watcher) {
        if (watcher != null && !unreadWatchers.contains(watcher)) {
            unreadWatchers.add(watcher);
            watcher.updateUnread(unreadTotal);
        }
    }

    public void removeUnreadWatcher(MessageUnreadWatcher watcher) {
        unreadWatchers.remove(watcher);
    }

    public void addConversationListener(ConversationListener listener) {
        if (listener != null && !conversationListeners.contains(listener)) {
            conversationListeners.add(listener);
        }
    }

    public void removeConversationListener(ConversationListener listener) {
        conversationListeners.remove(listener);
    }

    /** Deletes the conversation with a user (or a group) and its history for the logged-in user. */
    public void deleteConversation(String id, boolean isGroup) {
        String conversationID = isGroup ? LocalIMService.groupConversationID(id) : LocalIMService.c2cConversationID(id);
        V2TIMManager.getConversationManager().deleteConversation(conversationID, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                loadConversation(null);
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    /** Forgets the list when the user logs out. */
    public void destroyConversation() {
        update(new ArrayList<>(), 0);
    }

    /**
     * The path of a picture for a group conversation ("group_" + group id): its first four members'
     * initials on coloured tiles, written to the app cache. "" when the group or the app context is
     * unknown.
     */
    public String getGroupConversationAvatar(String conversationID) {
        Context context = TUIKit.getAppContext();
        if (context == null || conversationID == null || !conversationID.startsWith("group_")) {
            return "";
        }
        List<LocalIMService.Member> members = LocalIMService.get().getMembers(conversationID.substring("group_".length()));
        if (members == null || members.isEmpty()) {
            return "";
        }
        int count = Math.min(members.size(), 4);
        Bitmap bitmap = Bitmap.createBitmap(AVATAR_SIZE, AVATAR_SIZE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint tile = new Paint(Paint.ANTI_ALIAS_FLAG);
        Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        text.setColor(Color.WHITE);
        text.setTextAlign(Paint.Align.CENTER);
        int side = count == 1 ? AVATAR_SIZE : AVATAR_SIZE / 2;
        text.setTextSize(side * 0.5f);
        for (int i = 0; i < count; i++) {
            LocalIMService.Member member = members.get(i);
            LocalIMService.Account account = LocalIMService.get().findAccount(member.userID);
            String name = account != null && !account.nickName.isEmpty() ? account.nickName : member.userID;
            int left = count == 1 ? 0 : (i % 2) * side;
            int top = count == 1 ? 0 : (i / 2) * side;
            tile.setColor(AVATAR_COLORS[i % AVATAR_COLORS.length]);
            canvas.drawRect(left, top, left + side, top + side, tile);
            canvas.drawText(name.isEmpty() ? "?" : name.substring(0, 1), left + side / 2f,
                    top + side / 2f - (text.descent() + text.ascent()) / 2, text);
        }
        File dir = new File(context.getCacheDir(), "group_avatar");
        if (!dir.exists() && !dir.mkdirs()) {
            return "";
        }
        File file = new File(dir, conversationID.replaceAll("[^A-Za-z0-9_@#-]", "_") + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return "";
        }
        return file.getAbsolutePath();
    }
}

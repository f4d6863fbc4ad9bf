// Stand-in for TUIKit's GroupChatManagerKit (TUIKit is not served): the open group chat, and creating
// a group (with a "group created" notice as its first message).
package com.tencent.qcloud.tim.uikit.modules.chat;

import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMCreateGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class GroupChatManagerKit extends ChatManagerKit {
    private static final String MODULE = "GroupChatManagerKit";
    private static GroupChatManagerKit instance;

    private GroupChatManagerKit() {
    }

    public static synchronized GroupChatManagerKit getInstance() {
        if (instance == null) {
            instance = new GroupChatManagerKit();
        }
        return instance;
    }

    @Override
    protected boolean isGroup() {
        return true;
    }

    /**
     * Creates the group described by groupInfo with its member details (the logged-in user is the
     * owner), then posts the "group created" notice in it. The callback gets the new group id.
     */
    public static void createGroupChat(GroupInfo groupInfo, IUIKitCallBack callback) {
        String self = V2TIMManager.getInstance().getLoginUser();
        V2TIMGroupInfo v2Info = new V2TIMGroupInfo();
        v2Info.setGroupName(groupInfo.getGroupName());
        v2Info.setGroupType(groupInfo.getGroupType());
        v2Info.setGroupAddOpt(groupInfo.getJoinType() < 0 ? V2TIMGroupInfo.V2TIM_GROUP_ADD_FORBID : groupInfo.getJoinType());
        List<V2TIMCreateGroupMemberInfo> members = new ArrayList<>();
        if (groupInfo.getMemberDetails() != null) {
            for (GroupMemberInfo member : groupInfo.getMemberDetails()) {
                if (member.getAccount() != null && !member.getAccount().equals(self)) {
                    V2TIMCreateGroupMemberInfo info = new V2TIMCreateGroupMemberInfo();
                    info.setUserID(member.getAccount());
                    members.add(info);
                }
            }
        }
        V2TIMManager.getGroupManager().createGroup(v2Info, members, new V2TIMValueCallback<String>() {
            @Override
            public void onSuccess(String groupID) {
                groupInfo.setId(groupID);
                JsonObject notice = new JsonObject();
                notice.addProperty("businessID", MessageInfoUtil.GROUP_CREATE);
                notice.addProperty("opUser", self);
                notice.addProperty("content", "创建群组");
                V2TIMMessage message = V2TIMManager.getMessageManager()
                        .createCustomMessage(notice.toString().getBytes(StandardCharsets.UTF_8));
                V2TIMManager.getMessageManager().sendMessage(message, null, groupID, 0, false,
                        new V2TIMSendCallback<V2TIMMessage>() {
                            @Override
                            public void onProgress(int progress) {
                            }

                            @Override
                            public void onSuccess(V2TIMMessage sent) {
                                callback.onSuccess(groupID);
                            }

                            @Override
                            public void onError(int code, String desc) {
                                callback.onSuccess(groupID);
                            }
                        });
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(MODULE, code, desc);
            }
        });
    }
}

// Stand-in for the Tencent IM SDK's V2TIMGroupManager (not served; native-only): groups and their
// members, kept by the in-memory service.
package com.tencent.imsdk.v2;

import com.tencent.imsdk.LocalIMService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class V2TIMGroupManager {
    public static final int V2TIM_GROUP_MEMBER_FILTER_ALL = 0;
    public static final int V2TIM_GROUP_MEMBER_FILTER_OWNER = 1;
    public static final int V2TIM_GROUP_MEMBER_FILTER_ADMIN = 2;
    public static final int V2TIM_GROUP_MEMBER_FILTER_COMMON = 4;

    private final V2TIMManager manager;

    V2TIMGroupManager(V2TIMManager manager) {
        this.manager = manager;
    }

    public void createGroup(V2TIMGroupInfo info, List<V2TIMCreateGroupMemberInfo> memberList,
                            V2TIMValueCallback<String> callback) {
        String user = manager.requireLogin();
        if (user == null) {
            V2TIMManager.error(callback, LocalIMService.ERR_SDK_NOT_LOGGED_IN);
            return;
        }
        List<String> members = new ArrayList<>();
        if (memberList != null) {
            for (V2TIMCreateGroupMemberInfo member : memberList) {
                members.add(member.getUserID());
            }
        }
        String groupID = manager.service.createGroup(user, info.getGroupID(), info.getGroupType(), info.getGroupName(),
                info.getGroupAddOpt(), members);
        if (groupID == null) {
            V2TIMManager.error(callback, LocalIMService.ERR_GROUP_ID_IN_USE);
            return;
        }
        manager.service.setGroupInfo(null, groupID, null, info.getFaceUrl(), info.getIntroduction(),
                info.getNotification(), info.getCustomInfo());
        V2TIMManager.value(callback, groupID);
    }

    public void getJoinedGroupList(V2TIMValueCallback<List<V2TIMGroupInfo>> callback) {
        String user = manager.requireLogin();
        if (user == null) {
            V2TIMManager.error(callback, LocalIMService.ERR_SDK_NOT_LOGGED_IN);
            return;
        }
        List<V2TIMGroupInfo> result = new ArrayList<>();
        for (LocalIMService.Group group : manager.service.getJoinedGroups(user)) {
            result.add(V2TIMGroupInfo.of(group, user));
        }
        V2TIMManager.value(callback, result);
    }

    public void getGroupsInfo(List<String> groupIDList, V2TIMValueCallback<List<V2TIMGroupInfoResult>> callback) {
        String user = manager.requireLogin();
        if (user == null) {
            V2TIMManager.error(callback, LocalIMService.ERR_SDK_NOT_LOGGED_IN);
            return;
        }
        List<V2TIMGroupInfoResult> result = new ArrayList<>();
        for (String id : groupIDList) {
            LocalIMService.Group group = manager.service.findGroup(id);
            if (group == null) {
                result.add(new V2TIMGroupInfoResult(LocalIMService.ERR_GROUP_NOT_FOUND,
                        V2TIMManager.describe(LocalIMService.ERR_GROUP_NOT_FOUND), null));
            } else {
                result.add(new V2TIMGroupInfoResult(0, "", V2TIMGroupInfo.of(group, user)));
            }
        }
        V2TIMManager.value(callback, result);
    }

    public void setGroupInfo(V2TIMGroupInfo info, V2TIMCallback callback) {
        String user = manager.requireLogin();
        if (user == null) {
            V2TIMManager.error(callback, LocalIMService.ERR_SDK_NOT_LOGGED_IN);
            return;
        }
        V2TIMManager.result(callback, manager.service.setGroupInfo(user, info.getGroupID(), info.getGroupName(),
                info.getFaceUrl(), info.getIntroduction(), info.getNotification(), info.getCustomInfo()));
    }

    /**
     * The nextSeq argument is ignored, and the result's nextSeq is always 0, so every matching
     * member comes back in one page. The SDK instead pages large groups and takes a nonzero
     * nextSeq to fetch the rest.
     */
    public void getGroupMemberList(String groupID, int filter, long nextSeq,
                                   V2TIMValueCallback<V2TIMGroupMemberInfoResult> callback) {
        String user = manager.requireLogin();
        if (user == null) {
            V2TIMManager.error(callback, LocalIMService.ERR_SDK_NOT_LOGGED_IN);
            return;
        }
        List<LocalIMService.Member> members = manager.service.getMembers(groupID);
        if (members == null) {
            V2TIMManager.error(callback, LocalIMService.ERR_GROUP_NOT_FOUND);
            return;
        }
        List<V2TIMGroupMemberFullInfo> result = new ArrayList<>();
        for (LocalIMService.Member member : members) {
            boolean wanted = filter == V2TIM_GROUP_MEMBER_FILTER_ALL
                    || (filter == V2TIM_GROUP_MEMBER_FILTER_OWNER && member.role == LocalIMService.ROLE_OWNER)
                    || (filter == V2TIM_GROUP_MEMBER_FILTER_ADMIN && member.role == LocalIMService.ROLE_ADMIN)
                    || (filter == V2TIM_GROUP_MEMBER_FILTER_COMMON && member.role == LocalIMService.ROLE_MEMBER);
            if (wanted) {
                result.add(memberInfo(user, member));
            }
        }
        V2TIMManager.value(callback, new V2TIMGroupMemberInfoResult(0, result));
    }

    private V2TIMGroupMemberFullInfo memberInfo(String viewer, LocalIMService.Member member) {
        V2TIMGroupMemberFullInfo info = new V2TIMGroupMemberFullInfo();
        info.userID = member.userID;
        info.nameCard = member.nameCard;
        LocalIMService.Account account = manager.service.findAccount(member.userID);
        info.nickName = account == null ? "" : account.nickName;
        info.faceUrl = account == null ? "" : account.faceUrl;
        info.friendRemark = "";
        for (LocalIMService.Friend friend : manager.service.getFriends(viewer)) {
            if (friend.userID.equals(member.userID)) {
                info.friendRemark = friend.remark;
            }
        }
        return info;
    }

    public void getGroupOnlineMemberCount(String groupID, V2TIMValueCallback<Integer> callback) {
        String user = manager.requireLogin();
        if (user == null) {
            V2TIMManager.error(callback, LocalIMService.ERR_SDK_NOT_LOGGED_IN);
            return;
        }
        int count = manager.service.getOnlineMemberCount(groupID);
        if (count < 0) {
            V2TIMManager.error(callback, LocalIMService.ERR_GROUP_NOT_FOUND);
            return;
        }
        V2TIMManager.value(callback, count);
    }

    public void muteGroupMember(String groupID, String userID, int seconds, V2TIMCallback callback) {
        String user = manager.requireLogin();
        if (user == null) {
            V2TIMManager.error(callback, LocalIMService.ERR_SDK_NOT_LOGGED_IN);
            return;
        }
        V2TIMManager.result(callback, manager.service.muteMember(user, groupID, userID, seconds));
    }

    public void inviteUserToGroup(String groupID, List<String> userList,
                                  V2TIMValueCallback<List<V2TIMGroupMemberOperationResult>> callback) {
        String user = manager.requireLogin();
        if (user == null) {
            V2TIMManager.error(callback, LocalIMService.ERR_SDK_NOT_LOGGED_IN);
            return;
        }
        Map<String, Integer> results = manager.service.inviteToGroup(user, groupID, userList);
        if (results == null) {
            V2TIMManager.error(callback, LocalIMService.ERR_GROUP_NOT_FOUND);
            return;
        }
        List<V2TIMGroupMemberOperationResult> result = new ArrayList<>();
        for (int code : results.values()) {
            result.add(new V2TIMGroupMemberOperationResult(code));
        }
        V2TIMManager.value(callback, result);
    }
}

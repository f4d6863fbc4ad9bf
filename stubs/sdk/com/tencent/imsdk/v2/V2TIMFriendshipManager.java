// Stand-in for the Tencent IM SDK's V2TIMFriendshipManager (not served; native-only): the logged-in
// user's friends and friend applications, kept by the in-memory service. Both-way adding is the
// default; a user who must confirm gets a pending application (result 30539) until accepting it.
package com.tencent.imsdk.v2;

import com.tencent.imsdk.LocalIMService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class V2TIMFriendshipManager {
    public static final int V2TIM_FRIEND_TYPE_SINGLE = 1;
    public static final int V2TIM_FRIEND_TYPE_BOTH = 2;

    private final V2TIMManager manager;

    V2TIMFriendshipManager(V2TIMManager manager) {
        this.manager = manager;
    }

    private V2TIMFriendInfo friendInfo(String userID, LocalIMService.Friend friend) {
        V2TIMFriendInfo info = new V2TIMFriendInfo();
        info.setUserID(userID);
        if (friend != null) {
            info.setFriendRemark(friend.remark);
            info.setFriendCustomInfo(new HashMap<>(friend.customInfo));
        }
        LocalIMService.Account account = manager.service.findAccount(userID);
        if (account != null) {
            info.setUserProfile(V2TIMUserFullInfo.of(account));
        }
        return info;
    }

    public void getFriendList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        String user = manager.requireLogin();
        if (user == null) {
            V2TIMManager.error(callback, LocalIMService.ERR_SDK_NOT_LOGGED_IN);
            return;
        }
        List<V2TIMFriendInfo> result = new ArrayList<>();
        for (LocalIMService.Friend friend : manager.service.getFriends(user)) {
            result.add(friendInfo(friend.userID, friend));
        }
        V2TIMManager.value(callback, result);
    }

    public void getFriendsInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendInfoResult>> callback) {
        String user = manager.requireLogin();
        if (user == null) {
            V2TIMManager.error(callback, LocalIMService.ERR_SDK_NOT_LOGGED_IN);
            return;
        }
        List<LocalIMService.Friend> friends = manager.service.getFriends(user);
        List<V2TIMFriendInfoResult> result = new ArrayList<>();
        for (String id : userIDList) {
            LocalIMService.Friend friend = null;
            for (LocalIMService.Friend f : friends) {
                if (f.userID.equals(id)) {
                    friend = f;
                }
            }
            result.add(new V2TIMFriendInfoResult(0, "", friendInfo(id, friend)));
        }
        V2TIMManager.value(callback, result);
    }

    public void setFriendInfo(V2TIMFriendInfo info, V2TIMCallback callback) {
        String user = manager.requireLogin();
        if (user == null) {
            V2TIMManager.error(callback, LocalIMService.ERR_SDK_NOT_LOGGED_IN);
            return;
        }
        V2TIMManager.result(callback, manager.service.setFriendInfo(user, info.getUserID(), info.getFriendRemark(),
                info.getFriendCustomInfo()));
    }

    public void addFriend(V2TIMFriendAddApplication application, V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        String user = manager.requireLogin();
        if (user == null) {
            V2TIMManager.error(callback, LocalIMService.ERR_SDK_NOT_LOGGED_IN);
            return;
        }
        int code = manager.service.addFriend(user, application.getUserID(), application.getAddWording(),
                application.getAddSource(), application.getAddType() == V2TIM_FRIEND_TYPE_BOTH);
        V2TIMManager.value(callback, new V2TIMFriendOperationResult(application.getUserID(), code,
                code == 0 ? "" : V2TIMManager.describe(code)));
    }

    public void deleteFromFriendList(List<String> userIDList, int deleteType,
                                     V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        String user = manager.requireLogin();
        if (user == null) {
            V2TIMManager.error(callback, LocalIMService.ERR_SDK_NOT_LOGGED_IN);
            return;
        }
        List<V2TIMFriendOperationResult> result = new ArrayList<>();
        for (String id : userIDList) {
            int code = manager.service.deleteFriend(user, id, deleteType == V2TIM_FRIEND_TYPE_BOTH);
            result.add(new V2TIMFriendOperationResult(id, code, code == 0 ? "" : V2TIMManager.describe(code)));
        }
        V2TIMManager.value(callback, result);
    }

    /** checkType 1 looks at the logged-in user's list only, 2 at both lists. */
    public void checkFriend(String userID, int checkType, V2TIMValueCallback<V2TIMFriendCheckResult> callback) {
        String user = manager.requireLogin();
        if (user == null) {
            V2TIMManager.error(callback, LocalIMService.ERR_SDK_NOT_LOGGED_IN);
            return;
        }
        int type = relation(user, userID);
        if (checkType == V2TIM_FRIEND_TYPE_SINGLE) {
            type = (type & V2TIMFriendCheckResult.V2TIM_FRIEND_RELATION_TYPE_IN_MY_FRIEND_LIST);
        }
        V2TIMManager.value(callback, new V2TIMFriendCheckResult(userID, 0, "", type));
    }

    private int relation(String user, String other) {
        int type = 0;
        if (manager.service.isFriend(user, other)) {
            type |= V2TIMFriendCheckResult.V2TIM_FRIEND_RELATION_TYPE_IN_MY_FRIEND_LIST;
        }
        if (manager.service.isFriend(other, user)) {
            type |= V2TIMFriendCheckResult.V2TIM_FRIEND_RELATION_TYPE_IN_OTHER_FRIEND_LIST;
        }
        return type;
    }

    public void getFriendApplicationList(V2TIMValueCallback<V2TIMFriendApplicationResult> callback) {
        String user = manager.requireLogin();
        if (user == null) {
            V2TIMManager.error(callback, LocalIMService.ERR_SDK_NOT_LOGGED_IN);
            return;
        }
        List<V2TIMFriendApplication> list = new ArrayList<>();
        // Every incoming application counts toward unread here, because no read state is kept. The
        // SDK's unreadCount drops to zero once setFriendApplicationRead is called.
        int unread = 0;
        for (LocalIMService.FriendApplication application : manager.service.getFriendApplications(user)) {
            boolean comeIn = application.toUser.equals(user);
            String other = comeIn ? application.fromUser : application.toUser;
            LocalIMService.Account account = manager.service.findAccount(other);
            list.add(new V2TIMFriendApplication(other,
                    account == null ? "" : account.nickName,
                    account == null ? "" : account.faceUrl,
                    application.source, application.wording,
                    comeIn ? V2TIMFriendApplication.V2TIM_FRIEND_APPLICATION_COME_IN
                            : V2TIMFriendApplication.V2TIM_FRIEND_APPLICATION_SEND_OUT));
            if (comeIn) {
                unread++;
            }
        }
        V2TIMManager.value(callback, new V2TIMFriendApplicationResult(unread, Collections.unmodifiableList(list)));
    }

    /** responseType 0 adds the applicant only to its own list, 1 (agree and add) to both lists. */
    public void acceptFriendApplication(V2TIMFriendApplication application, int responseType,
                                        V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        String user = manager.requireLogin();
        if (user == null) {
            V2TIMManager.error(callback, LocalIMService.ERR_SDK_NOT_LOGGED_IN);
            return;
        }
        int code = manager.service.acceptFriendApplication(user, application.getUserID(),
                responseType == V2TIMFriendApplication.V2TIM_FRIEND_ACCEPT_AGREE_AND_ADD);
        if (code != 0) {
            V2TIMManager.error(callback, code);
            return;
        }
        V2TIMManager.value(callback, new V2TIMFriendOperationResult(application.getUserID(), 0, ""));
    }

    public void refuseFriendApplication(V2TIMFriendApplication application,
                                        V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        String user = manager.requireLogin();
        if (user == null) {
            V2TIMManager.error(callback, LocalIMService.ERR_SDK_NOT_LOGGED_IN);
            return;
        }
        int code = manager.service.refuseFriendApplication(user, application.getUserID());
        if (code != 0) {
            V2TIMManager.error(callback, code);
            return;
        }
        V2TIMManager.value(callback, new V2TIMFriendOperationResult(application.getUserID(), 0, ""));
    }
}

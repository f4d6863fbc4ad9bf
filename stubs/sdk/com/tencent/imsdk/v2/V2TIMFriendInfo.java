// Stand-in for the Tencent IM SDK's V2TIMFriendInfo (not served; native-only): the logged-in user's
// record of a friend (remark, custom fields) with the friend's profile. The setters are for
// setFriendInfo.
package com.tencent.imsdk.v2;

import java.util.HashMap;

public class V2TIMFriendInfo {
    private String userID;
    private String friendRemark;
    private HashMap<String, byte[]> friendCustomInfo = new HashMap<>();
    private V2TIMUserFullInfo userProfile;

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getFriendRemark() {
        return friendRemark;
    }

    public void setFriendRemark(String friendRemark) {
        this.friendRemark = friendRemark;
    }

    public HashMap<String, byte[]> getFriendCustomInfo() {
        return friendCustomInfo;
    }

    public void setFriendCustomInfo(HashMap<String, byte[]> friendCustomInfo) {
        this.friendCustomInfo = friendCustomInfo;
    }

    public V2TIMUserFullInfo getUserProfile() {
        return userProfile;
    }

    void setUserProfile(V2TIMUserFullInfo userProfile) {
        this.userProfile = userProfile;
    }
}

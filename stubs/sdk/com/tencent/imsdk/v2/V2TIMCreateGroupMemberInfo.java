// Stand-in for the Tencent IM SDK's V2TIMCreateGroupMemberInfo (not served; native-only): a member
// to put in a new group.
package com.tencent.imsdk.v2;

public class V2TIMCreateGroupMemberInfo {
    private String userID;

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }
}

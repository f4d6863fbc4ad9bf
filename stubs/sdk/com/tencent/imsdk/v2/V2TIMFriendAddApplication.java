// Stand-in for the Tencent IM SDK's V2TIMFriendAddApplication (not served; native-only): a request to
// add a friend.
package com.tencent.imsdk.v2;

public class V2TIMFriendAddApplication {
    private final String userID;
    private String addWording;
    private String addSource;
    private int addType = V2TIMFriendApplication.V2TIM_FRIEND_TYPE_BOTH;

    public V2TIMFriendAddApplication(String userID) {
        this.userID = userID;
    }

    public void setAddWording(String addWording) {
        this.addWording = addWording;
    }

    public void setAddSource(String addSource) {
        this.addSource = addSource;
    }

    String getUserID() {
        return userID;
    }

    String getAddWording() {
        return addWording;
    }

    String getAddSource() {
        return addSource;
    }

    int getAddType() {
        return addType;
    }
}

// Stand-in for the Tencent IM SDK's V2TIMFriendApplication (not served; native-only): a pending
// friend application, sent to the logged-in user (type 1) or by it (type 2).
package com.tencent.imsdk.v2;

import java.io.Serializable;

/**
 * Unlike the SDK class, which also reports when the application was sent (getAddTime), this stub
 * carries no time, so applications here have no send time.
 */
public class V2TIMFriendApplication implements Serializable {
    public static final int V2TIM_FRIEND_APPLICATION_COME_IN = 1;
    public static final int V2TIM_FRIEND_APPLICATION_SEND_OUT = 2;
    public static final int V2TIM_FRIEND_APPLICATION_BOTH = 3;

    public static final int V2TIM_FRIEND_TYPE_SINGLE = 1;
    public static final int V2TIM_FRIEND_TYPE_BOTH = 2;

    public static final int V2TIM_FRIEND_ACCEPT_AGREE = 0;
    public static final int V2TIM_FRIEND_ACCEPT_AGREE_AND_ADD = 1;

    private final String userID;
    private final String nickname;
    private final String faceUrl;
    private final String addSource;
    private final String addWording;
    private final int type;

    V2TIMFriendApplication(String userID, String nickname, String faceUrl, String addSource,
                           String addWording, int type) {
        this.userID = userID;
        this.nickname = nickname;
        this.faceUrl = faceUrl;
        this.addSource = addSource;
        this.addWording = addWording;
        this.type = type;
    }

    public String getUserID() {
        return userID;
    }

    public String getNickname() {
        return nickname;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getAddSource() {
        return addSource;
    }

    public String getAddWording() {
        return addWording;
    }

    public int getType() {
        return type;
    }
}

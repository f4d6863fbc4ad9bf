// Stand-in for the Tencent IM SDK's V2TIMFriendCheckResult (not served; native-only): the friend
// relation between the logged-in user and another.
package com.tencent.imsdk.v2;

public class V2TIMFriendCheckResult {
    public static final int V2TIM_FRIEND_RELATION_TYPE_NONE = 0;
    public static final int V2TIM_FRIEND_RELATION_TYPE_IN_MY_FRIEND_LIST = 1;
    public static final int V2TIM_FRIEND_RELATION_TYPE_IN_OTHER_FRIEND_LIST = 2;
    public static final int V2TIM_FRIEND_RELATION_TYPE_BOTH_WAY = 3;

    private final String userID;
    private final int resultCode;
    private final String resultInfo;
    private final int resultType;

    V2TIMFriendCheckResult(String userID, int resultCode, String resultInfo, int resultType) {
        this.userID = userID;
        this.resultCode = resultCode;
        this.resultInfo = resultInfo;
        this.resultType = resultType;
    }

    public String getUserID() {
        return userID;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultInfo() {
        return resultInfo;
    }

    public int getResultType() {
        return resultType;
    }
}

// Stand-in for the Tencent IM SDK's V2TIMGroupMemberFullInfo (not served; native-only).
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberFullInfo extends V2TIMGroupMemberInfo {
    public static final int V2TIM_GROUP_MEMBER_ROLE_OWNER = 400;
}

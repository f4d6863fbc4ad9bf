// Stand-in for the Tencent IM SDK's V2TIMGroupListener (not served; native-only): group events for
// the logged-in user.
package com.tencent.imsdk.v2;

public abstract class V2TIMGroupListener {
    public void onGroupDismissed(String groupID, V2TIMGroupMemberInfo opUser) {
    }
}

// Stand-in for the Tencent IM SDK's V2TIMAdvancedMsgListener (not served; native-only): new messages,
// C2C read receipts and revokes for the logged-in user, called on the main thread.
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }

    public void onRecvC2CReadReceipt(List<V2TIMMessageReceipt> receiptList) {
    }

    public void onRecvMessageRevoked(String msgID) {
    }
}

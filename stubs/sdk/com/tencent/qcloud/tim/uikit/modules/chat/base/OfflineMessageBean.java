// Stand-in for TUIKit's OfflineMessageBean (TUIKit is not served): the entity an offline push carries
// (JSON): what it is for (action 1 chat, 2 call), the sender and the chat type, and the app's tag.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import java.io.Serializable;

public class OfflineMessageBean implements Serializable {
    public static final int DEFAULT_VERSION = 1;

    public int version = DEFAULT_VERSION;
    public int chatType = 1;
    public int action = 1;
    public String sender = "";
    public String nickname = "";
    public String faceUrl = "";
    public String content = "";
    /** Seconds, server time. */
    public long sendTime;
    public String tag;
}

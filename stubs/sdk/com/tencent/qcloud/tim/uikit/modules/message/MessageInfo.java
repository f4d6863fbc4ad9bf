// Stand-in for TUIKit's MessageInfo (TUIKit is not served): a message as the chat screens show it,
// made from an SDK message by MessageInfoUtil.
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.v2.V2TIMMessage;

public class MessageInfo {
    public static final int MSG_TYPE_TEXT = 0x00;
    public static final int MSG_TYPE_IMAGE = 0x20;
    public static final int MSG_TYPE_FILE = 0x50;
    public static final int MSG_TYPE_CUSTOM = 0x80;
    public static final int MSG_TYPE_TIPS = 0x100;
    public static final int MSG_TYPE_GROUP_CREATE = 0x101;

    public static final int MSG_STATUS_SENDING = 1;
    public static final int MSG_STATUS_SEND_SUCCESS = 2;
    public static final int MSG_STATUS_SEND_FAIL = 3;
    public static final int MSG_STATUS_REVOKE = 275;

    private String id;
    private String fromUser;
    private boolean self;
    private boolean group;
    private long msgTime;
    private int msgType;
    private Object extra;
    private String dataPath;
    private byte[] customData;
    private V2TIMMessage timMessage;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFromUser() {
        return fromUser;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    public boolean isSelf() {
        return self;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    public boolean isGroup() {
        return group;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    /** Seconds. */
    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    /** The text shown for the message (its text, or a short description of it). */
    public Object getExtra() {
        return extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    /** The picture or file of an image or file message. */
    public String getDataPath() {
        return dataPath;
    }

    public void setDataPath(String dataPath) {
        this.dataPath = dataPath;
    }

    public byte[] getCustomData() {
        return customData;
    }

    public void setCustomData(byte[] customData) {
        this.customData = customData;
    }

    public V2TIMMessage getTimMessage() {
        return timMessage;
    }

    public void setTimMessage(V2TIMMessage timMessage) {
        this.timMessage = timMessage;
    }

    /** One of the MSG_STATUS values, read from the SDK message. */
    public int getStatus() {
        // TUIKit's MessageInfo keeps the status in a field set with setStatus, but this stub has
        // no setter and maps the SDK message's state on each call. A message with no SDK message,
        // or in any state other than the three mapped here, reports sending.
        if (timMessage == null) {
            return MSG_STATUS_SENDING;
        }
        switch (timMessage.getStatus()) {
            case V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC:
                return MSG_STATUS_SEND_SUCCESS;
            case V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL:
                return MSG_STATUS_SEND_FAIL;
            case V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED:
                return MSG_STATUS_REVOKE;
            default:
                return MSG_STATUS_SENDING;
        }
    }

    public boolean isPeerRead() {
        return timMessage != null && timMessage.isPeerRead();
    }
}

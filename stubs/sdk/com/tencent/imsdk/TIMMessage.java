// Stand-in for the Tencent IM SDK's old-API TIMMessage (not served; native-only). It is also the record
// the in-memory IM service (LocalIMService) keeps: the elements, plus what the service fills in when
// the message is sent (id, sender and the sender's profile at that time, time, sequence, receiver).
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMMessage {
    public static final int STATUS_SENDING = 1;
    public static final int STATUS_SEND_SUCC = 2;
    public static final int STATUS_SEND_FAIL = 3;
    public static final int STATUS_DELETED = 4;
    public static final int STATUS_REVOKED = 6;

    private final List<TIMElem> elements = new ArrayList<>();
    private String cloudCustomData;
    private List<String> atUserList = new ArrayList<>();

    String msgID;
    long seq;
    long random;
    long timestamp;
    String sender;
    String senderNickname;
    String senderFaceUrl;
    /** Peer user id of a C2C message (the receiver), or null. */
    String userID;
    /** Group id of a group message, or null. */
    String groupID;
    int status = STATUS_SENDING;
    boolean peerRead;

    public TIMMessage() {
    }

    public int addElement(TIMElem elem) {
        if (elem == null) {
            return 1;
        }
        elements.add(elem);
        return 0;
    }

    public int getElementCount() {
        return elements.size();
    }

    public TIMElem getElement(int i) {
        return elements.get(i);
    }

    public String getCloudCustomData() {
        return cloudCustomData;
    }

    public void setCloudCustomData(String cloudCustomData) {
        this.cloudCustomData = cloudCustomData;
    }

    public void setAtUserList(List<String> atUserList) {
        this.atUserList = atUserList == null ? new ArrayList<>() : new ArrayList<>(atUserList);
    }

    public String getMsgId() {
        return msgID;
    }

    public long getSeq() {
        return seq;
    }

    public long timestamp() {
        return timestamp;
    }

    public String getSender() {
        return sender;
    }

    public String getSenderNickname() {
        return senderNickname;
    }

    public String getSenderFaceUrl() {
        return senderFaceUrl;
    }

    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return groupID;
    }

    public int getStatus() {
        return status;
    }

    public boolean isPeerReaded() {
        return peerRead;
    }

    /** The first element of the given kind, or null. */
    public <T extends TIMElem> T findElement(Class<T> kind) {
        for (TIMElem elem : elements) {
            if (kind.isInstance(elem)) {
                return kind.cast(elem);
            }
        }
        return null;
    }
}

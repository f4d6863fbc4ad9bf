// Stand-in for the Tencent IM SDK's V2TIMMessage (not served; native-only). Like the SDK it wraps the
// old-API TIMMessage, which the in-memory service (LocalIMService) keeps; the getters read it.
package com.tencent.imsdk.v2;

import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMFileElem;
import com.tencent.imsdk.TIMImageElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

import java.util.List;

/**
 * Wraps a TIMMessage and reads each field from it; of the SDK's element types this stub recognizes
 * only text, custom, image and file, so getElemType gives V2TIM_ELEM_TYPE_NONE for a sound, video,
 * location, face, group-tips or merger element.
 */
public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;
    public static final int V2TIM_ELEM_TYPE_FILE = 6;

    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;
    public static final int V2TIM_MSG_STATUS_HAS_DELETED = 4;
    public static final int V2TIM_MSG_STATUS_LOCAL_REVOKED = 6;

    private TIMMessage timMessage;

    V2TIMMessage() {
        this.timMessage = new TIMMessage();
    }

    V2TIMMessage(TIMMessage timMessage) {
        this.timMessage = timMessage;
    }

    TIMMessage getTIMMessage() {
        return timMessage;
    }

    public String getMsgID() {
        return timMessage.getMsgId();
    }

    public long getTimestamp() {
        return timMessage.timestamp();
    }

    public long getSeq() {
        return timMessage.getSeq();
    }

    public String getSender() {
        return timMessage.getSender();
    }

    public String getNickName() {
        return timMessage.getSenderNickname();
    }

    public String getFaceUrl() {
        return timMessage.getSenderFaceUrl();
    }

    /** The peer of a C2C message as the logged-in user sees it (null for a group message). */
    public String getUserID() {
        if (timMessage.getGroupID() != null) {
            return null;
        }
        return isSelf() ? timMessage.getUserID() : timMessage.getSender();
    }

    public String getGroupID() {
        return timMessage.getGroupID();
    }

    public boolean isSelf() {
        String sender = timMessage.getSender();
        return sender == null || sender.equals(V2TIMManager.getInstance().getLoginUser());
    }

    public boolean isPeerRead() {
        return timMessage.isPeerReaded();
    }

    public int getStatus() {
        return timMessage.getStatus();
    }

    public String getCloudCustomData() {
        return timMessage.getCloudCustomData();
    }

    public void setCloudCustomData(String data) {
        timMessage.setCloudCustomData(data);
    }

    public int getElemType() {
        if (timMessage.getElementCount() == 0) {
            return V2TIM_ELEM_TYPE_NONE;
        }
        TIMElem elem = timMessage.getElement(0);
        if (elem instanceof TIMTextElem) {
            return V2TIM_ELEM_TYPE_TEXT;
        } else if (elem instanceof TIMCustomElem) {
            return V2TIM_ELEM_TYPE_CUSTOM;
        } else if (elem instanceof TIMImageElem) {
            return V2TIM_ELEM_TYPE_IMAGE;
        } else if (elem instanceof TIMFileElem) {
            return V2TIM_ELEM_TYPE_FILE;
        }
        return V2TIM_ELEM_TYPE_NONE;
    }

    public V2TIMTextElem getTextElem() {
        TIMTextElem elem = timMessage.findElement(TIMTextElem.class);
        return elem == null ? null : new V2TIMTextElem(elem.getText());
    }

    public V2TIMCustomElem getCustomElem() {
        TIMCustomElem elem = timMessage.findElement(TIMCustomElem.class);
        return elem == null ? null : new V2TIMCustomElem(elem.getData(), elem.getDesc());
    }

    public V2TIMImageElem getImageElem() {
        TIMImageElem elem = timMessage.findElement(TIMImageElem.class);
        return elem == null ? null : new V2TIMImageElem(elem.getPath());
    }

    public V2TIMFileElem getFileElem() {
        TIMFileElem elem = timMessage.findElement(TIMFileElem.class);
        return elem == null ? null : new V2TIMFileElem(elem.getPath(), elem.getFileName());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof V2TIMMessage && ((V2TIMMessage) o).timMessage == timMessage;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(timMessage);
    }
}

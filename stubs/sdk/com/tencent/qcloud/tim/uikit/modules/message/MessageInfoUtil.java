// Stand-in for TUIKit's MessageInfoUtil (TUIKit is not served): builds SDK messages to send and turns
// SDK messages into MessageInfo for the chat screens.
package com.tencent.qcloud.tim.uikit.modules.message;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMFileElem;
import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class MessageInfoUtil {
    /** businessID of the custom message that says a group was created. */
    public static final String GROUP_CREATE = "group_create";

    public static MessageInfo buildTextMessage(String text) {
        return TIMMessage2MessageInfo(V2TIMManager.getMessageManager().createTextMessage(text));
    }

    public static MessageInfo buildTextAtMessage(List<String> atUserList, String text) {
        return TIMMessage2MessageInfo(V2TIMManager.getMessageManager().createTextAtMessage(text, atUserList));
    }

    public static MessageInfo buildImageMessage(String path) {
        return TIMMessage2MessageInfo(V2TIMManager.getMessageManager().createImageMessage(path));
    }

    public static MessageInfo buildFileMessage(String path, String fileName) {
        return TIMMessage2MessageInfo(V2TIMManager.getMessageManager().createFileMessage(path, fileName));
    }

    public static List<MessageInfo> TIMMessages2MessageInfos(List<V2TIMMessage> timMessages, boolean isGroup) {
        if (timMessages == null) {
            return null;
        }
        List<MessageInfo> result = new ArrayList<>();
        for (V2TIMMessage message : timMessages) {
            MessageInfo info = TIMMessage2MessageInfo(message);
            if (info != null) {
                info.setGroup(isGroup);
                result.add(info);
            }
        }
        return result;
    }

    public static MessageInfo TIMMessage2MessageInfo(V2TIMMessage message) {
        if (message == null) {
            return null;
        }
        MessageInfo info = new MessageInfo();
        info.setTimMessage(message);
        info.setId(message.getMsgID());
        info.setFromUser(message.getSender() == null ? V2TIMManager.getInstance().getLoginUser() : message.getSender());
        info.setSelf(message.isSelf());
        info.setGroup(message.getGroupID() != null);
        info.setMsgTime(message.getTimestamp() == 0 ? V2TIMManager.getInstance().getServerTime() : message.getTimestamp());
        switch (message.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                info.setMsgType(MessageInfo.MSG_TYPE_TEXT);
                info.setExtra(message.getTextElem().getText());
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                V2TIMImageElem image = message.getImageElem();
                info.setMsgType(MessageInfo.MSG_TYPE_IMAGE);
                info.setDataPath(image.getPath());
                info.setExtra("[图片]");
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_FILE:
                V2TIMFileElem file = message.getFileElem();
                info.setMsgType(MessageInfo.MSG_TYPE_FILE);
                info.setDataPath(file.getPath());
                info.setExtra("[文件]" + (file.getFileName() == null ? "" : file.getFileName()));
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM:
                V2TIMCustomElem custom = message.getCustomElem();
                info.setCustomData(custom.getData());
                String description = custom.getDescription();
                info.setExtra(description == null || description.isEmpty() ? "[自定义消息]" : description);
                info.setMsgType(MessageInfo.MSG_TYPE_CUSTOM);
                String createText = groupCreateText(custom.getData());
                if (createText != null) {
                    info.setMsgType(MessageInfo.MSG_TYPE_GROUP_CREATE);
                    info.setExtra(createText);
                }
                break;
            default:
                // Sound, video and face elements give null here, whereas TUIKit turns them into
                // MessageInfo of their own kinds; TIMMessages2MessageInfos therefore leaves such
                // messages out of the list it returns.
                return null;
        }
        return info;
    }

    /** "<opUser> <content>" when data is a group-created notice, else null. */
    private static String groupCreateText(byte[] data) {
        if (data == null) {
            return null;
        }
        try {
            JsonElement element = JsonParser.parseString(new String(data, StandardCharsets.UTF_8));
            if (!element.isJsonObject()) {
                return null;
            }
            JsonObject object = element.getAsJsonObject();
            if (object.has("businessID") && GROUP_CREATE.equals(object.get("businessID").getAsString())) {
                String opUser = object.has("opUser") ? object.get("opUser").getAsString() : "";
                String content = object.has("content") ? object.get("content").getAsString() : "";
                return opUser + content;
            }
        } catch (RuntimeException e) {
            return null;
        }
        return null;
    }
}

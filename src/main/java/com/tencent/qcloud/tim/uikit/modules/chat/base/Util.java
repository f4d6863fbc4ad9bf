/*
 * Builds an old-style TIMMessage with a single element and injects it into an existing
 * V2TIMMessage by reflection on its setTIMMessage method. The text variant wraps the given string
 * in a text element. The custom variant stores JSON-encoded bytes in a custom element.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import com.google.gson.Gson;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.lang.reflect.Method;

public class Util {
    public static void fetchTextElem(V2TIMMessage msg, String text) throws Exception {
        Class<?> msgClass = msg.getClass();
        // getDeclaredMethod searches only the runtime class itself, so a subclass lacking this
        // method throws NoSuchMethodException. setAccessible allows a non-public method to be
        // invoked.
        Method method = msgClass.getDeclaredMethod("setTIMMessage", new Class[]{TIMMessage.class});
        method.setAccessible(true);
        TIMMessage timmsg = new TIMMessage();
        // 文本消息
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        timmsg.addElement(elem);
        method.invoke(msg, timmsg);
    }

    public static void fetchCustomElem(V2TIMMessage msg, String text) throws Exception {
        Class<?> msgClass = msg.getClass();
        Method method = msgClass.getDeclaredMethod("setTIMMessage", new Class[]{TIMMessage.class});
        method.setAccessible(true);
        TIMMessage timmsg = new TIMMessage();
        // 自定义消息
        TIMCustomElem elem = new TIMCustomElem();
        // Gson serializes a String as a quoted JSON string, and getBytes uses the platform default
        // charset.
        String content = new Gson().toJson("111");
        elem.setData(content.getBytes());
        timmsg.addElement(elem);
        method.invoke(msg, timmsg);
    }
}

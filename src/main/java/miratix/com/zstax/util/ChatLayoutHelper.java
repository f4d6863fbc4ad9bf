/*
 * Installs a draw listener on a ChatLayout's message list and routes each custom IM message to a
 * drawing controller. The listener parses the message's custom bytes as JSON, and draw picks one
 * of three families by which key is present. Each family method maps the inner payload to a bean
 * with the shared Gson and passes it to a new controller. A false result at any level sends the
 * message to drawText instead. The constructor's Context goes to every controller and to the
 * fallback view.
 */
package miratix.com.zstax.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.nio.charset.StandardCharsets;

import miratix.com.zstax.bean.IMAskBean;
import miratix.com.zstax.bean.LiveVideosBean;
import miratix.com.zstax.bean.ServiceAssistantBean;
import miratix.com.zstax.bean.ShareBean;
import miratix.com.zstax.bean.TaxCardBean;
import miratix.com.zstax.bean.TaxNoticeBean;
import miratix.com.zstax.bean.TaxTextBean;
import miratix.com.zstax.view.fragment.im.ChatLayout;

/**
 * Sets up a ChatLayout for this app: its custom messages (JSON) are drawn by the Custom*Controller
 * classes. Which one is read from the JSON:
 * <ul>
 * <li>"tag" with "notice" (CustomMBean / CustomServiceMessage; notice is an object or JSON text):
 * "serviceCard" is a service card (ServiceAssistantBean), "WD:1" an answer notice (IMAskBean), tags
 * starting with "YY:" or "USER" are live notices (LiveVideosBean).</li>
 * <li>"MsgType" with "ImContent" (TaxCommonBean, from the tax service): "card" (TaxCardBean),
 * "notice" (TaxNoticeBean), "common" (the standard tax-ask card), "text" (TaxTextBean).</li>
 * <li>"type" (ShareBean): "location" a map, "podfile" a business card, the content kinds (ask, law,
 * information, course, live, policy, service, interpret, mentoring, taxQuestion, forum) a share
 * card.</li>
 * </ul>
 * Anything else shows the message's description as text.
 */
public class ChatLayoutHelper {
    /**
     * Every controller and every fallback TextView this helper creates receives this context.
     */
    private final Context context;
    private final Gson gson = new Gson();

    public ChatLayoutHelper(Context context) {
        this.context = context;
    }

    public void customizeChatLayout(ChatLayout layout) {
        // Each call installs a new listener object; all of them share this helper's context and
        // Gson.
        layout.getMessageLayout().setOnCustomMessageDrawListener(new CustomMessageDraw());
    }

    private final class CustomMessageDraw implements IOnCustomMessageDrawListener {
        @Override
        public void onDraw(ICustomMessageViewGroup parent, MessageInfo info) {
            // Custom data that is missing, is not valid JSON or is not an object gives null here
            // and goes to the text fallback.
            JsonObject json = parse(info.getCustomData());
            if (json == null || !draw(parent, json)) {
                // The fallback shows the message's extra. String.valueOf turns a null extra into
                // the text "null".
                drawText(parent, String.valueOf(info.getExtra()));
            }
        }
    }

    private static JsonObject parse(byte[] data) {
        if (data == null) {
            return null;
        }
        try {
            // A top-level array such as [1,2] gives null. Malformed text throws a RuntimeException
            // subtype, which the catch also turns into null.
            JsonElement element = JsonParser.parseString(new String(data, StandardCharsets.UTF_8));
            return element.isJsonObject() ? element.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The member as an object: given as one, or as JSON text. */
    private static JsonElement objectOf(JsonObject json, String name) {
        JsonElement element = json.get(name);
        // A string member is parsed a second time, so {"notice":"{\"a\":1}"} and
        // {"notice":{"a":1}} give the same object. A missing member gives null, and Gson's
        // fromJson turns that into a null bean.
        if (element != null && element.isJsonPrimitive()) {
            try {
                return JsonParser.parseString(element.getAsString());
            } catch (RuntimeException e) {
                return null;
            }
        }
        return element;
    }

    private static String stringOf(JsonObject json, String name) {
        JsonElement element = json.get(name);
        // getAsString also accepts numbers and booleans, so "tag":1 is read as "1".
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    /** Draws the message; false when its kind is not known. */
    private boolean draw(ICustomMessageViewGroup parent, JsonObject json) {
        // Keys are checked in a fixed order. A message with both "tag" and "type" is treated only
        // as tagged, and an unknown tag returns false without trying the other keys.
        String tag = stringOf(json, "tag");
        if (tag != null) {
            return drawTagged(parent, tag, objectOf(json, "notice"));
        }
        String msgType = stringOf(json, "MsgType");
        if (msgType != null) {
            return drawTaxService(parent, msgType, objectOf(json, "ImContent"));
        }
        String type = stringOf(json, "type");
        if (type != null) {
            // For shares the whole message object is the payload, not one of its members.
            return drawShare(parent, type, gson.fromJson(json, ShareBean.class));
        }
        return false;
    }

    private boolean drawTagged(ICustomMessageViewGroup parent, String tag, JsonElement notice) {
        // serviceCard and WD:1 must match exactly. Other tags are checked only by prefix, so
        // "YY:123" and "USERLIVE" both go to the live controller.
        if ("serviceCard".equals(tag)) {
            CustomServiceController controller = new CustomServiceController();
            controller.setContext(context);
            controller.setType(tag);
            // Each tagged controller receives the tag as its type. Its bean is null when notice
            // was missing, because nothing here checks for that.
            controller.onDraw(parent, gson.fromJson(notice, ServiceAssistantBean.class));
            return true;
        }
        if ("WD:1".equals(tag)) {
            CustomAskController controller = new CustomAskController();
            controller.setContext(context);
            controller.setType(tag);
            controller.onDraw(parent, gson.fromJson(notice, IMAskBean.class));
            return true;
        }
        if (tag.startsWith("YY:") || tag.startsWith("USER")) {
            CustomLiveController controller = new CustomLiveController();
            controller.setContext(context);
            controller.setType(tag);
            controller.onDraw(parent, gson.fromJson(notice, LiveVideosBean.class));
            return true;
        }
        return false;
    }

    private boolean drawTaxService(ICustomMessageViewGroup parent, String msgType, JsonElement content) {
        switch (msgType) {
            case "card": {
                TaxCardBean card = gson.fromJson(content, TaxCardBean.class);
                // card, notice and text need a non-null bean or they fall back to text, whereas
                // common draws even when content is missing.
                if (card == null) {
                    return false;
                }
                CustomTaxAskCardController controller = new CustomTaxAskCardController();
                controller.setContext(context);
                controller.setType(msgType);
                controller.onDraw(parent, card);
                return true;
            }
            case "notice": {
                TaxNoticeBean notice = gson.fromJson(content, TaxNoticeBean.class);
                if (notice == null) {
                    return false;
                }
                CustomTaxNoticeController controller = new CustomTaxNoticeController();
                controller.setContext(context);
                controller.setType(msgType);
                controller.onDraw(parent, notice);
                return true;
            }
            case "common": {
                CustomTaxAskCommonController controller = new CustomTaxAskCommonController();
                controller.setContext(context);
                controller.setType(msgType);
                // The common card is read into LiveVideosBean, the same bean used for live
                // notices.
                controller.onDraw(parent, gson.fromJson(content, LiveVideosBean.class));
                return true;
            }
            case "text": {
                TaxTextBean text = gson.fromJson(content, TaxTextBean.class);
                if (text == null || text.Text == null) {
                    return false;
                }
                // Tax text messages use the same plain TextView as the fallback, so the two look
                // alike.
                drawText(parent, text.Text);
                return true;
            }
            default:
                return false;
        }
    }

    private boolean drawShare(ICustomMessageViewGroup parent, String type, ShareBean bean) {
        switch (type) {
            case "location":
                // The location controller is created for each message, while the business-card
                // drawing is a static call.
                new CustomLocationTIMUIController().onDraw(parent, bean);
                return true;
            case "podfile":
                CustomHelloTIMUIController.onDraw(parent, bean);
                return true;
            case "ask":
            case "law":
            case "information":
            case "course":
            case "live":
            case "policy":
            case "service":
            case "interpret":
            case "mentoring":
            case "taxQuestion":
            case "forum": {
                // Share cards of all the listed kinds go to one controller through an IMAskBean.
                // The share's id, title and image are copied in, with a null title becoming "",
                // and the share type is passed as the controller's type.
                IMAskBean ask = new IMAskBean();
                ask.setTopicId(bean.getId());
                ask.setTopicName(bean.getTitle() == null ? "" : bean.getTitle());
                ask.setImagrUrl(bean.getImageUrl());
                CustomShareController controller = new CustomShareController();
                controller.setContext(context);
                controller.setType(type);
                controller.onDraw(parent, ask);
                return true;
            }
            default:
                return false;
        }
    }

    private void drawText(ICustomMessageViewGroup parent, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        // Dark grey text on white with 10dp padding on every side; dip2px converts that to pixels
        // for the screen's density.
        view.setTextColor(0xFF333333);
        view.setGravity(Gravity.CENTER_VERTICAL);
        int pad = DensityUtil.dip2px(context, 10);
        view.setPadding(pad, pad, pad, pad);
        view.setBackgroundColor(0xFFFFFFFF);
        // A fresh TextView is made on each draw and becomes the message's content view.
        parent.addMessageContentView(view);
    }
}

/*
 * Routes requests that arrive as a Map to screens, share dialogs, instant-message sends and
 * analytics calls. The "where" key picks the branch, the "action" key usually picks a step inside
 * it, and the parameters come from the nested "data" map. Share branches call shareEvent before
 * they show the ShareDialog, so the share is logged first. Analytics branches pass work to the
 * LogManager of a FlutterContainerActivity or FlutterRepeatActivity, and getItemType turns the
 * event code into an item type. The methods share no state beyond their arguments and the
 * application singletons they call.
 */
package miratix.com.zstax.flutter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;

import com.google.gson.Gson;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

import miratix.com.zstax.R;
import miratix.com.zstax.base.BaseApplication;
import miratix.com.zstax.base.BaseUrl;
import miratix.com.zstax.base.LogManager;
import miratix.com.zstax.bean.CustomServiceMessage;
import miratix.com.zstax.bean.OrderBean;
import miratix.com.zstax.bean.ServiceAssistantBean;
import miratix.com.zstax.constant.Constant;
import miratix.com.zstax.ext.LoginUtilKt;
import miratix.com.zstax.ext.PermissionCheckKt;
import miratix.com.zstax.ext.RouteManagerKt;
import miratix.com.zstax.util.ForegroundActivityManager;
import miratix.com.zstax.util.ToastUtil;
import miratix.com.zstax.view.activity.EnclosureActivity;
import miratix.com.zstax.view.activity.FlutterContainerActivity;
import miratix.com.zstax.view.activity.FlutterRepeatActivity;
import miratix.com.zstax.view.activity.LiveBroadcastDetailActivity;
import miratix.com.zstax.view.activity.NewCourseDetailActivity;
import miratix.com.zstax.view.activity.NewsActivity;
import miratix.com.zstax.view.activity.PicActivity;
import miratix.com.zstax.view.activity.QuickLoginActivity;
import miratix.com.zstax.view.fragment.im.ChatActivity;
import miratix.com.zstax.widget.HisMessagePopupWindow;
import miratix.com.zstax.widget.ShareDialog;

/**
 * gotoPage is the one instance entry point. shareEvent and getItemType are static and need no
 * instance.
 */
public class RouteGuiding {


    /**
     * Names of the external storage read and write permissions.
     */
    private String[] permissions1 = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * The caller must supply a non-null "where" value and, for most branches, a "data" map whose
     * values are Strings. Branches that are not wrapped in try let a missing map or a wrongly
     * typed value throw to the caller. Nothing runs after the outer switch, so an early return and
     * a break have the same effect.
     */
    public void gotoPage(Map map, Activity act) {
        // A switch on a null String throws NullPointerException. A "where" value that matches no
        // case falls through and does nothing.
        switch ((String) map.get("where")) {
            case "taxAsk": {
                // This try catches a missing "action", a missing "data" map and a non-String
                // value. It logs the message and then ends the branch at the outer break.
                try {
                    switch ((String) (map.get("action"))) {
                        case "share": {
                            if (LoginUtilKt.loginContinueOrJump(act)) {
                                String id = (String) ((Map) map.get("data")).get("id");
                                String name = (String) ((Map) map.get("data")).get("name");
                                String logo = (String) ((Map) map.get("data")).get("image");
                                shareEvent(act, "taxAsk", id);
                                // The link is the share base plus a hash route. For example, id
                                // "42" gives SHARE + "#/questions?id=42". The last argument names
                                // the content kind for the dialog.
                                new ShareDialog(act, BaseUrl.instance.SHARE + "#/questions?id=" + id, name, id, Constant.SHARE_DESCRIPTION, logo, "taxQuestion").show();
                            }
                            break;
                        }
                    }
                } catch (Exception e) {
                    Log.d("policy  = ", e.getMessage());
                }
                break;
            }
            case "policy": {
                try {
                    switch ((String) (map.get("action"))) {
                        case "share": {
                            if (LoginUtilKt.loginContinueOrJump(act)) {
                                String id = (String) ((Map) map.get("data")).get("id");
                                String name = (String) ((Map) map.get("data")).get("name");
                                String logo = (String) ((Map) map.get("data")).get("image");
                                shareEvent(act, "policy", id);
                                new ShareDialog(act, BaseUrl.instance.SHARE + "#/laws?id=" + id, name, id, Constant.SHARE_DESCRIPTION, logo, "policy").show();
                            }
                            break;
                        }
                        // Opens an attachment viewer for the "url" in data. Unlike "goDownload",
                        // it does not set the "save" extra.
                        case "goAppendix": {

                            Context context = act;
                            // The viewer opens only when getPermissionWrite returns true. The
                            // request code FlutterContainerActivity.REQUEST_WRITE is passed along
                            // with the call.
                            if (PermissionCheckKt.getPermissionWrite(context, FlutterContainerActivity.REQUEST_WRITE)) {
                                String url = (String) ((Map) map.get("data")).get("url");
                                Intent intent = new Intent(act, EnclosureActivity.class);
                                intent.putExtra("enclosure", url);
                                act.startActivity(intent);
                            }
                            break;
                        }
                    }
                } catch (Exception e) {
                    Log.d("policy  = ", e.getMessage());
                }
                break;
            }
            case "mentoring": {
                try {
                    switch ((String) (map.get("action"))) {
                        case "share": {
                            if (LoginUtilKt.loginContinueOrJump(act)) {
                                String id = (String) ((Map) map.get("data")).get("id");
                                String name = (String) ((Map) map.get("data")).get("name");
                                String logo = (String) ((Map) map.get("data")).get("image");
                                shareEvent(act, "mentoring", id);
                                new ShareDialog(act, BaseUrl.instance.SHARE + "#/asques?id=" + id, name, id, Constant.SHARE_DESCRIPTION, logo, "mentoring").show();
                            }
                            break;
                        }
                    }
                } catch (Exception e) {
                    Log.d("policy  = ", e.getMessage());
                }
                break;
            }
            case "interpret": {

                try {
                    switch ((String) (map.get("action"))) {
                        case "share": {
                            if (LoginUtilKt.loginContinueOrJump(act)) {
                                String id = (String) ((Map) map.get("data")).get("id");
                                String name = (String) ((Map) map.get("data")).get("name");
                                String logo = (String) ((Map) map.get("data")).get("image");
                                shareEvent(act, "interpret", id);
                                new ShareDialog(act, BaseUrl.instance.SHARE + "#/interpret?id=" + id, name, id, Constant.SHARE_DESCRIPTION, logo, "interpret").show();
                            }
                            break;
                        }
                    }
                } catch (Exception e) {
                    Log.d("policy  = ", e.getMessage());
                }
                break;
            }
            // Has no "action" sub-switch and no login check, so any call with this "where" logs a
            // "service" share event and then shows the dialog. The link uses the "#/serve?id="
            // route.
            case "shareService": {
                try {
                    String id = (String) ((Map) map.get("data")).get("id");
                    String name = (String) ((Map) map.get("data")).get("name");
                    String content = (String) ((Map) map.get("data")).get("des");
                    String logo = (String) ((Map) map.get("data")).get("image");
                    shareEvent(act, "service", id);
                    new ShareDialog(act, BaseUrl.instance.SHARE + "#/serve?id=" + id, name, id, Constant.SHARE_DESCRIPTION, logo, "service").show();
                } catch (Exception e) {
                    Log.d("shareService  = ", e.getMessage());
                }
                break;
            }
            // When no user is present, the user sees the toast "Please log in first" and nothing
            // else runs. This check happens before any key is read from data.
            case "im": {
                if (BaseApplication.instance.getUser_2() == null) {
                    ToastUtil.shortToast(act, "请先登录");
                    return;
                }
                String id = (String) ((Map) map.get("data")).get("id");
                String name = (String) ((Map) map.get("data")).get("name");
                String content = (String) ((Map) map.get("data")).get("des");
                String logo = (String) ((Map) map.get("data")).get("image");
                // A null id shows the toast "No service assistant" instead. An empty but non-null
                // id still goes on to open the chat.
                if (id != null) {
                    ChatInfo chatInfo = new ChatInfo();
                    CustomServiceMessage customServiceMessage = new CustomServiceMessage();
                    ServiceAssistantBean serviceAssistantBean = new ServiceAssistantBean();
                    serviceAssistantBean.content = content;
                    serviceAssistantBean.imageUrl = logo;
                    serviceAssistantBean.title = name;
                    customServiceMessage.setNotice(serviceAssistantBean);
                    customServiceMessage.setTag("serviceCard");
                    chatInfo.setId(id);
                    // The chat is a one-to-one (C2C) conversation with the given id, titled
                    // "Service assistant".
                    chatInfo.setChatName("服务助手");
                    chatInfo.setType(V2TIMConversation.V2TIM_C2C);
                    // The intent is built on the application context and carries
                    // FLAG_ACTIVITY_NEW_TASK, but it is started from act.
                    Intent intent = new Intent(BaseApplication.instance, ChatActivity.class);
                    intent.putExtra("chatInfo", chatInfo);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    act.startActivity(intent);
                    // The card holds title, image and content from data, with the tag
                    // "serviceCard". Gson serialises it to JSON, and the JSON's bytes become the
                    // payload of a custom message.
                    Gson gson = new Gson();
                    String content1 = gson.toJson(customServiceMessage);
                    byte[] data = content1.getBytes();
                    // The send starts right after the chat screen is launched. Both the success
                    // and the error callbacks are empty, so the result of the send is not
                    // surfaced.
                    V2TIMManager.getInstance().sendC2CCustomMessage(data, id, new V2TIMValueCallback<V2TIMMessage>() {
                        @Override
                        public void onSuccess(V2TIMMessage v2TIMMessage) {

                        }

                        @Override
                        public void onError(int code, String desc) {

                        }
                    });
                } else {
                    ToastUtil.shortToast(act, "无服务助手");
                }
                break;
            }

            // The id is read before the action switch and outside any try. A missing "data" map or
            // "action" key therefore throws to the caller.
            case "askSearch": {
                String id = (String) ((Map) map.get("data")).get("id");
                switch ((String) (map.get("action"))) {
                    case "goAsk": {
                        // A null or empty id is ignored, so no page opens. The same guard appears
                        // in each of the search branches below.
                        if (!TextUtils.isEmpty(id)) {
                            RouteManagerKt.gotoPersonalAskDetailPage(act, id, false);
                        }
                        break;
                    }
                }
                break;
            }
            case "interpretSearch": {
                String id = (String) ((Map) map.get("data")).get("id");
                switch ((String) (map.get("action"))) {
                    case "goInterpret": {
                        if (!TextUtils.isEmpty(id)) {
                            RouteManagerKt.gotoInterpretDatailPage(act, id, false);
                        }
                        break;
                    }
                }
                break;
            }
            case "forumSearch": {
                String id = (String) ((Map) map.get("data")).get("id");
                switch ((String) (map.get("action"))) {
                    case "goForum": {
                        if (!TextUtils.isEmpty(id)) {
                            RouteManagerKt.gotoForumDetailPage(act, id, false);
                        }
                        break;
                    }
                }
                break;
            }
            case "qaSearch": {
                String id = (String) ((Map) map.get("data")).get("id");
                switch ((String) (map.get("action"))) {
                    case "goQa": {
                        if (!TextUtils.isEmpty(id)) {
                            RouteManagerKt.gotoOfficialQaDetailPage(act, id, false);
                        }
                        break;
                    }
                }
                break;
            }
            case "serviceSearch": {
                String id = (String) ((Map) map.get("data")).get("id");
                switch ((String) (map.get("action"))) {
                    case "goService": {
                        if (!TextUtils.isEmpty(id)) {
                            RouteManagerKt.gotoServiceDetailPage(act, id, false);
                        }
                        break;
                    }
                }
                break;
            }
            case "lawSearch": {
                String id = (String) ((Map) map.get("data")).get("id");
                switch ((String) (map.get("action"))) {
                    case "goLaw": {
                        if (!TextUtils.isEmpty(id)) {
                            RouteManagerKt.gotoLawDetailPage(act, id, false);
                        }
                        break;
                    }
                    // Uses the separate repeat route for a law detail. It takes no third argument.
                    case "goLawRepeat": {
                        if (!TextUtils.isEmpty(id)) {
                            RouteManagerKt.gotoLawDetailPageRepeat(act, id);
                        }
                        break;
                    }
                }
                break;
            }
            case "goNewsActivity": {
                Intent intent = new Intent(act, NewsActivity.class);
                act.startActivity(intent);
                break;
            }
            // Acts only when the foreground activity is a FlutterContainerActivity, whatever act
            // is. It calls setReadMessage on the C2C conversation whose id is SystemCustomServer.
            case "clearSystemUnReadMsg": {
                Activity activity = ForegroundActivityManager.getInstance().getCurrentActivity();
                if (activity instanceof FlutterContainerActivity) {
                    TIMManager.getInstance().getConversation(TIMConversationType.C2C, ConversationManagerKit.getInstance().SystemCustomServer).setReadMessage(null, null);
                }
                break;
            }
            // The same as the branch above, but for the CommentCustomServer conversation.
            case "clearCommendUnReadMsg": {
                Activity activity = ForegroundActivityManager.getInstance().getCurrentActivity();
                if (activity instanceof FlutterContainerActivity) {
                    TIMManager.getInstance().getConversation(TIMConversationType.C2C, ConversationManagerKit.getInstance().CommentCustomServer).setReadMessage(null, null);
                }
                break;
            }
            // Shows the toast "Please log in first" and then always opens the quick login screen.
            // No logged-in state is checked here.
            case "toLogin": {
                ToastUtil.shortToast(act, "请先登录");
                Intent intent = new Intent(act, QuickLoginActivity.class);
                act.startActivity(intent);
                break;
            }
            // Each search start gets a fresh random UUID as its id. "content" and "type" come from
            // data. Callers other than FlutterContainerActivity are ignored.
            case "dataRecordsSearchStart": {
                String id = UUID.randomUUID().toString();
                String content = (String) ((Map) map.get("data")).get("content");
                String source = (String) ((Map) map.get("data")).get("type");

                if (act instanceof FlutterContainerActivity) {
                    ((FlutterContainerActivity) act).getLogM().setStartSearch(content, source, id);
                }
                break;
            }
            case "dataRecordsEvent": {
                String id = (String) ((Map) map.get("data")).get("id");
                String code = (String) ((Map) map.get("data")).get("code");
                // The cast needs an Integer. A Long or Double here would throw ClassCastException,
                // because this branch has no try. A missing index becomes -1.
                Integer index = (Integer) ((Map) map.get("data")).get("index");
                dataRecordsEvent(act, id, code, index == null ? -1 : index);
                break;
            }
            case "dataRecordsComment": {
                String id = (String) ((Map) map.get("data")).get("id");
                String code = (String) ((Map) map.get("data")).get("code");
                String comment = (String) ((Map) map.get("data")).get("content");
                String issayrecommend = (String) ((Map) map.get("data")).get("type");
                // The id is passed twice, as the record id and as the content id.
                dataRecordsComment(act, id, code, comment, issayrecommend, id);
                break;
            }
            case "dataRecordsSearchEnd": {
                if (act instanceof FlutterContainerActivity) {
                    ((FlutterContainerActivity) act).setSearchEnd();
                }
                break;
            }
            case "dataRecordsSearchDisplays": {
                // Here "data" holds the list itself, not a map.
                List searchDisplays = (List<String>) (map.get("data"));
                if (act instanceof FlutterContainerActivity) {
                    ((FlutterContainerActivity) act).getLogM().setSearchDisplay(searchDisplays);
                }
                break;
            }
            // The id is passed without an emptiness check.
            case "info": {
                String id = (String) ((Map) map.get("data")).get("id");
                RouteManagerKt.gotoInfoPage(act, id);
                break;
            }
            case "forum": {
                String action = (String) (map.get("action"));
                String id = (String) ((Map) map.get("data")).get("id");
                // "action" is read first into a local. A null value throws when the switch runs.
                switch (action) {
                    case "goForum": {
                        if (!TextUtils.isEmpty(id)) {
                            RouteManagerKt.gotoForumDetailPage(act, id, false);
                        }
                        break;
                    }
                    case "delete": {
                        // The forum order event is posted before act finishes.
                        EventBus.getDefault().post(new OrderBean(OrderBean.Order.forum));
                        act.finish();
                        break;
                    }
                    // This share reads name and image from data and shows the dialog. Unlike the
                    // other share branches, it calls no shareEvent.
                    case "share": {
                        if (LoginUtilKt.loginContinueOrJump(act)) {
                            String name = (String) ((Map) map.get("data")).get("name");
                            String logo = (String) ((Map) map.get("data")).get("image");

                            new ShareDialog(act, BaseUrl.instance.SHARE + "#/forum?id=" + id, name, id, Constant.SHARE_DESCRIPTION, logo, "forum").show();
                        }
                        break;
                    }
                }
                break;
            }
            case "reportDetail": {
                switch ((String) (map.get("action"))) {
                    case "history": {
                        String id = (String) ((Map) map.get("data")).get("id");
                        // act must be a FlutterContainerActivity. Any other activity makes this
                        // cast throw ClassCastException, and no try is around it.
                        FlutterContainerActivity _this = (FlutterContainerActivity) act;
                        // The last argument is true only when the tax service state is above zero.
                        // The popup is anchored at the bottom of the activity's view.
                        HisMessagePopupWindow menuWindow = new HisMessagePopupWindow(_this, com.tencent.qcloud.tim.uikit.modules.conversation.Constant.SW_ID, id, BaseApplication.instance.getTaxServiceState() > 0);

                        menuWindow.setAnimationStyle(R.style.mypopwindow_anim_style2);
                        menuWindow.showAtLocation(_this.getView(), Gravity.BOTTOM, 0, 0);
                        break;
                    }
                    case "goDownload": {
                        Context context = act;
                        // It is the same permission gate as "goAppendix", but it adds "save" set
                        // to true to the viewer intent.
                        if (PermissionCheckKt.getPermissionWrite(context, FlutterContainerActivity.REQUEST_WRITE)) {
                            String url = (String) ((Map) map.get("data")).get("url");
                            Intent intent = new Intent(act, EnclosureActivity.class);
                            intent.putExtra("enclosure", url);
                            intent.putExtra("save", true);
                            act.startActivity(intent);
                        }
                        break;
                    }
                }
                break;
            }
            case "reportList": {
                String id = (String) ((Map) map.get("data")).get("id");
                switch ((String) (map.get("action"))) {
                    case "goReport": {
                        if (!TextUtils.isEmpty(id)) {
                            RouteManagerKt.gotoReportDetailPage(act, id);

                        }
                        break;
                    }
                }
                break;
            }
            case "live": {
                String id = (String) ((Map) map.get("data")).get("id");
                Intent intent = new Intent(act, LiveBroadcastDetailActivity.class);
                intent.putExtra("id", id);
                act.startActivity(intent);
                break;
            }
            // Opens the course detail with fixed extras: type 1, and force and canPlay both true.
            case "course": {
                String id = (String) ((Map) map.get("data")).get("id");
                Intent intent = new Intent(act, NewCourseDetailActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("type", 1);
                intent.putExtra("force", true);
                intent.putExtra("canPlay", true);
                act.startActivity(intent);
                break;
            }
            // "pic" and "pos" are read from the top-level map, not from "data".
            case "goPicActivity": {
                Intent intent = new Intent(act, PicActivity.class);
                String pic = (String) map.get("pic");
                Integer index = (Integer) map.get("pos");
                intent.putExtra("pic", pic);
                // A missing position defaults to 0. A non-Integer value throws ClassCastException.
                intent.putExtra("pos", index == null ? 0 : index);
                act.startActivity(intent);
                break;
            }
        }


    }


    /**
     * Records a view or click event on whichever host activity type act is. For any other activity
     * it does nothing. The item type is derived from the code by getItemType. Any exception is
     * printed and swallowed, so a null code, which makes getItemType throw, never reaches
     * gotoPage.
     */
    private void dataRecordsEvent(Activity act, String recordId, String code, Integer index) {
        try {
            if (act instanceof FlutterContainerActivity) {
                ((FlutterContainerActivity) act).getLogM().setEvent(code, recordId, index, getItemType(code));
            } else if (act instanceof FlutterRepeatActivity) {
                ((FlutterRepeatActivity) act).getLogM().setEvent(code, recordId, index, getItemType(code));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Records an event without an index first, and then the comment itself. Both calls use the
     * same item type derived from the code. Errors are printed and swallowed.
     */
    private void dataRecordsComment(Activity act, String recordId, String code, String content, String type, String contentId) {
        try {
            if (act instanceof FlutterContainerActivity) {
                ((FlutterContainerActivity) act).getLogM().setEvent(code, recordId, getItemType(code));
                ((FlutterContainerActivity) act).getLogM().setComment(content, type, contentId, getItemType(code));
            } else if (act instanceof FlutterRepeatActivity) {
                ((FlutterRepeatActivity) act).getLogM().setEvent(code, recordId, getItemType(code));
                ((FlutterRepeatActivity) act).getLogM().setComment(content, type, contentId, getItemType(code));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Finds the LogManager of the host activity and logs the share event constant that matches
     * shareContent. For example, "policy" logs POLICYA_DETAIL_EVENT_SHARE with recordId.
     */
    public static void shareEvent(Activity act, String shareContent, String recordId) {
        // Stays null when act is neither host type, or when getLogM throws. The switch below still
        // runs, but every branch checks for null.
        LogManager logManager = null;
        try {
            if (act instanceof FlutterContainerActivity) {
                logManager = ((FlutterContainerActivity) act).getLogM();
            } else if (act instanceof FlutterRepeatActivity) {
                logManager = ((FlutterRepeatActivity) act).getLogM();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A shareContent outside these five values logs nothing. A null shareContent throws
        // NullPointerException.
        switch (shareContent) {
            case "interpret": {
                if (logManager != null)
                    logManager.setEvent(LogManager.INTERPRET_DETAIL_EVENT_SHARE, recordId, "");
                break;
            }
            case "mentoring": {
                if (logManager != null)
                    logManager.setEvent(LogManager.FQA_DETAIL_EVENT_SHARE, recordId, "");
                break;
            }
            case "taxAsk": {
                if (logManager != null)
                    logManager.setEvent(LogManager.TAX_ASK_EVENT_SHARE, recordId, "");
                break;
            }
            case "policy": {
                if (logManager != null)
                    logManager.setEvent(LogManager.POLICYA_DETAIL_EVENT_SHARE, recordId, "");
                break;
            }
            case "service": {
                if (logManager != null)
                    logManager.setEvent(LogManager.TAX_HANDLING_EVENT_SHARE, recordId, "");
                break;
            }
        }


    }

    /**
     * Maps an event code to an item type by substring, and the first match wins. For example,
     * "appFAQDetailClick" gives "FAQ". A code that contains both "FAQDetail" and "PolicyDetail"
     * also gives "FAQ". A code with no match gives an empty string. A null code throws
     * NullPointerException.
     */
    public static String getItemType(String itemCode) {
        if (itemCode.contains("FAQDetail"))
            return "FAQ";
        else if (itemCode.contains("PolicyDetail"))
            return "policy";
        else if (itemCode.contains("InterpretationDetail"))
            return "interpretation";
        else if (itemCode.contains("selfsupport"))
            return "taxIssues";
        else if (itemCode.contains("NewsDetail"))
            return "News";
        else if (itemCode.contains("NewsDetail"))
            return "News";
        else if (itemCode.contains("CourseLearningDetail"))
            return "Course";
        else return "";
    }

}

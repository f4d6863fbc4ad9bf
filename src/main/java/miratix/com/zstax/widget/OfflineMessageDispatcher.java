/*
 * Turns the extras of an intent opened from an offline push into an OfflineMessageContainerBean,
 * then routes the user to the matching screen. parseOfflineMessage picks the source of the JSON.
 * It uses the vivo receiver's stored params when the intent has no extras, and the "ext" extra
 * when present. Otherwise it reads the Xiaomi or OPPO extras, depending on device brand. Every
 * non-null result passes through offlineMessageBeanValidCheck, which accepts only version 1 with
 * action 1 or 2. redirect then routes type 1 by tag, opens the message screen for action 1,
 * rejoins a group call invitation for action 2, and otherwise opens the main screen.
 */
package miratix.com.zstax.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSignalingInfo;
import com.tencent.liteav.model.CallModel;
import com.tencent.liteav.model.TRTCAVCallImpl;
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageBean;
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageContainerBean;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.xiaomi.mipush.sdk.MiPushMessage;

import java.util.Map;
import java.util.Set;

import miratix.com.zstax.R;
import miratix.com.zstax.base.BaseApplication;
import miratix.com.zstax.ext.RouteManagerKt;
import miratix.com.zstax.thirdpush.VIVOPushMessageReceiverImpl;
import miratix.com.zstax.util.BrandUtil;
import miratix.com.zstax.util.ForegroundActivityManager;
import miratix.com.zstax.view.activity.NavigationActivity;
import miratix.com.zstax.view.activity.NewsActivity;

/**
 * 推送消息分发，并监听处理应用收到推送消息点击之后的回调
 */
public class OfflineMessageDispatcher {
    private static final String TAG = "OfflineMessageDispatcher";

    /**
     * 解析离线消息结构
     *
     * @param thirdPushIntent
     * @return
     */
    public static OfflineMessageContainerBean parseOfflineMessage(Intent thirdPushIntent) {
        // A null result means no offline message could be recovered from this intent.
        if (thirdPushIntent == null) {
            return null;
        }
        Bundle bundle = thirdPushIntent.getExtras();
        if (bundle == null) {
            //尝试获取厂商推送透传的内容
            String params = VIVOPushMessageReceiverImpl.getParams();
            // Empty params also give null.
            if (!TextUtils.isEmpty(params)) {
                return getOfflineMessageBeanFromContainer(params);
            }
            return null;
        }

        String ext = bundle.getString("ext");
        Log.i(TAG, "OfflineMessageDispatcher:" + ext);
        if (TextUtils.isEmpty(ext)) {  // 小米或者oppo离线推送
            // When ext is missing on a device of neither brand, the method falls through to the
            // final null.
            if (BrandUtil.isBrandXiaoMi()) {  //小米离线推送处理
                return getOfflineMessageBeanFromContainer(getXiaomiMessage(bundle));
            } else if (BrandUtil.isBrandOppo()) {  // OPPO离线推送处理
                return getOfflineMessageBean(getOPPOMessage(bundle));
            }
        } else {
            return getOfflineMessageBeanFromContainer(ext);
        }


        return null;
    }

    /**
     * 获取小米厂商离线消息结构内容
     *
     * @param bundle
     * @return
     */
    private static String getXiaomiMessage(Bundle bundle) {
        // The Xiaomi message object is stored serialized under key_message. The ext entry of its
        // extra map is parsed as a container, just like the plain ext extra.
        MiPushMessage message = (MiPushMessage) bundle.getSerializable("key_message");
        if (message == null) {
            return null;
        }
        Map<String, String> map = message.getExtra();
        return map.get("ext").toString();
    }

    /**
     * 获取OPPO厂商离线消息结构内容
     *
     * @param bundle
     * @return
     */
    private static String getOPPOMessage(Bundle bundle) {
        // Scans the extras for the key entity and returns its value as text. This payload is a
        // bare OfflineMessageBean rather than a container, so the caller wraps it through
        // getOfflineMessageBean.
        Set<String> keySet = bundle.keySet();
        if (keySet != null) {
            for (String key : keySet) {
                Object obj = bundle.get(key);
                // 取出entity里的值。
                if (TextUtils.equals("entity", key)) {
                    return obj.toString();
                }
            }
        }
        return null;
    }

    /**
     * 获取到离线消息容器{@link OfflineMessageContainerBean}
     *
     * @param messageExt
     * @return
     */
    private static OfflineMessageContainerBean getOfflineMessageBeanFromContainer(String messageExt) {
        // Gson errors are caught and printed, leaving data null, so malformed JSON yields null
        // instead of an exception.
        if (TextUtils.isEmpty(messageExt)) {
            return null;
        }
        OfflineMessageContainerBean data = null;
        try {
            Gson gson = new Gson();
            data = gson.fromJson(messageExt, OfflineMessageContainerBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (data == null) {
            return null;
        }
        return offlineMessageBeanValidCheck(data);
    }

    /**
     * 获取到离线消息容器{@link OfflineMessageBean}
     *
     * @param messageExt
     * @return 内部封装OfflineMessageBean
     */
    private static OfflineMessageContainerBean getOfflineMessageBean(String messageExt) {
        if (TextUtils.isEmpty(messageExt)) {
            return null;
        }
        Gson gson = new Gson();
        OfflineMessageBean data = gson.fromJson(messageExt, OfflineMessageBean.class);
        // Wraps the bare bean as the container's entity, leaving the other container fields at
        // their defaults, so the same validity check applies.
        OfflineMessageContainerBean bean = new OfflineMessageContainerBean();
        bean.entity = data;
        return offlineMessageBeanValidCheck(bean);
    }

    /**
     * Returns the bean only when entity.version is 1 and entity.action is 1 or 2. Any other
     * entity, for example version 1 with action 3, shows a long toast built from the you_app
     * string, the app's label and the low_version string, then returns null. A null entity returns
     * null without a toast.
     */
    private static OfflineMessageContainerBean offlineMessageBeanValidCheck(OfflineMessageContainerBean bean) {
        if (bean == null) {
            return null;
        }
        if (bean.entity != null) {
            // 1：聊天，2：音视频通话
            if (bean.entity.version == 1) {
                if (bean.entity.action == 1 || bean.entity.action == 2) {
                    return bean;
                }
            }
            // 异常情况，比如App当前版本低了
            String appName = String.valueOf(BaseApplication.instance.getPackageManager().getApplicationLabel(BaseApplication.instance.getApplicationInfo()));
            ToastUtil.toastLongMessage(BaseApplication.instance.getString(R.string.you_app) + appName + BaseApplication.instance.getString(R.string.low_version));
        }
        return null;
    }

    /**
     * Starts NavigationActivity and NewsActivity together as one back stack, with state passed to
     * NewsActivity as isCleanMsg. Pressing Back on the news screen therefore lands on the
     * navigation screen.
     */
    public static void OfflineMsgJump(OfflineMessageBean offlineMessageBean, int state) {
        Intent mainIntent = new Intent(BaseApplication.instance, NavigationActivity.class);
        Intent childIntent = new Intent(BaseApplication.instance, NewsActivity.class);
        childIntent.putExtra("isCleanMsg", state);
        final Intent[] intents = {mainIntent, childIntent};
        // 新建任务栈并清空原有页面，主页面在下，消息页面在上
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        BaseApplication.instance.startActivities(intents);
    }

    /**
     * 根据离线消息跳转到对应页面
     *
     * @param context
     */
    public static boolean redirect(Context context, OfflineMessageContainerBean data) {
        // Type 1 is routed by tag alone and always returns true, even when entity is null and
        // nothing is started. The boxed type is null-checked first so that unboxing cannot throw.
        if (data.type != null && data.type == 1) {
            if (data.entity != null) {
                // Tags LT:1, 2, 3, 7 and 8 open the news stack with the system-message flag. After
                // one second they open the system list on whichever activity is then in the
                // foreground. The delay lets the newly started activities come forward before
                // getCurrentActivity() is read.
                if ("LT:1".equals(data.entity.tag) || "LT:2".equals(data.entity.tag) || "LT:3".equals(data.entity.tag)
                        || "LT:7".equals(data.entity.tag) || "LT:8".equals(data.entity.tag)) {
                    OfflineMsgJump(data.entity, NewsActivity.Companion.getCleanSystemMsg());
                    new Handler(BaseApplication.instance.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            RouteManagerKt.goSystemList(ForegroundActivityManager.getInstance().getCurrentActivity());
                        }
                    }, 1000);

                }else if ("LT:4".equals(data.entity.tag) || "LT:5".equals(data.entity.tag) || "LT:6".equals(data.entity.tag)) {
                    OfflineMsgJump(data.entity, NewsActivity.Companion.getCleanCommentMsg());
                    new Handler(BaseApplication.instance.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            RouteManagerKt.goCommentList(ForegroundActivityManager.getInstance().getCurrentActivity());
                        }
                    }, 1000);
                }else {
                    Intent intent = new Intent(BaseApplication.instance, NavigationActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                            | Intent.FLAG_ACTIVITY_NEW_TASK);
                    BaseApplication.instance.startActivity(intent);
                }
            }
            return true;
        }
        // For other types the entity decides. Without an entity, false is returned and nothing is
        // started.
        final OfflineMessageBean msg = data.entity;
        if (msg == null) {
            return false;
        }
        if (msg.action == 1) {
            // A chat message (action 1) opens the news stack without a clean flag.
            OfflineMsgJump(data.entity, NewsActivity.Companion.getCleanNo());
            return true;
        } else if (msg.action == 2) {
            Gson gson = new Gson();
            // For a call, content holds the invitation as CallModel JSON.
            CallModel model = gson.fromJson(msg.content, CallModel.class);
            if (model != null) {
                // The invitation's age is server time minus send time, compared with the model's
                // timeout in the same unit. Example: sent at 1000, server time 1040 and timeout 30
                // gives 40 >= 30, so the call has expired and only a toast is shown.
                long second = (V2TIMManager.getInstance().getServerTime() - msg.sendTime);
                if (second >= model.timeout) {
                    ToastUtil.toastLongMessage(BaseApplication.instance.getString(R.string.call_time_out));
                } else {
                    // Only group calls are rebuilt. The invitation is re-registered with the
                    // signaling manager and, once that succeeds, passed to the call
                    // implementation's processInvite. One-to-one calls, expired calls and a null
                    // model fall through to opening NavigationActivity.
                    if (!TextUtils.isEmpty(model.groupId)) {
                        V2TIMSignalingInfo info = new V2TIMSignalingInfo();
                        info.setInviteID(model.callId);
                        info.setInviteeList(model.invitedList);
                        info.setGroupID(model.groupId);
                        info.setInviter(msg.sender);
                        V2TIMManager.getSignalingManager().addInvitedSignaling(info, new V2TIMCallback() {
                            @Override
                            public void onSuccess() {
                                ((TRTCAVCallImpl) TRTCAVCallImpl.sharedInstance(BaseApplication.instance))
                                        .processInvite(model.callId, msg.sender, model.groupId, model.invitedList, msg.content);

                            }

                            @Override
                            public void onError(int code, String desc) {

                            }
                        });
                        // Returns before the signaling callback runs. The result only reports that
                        // the push was handled.
                        return true;
                    }
                }
            }
        }
        // Fallback path: the application context is not an activity, so NEW_TASK is required to
        // start one. Unlike the tag branch, the existing task is not cleared here.
        Intent intent = new Intent(BaseApplication.instance, NavigationActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BaseApplication.instance.startActivity(intent);
        return true;
    }
}

/*
 * Receives vivo push callbacks. A notification click stores its "ext" parameter in a static field
 * that other code reads later through getParams. A new regId is stored and reported to the IM
 * layer through ThirdPushTokenMgr, in that order.
 */
package miratix.com.zstax.thirdpush;

import android.content.Context;
import android.util.Log;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

import miratix.com.zstax.util.ThirdPushTokenMgr;

/**
 * vivo 推送接收：点击通知时保存透传的 ext 内容（由 OfflineMessageDispatcher 解析），
 * 收到 regId 时保存并上报 IM。
 */
public class VIVOPushMessageReceiverImpl extends OpenClientPushMessageReceiver {
    private static final String TAG = "VIVOPushMessageReceiverImpl";

    /**
     * Static, so the value outlives this receiver instance. Each click replaces the value, and a
     * click whose message has no params resets it to null.
     */
    private static String sExt;

    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage msg) {
        Log.i(TAG, "onNotificationMessageClicked params=" + msg.getParams());
        sExt = msg.getParams() == null ? null : msg.getParams().get("ext");
    }

    @Override
    public void onReceiveRegId(Context context, String regId) {
        Log.i(TAG, "onReceiveRegId regId=" + regId);
        // regId serves as the vivo push token. It is stored before setPushTokenToTIM, which takes
        // no argument.
        ThirdPushTokenMgr.getInstance().setThirdPushToken(regId);
        ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
    }

    /**
     * 最近一次点击的通知里透传的 ext 内容，没有时为 null。
     */
    public static String getParams() {
        return sExt;
    }
}

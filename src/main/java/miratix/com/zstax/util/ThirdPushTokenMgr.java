/*
 * Holds one process-wide push token and passes it to the IM SDK's offline-push manager, together
 * with a certificate id chosen by device brand. A push receiver is expected to call
 * setThirdPushToken before setPushTokenToTIM; until then, the upload is skipped and only a log
 * line is written.
 */
package miratix.com.zstax.util;

import android.text.TextUtils;
import android.util.Log;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig;

/**
 * 保存厂商推送 token，并上报给 IM，用于离线推送。
 */
public class ThirdPushTokenMgr {
    private static final String TAG = "ThirdPushTokenMgr";

    // IM 控制台为各厂商推送登记的证书 ID（未配置）
    private static final long XIAOMI_PUSH_BUSINESS_ID = 0;
    private static final long HONOR_PUSH_BUSINESS_ID = 0;
    private static final long HUAWEI_PUSH_BUSINESS_ID = 0;
    private static final long VIVO_PUSH_BUSINESS_ID = 0;
    private static final long OPPO_PUSH_BUSINESS_ID = 0;

    private String thirdPushToken;

    /**
     * Initialization-on-demand holder: the JVM loads this nested class, and so builds the single
     * instance, on the first getInstance call and only once.
     */
    private static class ThirdPushTokenMgrHolder {
        private static final ThirdPushTokenMgr INSTANCE = new ThirdPushTokenMgr();
    }

    public static ThirdPushTokenMgr getInstance() {
        return ThirdPushTokenMgrHolder.INSTANCE;
    }

    public String getThirdPushToken() {
        return thirdPushToken;
    }

    public void setThirdPushToken(String thirdPushToken) {
        this.thirdPushToken = thirdPushToken;
    }

    /**
     * 把保存的 token 连同本机品牌对应的证书 ID 交给 IM；还没有 token 时不上报。
     */
    public void setPushTokenToTIM() {
        // The field is read once into a local, so the emptiness check and the upload use the same
        // value even if setThirdPushToken runs in between.
        String token = thirdPushToken;
        if (TextUtils.isEmpty(token)) {
            Log.i(TAG, "setPushTokenToTIM third token is empty");
            return;
        }
        V2TIMOfflinePushConfig config = new V2TIMOfflinePushConfig(getBusinessID(), token);
        // The result arrives later through the callback and is only logged, with no retry on
        // error.
        V2TIMManager.getOfflinePushManager().setOfflinePushConfig(config, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Log.i(TAG, "setOfflinePushConfig success");
            }

            @Override
            public void onError(int code, String desc) {
                Log.e(TAG, "setOfflinePushConfig failed, code = " + code + ", desc = " + desc);
            }
        });
    }

    /**
     * The brand checks run in this order and the first match wins, so a device for which several
     * checks are true gets the earliest one's id; a device matching none falls through to the last
     * return.
     */
    private static long getBusinessID() {
        if (BrandUtil.isBrandXiaoMi()) {
            return XIAOMI_PUSH_BUSINESS_ID;
        } else if (BrandUtil.isBrandHonor()) {
            return HONOR_PUSH_BUSINESS_ID;
        } else if (BrandUtil.isBrandHuawei()) {
            return HUAWEI_PUSH_BUSINESS_ID;
        } else if (BrandUtil.isBrandVivo()) {
            return VIVO_PUSH_BUSINESS_ID;
        } else if (BrandUtil.isBrandOppo()) {
            return OPPO_PUSH_BUSINESS_ID;
        }
        return 0;
    }
}

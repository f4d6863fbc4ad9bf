/*
 * Receives push tokens from Huawei HMS and updates the launcher badge on Huawei phones. onNewToken
 * stores the token and then reports it to the IM layer through ThirdPushTokenMgr. updateBadge is
 * static and needs nothing but a context, so it can be called without this service running.
 */
package miratix.com.zstax.thirdpush;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.huawei.hms.push.HmsMessageService;

import miratix.com.zstax.util.BrandUtil;
import miratix.com.zstax.util.ThirdPushTokenMgr;

/**
 * 华为推送服务：新 token 保存并上报 IM；另提供华为桌面角标的更新。
 */
public class HUAWEIHmsMessageService extends HmsMessageService {
    private static final String TAG = "HUAWEIHmsMessageService";

    @Override
    public void onNewToken(String token) {
        Log.i(TAG, "onNewToken token=" + token);
        // The token is stored first, because the next call is given no token of its own.
        ThirdPushTokenMgr.getInstance().setThirdPushToken(token);
        ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
    }

    /**
     * 把未读数写到华为桌面的应用角标上；不是华为手机或 context 为空时什么也不做。
     */
    public static void updateBadge(final Context context, final int number) {
        if (context == null || !BrandUtil.isBrandHuawei()) {
            return;
        }
        // The badge provider names the icon by its launch activity, so an app with no launch
        // intent or component gets no badge.
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launchIntent == null || launchIntent.getComponent() == null) {
            return;
        }
        ComponentName launcher = launchIntent.getComponent();
        Bundle extra = new Bundle();
        // The launcher finds the icon by package plus launch activity class, so both go into the
        // extras together with the count.
        extra.putString("package", context.getPackageName());
        extra.putString("class", launcher.getClassName());
        extra.putInt("badgenumber", number);
        // Any exception from this call, such as when no provider answers that URI, is only logged,
        // and the method returns normally.
        try {
            context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge", null, extra);
        } catch (Exception e) {
            Log.w(TAG, "updateBadge failed: " + e.getMessage());
        }
    }
}

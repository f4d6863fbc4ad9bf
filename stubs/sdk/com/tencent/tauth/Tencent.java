// Stand-in for the QQ SDK's Tencent (not served; sharing goes through the QQ app). A share needs
// the QQ app: without it the listener gets onError (QQ not installed); with it, QQ is opened with
// the share parameters as extras and the listener gets onComplete.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class Tencent {
    private static final String QQ_PACKAGE = "com.tencent.mobileqq";
    /** errorCode when the QQ app is not installed. */
    private static final int ERROR_QQ_NOT_INSTALLED = -1;

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static synchronized Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        share(activity, params, listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        share(activity, params, listener);
    }

    private void share(Activity activity, Bundle params, IUiListener listener) {
        Intent qq = activity.getPackageManager().getLaunchIntentForPackage(QQ_PACKAGE);
        if (qq == null) {
            if (listener != null) {
                listener.onError(new UiError(ERROR_QQ_NOT_INSTALLED, "QQ is not installed", null));
            }
            return;
        }
        qq.putExtras(params);
        qq.putExtra("appid", appId);
        activity.startActivity(qq);
        if (listener != null) {
            listener.onComplete(null);
        }
    }
}

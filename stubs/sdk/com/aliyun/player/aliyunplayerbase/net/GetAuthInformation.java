// Stand-in for the Aliyun player base module's GetAuthInformation (not served): it asked the
// vendor's demo credential server for play-auth and STS credentials. No such server exists here,
// so every request is answered with an error through the listener, on the main thread.
package com.aliyun.player.aliyunplayerbase.net;

import android.os.Handler;
import android.os.Looper;

import com.aliyun.player.aliyunplayerbase.bean.AliyunPlayAuth;
import com.aliyun.player.aliyunplayerbase.bean.AliyunSts;

public class GetAuthInformation {
    private static final String NO_SERVER = "no credential server configured";

    public interface OnGetPlayAuthInfoListener {
        void onGetPlayAuthError(String msg);

        void onGetPlayAuthSuccess(AliyunPlayAuth.PlayAuthBean dataBean);
    }

    public interface OnGetStsInfoListener {
        void onGetStsError(String msg);

        void onGetStsSuccess(AliyunSts.StsBean dataBean);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());

    public void getVideoPlayAuthInfo(OnGetPlayAuthInfoListener listener) {
        handler.post(() -> listener.onGetPlayAuthError(NO_SERVER));
    }

    public void getVideoPlayLiveStsInfo(OnGetStsInfoListener listener) {
        handler.post(() -> listener.onGetStsError(NO_SERVER));
    }
}

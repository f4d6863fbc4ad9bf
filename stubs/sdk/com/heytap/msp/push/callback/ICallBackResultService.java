// Stand-in for the HeyTap (OPPO) push SDK's ICallBackResultService (not served; needs the HeyTap
// push service of OPPO phones): the app's callbacks for registration and push settings.
package com.heytap.msp.push.callback;

public interface ICallBackResultService {
    void onRegister(int responseCode, String registerID);

    void onUnRegister(int responseCode);

    void onGetPushStatus(int responseCode, int status);

    void onGetNotificationStatus(int responseCode, int status);

    void onError(int errorCode, String message);

    void onSetPushTime(int responseCode, String pushTime);
}

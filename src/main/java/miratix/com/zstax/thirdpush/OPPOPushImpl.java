/*
 * Receives the heytap push SDK's callbacks through ICallBackResultService. Only onRegister acts:
 * it stores the new token in ThirdPushTokenMgr and then calls setPushTokenToTIM, while the other
 * callbacks ignore their results. createNotificationChannel separately sets up the "tuikit"
 * channel that notifications need on Android O and above.
 */
package miratix.com.zstax.thirdpush;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.heytap.msp.push.callback.ICallBackResultService;

import miratix.com.zstax.base.BaseApplication;
import miratix.com.zstax.util.ThirdPushTokenMgr;

public class OPPOPushImpl implements ICallBackResultService {
    private static final String TAG = "OPPOPushImpl";

    @Override
    public void onRegister(int i, String token) {
        // The log reads the user id through BaseApplication.instance and getUser_2(), so both must
        // be set by the time registration completes.
        Log.e(TAG, token + "/" + BaseApplication.instance.getUser_2().getUserId());
        ThirdPushTokenMgr.getInstance().setThirdPushToken(token);
        // Runs only after the token has been stored, so the manager already holds this token when
        // the call is made.
        ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
    }

    @Override
    public void onUnRegister(int i) {

    }

    @Override
    public void onGetPushStatus(int i, int i1) {

    }

    @Override
    public void onGetNotificationStatus(int i, int i1) {

    }

    @Override
    public void onError(int i, String s) {

    }

    public void createNotificationChannel(Context context) {
        // NotificationChannel exists only from API 26. On older versions nothing is created, and
        // notifications there need no channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("tuikit", "税本推送channel", NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("this is zstax push for miratix");
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            // Creating a channel whose id already exists adds no second channel, so repeated calls
            // do not pile up channels.
            manager.createNotificationChannel(channel);
        }
    }

    @Override
    public void onSetPushTime(int i, String s) {

    }
}

/*
 * Receives Honor push callbacks. A new device token and each incoming data message are only
 * written to the log under TAG. Nothing is stored or forwarded elsewhere.
 */
package miratix.com.zstax.thirdpush

import android.text.TextUtils
import android.util.Log
import com.hihonor.push.sdk.HonorMessageService
import com.hihonor.push.sdk.bean.DataMessage

class ZsHonorMessageService : HonorMessageService() {
    val TAG: String = ZsHonorMessageService::class.java.simpleName
    override fun onNewToken(token: String) {
        Log.i(TAG, "onNewToken token=" + token);
        if (TextUtils.isEmpty(token)) return;
    }
    override fun onMessageReceived(dataMessage: DataMessage) {
        Log.i(TAG, "onMessageReceived message=" + dataMessage)
    }
}

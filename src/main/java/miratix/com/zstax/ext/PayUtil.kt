/*
 * Runs an Alipay payV2 request on a new thread. The result map is sent back through the caller's
 * Handler as a message with what = 1 and obj holding the map, and the Handler must check for that
 * code.
 */
package miratix.com.zstax.ext

import android.app.Activity
import android.os.Handler
import android.os.Message
import android.util.Log
import com.alipay.sdk.app.PayTask

fun aliPay(activity: Activity, mHandler: Handler, orderInfo: String) {
    val payRunnable = Runnable {
        val resultMap: Map<String, String> = PayTask(activity).payV2(orderInfo, true)
        Log.i("msp", resultMap.toString())

        val message = Message()
        message.what = 1
        message.obj = resultMap
        mHandler.sendMessage(message)
    }
    Thread(payRunnable).start()
}

@JvmName("aliPayFrom")
fun Activity.aliPay(mHandler: Handler, orderInfo: String) = aliPay(this, mHandler, orderInfo)

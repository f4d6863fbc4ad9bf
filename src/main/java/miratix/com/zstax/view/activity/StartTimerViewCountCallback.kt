/*
 * Receives a viewer count from the IM SDK and shows it in the activity's tv_view_people label.
 */
package miratix.com.zstax.view.activity

import android.widget.TextView

import com.tencent.imsdk.v2.V2TIMValueCallback

import miratix.com.zstax.R

class StartTimerViewCountCallback(private val activity: LiveBroadcastDetailActivity) : V2TIMValueCallback<Int> {
    override fun onSuccess(integer: Int?) {
        // A null count changes nothing.
        if (integer != null) {
            // This callback only raises cc, never lowers it.
            if (integer > activity.cc) {
                activity.cc = integer
            }
            activity.findViewById<TextView>(R.id.tv_view_people).text = "${integer}人在线观看"
        }
    }

    override fun onError(code: Int, desc: String) {
    }
}

/*
 * Implements V2TIMCallback with empty success and error handlers, discarding every result.
 */
package miratix.com.zstax.view.activity

import com.tencent.imsdk.v2.V2TIMCallback

class NoOpV2TIMCallback : V2TIMCallback {
    override fun onSuccess() {
    }

    override fun onError(code: Int, desc: String?) {
    }
}

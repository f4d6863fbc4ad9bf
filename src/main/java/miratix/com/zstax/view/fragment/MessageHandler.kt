/*
 * Binds to the creating thread's looper and passes messages to default handling.
 */
package miratix.com.zstax.view.fragment

import android.os.Handler
import android.os.Message

class MessageHandler: Handler() {

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
    }

}

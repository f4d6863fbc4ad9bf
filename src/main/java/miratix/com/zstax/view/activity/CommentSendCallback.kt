/*
 * Handles the result of sending a live-room comment through the IM SDK. On success it logs the
 * comment, passes a SelfMsg to the activity's handler as message what = 1, and clears the input
 * field. On failure only code 10017 shows a toast, and other errors are ignored.
 */
package miratix.com.zstax.view.activity

import android.os.Message
import android.widget.TextView
import com.tencent.imsdk.TIMMessage
import com.tencent.imsdk.TIMValueCallBack
import miratix.com.zstax.R
import miratix.com.zstax.bean.Comment
import miratix.com.zstax.bean.SelfMsg
import miratix.com.zstax.util.ToastUtil

class CommentSendCallback(
    private val activity: LiveBroadcastDetailActivity,
    private val comment: Comment
) : TIMValueCallBack<TIMMessage> {

    override fun onError(code: Int, desc: String?) {
        if (code == 10017) {
            ToastUtil.shortToast(activity, "直播间目前处于禁言状态")
        }
    }

    override fun onSuccess(t: TIMMessage?) {
        activity.logManager
            .setComment(comment.content, "live", activity.mediaResource?.id.toString(), "Live")

        // Message.obtain takes a message from the shared pool. The SelfMsg gets the sender's
        // avatar and nickname from t (both null if t is null) and the locally held comment text.
        val message = Message.obtain()
            .apply {
                val msg = SelfMsg(
                    t?.senderFaceUrl,
                    t?.senderNickname,
                    comment.content
                )
                what = 1
                obj = msg
            }
        activity.handler.sendMessage(message)
        activity.str = ""
        activity.findViewById<TextView>(R.id.tv_comment).text = ""
        activity.findViewById<TextView>(R.id.tv_comment).hint = "一起聊聊吧～"
    }
}

/*
 * Receives the text chosen in the report dialog and, if the user is logged in, submits a JuBaoReq
 * for the reported message through the activity's jubaoViewModel.
 */
package miratix.com.zstax.view.activity

import miratix.com.zstax.base.BaseApplication
import miratix.com.zstax.bean.JuBaoReq
import miratix.com.zstax.bean.MessageBean
import miratix.com.zstax.ext.loginContinueOrJump
import miratix.com.zstax.util.ICallback

class JubaoCallback(
    private val adapter: CommentAdapter,
    private val message: MessageBean,
    private val activity: LiveBroadcastDetailActivity
) : ICallback {

    override fun callback(s: String?) {
        if (adapter.context.loginContinueOrJump()) {
            val req = JuBaoReq().apply {
                userId = BaseApplication.instance.user_2?.userId
                // s must be non-null here, or the !! throws.
                content = s!!
                topicId = message.id
                topicType = 2
            }
            activity.jubaoViewModel.commit(req)
        }
    }
}

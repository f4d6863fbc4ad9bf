/*
 * Hosts one chat conversation in ChatChildFragment, opened either by a launch carrying a
 * "chatInfo" extra or by an offline push. initV and onNewIntent both send the intent through chat,
 * which settles the ChatInfo and hands the extras to toFragment.
 */
package miratix.com.zstax.view.fragment.im

import android.content.Intent
import android.os.Bundle
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageBean
import miratix.com.zstax.R
import miratix.com.zstax.base.BaseActivity
import miratix.com.zstax.databinding.ActivityChatBinding
import miratix.com.zstax.widget.OfflineMessageDispatcher

class ChatActivity : BaseActivity<ActivityChatBinding>() {
    private var mChatFragment: ChatChildFragment? = null
    private var mChatInfo: ChatInfo? = null

    override fun getLayout(): Int {
        return R.layout.activity_chat
    }

    override fun hasToolBar(): Boolean {
        return false
    }

    override fun initData() {
    }

    override fun initEvent() {
    }

    override fun initV() {
       chat(intent)
    }

    override fun initObserver() {
    }

    override fun initVM() {
    }
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        chat(intent)
    }

    private fun chat(intent: Intent) {
        // With no extras the method returns early and the screen stays empty.
        val extras = intent.extras ?: return
        val offlineMessageBean = OfflineMessageDispatcher.parseOfflineMessage(intent)
        val chatEntity: OfflineMessageBean
        // Push data takes priority over an existing chatInfo extra; the ChatInfo built from it
        // holds only the chat type and sender id, and is written back under the same key the
        // fragment reads.
        if (offlineMessageBean != null && offlineMessageBean.entity != null) {
            chatEntity = offlineMessageBean.entity
            mChatInfo = ChatInfo()
            mChatInfo?.type = chatEntity.chatType
            mChatInfo?.id = chatEntity.sender
            extras.putSerializable("chatInfo", mChatInfo)
        } else {
            mChatInfo = extras.getSerializable("chatInfo") as? ChatInfo
            if (mChatInfo == null) {
                return
            }
        }
        toFragment(extras)
    }

    private fun toFragment(bundle: Bundle) {
        val loginStatus = V2TIMManager.getInstance().loginStatus
        // When not logged in, no fragment is added and the page stays blank.
        if (loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED) {
            mChatFragment = ChatChildFragment()
            mChatFragment?.arguments = bundle
            // Replacing rather than adding means a repeat intent swaps out the open conversation.
            supportFragmentManager.beginTransaction()
                .replace(R.id.empty_view, mChatFragment!!)
                .commitAllowingStateLoss()
        }
    }
}

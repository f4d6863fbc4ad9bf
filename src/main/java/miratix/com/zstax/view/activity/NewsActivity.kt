/*
 * Switches on login state each time the screen resumes: a guest sees the login entry, while a
 * logged-in user sees the conversation list, rebuilt by initDefault. A tap routes by conversation
 * id: the two service ids open their list pages, and any other id opens ChatActivity with a
 * ChatInfo. initData runs once at start and marks at most one of the two service conversations
 * read, as chosen by the isCleanMsg extra.
 */
package miratix.com.zstax.view.activity

import android.content.Intent
import android.view.View
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import miratix.com.zstax.R
import miratix.com.zstax.base.BaseActivity
import miratix.com.zstax.base.BaseApplication
import miratix.com.zstax.databinding.ActivityNews2Binding
import miratix.com.zstax.ext.goCommentList
import miratix.com.zstax.ext.goSystemList
import miratix.com.zstax.view.fragment.im.ChatActivity

/**
 * 消息页：IM 会话列表。系统消息、评论消息两个会话打开对应的 flutter 列表页，其余会话进入聊天。
 * 未登录时显示登录入口。启动参数 isCleanMsg 指定进入时把哪类消息置为已读。
 */
class NewsActivity : BaseActivity<ActivityNews2Binding>() {

    override fun getLayout(): Int {
        return R.layout.activity_news2
    }

    override fun initObserver() {
    }

    override fun initEvent() {
        binding.tvLogin.setOnClickListener {
            toLogin()
        }
        binding.llSearch.setOnClickListener {
            startActivity(Intent(this, SearchUserActivity::class.java))
        }
        binding.conversationLayout.conversationList.setOnItemClickListener { _, _, conversationInfo ->
            when (conversationInfo.id) {
                ConversationManagerKit.getInstance().SystemCustomServer -> goSystemList(this)
                ConversationManagerKit.getInstance().CommentCustomServer -> goCommentList(this)
                else -> {
                    val chatInfo = ChatInfo()
                    // Group conversations open as group chats and all others as one-to-one. The id
                    // and title carry over.
                    chatInfo.type = if (conversationInfo.isGroup) V2TIMConversation.V2TIM_GROUP else V2TIMConversation.V2TIM_C2C
                    chatInfo.id = conversationInfo.id
                    chatInfo.chatName = conversationInfo.title
                    val intent = Intent(this, ChatActivity::class.java)
                    intent.putExtra("chatInfo", chatInfo)
                    startActivity(intent)
                }
            }
        }
    }

    override fun initV() {
        pageId = "messagePage"
        setBarTitle("消息")
    }

    override fun initData() {
        // 从离线推送进入时把对应的会话置为已读
        when (intent.getIntExtra("isCleanMsg", cleanNo)) {
            cleanSystemMsg -> TIMManager.getInstance().getConversation(TIMConversationType.C2C, ConversationManagerKit.getInstance().SystemCustomServer).setReadMessage(null, null)
            cleanCommentMsg -> TIMManager.getInstance().getConversation(TIMConversationType.C2C, ConversationManagerKit.getInstance().CommentCustomServer).setReadMessage(null, null)
        }
    }

    override fun onResume() {
        super.onResume()
        // 登录状态可能在别的页面变化，每次回到本页都刷新
        if (BaseApplication.instance.user_2 == null) {
            binding.llLogout.visibility = View.VISIBLE
            binding.conversationLayout.visibility = View.GONE
        } else {
            binding.llLogout.visibility = View.GONE
            binding.conversationLayout.visibility = View.VISIBLE
            // Called on every resume while logged in, so the list is set up again each time.
            binding.conversationLayout.initDefault()
        }
    }

    /**
     * The values the isCleanMsg extra is matched against in initData. cleanNo is also the default.
     */
    companion object {
        //isCleanMsg 的取值
        val cleanNo = 0
        val cleanSystemMsg = 1
        val cleanCommentMsg = 2
    }
}

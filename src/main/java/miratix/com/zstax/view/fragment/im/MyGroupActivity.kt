/*
 * Lists the user's groups with the chat UI kit's ContactLayout and opens a chat when a row is
 * tapped. initV styles the title bar and registers the item listener once, while onResume reloads
 * the group list each time the screen becomes visible, so returning from a chat shows the current
 * groups. Tapping a row builds a ChatInfo from the tapped contact and starts ChatActivity with it.
 */
package miratix.com.zstax.view.fragment.im

import android.content.Intent
import android.view.View
import android.widget.LinearLayout

import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean
import com.tencent.qcloud.tim.uikit.modules.contact.ContactLayout
import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView

import miratix.com.zstax.R
import miratix.com.zstax.base.BaseActivity
import miratix.com.zstax.base.BaseApplication
import miratix.com.zstax.databinding.FragmentAddressbookBinding
import miratix.com.zstax.util.StatusBarUtils

class MyGroupActivity : BaseActivity<FragmentAddressbookBinding>() {
    override fun initData() {

    }

    override fun getLayout(): Int {
        return R.layout.fragment_addressbook
    }

    override fun initV() {
        setPageId("group")
        var v = findViewById<LinearLayout>(R.id.ly_people)
        // Offsets ly_people from the top edge through StatusBarUtils; this goes together with
        // hasToolBar returning false, so the in-layout title bar stands in for a toolbar.
        StatusBarUtils.setTopViewPadding(v, this)

        findViewById<TitleBarLayout>(R.id.contact_titlebar).setTitle(
            "群组",
            ITitleBarLayout.POSITION.MIDDLE
        )
        findViewById<TitleBarLayout>(R.id.contact_titlebar).leftGroup.setVisibility(View.VISIBLE)
        findViewById<TitleBarLayout>(R.id.contact_titlebar).leftIcon.setImageResource(R.drawable.left)
        findViewById<TitleBarLayout>(R.id.contact_titlebar).rightIcon.visibility = View.INVISIBLE
        // The back arrow logs the group_back event before leaving the screen.
        findViewById<TitleBarLayout>(R.id.contact_titlebar).setOnLeftClickListener {
            setEvent("group_back", "", "msg")
            onBackPressed()
        }
        findViewById<ContactLayout>(R.id.contact_layout).contactListView.setOnItemClickListener(
            ContactListView.OnItemClickListener { position, contact -> startChatActivity(contact) })

    }

    override fun initEvent() {

    }

    override fun initObserver() {

    }

    override fun initVM() {

    }
    override fun onResume() {
        super.onResume()
        // Runs after initV on first display and again on every return to this screen, so the list
        // is reloaded each time.
        refreshData()
    }

    private fun refreshData() {
        // 加载联系人列表
        findViewById<ContactLayout>(R.id.contact_layout).initGroup()
        setEvent("group_friendList", "", "msg")
        setEvent("group_letterIndex", "", "msg")
    }

    /**
     * 点击联系人列表，开始聊天界面
     */
    private fun startChatActivity(contact: ContactItemBean) {
        val chatInfo = ChatInfo()
        // 2 为群聊，1 为单聊
        chatInfo.type = if (contact.isGroup) 2 else 1
        chatInfo.id = contact.id
        chatInfo.chatName = contact.nickname
        val intent = Intent(BaseApplication.getInstance(), ChatActivity::class.java)
        intent.putExtra("chatInfo", chatInfo)
        // The intent is started from the application context rather than this activity, and
        // Android requires FLAG_ACTIVITY_NEW_TASK for a start from a non-activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        BaseApplication.getInstance().startActivity(intent)
    }

    override fun hasToolBar(): Boolean {
        return false
    }

}

/*
 * Lets the user pick one contact from a single-select contact list and opens a one-to-one chat
 * with that person. The selection listener keeps mSelectedItem pointing at the latest selected
 * contact and clears the flag on the previous one. The title bar's right button calls
 * startConversation, which checks that the selection is still active, builds a ChatInfo and hands
 * it to ChatActivity.
 */
package miratix.com.zstax.view.activity

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout

import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean
import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView
import com.tencent.qcloud.tim.uikit.utils.ToastUtil

import java.io.Serializable
import java.util.ArrayList

import android.content.Intent

import miratix.com.zstax.R
import miratix.com.zstax.base.BaseActivity
import miratix.com.zstax.base.BaseApplication
import miratix.com.zstax.databinding.ActivityStartctwocBinding
import miratix.com.zstax.util.Events
import miratix.com.zstax.util.StatusBarUtils
import miratix.com.zstax.view.fragment.im.ChatActivity

class StartC2CChatActivity : BaseActivity<ActivityStartctwocBinding>() {

    private val mContacts: List<ContactItemBean> = ArrayList()
    /**
     * The most recently selected contact. It stays set after being deselected, so
     * startConversation also checks its isSelected flag.
     */
    private var mSelectedItem: ContactItemBean? = null

    override fun initVM() {


    }

    override fun getLayout(): Int {
        return R.layout.activity_startctwoc
    }

    override fun hasToolBar(): Boolean {
        return false
    }

    override fun initV() {
        StatusBarUtils.setTopViewPadding(findViewById<LinearLayout>(R.id.ly_start), this)
        findViewById<TitleBarLayout>(R.id.start_c2c_chat_title)!!.setTitle(resources.getString(R.string.sure), ITitleBarLayout.POSITION.RIGHT)
        findViewById<TitleBarLayout>(R.id.start_c2c_chat_title).rightTitle.setTextColor(resources.getColor(R.color.title_bar_font_color))
        findViewById<TitleBarLayout>(R.id.start_c2c_chat_title).rightIcon.visibility = View.GONE
        findViewById<TitleBarLayout>(R.id.start_c2c_chat_title).setOnRightClickListener(View.OnClickListener {
            if (Events.antiShake()) {
                startConversation()
            }
        })

        findViewById<TitleBarLayout>(R.id.start_c2c_chat_title).setOnLeftClickListener(View.OnClickListener {
            finish()
        })

        findViewById<ContactListView>(R.id.contact_list_view).setSingleSelectMode(true)
        findViewById<ContactListView>(R.id.contact_list_view).loadDataSource(1)


        // On select, any earlier choice is unflagged before the new contact replaces it. On
        // deselecting the current choice only its flag is cleared and mSelectedItem is kept, which
        // startConversation then treats as no selection.
        findViewById<ContactListView>(R.id.contact_list_view).setOnSelectChangeListener { contactBean, isSelected ->
            if (isSelected) {
                if (mSelectedItem !== contactBean) {
                    if (mSelectedItem != null) {
                        mSelectedItem!!.isSelected = false
                    }
                    mSelectedItem = contactBean
                }
            } else {
                if (mSelectedItem === contactBean) {
                    if (mSelectedItem != null) {
                        mSelectedItem!!.isSelected = false
                    }
                }
            }
        }
    }

    override fun initData() {
    }


    override fun initObserver() {

    }

    override fun initEvent() {

    }

    fun startConversation() {
        // Without an active selection it shows a toast and stays on this screen.
        if (mSelectedItem == null || !mSelectedItem!!.isSelected) {
            ToastUtil.toastLongMessage(getString(R.string.select_chat))
            return
        }
        val info = ChatInfo()
        info.type = 1
        info.id = mSelectedItem!!.id
        // The chat name falls back from remark to nickname to id: an empty remark with nickname
        // "Ann" gives "Ann", and both empty gives the id.
        var name = mSelectedItem!!.id
        if (!TextUtils.isEmpty(mSelectedItem!!.remark)) {
            name = mSelectedItem!!.remark
        } else if (!TextUtils.isEmpty(mSelectedItem!!.nickname)) {
            name = mSelectedItem!!.nickname
        }
        info.chatName = name
        // Started from the application context with NEW_TASK, ChatActivity receives the ChatInfo
        // as the Serializable "chatInfo" extra. This screen then finishes, so pressing back from
        // the chat skips it.
        val intent = Intent(BaseApplication.getInstance(), ChatActivity::class.java)
        intent.putExtra("chatInfo", info as Serializable)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }
}

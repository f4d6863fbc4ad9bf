/*
 * Shows the instant-messaging contact list as a full-screen page with its own title bar instead of
 * the base toolbar. initV wires the back button and item clicks once, while onResume rebuilds the
 * list through refreshData each time the page returns to the front. Tapping a contact opens
 * FriendProfileActivity with the picked entry under the "content" extra.
 */
package miratix.com.zstax.view.fragment.im

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout
import com.tencent.qcloud.tim.uikit.modules.contact.ContactLayout
import java.io.Serializable
import miratix.com.zstax.R
import miratix.com.zstax.base.BaseActivity
import miratix.com.zstax.databinding.FragmentAddressbookBinding
import miratix.com.zstax.util.StatusBarUtils
import miratix.com.zstax.view.activity.FriendProfileActivity

class AddressBookActivity : BaseActivity<FragmentAddressbookBinding>() {

    override fun initVM() {
    }

    override fun initObserver() {
    }
    override fun initEvent() {
    }

    override fun hasToolBar(): Boolean {
        return false
    }

    override fun getLayout(): Int {
        return R.layout.fragment_addressbook
    }

    override fun initData() {
    }

    override fun initV() {
        setPageId("contactPerson")
        // The status bar padding goes on the root layout, since hasToolBar returns false and this
        // title bar is the page's only header.
        val ly_people = findViewById<LinearLayout>(R.id.ly_people)
        StatusBarUtils.setTopViewPadding(ly_people, this@AddressBookActivity)

        findViewById<TitleBarLayout>(R.id.contact_titlebar).setTitle(
            resources.getString(R.string.contact_title), ITitleBarLayout.POSITION.MIDDLE
        )

        findViewById<TitleBarLayout>(R.id.contact_titlebar).leftGroup.setVisibility(View.VISIBLE)
        findViewById<TitleBarLayout>(R.id.contact_titlebar).leftIcon.setImageResource(R.drawable.left)
        // INVISIBLE hides the right icon but keeps its space in the layout, unlike GONE.
        findViewById<TitleBarLayout>(R.id.contact_titlebar).rightIcon.visibility = View.INVISIBLE

        findViewById<TitleBarLayout>(R.id.contact_titlebar)
            .setOnLeftClickListener { view: View? ->
                setEvent("contactPerson_back", "", "")
                onBackPressed()
            }
        // The cast to Serializable throws ClassCastException if the list hands over a bean that
        // does not implement it.
        findViewById<ContactLayout>(R.id.contact_layout).contactListView.setOnItemClickListener { position, contactBean ->
            val intents = Intent(
                this, FriendProfileActivity::class.java)
            intents.putExtra("content", contactBean as Serializable)
            intents.putExtra(
                "TYPE",
                "GROUP"
            )
            startActivity(intents)
        }
    }
    override fun onResume() {
        super.onResume()
        refreshData()
    }

    private fun refreshData() {
        // initDefault runs on every resume, so the list is rebuilt whenever the user comes back,
        // for example after closing a friend profile.
        findViewById<ContactLayout>(R.id.contact_layout).initDefault()
        setEvent("contactPerson_friendList","","")
        setEvent("contactPerson_letterIndex","","")
    }

}

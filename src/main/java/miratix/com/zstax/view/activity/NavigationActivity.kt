package miratix.com.zstax.view.activity

import android.content.Intent
import android.graphics.Color
import android.view.View

import androidx.activity.viewModels

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit

import miratix.com.zstax.MainFragment
import miratix.com.zstax.R
import miratix.com.zstax.base.BaseActivity
import miratix.com.zstax.base.BaseApplication
import miratix.com.zstax.bean.SchemeStart
import miratix.com.zstax.databinding.ActivityNavigationBinding
import miratix.com.zstax.flutter.RouteGuiding
import miratix.com.zstax.util.CacheUtil
import miratix.com.zstax.util.Events
import miratix.com.zstax.viewmodel.UserSignViewModel

/**
 * 主页面：承载 MainFragment（首页、学习、问税、办税、我的五个标签），右上角的消息图标带 IM 未读数。
 * 启动时带的 "bundle"（深链接的 path 和 id）在这里转交给对应页面。
 */
class NavigationActivity : BaseActivity<ActivityNavigationBinding>() {

    private var listener: onListener? = null

    /**
     * The IM unread total: kept in BaseApplication.unImMsgCount for the Flutter pages, shown on
     * the message icon and handed to the listener for the launcher badge.
     */
    private val unreadWatcher = ConversationManagerKit.MessageUnreadWatcher { unread ->
        BaseApplication.instance.unImMsgCount = unread
        showUnread(unread)
        listener?.onListener(unread)
    }

    override fun getLayout(): Int {
        return R.layout.activity_navigation
    }

    override fun hasToolBar(): Boolean {
        return false
    }

    override fun initV() {
        if (supportFragmentManager.findFragmentById(R.id.fl_main) == null) {
            supportFragmentManager.beginTransaction().replace(R.id.fl_main, MainFragment()).commit()
        }
        resetNewsIcon(true)
    }

    private val userSignViewModel: UserSignViewModel by viewModels()

    /**
     * 已登录时（登录后或再次启动）用 imcode 取 IM 签名，存入 CacheUtil 并登录 IM（TUIKit）。
     */
    override fun initVM() {
        BaseApplication.instance.user_2?.imcode?.let { userSignViewModel.commit(it) }
    }

    override fun initObserver() {
        ConversationManagerKit.getInstance().addUnreadWatcher(unreadWatcher)
        userSignViewModel.liveData.observe(this) {
            val imcode = BaseApplication.instance.user_2?.imcode
            val sign = it?.data
            if (it?.code == 200 && imcode != null && sign != null) {
                CacheUtil.setUserASign(sign)
                TUIKit.login(imcode, sign, null)
            }
        }
    }

    override fun initEvent() {
        binding.imNews.setOnClickListener {
            if (Events.antiShake()) {
                val intent = Intent(this, NewsActivity::class.java)
                intent.putExtra("from", pageId)
                startActivity(intent)
            }
        }
    }

    override fun initData() {
        // A deep link arrives as path "/<where>" plus an optional id and is routed like a page
        // request from the web side: {"where": <where>, "data": {"id": <id>}}.
        val bundle = intent.getBundleExtra("bundle") ?: return
        val path = bundle.getString("path")?.trim('/')
        if (!path.isNullOrEmpty()) {
            val data = HashMap<String, Any?>()
            data["id"] = bundle.getString("id")
            val map = HashMap<String, Any?>()
            map["where"] = path
            map["data"] = data
            try {
                RouteGuiding().gotoPage(map, this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        SchemeStart.instants.clear()
    }

    override fun onDestroy() {
        ConversationManagerKit.getInstance().removeUnreadWatcher(unreadWatcher)
        super.onDestroy()
    }

    fun setOnListener(listener: onListener) {
        this.listener = listener
    }

    /**
     * The page id that this screen's page log is reported under follows the selected tab.
     */
    fun setKid(kid: String) {
        pageId = kid
    }

    /**
     * true: the message icon is shown in white (over the home header); false: shown in dark;
     * null: hidden (the me tab).
     */
    fun resetNewsIcon(light: Boolean?) {
        if (light == null) {
            binding.imNews.visibility = View.GONE
        } else {
            binding.imNews.visibility = View.VISIBLE
            binding.imNews.setColorFilter(if (light) Color.WHITE else Color.parseColor("#333333"))
        }
        showUnread(BaseApplication.instance.unImMsgCount)
    }

    /**
     * The ask tab's icon: its selected variant while the ask tab is shown, the plain one otherwise.
     */
    fun resetTaxIcon(selected: Boolean) {
        val bottomNavigation = findViewById<BottomNavigationView>(R.id.bnv_view) ?: return
        bottomNavigation.menu.findItem(R.id.taxAskFragment)
            ?.setIcon(if (selected) R.mipmap.askicons else R.mipmap.askicon)
    }

    /**
     * The count shows only next to a visible icon and only when above 0; above 99 it reads "99+".
     */
    private fun showUnread(unread: Int) {
        if (binding.imNews.visibility == View.VISIBLE && unread > 0) {
            binding.tvNewsNum.visibility = View.VISIBLE
            binding.tvNewsNum.text = if (unread > 99) "99+" else unread.toString()
        } else {
            binding.tvNewsNum.visibility = View.GONE
        }
    }

    interface onListener {
        fun onListener(count: Int)
    }
}

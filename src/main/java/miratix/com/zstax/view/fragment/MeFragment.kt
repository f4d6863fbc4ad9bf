/*
 * Shows the signed-in user's header (masked nickname or mobile and avatar) and wires the entry
 * points to settings, history, scanning, live, tax reports, posts, downloads, favourites and the
 * profile. initView registers the fragment on EventBus and for a "TOKEN_MISS" broadcast, then
 * attaches click listeners. initData reads the current user from BaseApplication, fills the header
 * and attaches observers to the tax-service and live-permission view models. onResume asks the
 * live-permission model about the current user, and that result shows or hides the live entry.
 * PostMessage and RefreshUser events lead back to initData; EventBus is unregistered in onDestroy
 * and the broadcast is removed in onDestroyView.
 */
package miratix.com.zstax.view.fragment

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import de.hdodenhof.circleimageview.CircleImageView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import miratix.com.zstax.R
import miratix.com.zstax.base.BaseApplication
import miratix.com.zstax.base.BaseTFragment
import miratix.com.zstax.base.LogManager
import miratix.com.zstax.bean.PostMessage
import miratix.com.zstax.bean.RefreshUser
import miratix.com.zstax.bean.User
import miratix.com.zstax.constant.Constant
import miratix.com.zstax.ext.getPermissionWrite
import miratix.com.zstax.ext.getPermissions
import miratix.com.zstax.ext.gotoMySendListPage
import miratix.com.zstax.ext.gotoReportListPage
import miratix.com.zstax.ext.gotoUserInfoPage
import miratix.com.zstax.ext.isLogin
import miratix.com.zstax.ext.loginContinueOrJump
import miratix.com.zstax.ext.mobileCheck
import miratix.com.zstax.util.BroadcastManager
import miratix.com.zstax.util.DialogUtil
import miratix.com.zstax.util.Events
import miratix.com.zstax.util.ToastUtil
import miratix.com.zstax.view.activity.AliveActivity
import miratix.com.zstax.view.activity.MyCardActivity
import miratix.com.zstax.view.activity.MyDownloadActivity
import miratix.com.zstax.view.activity.MyFavActivity
import miratix.com.zstax.view.activity.MyHisActivity
import miratix.com.zstax.view.activity.QuickLoginActivity
import miratix.com.zstax.view.activity.Scan2CodeActivity
import miratix.com.zstax.view.activity.SetActivity
import miratix.com.zstax.view.fragment.imbean.ImViewModel
import miratix.com.zstax.viewmodel.LivePermissionsViewModel
import miratix.com.zstax.viewmodel.TaxAskServiceViewModel
import miratix.com.zstax.viewmodel.UserInfoViewModel

/**
 * 我的
 */
class MeFragment : BaseTFragment<ImViewModel>() {
    var count = 0
    var clickTime: Long = 0
    var user: User? = null
    /**
     * Handler() binds to the looper of the thread that constructs the fragment; initData uses it
     * to post nickname updates to that thread's queue.
     */
    var handler: Handler = Handler()
    /**
     * The view models are scoped to this fragment and created lazily on first access, so the
     * observers in initData and the commits elsewhere share one instance each.
     */
    val taxServiceViewModel: TaxAskServiceViewModel by viewModels()
    val livePermissionsModel: LivePermissionsViewModel by viewModels()
    val userInfoViewModel: UserInfoViewModel by viewModels()

    override fun layoutId(): Int {
        return R.layout.fragment_me
    }

    override fun initView(savedInstanceState: Bundle?) {
        // pageId_f is sent as the "from" extra by most of the screens this fragment opens.
        pageId_f = "my"
        // initView can run again when the view is recreated, but unregistering happens only in
        // onDestroy, so the guard stops a second register call, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        // initData calls requireView, which throws once the view is gone; the catch keeps a late
        // broadcast from crashing the receiver.
        BroadcastManager.getInstance(context).addAction("TOKEN_MISS", object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                try {
                    //token 失效时刷新
                    initData()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        initEvent()
    }

    fun initEvent() {
        // These four views share the onClick dispatcher. That property is initialised when the
        // fragment is constructed, so it is already set when initView runs.
        requireView().findViewById<TextView>(R.id.tv_user).setOnClickListener(onClick)
        requireView().findViewById<LinearLayout>(R.id.ll_store).setOnClickListener(onClick)
        requireView().findViewById<LinearLayout>(R.id.ll_down).setOnClickListener(onClick)
        requireView().findViewById<RelativeLayout>(R.id.ll_head).setOnClickListener(onClick)

        requireView().findViewById<LinearLayout>(R.id.rl_set).setOnClickListener {
            if (Events.antiShake()) {
                val intent = Intent(context, SetActivity::class.java)
                intent.putExtra("from", pageId_f)
                startActivity(intent)
            }
        }

        requireView().findViewById<LinearLayout>(R.id.ll_his)?.setOnClickListener {
            if (Events.antiShake()) {
                setEvent(LogManager.ME_EVENT_HIS, "", "")
                val intent = Intent(context, MyHisActivity::class.java)
                intent.putExtra("from", pageId_f)
                startActivity(intent)
            }
        }
        requireView().findViewById<ImageView>(R.id.ll_ask)?.setOnClickListener {
            // getPermissions is evaluated first. If camera, audio or storage permission is
            // missing, the anti-shake window (500) is not consumed and the scan page does not
            // open.
            if (getPermissions(
                    permissions,
                    activity!!,
                    1007
                ) && Events.antiShake(500)
            ) {
                setEvent(LogManager.ME_EVENT_SCAN, "", "")
                val intent = Intent(context, Scan2CodeActivity::class.java)
                intent.putExtra("from", pageId_f)
                startActivity(intent)
            }
        }

        var live = requireView().findViewById<LinearLayout>(R.id.ll_live)
        live.setOnClickListener {
            // loginContinueOrJump decides whether the user may continue here; the live page opens
            // only when it returns true.
            if (loginContinueOrJump(context)) {
                setEvent(LogManager.ME_EVENT_LIVE, "", "me")
                startActivity(Intent(context, AliveActivity::class.java))
            }
        }


        //税务报告
        requireView().findViewById<LinearLayout>(R.id.ll_my_report)?.setOnClickListener {
            if (loginContinueOrJump(context)) {
                // Two permission checks in a row. A false from getPermissionWrite ends the click.
                // Otherwise read and write storage are checked with request code 1005 before the
                // request goes out.
                if (activity != null && !getPermissionWrite(
                        activity!!, Constant.MY_PERMISSION_REQUEST_CODE_WRITE
                    )
                ) return@setOnClickListener
                if (getPermissions(
                        arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ), activity!!, 1005
                    )
                ) {
                    // The reply is handled by the taxServiceViewModel observer registered in
                    // initData, which opens the report list, so initData must have run first. The
                    // !! throws when there is no user or mobile.
                    taxServiceViewModel.commit(BaseApplication.getInstance().user?.mobile!!, "shuiwen")
                }
            }
        }

        //我的发布
        requireView().findViewById<LinearLayout>(R.id.ll_my_send)?.setOnClickListener {
            // antiShake is checked before the login check, so a rapid second tap neither opens the
            // post list nor triggers the login flow.
            if (Events.antiShake() && loginContinueOrJump(context)) {
                context?.gotoMySendListPage()
                setEvent(LogManager.MY_POST_EVENT, "", "")
            }
        }

        //编辑个人信息
        requireView().findViewById<TextView>(R.id.tv_info).setOnClickListener {
            context!!.gotoUserInfoPage(null)
        }

    }

    override fun initData() {
        // The user is re-read from BaseApplication on every call, so a call after setUser shows
        // the new data.
        user = BaseApplication.getInstance().user

        // When no user is signed in, the header and ll_1 are hidden.
        if (user == null) {
            requireView().findViewById<RelativeLayout>(R.id.ll_head).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_1).visibility = View.GONE
        }
        user?.apply {
            requireView().findViewById<RelativeLayout>(R.id.ll_head).visibility = View.VISIBLE
            val nname = this.nickname
            if (!nname.isNullOrEmpty()) {
                // Masking keeps the first three and the characters from index 7 on. For an
                // 11-character nickname such as 13812345678, the label becomes 138****5678.
                if (mobileCheck(nname)) {
                    // 昵称为手机号时隐藏中间四位
                    handler.post {
                        requireView().findViewById<TextView>(R.id.tv_user).text =
                            nname.substring(0, 3) + "****" + nname.substring(7)
                    }
                } else {
                    handler.post {
                        requireView().findViewById<TextView>(R.id.tv_user).text = nname
                    }
                }
            }
            // When nickname is empty, the label shows the masked mobile number instead.
            if (TextUtils.isEmpty(this.nickname))
                requireView().findViewById<TextView>(R.id.tv_user).text =
                    ("" + this.mobile?.substring(0, 3) + "****" + this.mobile?.substring(7))

            // Glide ties the load to this fragment's lifecycle and shows defalticon if the avatar
            // fails to load.
            Glide.with(this@MeFragment)
                .load(this.avatar)
                .error(R.mipmap.defalticon)
                .into(requireView().findViewById<CircleImageView>(R.id.cim_head))
        }
        // Code 500 stores taxServiceState -1 and shows a toast. Code 200 stores 0 or 1 when data
        // is "0" or "1", leaves the state unchanged for any other data, and opens the report list
        // in every 200 case.
        taxServiceViewModel.liveData.observe(this, Observer {
            it?.apply {
                if (it.code == 500) {
                    BaseApplication.getInstance().taxServiceState = -1
                    ToastUtil.shortToast(context, "未开通服务")
                } else if (it.code == 200) {
                    if (it.data == "0") {
                        BaseApplication.getInstance().taxServiceState = 0
                    } else if (it.data == "1") {
                        BaseApplication.getInstance().taxServiceState = 1
                    }
                    context?.gotoReportListPage()
                }
            }
        })
        // The live entry is visible only for code 200 with data exactly true; a null or false
        // data, or any other code, hides it.
        livePermissionsModel.liveData.observe(this, Observer {
            it?.apply {
                if (it.code == 200) {
                    if (it.data == null || it.data != true) {
                        requireView().findViewById<LinearLayout>(R.id.ll_live).visibility = View.GONE
                    } else {
                        requireView().findViewById<LinearLayout>(R.id.ll_live).visibility = View.VISIBLE
                    }
                } else {
                    requireView().findViewById<LinearLayout>(R.id.ll_live).visibility = View.GONE
                }
            }
        })
    }


    override fun onResume() {
        super.onResume()
        // Any dialog still showing is dismissed. Live permission is then re-fetched on each
        // resume; userId is null when nobody is signed in.
        DialogUtil.dismissDialog()
        livePermissionsModel.commit(BaseApplication.getInstance().user?.userId)
    }

    /**
     * These are the permissions the scan entry asks for with request code 1007.
     */
    private val permissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    var onClick: View.OnClickListener = View.OnClickListener { v ->
        when (v.id) {
            // The name label and the head area act the same way: if the user is not logged in,
            // QuickLoginActivity opens instead of the profile page.
            R.id.tv_user, R.id.ll_head -> {
                if (Events.antiShake()) {
                    if (!isLogin()) {
                        gotoLogin()
                        return@OnClickListener
                    }
                    context!!.gotoUserInfoPage(null)
                }
            }
            //我的下载
            R.id.ll_down -> {
                if (Events.antiShake()) {
                    //记录点击事件
                    if (!isLogin()) {
                        gotoLogin()
                        return@OnClickListener
                    }
                    // The download event is logged only after the login check passes, so taps made
                    // while logged out are not recorded.
                    setEvent(LogManager.ME_EVENT_DOWNLOAD, "", "")
                    val intent = Intent()
                    intent.setClass(activity!!, MyDownloadActivity::class.java)
                    intent.putExtra("title", "下载")
                    intent.putExtra("from", pageId_f)
                    startActivity(intent)
                }
            }
            R.id.ll_store -> {
                if (Events.antiShake()) {
                    //记录点击事件
                    //去登录
                    if (!isLogin()) {
                        gotoLogin()
                        return@OnClickListener
                    }
                    val intent = Intent()
                    setEvent(LogManager.ME_EVENT_STORE, "", "")
                    intent.setClass(activity!!, MyFavActivity::class.java)
                    intent.putExtra("title", "收藏")
                    intent.putExtra("from", pageId_f)
                    startActivity(intent)
                }
            }
            //我的名片
            R.id.ll_my_card -> {
                if (Events.antiShake()) {
                    if (!isLogin()) {
                        gotoLogin()
                        return@OnClickListener
                    }
                    val intent = Intent(context, MyCardActivity::class.java)
                    intent.putExtra("from", pageId_f)
                    startActivity(intent)

                }
            }
            else -> {
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This undoes the registration made in initView; the fragment keeps receiving events while
        // its view is destroyed and rebuilt.
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The receiver's work needs the view, so it is removed together with the view rather than
        // in onDestroy.
        BroadcastManager.getInstance(context).destroy("TOKEN_MISS")
    }

    fun gotoLogin() {
        //去登录
        val intent = Intent(context, QuickLoginActivity::class.java)
        intent.putExtra("from", pageId_f)
        startActivity(intent)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(postMessage: PostMessage) {
        // Events can arrive between onDestroyView and onDestroy while the fragment is still
        // registered; without a view, nothing is done.
        if (view == null) return
        // Code 1 re-reads the user. Code 3 shows "my posts" only when userType is 1. Any other
        // code is ignored.
        if (postMessage.code == 1) {
            //刷新我的信息
            initData()
        } else if (postMessage.code == 3) {
            requireView().findViewById<LinearLayout>(R.id.ll_my_send)!!
                .setVisibility(
                    if (BaseApplication.getInstance().userType == 1) View.VISIBLE
                    else View.GONE
                )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(refreshUser: RefreshUser) {
        // After the request is sent, a code 200 reply with data stores the user, the role type and
        // the detail in BaseApplication; initData then re-reads them to redraw the header.
        userInfoViewModel.commit()
        userInfoViewModel.liveData.observe(this, Observer {
            it?.apply {
                if (it.code == 200) {
                    it.data?.apply {
                        BaseApplication.getInstance().setUser(it.data!!.user, it.data!!.detail?.roleType)
                        BaseApplication.getInstance().setDetail(it.data?.detail)
                        initData()
                    }
                }
            }
        })
    }
}

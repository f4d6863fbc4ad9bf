/*
 * Drives the settings screen. It restores two switch states from SharedConfig, requests version
 * info and, in the observer, decides whether a newer build exists; the resulting text or download
 * URL, update flag and version name are sent on to the About screen. Those fields stay null or
 * false until the response arrives, so an early About click passes those defaults. Logout
 * schedules a fixed-delay reset of the user and a return to the main screen, whatever the logout
 * request returns.
 */
package miratix.com.zstax.view.activity

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import miratix.com.zstax.R
import miratix.com.zstax.base.BaseActivity
import miratix.com.zstax.base.BaseApplication
import miratix.com.zstax.databinding.ActivitySetBinding
import miratix.com.zstax.ext.loginContinueOrJump
import miratix.com.zstax.util.CacheManager
import miratix.com.zstax.util.Events
import com.tencent.qcloud.tim.uikit.base.SharedConfig
import miratix.com.zstax.util.ToastUtil
import miratix.com.zstax.util.VersionUtils
import miratix.com.zstax.viewmodel.LogoutViewModel
import miratix.com.zstax.viewmodel.VersionViewModel
import miratix.com.zstax.widget.SwitchButton

class SetActivity : BaseActivity<ActivitySetBinding>() {
    var count = 0
    var isUpdate = false
    /**
     * Holds either the up-to-date message or the download URL; it is sent as the "url" extra.
     */
    var s: String? = null
    var version: String? = null
    val versionViewModel by viewModels<VersionViewModel>()
    val logoutViewModel by viewModels<LogoutViewModel>()

    override fun initV() {
        setPageId("settings")
        setBarTitle(R.string.set)
        val btnReal = findViewById<SwitchButton>(R.id.btn_real)
        val realName = SharedConfig.getInstance().getBooleanConfig("realName", false)
        btnReal.setChecked(realName)

        val btnMobile = findViewById<SwitchButton>(R.id.btn_mobile)
        val mobile = SharedConfig.getInstance().getBooleanConfig("mobile", false)
        btnMobile.setChecked(mobile)

        // Starts the version request; its result reaches the observer registered in initObserver.
        versionViewModel.commit()
    }

    override fun initObserver() {
        versionViewModel.liveData.observe(this) { it ->
            if (it != null) {
                val code = it.code
                if (code != null && code == 200) {
                    val downloadUrl = it.data?.downloadUrl
                    val versionNew = VersionUtils.getVersionName(this) + "." + VersionUtils.getVersionCode(this)
                    version = VersionUtils.getVersionName(this).toString()
                    findViewById<TextView>(R.id.tv_version).text = "版本  $version"
                    if (TextUtils.isEmpty(downloadUrl)) {
                        s = "已是最新版本"
                        return@observe
                    }
                    // A download URL counts as a package only when it contains "_" or ".apk";
                    // otherwise the up-to-date message is kept.
                    val b = downloadUrl!!.contains("_") || downloadUrl.contains(".apk")
                    val versionOld = if (b) it.data?.version else {
                        s = "已是最新版本"
                        return@observe
                    }
                    // Server version compared part by part with the installed "versionName.versionCode"
                    if (!TextUtils.isEmpty(versionNew) && !TextUtils.isEmpty(versionOld) && compareVersion(versionOld!!,
                            versionNew
                        ) <= 0
                    ) {
                        s = "已是最新版本"
                        return@observe
                    }
                    // Reached only when the comparison did not reject the server version, so the
                    // URL and flag mark an available update.
                    if (versionOld != null) {
                        isUpdate = true
                        s = downloadUrl
                    }
                }
            }
        }
    }

    override fun initData() {

    }

    override fun initEvent() {
        findViewById<RelativeLayout>(R.id.rl_agreement).setOnClickListener {
            if (Events.antiShake()) {
                val intent = Intent(this, AgreementActivity::class.java)
                intent.putExtra("title", R.string.agreement)
                startActivity(intent)
            }
        }
        findViewById<RelativeLayout>(R.id.rl_about).setOnClickListener {
            if (Events.antiShake()) {
                val intent = Intent(this, AboutActivity::class.java)
                intent.putExtra("url", s)
                intent.putExtra("update", isUpdate)
                intent.putExtra("version", version)
                startActivity(intent)
            }
        }
        findViewById<RelativeLayout>(R.id.rl_cache).setOnClickListener {
            if (Events.antiShake()) {
                showLoading(true)
                // Size is read before clearing, so the toast reports the amount removed; the 1500
                // ms delay only keeps the loading indicator visible.
                val size = CacheManager.getTotalCacheSize(BaseApplication.getInstance())
                CacheManager.clearAllCache(BaseApplication.getInstance())
                Handler().postDelayed({
                    dissmissLoading()
                    ToastUtil.shortToast(this, "已清理缓存$size")
                }, 1500)
            }
        }
        findViewById<SwitchButton>(R.id.btn_real).setListener(object : SwitchButton.IStateChange {
            override fun onState(state: Boolean) {
                SharedConfig.getInstance().putConfig("realName", state)
            }
        })
        findViewById<SwitchButton>(R.id.btn_mobile).setListener(object : SwitchButton.IStateChange {
            override fun onState(state: Boolean) {
                SharedConfig.getInstance().putConfig("mobile", state)
            }
        })
        findViewById<TextView>(R.id.tv_quit).setOnClickListener {
            if (Events.antiShake()) {
                // The server logout and loading indicator run only for a logged-in user, but the
                // local reset below runs in both cases.
                if(BaseApplication.getInstance().user!=null) {
                    logoutViewModel.commit()
                    showLoading(true)
                }
                TUIKit.logout(object : IUIKitCallBack {
                    override fun onSuccess(data: Any?) {
                    }

                    override fun onError(module: String?, errCode: Int, errMsg: String?) {

                    }
                })
                // After 1000 ms the user is cleared and the main screen opened, without waiting
                // for the logout request or the TUIKit callbacks, which do nothing.
                Handler(Looper.getMainLooper()).postDelayed({
                    dissmissLoading()
                    BaseApplication.getInstance().setUser(null,null)
                    ToastUtil.shortToast(this, "已退出登录")
                    toMain()
                }, 1000)
            }
        }
        findViewById<RelativeLayout>(R.id.rl_account)?.setOnClickListener {
            if (loginContinueOrJump(this)) {
                quickStart(AccountActivity::class.java)
            }
        }
    }
    /**
     * Fires on every stop, including when a child screen opened from here covers this one.
     */
    override fun onStop() {
        setEvent("settings_back", "", "")
        super.onStop()
    }

    private fun compareVersion(a: String, b: String): Int {
        val pa = a.split(".")
        val pb = b.split(".")
        for (i in 0 until maxOf(pa.size, pb.size)) {
            val x = pa.getOrNull(i) ?: "0"
            val y = pb.getOrNull(i) ?: "0"
            val nx = x.trim().toLongOrNull()
            val ny = y.trim().toLongOrNull()
            // Mixed parts such as "2" and "2b" fall back to string order, where "2" sorts before
            // "2b".
            val c = if (nx != null && ny != null) nx.compareTo(ny) else x.compareTo(y)
            if (c != 0) return c
        }
        return 0
    }
    /**
     * Layout resource inflated by the base activity for this screen.
     */
    override fun getLayout(): Int {
        return R.layout.activity_set
    }

    override fun initVM() {

    }

    var handler = Handler()
}

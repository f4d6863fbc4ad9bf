/*
 * Shows the app's about screen, with the version text and an update badge taken from intent extras
 * in initV. initEvent wires clicks that read those same fields. Tapping the update row opens the
 * url when an update is flagged and otherwise shows an up-to-date toast. A long press on the logo
 * can open a log screen for one user id.
 */
package miratix.com.zstax.view.activity

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import de.hdodenhof.circleimageview.CircleImageView

import miratix.com.zstax.R
import miratix.com.zstax.base.BaseActivity
import miratix.com.zstax.base.BaseApplication
import miratix.com.zstax.databinding.ActivityAboutBinding
import miratix.com.zstax.ext.isLogin
import miratix.com.zstax.util.Events
import miratix.com.zstax.util.ToastUtil
import miratix.com.zstax.widget.RoundRectImageView

class AboutActivity : BaseActivity<ActivityAboutBinding>() {
    /**
     * Set from the "update" extra, defaulting to false when it is absent; it decides both the
     * badge visibility and what the update row does.
     */
    var isUpdate = false
    var url: String? = null
    var version: String? = null
    override fun getLayout(): Int {
        return R.layout.activity_about
    }

    override fun initVM() {}
    override fun initV() {
        setBarTitle("关于")
        url = intent.getStringExtra("url")
        isUpdate = intent.getBooleanExtra("update", false)
        version = intent.getStringExtra("version")
        if (isUpdate) {
            findViewById<CircleImageView>(R.id.cim_update).visibility = View.VISIBLE
        } else {
            findViewById<CircleImageView>(R.id.cim_update).visibility = View.GONE
        }
        findViewById<TextView>(R.id.tv_version).text = "版本号：$version"

        findViewById<LinearLayout>(R.id.testTool).visibility = View.GONE
    }

    override fun initData() {}
    override fun initEvent() {
        findViewById<RelativeLayout>(R.id.rl_update).setOnClickListener {
            if (Events.antiShake()) {
                if (isUpdate) {
                    // An ACTION_VIEW intent lets whichever app handles the url's scheme open it.
                    val intent = Intent()
                    intent.action = "android.intent.action.VIEW"
                    intent.data = Uri.parse(url)
                    startActivity(intent)
                } else {
                    ToastUtil.shortToast(this, "当前为最新版本")
                }
            }
        }

        //彩蛋
        findViewById<RoundRectImageView>(R.id.rim).setOnLongClickListener {
            if (isLogin()) {
                // Both checks must pass: a logged-in session and a user_2 whose userId equals this
                // constant; a null user_2 makes the comparison false.
                if (BaseApplication.getInstance().user_2?.userId == 1501460096247529472) {
                    quickStart(MyLogActivity::class.java)
                }
            }
            // Returning true consumes the long press whether or not the log screen opened.
            true
        }
    }

    override fun initObserver() {}

}

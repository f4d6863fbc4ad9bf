/*
 * Screen that shows live-broadcast counts and opens the live-management sub-screens. Each time it
 * resumes, it asks VideoNumViewModel for counts using the current user id, and the observer set up
 * in initObserver writes the totals into tv_online and tv_wait. Every click handler first passes
 * Events.antiShake, logs an event and then opens a screen or dialog; the send and upload handlers
 * also require loginContinueOrJump. onActivityResult handles request code 1 by passing the
 * returned Uri to getFileFromUri.
 */
package miratix.com.zstax.view.activity

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import miratix.com.zstax.R
import miratix.com.zstax.base.BaseActivity
import miratix.com.zstax.base.BaseApplication
import miratix.com.zstax.bean.VideoNum
import miratix.com.zstax.databinding.ActivityAliveBinding
import miratix.com.zstax.ext.getFileFromUri
import miratix.com.zstax.ext.loginContinueOrJump
import miratix.com.zstax.util.Events
import miratix.com.zstax.util.ToastUtil
import miratix.com.zstax.viewmodel.VideoNumViewModel
import miratix.com.zstax.widget.SendAliveSelectDialog

class AliveActivity : BaseActivity<ActivityAliveBinding>() {
    /**
     * viewModels() ties the ViewModel to this activity, so the observer added in initObserver
     * receives the results of every commit call made in onResume.
     */
    val videoNumViewModel: VideoNumViewModel by viewModels()
    override fun initV() {
        setBarTitle(R.string.broadcast)
        // pageId is sent as the "from" extra by each launched screen, so it has to be set here
        // before any click handler runs.
        pageId = "liveManage"
    }

    override fun initObserver() {
        videoNumViewModel.liveData.observe(this) {
            // Views change only for a non-null response with code 200 and non-null data; any other
            // response leaves the previous text shown.
            if (it != null && it.code == 200) {
                val data = it.data as VideoNum?
                if (data != null) {
                    // A totalVideo of 0 or less clears tv_online instead of showing "0", so 0
                    // gives empty text and 3 gives "3".
                    if (data.totalVideo > 0) {
                        findViewById<TextView>(R.id.tv_online).text =
                            data.totalVideo.toString()
                    } else {
                        findViewById<TextView>(R.id.tv_online).text = ""
                    }
                    // tv_wait is hidden when there are no drafts, while tv_online stays visible
                    // but empty.
                    if (data.totalDraft > 0) {
                        findViewById<TextView>(R.id.tv_wait).text =
                            data.totalDraft.toString()
                        findViewById<TextView>(R.id.tv_wait).visibility = View.VISIBLE
                    } else {
                        findViewById<TextView>(R.id.tv_wait).visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun initData() {
    }

    override fun initEvent() {
        // Both list rows open the same AliveSubActivity and differ only in the title extra and the
        // logged event name.
        findViewById<RelativeLayout>(R.id.rl_old_alive).setOnClickListener {
            if (Events.antiShake()) {
                setEvent("liveManage_hasPublished", "", "")
                val intent = Intent(this, AliveSubActivity::class.java)
                intent.putExtra("title", "已发布直播")
                intent.putExtra("from", pageId)
                startActivity(intent)
            }
        }
        findViewById<RelativeLayout>(R.id.rl_new_alive).setOnClickListener {
            if (Events.antiShake()) {
                setEvent("liveManage_toBePublished", "", "")
                val intent = Intent(this, AliveSubActivity::class.java)
                intent.putExtra("title", "待发布直播")
                intent.putExtra("from", pageId)
                startActivity(intent)
            }
        }
        findViewById<LinearLayout>(R.id.ll_send).setOnClickListener {
            // Because && short-circuits, loginContinueOrJump is evaluated only after antiShake
            // passes.
            if (Events.antiShake() && loginContinueOrJump(this)) {
                setEvent("liveManage_startLive", "", "")
                SendAliveSelectDialog(this).show()
            }
        }
        findViewById<LinearLayout>(R.id.ll_update).setOnClickListener {
            if (Events.antiShake() && loginContinueOrJump(this)) {
                setEvent("liveManage_uploadLive", "", "")
                val intent = Intent(this, UploadAliveActivity::class.java)
                intent.putExtra("from", pageId)
                startActivity(intent)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val user2 = BaseApplication.getInstance().user_2
        // If user_2 or its userId is null, toString() yields the text "null", and that is what
        // commit receives.
        videoNumViewModel.commit(user2?.userId.toString())
    }

    override fun initVM() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 with a non-null result intent is handled here; all other results go
        // only to the base implementation.
        if (requestCode == 1 && data != null) {
            try {
                if (data.data != null) {
                    getFileFromUri(data.data, this)
                }
            } catch (e: Exception) {
                ToastUtil.shortToast(this, "上传头像失败")
                e.printStackTrace()
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_alive
    }
}

/*
 * An Android screen that shows one of two lists of live videos, chosen by the "title" intent
 * extra: published lives, loaded through PageHerLiveViewModel into a MyAliveListAdapter, or lives
 * waiting to be published, loaded through WaitLiveViewModel into an OnlineAliveAdapter. Both lists
 * reload on every resume and on pull-to-refresh. Tapping the right image rotates it between 0 and
 * 90 degrees, and the end of that rotation opens or closes a bottom bar with cancel and delete
 * actions. Delete and publish results come back through LiveData observers, which show the message
 * and reload the list. Published lives starting within 30 minutes are queued in smsDeleteIds, one
 * SMS code is sent, and all queued ids are deleted only after the code is verified.
 */
package miratix.com.zstax.view.activity

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import miratix.com.zstax.R
import miratix.com.zstax.adapter.MyAliveListAdapter
import miratix.com.zstax.adapter.OnlineAliveAdapter
import miratix.com.zstax.base.BaseActivity
import miratix.com.zstax.base.BaseApplication
import miratix.com.zstax.bean.LiveVideosBean
import miratix.com.zstax.databinding.ActivityAliveSubBinding
import miratix.com.zstax.ext.init
import miratix.com.zstax.util.DateUtil
import miratix.com.zstax.util.Events
import miratix.com.zstax.util.ToastUtil
import miratix.com.zstax.viewmodel.DelWaitLiveViewModel
import miratix.com.zstax.viewmodel.IssueDelViewModel
import miratix.com.zstax.viewmodel.IssueLiveViewModel
import miratix.com.zstax.viewmodel.PageHerLiveViewModel
import miratix.com.zstax.viewmodel.SendSmsCodeViewModel
import miratix.com.zstax.viewmodel.UseSmsViewModel
import miratix.com.zstax.viewmodel.WaitLiveViewModel
import miratix.com.zstax.widget.pay.PassValitationPopwindow

/**
 * Implements OnlineAliveAdapter.IPost so the waiting-list adapter can hand a row back through
 * doPost for publishing.
 */
class AliveSubActivity : BaseActivity<ActivityAliveSubBinding>(), OnlineAliveAdapter.IPost {
    /**
     * The rotation of this image records the bar state: 0 means closed and 90 means open. It is
     * assigned in initV, which must run before initEvent uses it.
     */
    lateinit var right: ImageView
    /**
     * Every branch in the screen compares this value against the two list titles.
     */
    var title = ""
    /**
     * Only initialized in the waiting-list branch of initV. Code that can run in published mode
     * checks title before touching it, because an uninitialized access would throw.
     */
    lateinit var onlineAliveAdapter: OnlineAliveAdapter
    /**
     * A non-null value marks a pending SMS-verified delete. The useSms observer deletes the queued
     * ids only while this is set.
     */
    var deleteId: String? = null
    /**
     * Ids waiting for one SMS verification. The list is emptied at the start of each delete tap
     * and again after a successful verification.
     */
    private val smsDeleteIds = mutableListOf<String>()

    val waitLiveViewModel: WaitLiveViewModel by viewModels()
    val delWaitLiveViewModel: DelWaitLiveViewModel by viewModels()
    val issueLiveViewModel: IssueLiveViewModel by viewModels()
    val herLiveViewModel: PageHerLiveViewModel by viewModels()
    val issueDelViewModel: IssueDelViewModel by viewModels()
    val sendSmsCodeViewModel: SendSmsCodeViewModel by viewModels()
    val useSmsViewModel: UseSmsViewModel by viewModels()

    /**
     * A new instance replaces this on each getIssueLive call, so any selection held by the old
     * adapter is dropped on reload.
     */
    lateinit var myAliveListAdapter: MyAliveListAdapter

    /**
     * Reads the final angle once a rotation finishes: 0 hides the bottom bar and 90 shows it. Any
     * other angle changes nothing.
     */
    inner class AnimatorListener : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator?) {
        }

        override fun onAnimationEnd(animation: Animator) {
            if (right.rotation == 0f) {
                showBottom(false)
            } else if (right.rotation == 90f) {
                showBottom(true)
            }
        }

        override fun onAnimationCancel(animation: Animator?) {
        }

        override fun onAnimationStart(animation: Animator?) {
        }

    }

    override fun getLayout(): Int {
        return R.layout.activity_alive_sub
    }


    override fun initV() {
        // The "title" extra is required, because the !! throws when it is absent.
        title = intent?.getStringExtra("title")!!
        setBarTitle(title)
        right = findViewById(R.id.img_right)
        // The published list gets its adapter later, in getIssueLive, which runs from onResume.
        if (title == "已发布直播") {
            setPageId("hasPublished")
        } else {
            setPageId("toBePublished")
            onlineAliveAdapter = OnlineAliveAdapter(this, "new")
            findViewById<RecyclerView>(R.id.rv_alive).init(LinearLayoutManager(this), onlineAliveAdapter)
            onlineAliveAdapter.setiPost(this)
            showRightImg()
        }
    }

    override fun initData() {
    }

    override fun initVM() {
    }

    /**
     * Reloads the current list each time the screen returns to the foreground, for example after
     * editing a live elsewhere.
     */
    override fun onResume() {
        super.onResume()
        if (title == "待发布直播") {
            waitLiveViewModel.commit()
        } else {
            getIssueLive()
        }
    }

    private fun getIssueLive() {
        myAliveListAdapter = MyAliveListAdapter(this)
        myAliveListAdapter.setType("live")
        myAliveListAdapter.setLogManager(logManager)
        findViewById<RecyclerView>(R.id.rv_alive).init(LinearLayoutManager(this), myAliveListAdapter)
        herLiveViewModel.commit(BaseApplication.instance.user?.userId.toString()).observe(this) {
            // Stops the pull-to-refresh spinner once a result arrives, whether the list is empty
            // or not.
            if (findViewById<SwipeRefreshLayout>(R.id.refresh).isRefreshing) {
                findViewById<SwipeRefreshLayout>(R.id.refresh).isRefreshing = false
            }
            // A non-empty list hides the empty-state background and logs a page event. A null or
            // empty list shows the background.
            if (it != null && it.size > 0) {
                hiddenBackground(true)
                setEvent("hasPublished_slidePage","","live")
            } else {
                hiddenBackground(false)
            }
            myAliveListAdapter.submitList(it)

        }
    }

    override fun initObserver() {
        // Only a code of 200 changes the list. Any other code still stops the spinner but leaves
        // the old rows on screen.
        waitLiveViewModel.liveData.observe(this) {
            if (findViewById<SwipeRefreshLayout>(R.id.refresh).isRefreshing) {
                findViewById<SwipeRefreshLayout>(R.id.refresh).isRefreshing = false
            }
            if (it?.code == 200) {
                // The old rows are cleared and redrawn first, so an empty result leaves no stale
                // rows behind.
                this.onlineAliveAdapter.mList.clear()
                onlineAliveAdapter.notifyDataSetChanged()
                val data = it.data as List<LiveVideosBean>?
                if (data?.isNotEmpty() == true) {
                    hiddenBackground(true)
                    setEvent("toBePublished_slidePage","","live")
                    onlineAliveAdapter.mList = data
                    onlineAliveAdapter.notifyDataSetChanged()
                } else {
                    hiddenBackground(false)
                }
            }
        }
        // After a successful delete of waiting lives, the adapter's clear is called and the
        // waiting list is fetched again.
        delWaitLiveViewModel.liveData.observe(this) {
            if (it != null) {
                ToastUtil.shortToast(this, it.msg)
                if (it.code == 200) {
                    this.onlineAliveAdapter.clear()
                    waitLiveViewModel.commit()
                }
            }
        }

        // A published live leaves the waiting list, so a successful publish reloads that list.
        issueLiveViewModel.liveData.observe(this) {
            if (it != null) {
                ToastUtil.shortToast(this, it.msg)
                if (it.code == 200) {
                    findViewById<RecyclerView>(R.id.rv_alive).removeAllViews()
                    waitLiveViewModel.commit()
                }
            }
        }

        // Each successful delete rebuilds the published list through getIssueLive. When several
        // ids are deleted one by one, this runs once per id.
        issueDelViewModel.liveData.observe(this) {
            if (it != null) {
                ToastUtil.shortToast(this, it.msg)
                if (it.code == 200) {
                    findViewById<RecyclerView>(R.id.rv_alive).removeAllViews()
                    getIssueLive()
                }
            }
        }

        // A wrong code shows an error and, in published mode, clears the adapter and closes the
        // bar. A correct code deletes every queued id, but only while deleteId marks a pending
        // request.
        useSmsViewModel.liveData.observe(this) {
            if (it.code != 200) {
                ToastUtil.shortToast(this, "验证码错误")
                if (title == "已发布直播") {
                    myAliveListAdapter.clear()
                    showBottom(false)
                }
            } else {
                if (deleteId != null) {
                    smsDeleteIds.forEach { id -> issueDelViewModel.commit(id) }
                    smsDeleteIds.clear()
                    deleteId = null
                }
            }
        }
    }

    /**
     * Holds the most recent rotation animator, so later taps can reuse or replace it.
     */
    private var anim: ObjectAnimator? = null


    override fun initEvent() {
        // One listener instance is shared by all rotations started from the right image.
        val animatorListener = AnimatorListener()
        right.setOnClickListener {
            if (Events.antiShake()) {
                setEvent("toBePublished_more","","live")
                if (right.rotation == 0f) {
                    anim = ObjectAnimator.ofFloat(right, "rotation", 0f, 90f)
                } else if (right.rotation == 90f) {
                    anim = ObjectAnimator.ofFloat(right, "rotation", 90f, 0f)
                }
                anim?.addListener(animatorListener)
                anim?.duration = 200
                anim?.start()
            }
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            if (title == "已发布直播") {
                this.myAliveListAdapter.clear()
                showBottom(false)
                setEvent("toBePublished_selectAll","","live")
            }
        }

        findViewById<TextView>(R.id.tv_delete).setOnClickListener {
            if (Events.antiShake()) {
                if (title == "已发布直播") {
                    // Example: if A is in state 0 and starts in 10 minutes, B is in state 0 and
                    // starts in 2 hours, and C is in state 1, then A is queued and an SMS is sent
                    // while B and C are deleted at once. A second near-term item D would join the
                    // queue without a second SMS.
                    if (this.myAliveListAdapter.ids.size > 0) {
                        var smsSent = false
                        smsDeleteIds.clear()
                        this.myAliveListAdapter.ids.forEach {
                            val liveVideosBean = myAliveListAdapter.liveVideosBeanMap.get(it.toString())
                            if (liveVideosBean != null) {
                                if (liveVideosBean.state == 0) {
                                    // Deleting a live that starts within 30 minutes needs SMS verification
                                    if (liveVideosBean.liveDate != null && (DateUtil.dateToStamp(liveVideosBean.liveDate) - System.currentTimeMillis()) < (30 * 60 * 1000)) {
                                        // deleteId holds the last such id. Every selected item that
                                        // needs a code is kept in smsDeleteIds and deleted after one
                                        // verification.
                                        deleteId = it.toString()
                                        if (!smsDeleteIds.contains(it.toString())) smsDeleteIds.add(it.toString())
                                        // Returning from forEach only skips to the next id. The id
                                        // is already queued, so only the SMS and popup are
                                        // skipped.
                                        if (smsSent) return@forEach
                                        smsSent = true
                                        // The same "7" argument goes to both the send and the
                                        // verify calls, and the two values must match.
                                        sendSmsCodeViewModel.commit("7", BaseApplication.instance?.user?.mobile!!)
                                        ToastUtil.longToast(this, "开播时间小于30分钟，需要验证，验证码已发送")
                                        // Posting defers the popup until the current click
                                        // handling has returned. The code entered is passed to
                                        // useSmsViewModel, whose observer finishes the delete.
                                        Handler().post {
                                            PassValitationPopwindow(
                                                this,
                                                findViewById<SwipeRefreshLayout>(R.id.refresh)
                                            ) { code ->
                                                useSmsViewModel.commit("7", BaseApplication.instance?.user?.mobile!!, code)
                                            }.apply {
                                                setCanceledOnTouchOutside(false)
                                                setTitle("请输入验证码")
                                            }.show()
                                        }
                                    } else {
                                        issueDelViewModel.commit(it.toString())
                                    }
                                } else {
                                    issueDelViewModel.commit(it.toString())
                                }
                            }
                        }
                    }
                    // The bar closes right away, even while SMS-verified deletes are still
                    // pending.
                    showBottom(false)
                } else {
                    // Waiting lives are deleted as one batch call with all selected ids.
                    if (this.onlineAliveAdapter.ids.size > 0) {
                        delWaitLiveViewModel.commit(this.onlineAliveAdapter.ids)
                    }
                    // After 600 ms the arrow rotates back and the bar is hidden directly. No
                    // listener is attached here, so the AnimatorListener does not also run.
                    Handler().postDelayed({
                        anim = ObjectAnimator.ofFloat(right, "rotation", 90f, 0f)
                        anim?.duration = 200
                        anim?.start()
                        showBottom(false)
                    }, 600)
                }
            }
        }

        findViewById<SwipeRefreshLayout>(R.id.refresh).setOnRefreshListener {
            if (title == "待发布直播") {
                waitLiveViewModel.commit()
            } else {
                setEvent("hasPublished_pullRefresh","","live")
                getIssueLive()
            }
        }
    }


    /**
     * In waiting mode this also toggles the adapter's selection side. Published mode skips that
     * call because onlineAliveAdapter is never initialized there.
     */
    fun showBottom(show: Boolean) {
        if (show) {
            findViewById<LinearLayout>(R.id.ll_bottom).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.ll_bottom).visibility = View.GONE
        }
        if (title != "已发布直播") {
            onlineAliveAdapter.showSide(show)
        }
    }

    /**
     * Passing true hides the empty-state background, and false shows it.
     */
    private fun hiddenBackground(tag: Boolean) {
        if (tag) findViewById<LinearLayout>(R.id.ll_bg).visibility =
            View.GONE else findViewById<LinearLayout>(R.id.ll_bg).visibility = View.VISIBLE
    }


    /**
     * The observer on issueLiveViewModel reports the result and refreshes the waiting list.
     */
    override fun doPost(mediaResource: LiveVideosBean, pos: Int) {
        issueLiveViewModel.commit(mediaResource)
    }

}

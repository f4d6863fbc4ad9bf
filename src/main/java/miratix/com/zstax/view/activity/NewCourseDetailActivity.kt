/*
 * Runs one course screen from loading to playback. initV reads the launch extras and wires the
 * player and the two tabs. initData asks one of two course view models, and both answer into
 * onCourse. onCourse stores the course, picks the episode, refreshes the gate and starts play()
 * when paid() and memberAllowed() both pass. The fields course, liveVideosBean, playingId and
 * pendingSeek are shared between play(), saveProgress(), the EventBus handlers and the lifecycle
 * methods. playingId decides whether a tap resumes the loaded source or loads a new one. Likes,
 * favourites, comments, orders and downloads change the local state first and then send a request.
 */
package miratix.com.zstax.view.activity

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.media.AudioManager
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.aliyun.player.source.UrlSource

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import java.io.File

import miratix.com.zstax.R
import miratix.com.zstax.base.BaseActivity
import miratix.com.zstax.base.BaseApplication
import miratix.com.zstax.base.BaseUrl
import miratix.com.zstax.base.LogManager
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.BookBean
import miratix.com.zstax.bean.BookBody
import miratix.com.zstax.bean.BusinessRight
import miratix.com.zstax.bean.CollectionBean
import miratix.com.zstax.bean.CommentBody
import miratix.com.zstax.bean.CourseSaveReq
import miratix.com.zstax.bean.HisAdd
import miratix.com.zstax.bean.LiveAndCourse
import miratix.com.zstax.bean.LiveVideosBean
import miratix.com.zstax.bean.PayComplate
import miratix.com.zstax.bean.PlayVideoBean
import miratix.com.zstax.bean.VedioSpeed
import miratix.com.zstax.bean.ZanBody
import miratix.com.zstax.constant.Constant
import miratix.com.zstax.databinding.ActivityNewCourseDetailBinding
import miratix.com.zstax.ext.gotoServiceDetailPage
import miratix.com.zstax.ext.loginContinueOrJump
import miratix.com.zstax.local.CourseSingle
import miratix.com.zstax.util.DownloadUtils
import miratix.com.zstax.util.Events
import miratix.com.zstax.util.StatusBarUtils
import miratix.com.zstax.view.fragment.CourseFragment
import miratix.com.zstax.viewmodel.AddBookViewModel
import miratix.com.zstax.viewmodel.AddCollectionViewModel
import miratix.com.zstax.viewmodel.AddCommentViewModel
import miratix.com.zstax.viewmodel.CheckUserBusinessViewModel
import miratix.com.zstax.viewmodel.GetCollectionViewModel
import miratix.com.zstax.viewmodel.HisAddViewModel
import miratix.com.zstax.viewmodel.LiveByLargeViewModel
import miratix.com.zstax.viewmodel.LiveBySmallViewModel
import miratix.com.zstax.viewmodel.SaveStudyViewModel
import miratix.com.zstax.viewmodel.SaveTimeViewModel
import miratix.com.zstax.viewmodel.SetStudyViewModel
import miratix.com.zstax.viewmodel.ZanOrCancleViewModel
import miratix.com.zstax.viewmodel.ZanViewModel
import miratix.com.zstax.widget.CollectPopupWindow
import miratix.com.zstax.widget.CommentDialog
import miratix.com.zstax.widget.CourseDownloadPopupWindow
import miratix.com.zstax.widget.MoreDialog
import miratix.com.zstax.widget.ShareDialog
import miratix.com.zstax.widget.SpeedPopupWindow

/**
 * Course screen: the player over two tabs ("简介" with the description and the comments of the
 * playing episode, "选课" with the episodes), and a bar for comment, like, favourite, share and
 * download. The "id" extra is a course id for "type" 1 and an episode id for "type" 2 (then the
 * course holding it is loaded); a "live" extra (an episode) stands in for a missing id. A paid
 * course (charge 1) plays only once bought; a course for enterprise members (fee) only for user
 * type 1. The watched position of each episode is sent to the server and played on from there.
 */
class NewCourseDetailActivity : BaseActivity<ActivityNewCourseDetailBinding>(), CommentDialog.IPost {

    /**
     * Both course view models answer into onCourse. The large one is asked with the course id for
     * any type other than 2, and the small one with an episode id for type 2.
     */
    private val liveByLargeViewModel by viewModels<LiveByLargeViewModel>()
    private val liveBySmallViewModel by viewModels<LiveBySmallViewModel>()
    /**
     * setStudy is sent once, on the first load. saveStudy is sent on each play() with the starting
     * position, and saveTime from saveProgress with the position reached.
     */
    private val setStudyViewModel by viewModels<SetStudyViewModel>()
    private val saveStudyViewModel by viewModels<SaveStudyViewModel>()
    private val saveTimeViewModel by viewModels<SaveTimeViewModel>()
    private val hisAddViewModel by viewModels<HisAddViewModel>()
    private val addCommentViewModel by viewModels<AddCommentViewModel>()
    private val zanViewModel by viewModels<ZanViewModel>()
    private val zanOrCancleViewModel by viewModels<ZanOrCancleViewModel>()
    /**
     * getCollection reads the starting favourite state. addCollection sends each toggle.
     */
    private val getCollectionViewModel by viewModels<GetCollectionViewModel>()
    private val addCollectionViewModel by viewModels<AddCollectionViewModel>()
    private val addBookViewModel by viewModels<AddBookViewModel>()
    /**
     * The business check writes userType and taxServiceState on the application and then
     * re-evaluates the gate.
     */
    private val checkUserBusinessViewModel by viewModels<CheckUserBusinessViewModel>()

    /**
     * Tab titles, in the order of the tab fragments.
     */
    val columnList: List<String>? = listOf("简介", "选课")

    /**
     * The first tab, index 0. Its comment list (commentListAdapter, total, headerAddView,
     * reqComment) is driven from here.
     */
    private var introFragment: CourseFragment? = null
    private var sectionFragment: CourseFragment? = null

    /**
     * Set only by onCourse. The stored course shown in initV fills the header but leaves this
     * null, so paid() follows the canPlay extra until the server answers.
     */
    var course: LiveAndCourse? = null

    /**
     * The episode shown and played; its comments are the ones listed.
     */
    var liveVideosBean: LiveVideosBean? = null
    /**
     * Copied from the course by showCourseInfo.
     */
    var liveName: String? = null
    var courseDescription: String? = null
    var descriptionPiiic: String? = null

    /**
     * True for a course only enterprise members (user type 1) may play.
     */
    var fee: Boolean = false

    /**
     * The "id" extra of any type, turned into a String, or else the id of the "live" extra.
     */
    private var id: String? = null
    /**
     * Only 2 is treated differently. Any other value loads by course id.
     */
    private var type = 1
    private var canPlay = true
    /**
     * The favourite state belongs to the course. The like state (isZan, zanNum) belongs to the
     * episode and is reset by showEpisode.
     */
    private var isCollect = false
    private var collectNum = 0
    private var isZan = false
    private var zanNum = 0
    /**
     * The comment draft shared with CommentDialog: change() writes it and send() consumes it.
     * send() clears it whether or not a comment was sent.
     */
    private var commentText = ""
    /**
     * The last count given to commentNumChange. It is used for a new comment's total while the
     * comment tab has not loaded its list.
     */
    private var commentTotal = 0

    /**
     * Id of the episode whose source is in the player, null before the first play.
     */
    private var playingId: Long? = null

    /**
     * Position (ms) to seek to once the source is prepared.
     */
    private var pendingSeek = 0L
    /**
     * Set in onPause, and read and reset in onResume, so only playback that was running is
     * resumed.
     */
    private var wasPlaying = false
    /**
     * The same instance is handed to every speed popup.
     */
    private var speed = VedioSpeed()
    /**
     * Focus is requested in initV and abandoned in onDestroy with the same listener.
     */
    private var audioManager: AudioManager? = null
    private val audioFocusListener = CourseDetailAudioFocusListener()

    /**
     * Covers tab views created after the course arrived, such as pages the pager builds again.
     * Views created earlier are served by the deliver calls in onCourse.
     */
    private val fragmentViewCallback = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: android.os.Bundle?) {
            if (course != null && f is CourseFragment) {
                // Posting runs deliver after onFragmentViewCreated returns, when fragment.view is
                // set, which is what deliver checks for.
                v.post { deliver(f) }
            }
        }
    }

    /**
     * Height of the area under the video, which the comment and introduction popups fill; half
     * the screen until the screen is laid out.
     */
    val px_bottom_h: Int
        get() {
            // Example: the root is at y 0 with height 2000 and the video at y 100 with height 600,
            // so below = 2000 − 700 = 1300. Before layout the heights are 0, below is not
            // positive, and half the screen height is used.
            val root = IntArray(2)
            val video = IntArray(2)
            binding.rlRoot.getLocationOnScreen(root)
            binding.videoView.getLocationOnScreen(video)
            val below = root[1] + binding.rlRoot.height - (video[1] + binding.videoView.height)
            return if (below > 0) below else resources.displayMetrics.heightPixels / 2
        }

    override fun getLayout(): Int {
        return R.layout.activity_new_course_detail
    }

    override fun hasToolBar(): Boolean {
        return false
    }

    override fun initV() {
        // Receives PlayVideoBean and PayComplate. It is unregistered in onDestroy.
        EventBus.getDefault().register(this)
        pageId = "courseDetail"
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        StatusBarUtils.setTopViewPadding(binding.rlUp, this)

        val live = intent.getSerializableExtra("live") as? LiveVideosBean
        // For type 2 this is an episode id. requestCourse and onCourse use it to find the course
        // and the episode.
        id = intent.extras?.get("id")?.toString() ?: live?.id?.toString()
        type = intent.getIntExtra("type", 1)
        canPlay = intent.getBooleanExtra("canPlay", true)
        fee = intent.getBooleanExtra("fee", false)
        liveVideosBean = live
        page_item_id = id

        // Transient focus on the music stream. The request's result is not checked.
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager?
        audioManager?.requestAudioFocus(
            audioFocusListener,
            AudioManager.STREAM_MUSIC,
            AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
        )

        initPlayer()

        val intro = CourseFragment.newInstance(columnList!![0])
        val section = CourseFragment.newInstance(columnList[1])
        introFragment = intro
        sectionFragment = section
        // Registered before the adapter is set, so views created for the first pages are seen too.
        // Passing false watches only fragments of this manager.
        supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentViewCallback, false)
        binding.cvpCourse.adapter = CourseDetailPagerAdapter(listOf(intro, section), this, supportFragmentManager)
        binding.stlCourse.setViewPager(binding.cvpCourse)

        // A list screen stores the tapped course here before starting this one.
        val stored = CourseSingle.single.course
        // Compared with the id extra as given. showCourseInfo fills the header only, so course
        // stays null here.
        if (stored != null && stored.id == id) {
            showCourseInfo(stored)
        }
    }

    private fun initPlayer() {
        val player = binding.videoView
        player.setKeepScreenOn(true)
        player.setAutoPlay(true)
        // The saved position is applied once per prepare and then cleared, so a later prepare of
        // the same source does not seek back.
        player.setOnPreparedListener {
            binding.imPlay.visibility = View.GONE
            if (pendingSeek > 0) {
                player.seekTo(pendingSeek.toInt())
                pendingSeek = 0
            }
        }
        // The position at the end is saved. When it reaches timeTotal × 1000, the next play() of
        // this episode starts at 0.
        player.setOnCompletionListener {
            saveProgress(player.mCurrentPosition)
            binding.imPlay.visibility = View.VISIBLE
        }
        // The play button then reloads nothing: for the same playingId a tap calls start().
        player.setOnErrorListener {
            binding.imPlay.visibility = View.VISIBLE
        }
        player.setiSpeed {
            val window = SpeedPopupWindow(this)
            window.showAtLocation(binding.rlRoot, Gravity.BOTTOM, binding.rlRoot.width, 0)
            window.setView(player.mAliyunRenderView)
            window.setSpeed(speed)
        }
    }

    override fun initObserver() {
        // Both sources end in onCourse, which ignores non-200 results.
        liveByLargeViewModel.liveData.observe(this) { onCourse(it) }
        liveBySmallViewModel.liveData.observe(this) { onCourse(it) }

        checkUserBusinessViewModel.liveData.observe(this) {
            // Results that are not 200 leave userType and the gate untouched.
            if (it != null && it.code == 200) {
                (it.data as BusinessRight?)?.let { right ->
                    right.qiyeban?.let { qiyeban ->
                        BaseApplication.getInstance().userType = qiyeban.toInt()
                    }
                    right.shuiwen?.let { shuiwen ->
                        BaseApplication.getInstance().taxServiceState = shuiwen.toInt()
                    }
                }
                // A member-only course stops at once for a user who turns out not to be a member,
                // and starts for one who turns out to be a member after the course was shown.
                if (!memberAllowed()) {
                    binding.rlCompanyNotice.visibility = View.VISIBLE
                    binding.videoView.pause()
                    binding.imPlay.visibility = View.VISIBLE
                } else if (course != null) {
                    showGate()
                    // Starts only when no source is loaded yet, so a playing episode is not
                    // restarted.
                    liveVideosBean?.let { if (playingId == null && playAllowed()) play(it) }
                }
            }
        }

        // Example: the tab has loaded 5 comments, so the new total is 6. It goes to the badge and
        // to headerAddView together.
        addCommentViewModel.liveData.observe(this) {
            if (it != null && it.code == 200) {
                it.data?.let { comment ->
                    // The comment tab's count, once it has loaded the comments, else the episode's.
                    val fragment = introFragment
                    val total = (if (fragment?.commentListAdapter != null) fragment.total else commentTotal) + 1
                    commentNumChange(total)
                    fragment?.headerAddView(comment, total)
                }
            }
        }

        // Rebuilt from the server's records: the episode counts as liked only if a record of the
        // current user has status 1. Null or empty data means not liked. zanNum is left as it is.
        zanViewModel.liveData.observe(this) {
            isZan = false
            val me = BaseApplication.getInstance().user_2?.userId
            it?.data?.forEach { record ->
                if (record.userId == me && record.status == 1) {
                    isZan = true
                }
            }
            showZan()
        }

        getCollectionViewModel.liveData.observe(this) {
            if (it != null && it.code == 200) {
                // Any non-empty list counts as favourited.
                isCollect = !it.data.isNullOrEmpty()
                showCollect()
            }
        }

        addBookViewModel.liveData.observe(this) {
            // Loading is dismissed for every answer, failures included. Only a success opens the
            // payment screen.
            dissmissLoading()
            if (it != null && it.success) {
                val intent = Intent(this, BookPayActivity::class.java)
                intent.putExtra("book", it.result as BookBean?)
                startActivity(intent)
            }
        }
    }

    override fun initEvent() {
        // The top and bottom buttons below run the same action in pairs. Each tap is gated by
        // Events.antiShake().
        binding.llLeft.setOnClickListener {
            setEvent("courseDetail_back", id, "course")
            finish()
        }
        binding.llRight.setOnClickListener { showMore() }
        binding.imRight.setOnClickListener { showMore() }
        binding.imShareTop.setOnClickListener { if (Events.antiShake()) share() }
        binding.rlShare.setOnClickListener { if (Events.antiShake()) share() }
        binding.imSatrtTop.setOnClickListener { if (Events.antiShake()) collect("courseDetail_favorite") }
        binding.imStart.setOnClickListener { if (Events.antiShake()) collect("courseDetail_favorite") }
        binding.imZanTop.setOnClickListener { if (Events.antiShake()) zan() }
        binding.llZan.setOnClickListener { if (Events.antiShake()) zan() }
        binding.imDown.setOnClickListener { if (Events.antiShake()) download() }
        binding.llComment.setOnClickListener {
            // The comments are listed on the first tab.
            binding.cvpCourse.currentItem = 0
        }
        binding.edContent.setOnClickListener {
            if (Events.antiShake()) {
                val commentDialog = CommentDialog(this)
                commentDialog.setEvent(this)
                commentDialog.show()
                // Set after show(), so an unsent draft comes back in the dialog.
                if (!TextUtils.isEmpty(commentText)) commentDialog.setEdit(commentText)
            }
        }
        // Three cases: playing is barred, so the gate is shown; the episode is already loaded, so
        // it resumes; otherwise it is loaded.
        binding.imPlay.setOnClickListener {
            val episode = liveVideosBean ?: return@setOnClickListener
            if (!playAllowed()) {
                showGate()
                return@setOnClickListener
            }
            if (playingId == episode.id) {
                binding.videoView.start()
            } else {
                play(episode)
            }
        }
        binding.llPay.setOnClickListener { if (Events.antiShake()) order() }
        binding.llVip.setOnClickListener { gotoServiceDetailPage(this, "qiyeban", false) }
        binding.tvCompany.setOnClickListener { gotoServiceDetailPage(this, "qiyeban", false) }
    }

    override fun initData() {
        requestCourse()
        // Only a logged-in user is checked. For a guest, memberAllowed() uses the userType the
        // application already holds.
        if (BaseApplication.getInstance().user_2 != null) {
            checkUserBusinessViewModel.commit()
        }
    }

    private fun requestCourse() {
        val courseId = id ?: return
        // Type 2 asks with an episode id, and the answer is the course holding it.
        if (type == 2) {
            liveBySmallViewModel.commit(courseId)
        } else {
            liveByLargeViewModel.commit(courseId)
        }
    }

    private fun onCourse(result: PageResult<LiveAndCourse>?) {
        if (result == null || result.code != 200) return
        val data = result.data ?: return
        // Taken before course is replaced, so a reload such as the one after payment skips the
        // view event, study count, history, favourite check and tab delivery.
        val first = course == null
        course = data
        showCourseInfo(data)

        val episodes = data.liveVideos ?: emptyList()
        // The episode asked for (type 2 or a "live" extra), else the one already shown, else the
        // first.
        val wanted = if (type == 2) id else liveVideosBean?.id?.toString()
        // Example: type 2 with id "42" selects the episode with id 42. If none matches, the
        // episode already shown is kept, and failing that the first one.
        val current = episodes.firstOrNull { it.id?.toString() == wanted }
            ?: episodes.firstOrNull { it.id == liveVideosBean?.id }
            ?: episodes.firstOrNull()
        // Compared by identity, so exactly the chosen instance is marked.
        episodes.forEach { it.select = it === current }
        liveVideosBean = current
        showEpisode()
        showGate()

        if (first) {
            setEvent(LogManager.COURSE_DETAIL_EVENT_VIEW, data.id, "course")
            // The server counts a study of the episode and of the course holding it.
            current?.id?.let { setStudyViewModel.commit(it.toString()) }
            addHis(data)
            val user = BaseApplication.getInstance().user_2
            if (user != null && data.id != null) {
                getCollectionViewModel.commit(user.userId, data.id!!, 2)
            }
            deliver(introFragment)
            deliver(sectionFragment)
        }
        // After a reload, for example once bought, a newly allowed course starts. An episode
        // already in the player is not restarted.
        if (current != null && playAllowed() && playingId != current.id) {
            play(current)
        }
    }

    private fun showCourseInfo(data: LiveAndCourse) {
        liveName = data.liveName
        courseDescription = data.courseDescription
        descriptionPiiic = data.descriptionPiiic
        fee = data.fee
        binding.tvName1.text = data.liveName
        binding.tvNum.text = "共${data.episodes}节"
        // Example: studyNum 120 shows "120人学习", and a null value shows "0人学习".
        binding.tvStudyCount.text = "${data.studyNum ?: "0"}人学习"
        collectNum = data.favoritesNums ?: 0
        showCollect()

        // Same price rule as the course lists: a promotion price is charged and the current price
        // shown struck through; without one the current price is charged.
        if (data.charge != 0 && data.currentPrice != null) {
            binding.tvNowprice.text = "￥" + (data.promotionPrice ?: data.currentPrice)
            if (data.promotionPrice != null) {
                binding.tvOldprice.visibility = View.VISIBLE
                binding.tvOldprice.text = "￥" + data.currentPrice
                binding.tvOldprice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                binding.tvOldprice.visibility = View.GONE
            }
        }
        // The member price is shown whenever the course has one, whether or not it is free.
        if (data.memberPrice != null) {
            binding.llVip.visibility = View.VISIBLE
            binding.tvVipprice.text = "￥" + data.memberPrice
        } else {
            binding.llVip.visibility = View.GONE
        }
    }

    private fun showEpisode() {
        val episode = liveVideosBean
        // Like state starts as not liked until zanViewModel answers. The comment badge takes the
        // episode's own count.
        zanNum = episode?.likeNum ?: 0
        isZan = false
        showZan()
        commentNumChange(episode?.commentNum ?: 0)
        val user = BaseApplication.getInstance().user_2
        if (episode?.id != null) {
            // Sent even for a guest, with a null user id.
            zanViewModel.commit(user?.userId, episode.id.toString(), 2)
        }
    }

    /**
     * A paid course (charge 1) needs to be bought; a launch from a list may also have been refused
     * playing (canPlay false), which a bought course overrides.
     */
    private fun paid(): Boolean {
        // Examples: canPlay true and charge 0 is true. Charge 1 with ifPay 0 is false. canPlay
        // false with ifPay 1 is true. With no course yet, the canPlay extra decides alone.
        val data = course ?: return canPlay
        return (canPlay && data.charge != 1) || data.ifPay == 1
    }

    private fun memberAllowed(): Boolean {
        // A course that is not for members passes for anyone, including guests.
        return !fee || BaseApplication.getInstance().userType == 1
    }

    private fun playAllowed(): Boolean = paid() && memberAllowed()

    /**
     * Shows what stands between the user and playing: the member notice, or the buy bar.
     */
    private fun showGate() {
        // Example: with charge 1, ifPay 0 and a non-member course, the notice is hidden and the
        // buy bar shown. This method only ever shows the play button, never hides it.
        binding.rlCompanyNotice.visibility = if (memberAllowed()) View.GONE else View.VISIBLE
        val data = course
        val mustBuy = data != null && data.charge == 1 && !paid()
        binding.llPayBottom.visibility = if (mustBuy) View.VISIBLE else View.GONE
        if (!playAllowed()) {
            binding.imPlay.visibility = View.VISIBLE
        }
    }

    /**
     * Hands the course to a tab once its view exists; the tab builds its list only the first
     * time.
     */
    private fun deliver(fragment: CourseFragment?) {
        // Called both from onCourse and from the view callback, so a tab may receive the list
        // twice.
        if (fragment == null || !fragment.isAdded || fragment.view == null) return
        fragment.commit(course?.liveVideos)
    }

    /**
     * Plays an episode from its downloaded file when there is one, else from its URL, at the
     * position last saved for it.
     */
    private fun play(episode: LiveVideosBean) {
        val episodeId = episode.id ?: return
        val local = DownloadUtils.getByLiveId(episodeId.toString(), this)
        // The download is used only when its status is 1 and its file still exists. Otherwise the
        // episode's URL is streamed.
        val path = if (local != null && local.downloadStatus == 1 && File(local.saveDirPath).exists()) {
            local.saveDirPath
        } else {
            episode.videoUrl
        }
        if (TextUtils.isEmpty(path)) return
        // Example: timeTotal 600 s and userTimeStr "120000" seek to 120000 ms, while "600000"
        // starts at 0. A missing timeTotal makes total 0, so any saved value is used. Text that is
        // not a number counts as 0.
        val total = (episode.timeTotal ?: 0) * 1000L
        val saved = episode.userTimeStr?.toLongOrNull() ?: 0L
        // A position at the end starts the episode over.
        pendingSeek = if (total == 0L || saved < total) saved else 0L
        // Set before the source is handed over, so taps and episode events from here on resume
        // instead of reloading.
        playingId = episodeId
        val source = UrlSource()
        source.uri = path
        binding.videoView.setAutoPlay(true)
        binding.videoView.setLocalSource(source)
        binding.imPlay.visibility = View.GONE

        // A guest plays without anything being reported.
        val user = BaseApplication.getInstance().user_2 ?: return
        val req = CourseSaveReq()
        req.liveId = episodeId.toString()
        req.timeStr = saved.toString()
        req.userId = user.userId
        saveStudyViewModel.commit(req)
    }

    /**
     * Sends the watched position (ms) of the episode in the player and keeps it on the episode.
     */
    private fun saveProgress(position: Long) {
        val episodeId = playingId ?: return
        // Prefers the course list's instance, so a later play() of this episode seeks to the
        // stored position. Guests keep the position only on that instance.
        val episode = course?.liveVideos?.firstOrNull { it.id == episodeId } ?: liveVideosBean
        episode?.userTimeStr = position.toString()
        val user = BaseApplication.getInstance().user_2 ?: return
        val req = CourseSaveReq()
        req.liveId = episodeId.toString()
        req.timeStr = position.toString()
        req.userId = user.userId
        saveTimeViewModel.commit(req)
    }

    /**
     * An episode tapped in the "选课" tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(playVideoBean: PlayVideoBean) {
        // Taps posted by other screens are ignored.
        if (playVideoBean.from != "courseDetail") return
        // An id not in this course's episode list is ignored.
        val episode = course?.liveVideos?.firstOrNull { it.id?.toString() == playVideoBean.id } ?: return
        setEvent("courseDetail_subCourse", playVideoBean.id, "course")
        // The outgoing episode is paused and its position saved before the selection moves on.
        if (playingId != null && playingId != episode.id) {
            binding.videoView.pause()
            saveProgress(binding.videoView.mCurrentPosition)
        }
        liveVideosBean = episode
        showEpisode()
        // The comment tab lists the new episode's comments once it has built its list.
        if (introFragment?.commentListAdapter != null) {
            // Only when the tab already has its list. Otherwise it loads the new episode's
            // comments when it builds the list.
            introFragment?.reqComment(null)
        }
        if (playAllowed()) {
            if (playingId == episode.id) {
                binding.videoView.start()
            } else {
                play(episode)
            }
        } else {
            showGate()
        }
    }

    /**
     * A finished payment for this course: the course is loaded again to learn it is bought.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(payComplate: PayComplate) {
        // Only a successful type-1 payment for this very course triggers the reload. onCourse then
        // re-checks ifPay.
        if (payComplate.success && payComplate.type == 1 && payComplate.id != null && payComplate.id == course?.id) {
            requestCourse()
        }
    }

    /**
     * The comment count after a comment was added here or deleted in the comment tab.
     */
    fun commentNumChange(total: Int) {
        commentTotal = total
        // A count of 0 hides the badge.
        binding.llCommentTvNum.visibility = if (total > 0) View.VISIBLE else View.GONE
        binding.llCommentTvNum.text = "$total"
    }

    private fun showZan() {
        val icon = if (isZan) R.mipmap.zan2color else R.mipmap.zan2
        // The top and bottom like icons always change together.
        binding.imZan2.setImageResource(icon)
        binding.imZanTop.setImageResource(icon)
        binding.tvZan.text = "$zanNum"
    }

    private fun showCollect() {
        val icon = if (isCollect) R.mipmap.startcolor else R.mipmap.start1
        binding.imStart.setImageResource(icon)
        binding.imSatrtTop.setImageResource(icon)
        // A count of 0 hides the number.
        binding.tvZan1.visibility = if (collectNum > 0) View.VISIBLE else View.GONE
        binding.tvZan1.text = "$collectNum"
    }

    private fun zan() {
        val episodeId = liveVideosBean?.id ?: return
        // A guest is sent on by loginContinueOrJump and nothing changes.
        if (!loginContinueOrJump(this)) return
        setEvent("courseDetail_thumbsUp", episodeId.toString(), "course")
        // The count and icon change at once, without waiting for the server. Status 1 likes and 0
        // cancels.
        val status: Int
        if (isZan) {
            isZan = false
            zanNum--
            status = 0
        } else {
            isZan = true
            zanNum++
            status = 1
        }
        // Kept on the episode, so showEpisode reads the new count after switching away and back.
        liveVideosBean?.likeNum = zanNum
        showZan()
        // user_2 is dereferenced only after the login check has passed.
        zanOrCancleViewModel.commit(
            ZanBody(episodeId, status, episodeId.toString(), 2, BaseApplication.getInstance().user_2!!.userId)
        )
    }

    private fun collect(event: String) {
        val courseId = course?.id ?: return
        if (!loginContinueOrJump(this)) return
        setEvent(event, courseId, "course")
        val collectionBean = CollectionBean()
        collectionBean.topicId = courseId
        collectionBean.topicType = 2
        collectionBean.userId = BaseApplication.getInstance().user_2!!.userId
        // The state flips locally before the request. Removing never takes the count below 0.
        if (isCollect) {
            collectionBean.status = 0
            isCollect = false
            if (collectNum > 0) collectNum--
        } else {
            collectionBean.status = 1
            isCollect = true
            collectNum++
        }
        // The popup gets the state after the flip.
        CollectPopupWindow(this, isCollect).showAtLocation(binding.rlRoot, Gravity.CENTER, 0, 0)
        showCollect()
        addCollectionViewModel.commit(collectionBean)
    }

    private fun share() {
        val data = course ?: return
        // Sharing needs both a login and the write permission. The link carries the course id.
        if (loginContinueOrJump(this) && getWritePermissions()) {
            setEvent(LogManager.COURSE_DETAIL_EVENT_SHARE, data.id, "course")
            ShareDialog(
                this, BaseUrl.OLD_SHARE + "#/VideoInfo?liveSetId=" + data.id, data.liveName,
                data.id, Constant.SHARE_DESCRIPTION, data.imageUrl, "course"
            ).show()
        }
    }

    private fun showMore() {
        // Debounced here rather than at the two call sites.
        if (!Events.antiShake()) return
        setEvent("courseDetail_more", id, "course")
        val dialog = MoreDialog(this) { pos ->
            when (pos) {
                MoreDialog.COLLECT -> collect("courseDetail_moreFavorite")
                MoreDialog.SAVE -> download()
                MoreDialog.SEND -> {
                    setEvent("courseDetail_forward", id, "course")
                    share()
                }
            }
        }
        dialog.show()
        dialog.setDownload()
        // The favourite entry is set after show(), from the current isCollect.
        if (isCollect) {
            dialog.setIm1(R.mipmap.collecttrue)
            dialog.setTv("已收藏")
        } else {
            dialog.setIm1(R.mipmap.collectfalse)
            dialog.setTv("收藏")
        }
    }

    /**
     * Opens the download picker with each episode's download state read from the stored tasks.
     */
    private fun download() {
        val data = course ?: return
        val episodes = data.liveVideos
        if (episodes.isNullOrEmpty()) return
        if (!loginContinueOrJump(this) || !getWritePermissions()) return
        setEvent(LogManager.COURSE_DETAIL_EVENT_DOWNLOAD, data.id, "course")
        // Selections are cleared each time. An episode with no stored task gets a null status.
        episodes.forEach {
            it.downloadSelect = false
            it.downloadStatus = DownloadUtils.getByLiveId(it.id.toString(), this)?.downloadStatus
        }
        // The popup receives paid(), which does not include the membership check.
        val popup = CourseDownloadPopupWindow(this, px_bottom_h, episodes, data.liveName ?: "", data.imageUrl ?: "", paid())
        popup.showAtLocation(window.decorView, Gravity.BOTTOM, 0, 0)
    }

    /**
     * Places an order for the course and goes on to pay it.
     */
    private fun order() {
        val data = course ?: return
        val courseId = data.id ?: return
        if (!loginContinueOrJump(this)) return
        showLoading(false)
        val body = BookBody()
        body.goodsId = courseId
        body.goodsName = data.liveName
        // Example: promotion "99.00" gives 99.0. Without a promotion the current price is used,
        // and a missing or unparseable price sends 0.0.
        body.goodsPrice = (data.promotionPrice ?: data.currentPrice)?.toDoubleOrNull() ?: 0.0
        addBookViewModel.commit(body)
    }

    private fun addHis(data: LiveAndCourse) {
        // History is recorded only for a logged-in user and a course with an id.
        val user = BaseApplication.getInstance().user_2 ?: return
        val courseId = data.id ?: return
        val body = HisAdd()
        body.topicId = courseId
        body.topicType = 2
        body.userId = user.userId.toString()
        hisAddViewModel.commit(body)
    }

    override fun send(type: Int, replyId: Long, toUserId: String?) {
        val episodeId = liveVideosBean?.id
        val text = commentText.trim()
        // Nothing is sent without an episode, with a blank trimmed draft or without a login.
        if (episodeId != null && !TextUtils.isEmpty(text) && loginContinueOrJump(this)) {
            setEvent(LogManager.COURSE_DETAIL_EVENT_COMMENT, episodeId.toString(), "course")
            logManager.setComment(text, "comment", episodeId.toString(), "Course")
            addCommentViewModel.commit(
                CommentBody(BaseApplication.getInstance().user_2!!.userId, episodeId.toString(), 2, text)
            )
        }
        // Cleared on every call, sent or not.
        commentText = ""
        binding.edContent.text = ""
    }

    override fun change(str: String) {
        // Mirrors the dialog's text into the bar, so send() and a reopened dialog see it.
        commentText = str
        binding.edContent.text = str
    }

    override fun onPause() {
        super.onPause()
        // The position is saved only when the player was actually running.
        wasPlaying = binding.videoView.isPlaying
        if (wasPlaying) {
            binding.videoView.pause()
            saveProgress(binding.videoView.mCurrentPosition)
        }
    }

    override fun onResume() {
        super.onResume()
        // The gate is checked again, because membership or purchase may have changed while away.
        if (wasPlaying && playAllowed()) {
            binding.videoView.start()
        }
        wasPlaying = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes each registration made in initV, and releases the player.
        EventBus.getDefault().unregister(this)
        supportFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentViewCallback)
        audioManager?.abandonAudioFocus(audioFocusListener)
        binding.videoView.onDestroy()
    }
}

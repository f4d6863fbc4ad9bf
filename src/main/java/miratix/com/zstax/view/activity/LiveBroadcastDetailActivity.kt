/*
 * Plays a broadcast and runs the chat around it. The broadcast comes from the "media" intent
 * extra, or, when that is absent, from the "id" extra fetched through GetLiveViewModel. Both paths
 * set mediaResource, path and isPass, start the same side requests and end in play(), which checks
 * the password, the user's profile and the fee before giving a UrlSource to the player view. For a
 * broadcast with state 1 the activity joins the IM group named by the broadcast id. Incoming texts
 * that match fixed marker strings drive hearts, overlays or reconnect retries; all other texts
 * reach the comment list through the shared main-thread handler. Player callbacks reach the
 * activity through small listener classes that hold it only weakly, and onDestroy undoes each
 * registration made during setup.
 */
package miratix.com.zstax.view.activity

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.sdk.android.oss.common.utils.DateUtil
import com.aliyun.player.AliPlayer.OnVerifyTimeExpireCallback
import com.aliyun.player.AliPlayer.Status
import com.aliyun.player.IPlayer.OnCompletionListener
import com.aliyun.player.IPlayer.OnErrorListener
import com.aliyun.player.IPlayer.OnInfoListener
import com.aliyun.player.IPlayer.OnPreparedListener
import com.aliyun.player.IPlayer.OnRenderingStartListener
import com.aliyun.player.IPlayer.OnSeekCompleteListener
import com.aliyun.player.IPlayer.OnSeiDataListener
import com.aliyun.player.IPlayer.OnTrackChangedListener
import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig
import com.aliyun.player.alivcplayerexpand.listener.OnScreenCostingSingleTagListener
import com.aliyun.player.alivcplayerexpand.listener.OnStoppedListener
import com.aliyun.player.alivcplayerexpand.theme.Theme
import com.aliyun.player.alivcplayerexpand.util.TimeFormater
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadManager
import com.aliyun.player.alivcplayerexpand.view.control.ControlView
import com.aliyun.player.alivcplayerexpand.view.control.ControlView.OnShowMoreClickListener
import com.aliyun.player.alivcplayerexpand.view.gesturedialog.BrightnessDialog
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView.IEvent
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView.NetConnectedListener
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView.OnFinishListener
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView.OnOrientationChangeListener
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView.OnPlayStateBtnClickListener
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView.OnScreenBrightnessListener
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView.OnSeekStartListener
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView.OnSoftKeyHideListener
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView.OnTimeExpiredErrorListener
import com.aliyun.player.aliyunplayerbase.bean.AliyunPlayAuth
import com.aliyun.player.aliyunplayerbase.bean.AliyunSts
import com.aliyun.player.aliyunplayerbase.net.GetAuthInformation
import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode
import com.aliyun.player.aliyunplayerbase.view.tipsview.ErrorInfo
import com.aliyun.player.aliyunplayerbase.view.tipsview.OnTipsViewBackClickListener
import com.aliyun.player.aliyunplayerbase.view.tipsview.TipsView.IBack
import com.aliyun.player.aliyunplayerbase.view.tipsview.TipsView.OnTipClickListener
import com.aliyun.player.bean.ErrorCode
import com.aliyun.player.bean.InfoBean
import com.aliyun.player.bean.InfoCode
import com.aliyun.player.nativeclass.CacheConfig
import com.aliyun.player.nativeclass.TrackInfo
import com.aliyun.player.source.StsInfo
import com.aliyun.player.source.UrlSource
import com.aliyun.player.source.VidAuth
import com.aliyun.svideo.common.base.AlivcListSelectorDialogFragment
import com.aliyun.svideo.common.utils.FastClickUtil
import com.aliyun.svideo.common.utils.FileUtils
import com.aliyun.svideo.common.utils.ToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.tencent.imsdk.TIMCallBack
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMGroupManager
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.TIMMessage
import com.tencent.imsdk.TIMTextElem
import com.tencent.imsdk.TIMValueCallBack
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupInfoResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMMessageReceipt
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit
import com.tencent.qcloud.tim.uikit.utils.TUIKitUtils

import de.hdodenhof.circleimageview.CircleImageView

import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import miratix.com.zstax.R
import miratix.com.zstax.base.BaseActivity
import miratix.com.zstax.base.BaseApplication
import miratix.com.zstax.base.BaseUrl
import miratix.com.zstax.base.LogManager
import miratix.com.zstax.bean.BusinessRight
import miratix.com.zstax.bean.Comment
import miratix.com.zstax.bean.CommentBody
import miratix.com.zstax.bean.HisAdd
import miratix.com.zstax.bean.LiveVideosBean
import miratix.com.zstax.bean.LoginResponse
import miratix.com.zstax.bean.MessageBean
import miratix.com.zstax.bean.OrderBean
import miratix.com.zstax.bean.RefreshUser
import miratix.com.zstax.bean.Refrush
import miratix.com.zstax.bean.SelfMsg
import miratix.com.zstax.bean.User
import miratix.com.zstax.bean.VedioSpeed
import miratix.com.zstax.bean.ZanBody
import miratix.com.zstax.constant.Constant
import miratix.com.zstax.databinding.ActivityLivebroadcastDetailBinding
import miratix.com.zstax.ext.gotoServiceDetailPage
import miratix.com.zstax.ext.gotoUserInfoPage
import miratix.com.zstax.ext.loginContinueOrJump
import miratix.com.zstax.util.BitmapUtils
import miratix.com.zstax.util.DensityUtil
import miratix.com.zstax.util.Events
import miratix.com.zstax.util.JsonToMap
import com.tencent.qcloud.tim.uikit.base.SharedConfig
import miratix.com.zstax.util.StatusBarUtils
import miratix.com.zstax.util.ToastUtil
import miratix.com.zstax.view.fragment.im.RequestNewModelViewTool
import miratix.com.zstax.viewmodel.AddCommentViewModel
import miratix.com.zstax.viewmodel.CheckUserBusinessViewModel
import miratix.com.zstax.viewmodel.CommentViewModel
import miratix.com.zstax.viewmodel.GetLiveViewModel
import miratix.com.zstax.viewmodel.HisAddViewModel
import miratix.com.zstax.viewmodel.JubaoViewModel
import miratix.com.zstax.viewmodel.LiveThumbsViewModel
import miratix.com.zstax.viewmodel.SetStudyViewModel
import miratix.com.zstax.viewmodel.UserInfoViewModel
import miratix.com.zstax.viewmodel.UserInfoViewModel2
import miratix.com.zstax.viewmodel.ZanOrCancleViewModel
import miratix.com.zstax.viewmodel.ZanViewModel
import miratix.com.zstax.widget.CommentDialog
import miratix.com.zstax.widget.HeartLayout
import miratix.com.zstax.widget.SaveSuccessDialog
import miratix.com.zstax.widget.ShareDialog
import miratix.com.zstax.widget.SpeedPopupWindow
import miratix.com.zstax.widget.UserDialog
import miratix.com.zstax.widget.pay.PassValitationPopwindow

/**
 * Besides its BaseActivity hooks, the activity serves as callback target for four interfaces. Each
 * is answered by a method below: sendMessage for the comment dialog, onSuccess for the password
 * popup, getBroadCast and hiddenEvent for the player events, and iback for the player's back
 * action.
 */
class LiveBroadcastDetailActivity : BaseActivity<ActivityLivebroadcastDetailBinding>(),
    CommentDialog.IMessage, PassValitationPopwindow.OnInputNumberCodeCallback, IEvent, IBack {

    override fun getLayout(): Int = R.layout.activity_livebroadcast_detail


    /**
     * The broadcast being shown, or null until the intent extra or the fetch delivers it. A state
     * of 1 is treated as live (IM group, comment overlay, reconnect polling). A state of 2 lifts
     * the comment bar and never asks for a password. For users whose userType is not 1, a fee of
     * true blocks playback.
     */
    var mediaResource: LiveVideosBean? = null
    /**
     * Created on first need in doPlay and reused afterwards. Its digits are cleared before each
     * showing, so a retry starts from an empty field.
     */
    var mPassValitationPopwindow: PassValitationPopwindow? = null
    /**
     * When true, doPlay shows the password popup instead of playing. It is read from SharedConfig
     * under the broadcast id with a default of true, so a first visit asks for the password.
     * onSuccess stores false under the same key once the right code is entered.
     */
    var isPass = false
    override fun hasToolBar(): Boolean {
        return false
    }

    val getLiveViewModel by viewModels<GetLiveViewModel>()

    /**
     * The getter is renamed for the JVM, so Java code sees getUser_2. The field holds the
     * broadcaster's profile from userInfoViewModel2, and headClick refuses to open the profile
     * page while it is null or has userId -1.
     */
    @get:JvmName("getUser_2")
    var user: User? = null

    private var linearLayoutManager: LinearLayoutManager? = null
    private var adapter: BaseQuickAdapter<MessageBean,BaseViewHolder>? = null
    /**
     * The paint, the saved layer id and the gradient are shared between the comment list
     * decoration's onDraw and onDrawOver. The first callback opens a layer and the second closes
     * it in the same frame.
     */
    private var mPaint: Paint? = null
    private var layerId = 0
    private var linearGradient: LinearGradient? = null
    val userInfoViewModel2 by viewModels<UserInfoViewModel2>()
    private val requestNewModelView by viewModels<RequestNewModelViewTool>()
    val zanOrCancleViewModel by viewModels<ZanOrCancleViewModel>()
    val addCommentViewModel by viewModels<AddCommentViewModel>()
    private val commentViewModel by viewModels<CommentViewModel>()
    private val zanViewModel by viewModels<ZanViewModel>()
    private val setStudyViewModel by viewModels<SetStudyViewModel>()
    private val liveThumbsViewModel by viewModels<LiveThumbsViewModel>()
    private  val checkUserBusinessViewModel by viewModels<CheckUserBusinessViewModel>()
    private val userInfoViewModel by viewModels<UserInfoViewModel>()

    /**
     * A single Timer for the whole activity: startTimer schedules the periodic refresh on it and
     * onDestroy cancels it. A cancelled java.util.Timer rejects further schedule calls, so this
     * instance cannot be reused after destruction.
     */
    var timer = Timer()
    /**
     * The same listener instance is passed to requestAudioFocus in initV and to abandonAudioFocus
     * in onDestroy. The abandon call has to receive the object that requested focus.
     */
    private var audioManager: AudioManager? = null
    private var listener: AudioManager.OnAudioFocusChangeListener? = null
    private var OTHER_COMMENT = 0
    private var mAliyunDownloadManager: AliyunDownloadManager? = null

    @JvmField
    val clos = intArrayOf(R.color.COLOR_6CFFF6, R.color.COLOR_6C8EFF, R.color.COLOR_FF6C92)

    /**
     * Sets up the activity in a fixed order. The player view is looked up first, listeners and
     * config are applied next, and the comment list comes last. finish() on a failed login check
     * only schedules the close, so the rest of the setup still runs.
     */
    override fun initV() {
        if (!loginContinueOrJump()) {
            finish()
        }
        // Registers for the RefreshUser subscriber below. onDestroy unregisters it.
        EventBus.getDefault().register(this)
        // The answer arrives in the checkUserBusinessViewModel observer, which sets the global
        // userType and taxServiceState. That observer may stop playback that has already started
        // if the broadcast turns out to be paid.
        checkUserBusinessViewModel.commit()
        audioManager = this.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
        listener = AudioManager.OnAudioFocusChangeListener { }
        // Asks for transient focus on the music stream. The listener ignores focus changes, so
        // losing focus does not pause playback by itself.
        audioManager!!.requestAudioFocus(
            listener,
            AudioManager.STREAM_MUSIC,
            AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
        )
        // pageId is not declared in this class, so it comes from BaseActivity.
        pageId = "playRecord"
        StatusBarUtils.setTopViewPadding(binding.rlUp,this)
        mAliyunVodPlayerView = findViewById(R.id.video_view)
        mAliyunVodPlayerView?.setCurrentVolume(0.5f)

        // Must be read before initAliyunPlayerView, which passes it to needOnlyFullScreenPlay. The
        // default is true when the extra is missing.
        mNeedOnlyFullScreen = intent.getBooleanExtra("need_only_full_screen", true)

        // Read from the system setting here and applied as the last step of initAliyunPlayerView,
        // where it overrides the activity brightness set a few calls earlier.
        mCurrentBrightValue = currentBrightValue

        // One VedioSpeed object is created here and handed to every speed popup, so a chosen speed
        // is still in effect the next time the popup opens.
        speed = VedioSpeed()
        mAliyunVodPlayerView?.setiSpeed {
            val window =
                SpeedPopupWindow(this@LiveBroadcastDetailActivity)
            // The popup sits at the bottom of rl_root. Its x offset equals rl_root's width, which
            // is measured at click time.
            window
                .showAtLocation(
                    this@LiveBroadcastDetailActivity
                        .findViewById<RelativeLayout>(R.id.rl_root),
                    Gravity.BOTTOM,
                    this@LiveBroadcastDetailActivity
                        .findViewById<RelativeLayout>(R.id.rl_root).width,
                    0
                )
            window.setView(mAliyunVodPlayerView?.mAliyunRenderView)
            window.setSpeed(speed)
        }
        mAliyunVodPlayerView?.setIevent(this)
        // The listeners go on first. initPlayerConfig then replaces the player config and also
        // applies the cache config.
        initAliyunPlayerView()

        initPlayerConfig()

        initDataSource()
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        mAliyunVodPlayerView?.setIback(this)

        linearLayoutManager = LinearLayoutManager(this)
        // The manager is kept in a field because scrollBottom later changes its stackFromEnd and
        // scroll position.
        findViewById<RecyclerView>(R.id.sl_view).layoutManager = linearLayoutManager

        // The top of the comment list fades out. DST_IN keeps the already drawn rows, multiplied
        // by the gradient's alpha. The gradient runs from transparent at y=0 to opaque black at
        // y=200, so a row at y=100 keeps about half its alpha. CLAMP keeps black below 200, which
        // leaves the rest of the list untouched.
        val xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        mPaint = Paint()
        mPaint?.setXfermode(xfermode)
        linearGradient = LinearGradient(
            0f,
            0f,
            0f,
            200f,
            intArrayOf(
                Color.TRANSPARENT,
                Color.BLACK
            ),
            null,
            Shader.TileMode.CLAMP
        )
        adapter = CommentAdapter(this)
        findViewById<RecyclerView>(R.id.sl_view).adapter=adapter
        findViewById<RecyclerView>(R.id.sl_view).addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                super.onDraw(c, parent, state)
                // The layer is saved before the rows are drawn so they land in an offscreen
                // buffer. onDrawOver masks that buffer and restores it with the id kept here.
                layerId = c.saveLayer(
                    0f,
                    0f,
                    parent.getWidth().toFloat(),
                    parent.getHeight().toFloat(),
                    mPaint,
                    Canvas.ALL_SAVE_FLAG
                )
            }

            override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                super.onDrawOver(canvas, parent, state)
                // The xfermode is set again each frame because the end of the previous frame
                // cleared it, and the shader is attached only for the masking rect.
                mPaint?.setXfermode(xfermode)
                mPaint?.setShader(linearGradient)
                canvas.drawRect(0f, 0f, parent.getRight().toFloat(), 200f, mPaint!!)
                mPaint?.setXfermode(null)
                // restoreToCount merges the masked layer back onto the canvas. Without it, the
                // layer opened in onDraw would stay unbalanced.
                canvas.restoreToCount(layerId)
                parent.setBackgroundColor(resources.getColor(R.color.translate))
            }
        })
        // Tapping the list toggles the overlay through clearScreen, the same toggle the player's
        // hiddenEvent and iback use.
        findViewById<RecyclerView>(R.id.sl_view)?.setOnClickListener { clearScreen() }
    }

    /**
     * Every play attempt is logged as a view event with the broadcast id before the checks in
     * doPlay run, including attempts that end in the password prompt.
     */
    fun play() {
        setEvent(LogManager.LIVE_DETAIL_EVENT_VIEW, mediaResource?.id.toString(), "")
        doPlay()
    }

    /**
     * Counts wrong password entries. onSuccess increments it, and once it reaches 2 the next
     * doPlay closes the activity instead of asking again.
     */
    private var count = 0
    /**
     * The checks run in this order: too many wrong passwords closes the activity; a pending
     * password shows the popup; a missing or already playing player returns; an incomplete company
     * name or real name returns; a paid broadcast for a user whose type is not 1 returns. Only
     * after all of them does the source get set.
     */
    fun doPlay() {
        if (count >= 2) {
            finish()
            return
        }
        if (isPass) {
            // The popup is posted to the next pass of the main loop rather than shown inline, and
            // doPlay returns without touching the player.
            Handler().post {
                if (mPassValitationPopwindow == null) {
                    mPassValitationPopwindow = PassValitationPopwindow(
                        this,
                        findViewById<AliyunVodPlayerView>(R.id.video_view),
                        this
                    )
                    mPassValitationPopwindow?.setCanceledOnTouchOutside(false)
                }
                mPassValitationPopwindow?.clearnNumber()
                mPassValitationPopwindow?.show()
            }
            return
        }
        // Returning while the player is playing keeps repeat calls from onResume, RefreshUser or
        // retry from resetting the source.
        if (mAliyunVodPlayerView == null ||
            mAliyunVodPlayerView!!.isPlaying
        ) return
        // onResume answers the same missing-profile case with initCompletDialog. Here the call
        // only returns quietly.
        if (TextUtils.isEmpty(BaseApplication.getInstance().detail?.companyName) || TextUtils.isEmpty(
                BaseApplication.getInstance().user?.realname
            )
        ) return
        if (BaseApplication.getInstance().userType != 1) {
            if (mediaResource != null && mediaResource!!.fee == true) return
        }

        // The source is built from path, which initData or the fetch observer has already set to
        // the broadcast's videoUrl. With auto-play on, playback starts once the player is
        // prepared.
        val source = UrlSource()
        source.uri = path
        mAliyunVodPlayerView?.setLocalSource(source)
        mAliyunVodPlayerView?.setAutoPlay(true)
        hasPermiss = 1
        // For a live broadcast this arms the 3-second reconnect check, which keeps retrying until
        // the player reports it is playing.
        if (mediaResource != null && mediaResource!!.state == 1) reEnterReplay()
    }

    /**
     * Reads the system brightness with a fallback of 255 when the setting is absent. It returns 0
     * if the read throws.
     */
    private val currentBrightValue:
            Int
        get() = try {
            Settings.System.getInt(
                contentResolver,
                Settings.System.SCREEN_BRIGHTNESS,
                255
            )
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }

    /**
     * Each buffer, network and SEI value is copied from GlobalPlayerConfig into the player's
     * config, and the config is assigned back so the player applies it. When the player view is
     * null, neither this config nor the cache config is set.
     */
    private fun initPlayerConfig() {
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView!!.setEnableHardwareDecoder(GlobalPlayerConfig.mEnableHardDecodeType)
            mAliyunVodPlayerView!!.setRenderMirrorMode(GlobalPlayerConfig.mMirrorMode)
            mAliyunVodPlayerView!!.setRenderRotate(GlobalPlayerConfig.mRotateMode)
            val playerConfig = mAliyunVodPlayerView!!.playerConfig
            playerConfig.mStartBufferDuration = GlobalPlayerConfig.PlayConfig.mStartBufferDuration
            playerConfig.mHighBufferDuration = GlobalPlayerConfig.PlayConfig.mHighBufferDuration
            playerConfig.mMaxBufferDuration = GlobalPlayerConfig.PlayConfig.mMaxBufferDuration
            playerConfig.mMaxDelayTime = GlobalPlayerConfig.PlayConfig.mMaxDelayTime
            playerConfig.mNetworkTimeout = GlobalPlayerConfig.PlayConfig.mNetworkTimeout
            playerConfig.mMaxProbeSize = GlobalPlayerConfig.PlayConfig.mMaxProbeSize
            playerConfig.mReferrer = GlobalPlayerConfig.PlayConfig.mReferrer
            playerConfig.mHttpProxy = GlobalPlayerConfig.PlayConfig.mHttpProxy
            playerConfig.mNetworkRetryCount = GlobalPlayerConfig.PlayConfig.mNetworkRetryCount
            playerConfig.mEnableSEI = GlobalPlayerConfig.PlayConfig.mEnableSei
            playerConfig.mClearFrameWhenStop = GlobalPlayerConfig.PlayConfig.mEnableClearWhenStop
            mAliyunVodPlayerView!!.playerConfig = playerConfig
            initCacheConfig()
        }
    }

    /**
     * The cache directory is built from the app's directory plus CACHE_DIR_PATH and written back
     * into the global config, so other readers of GlobalPlayerConfig see the same path. Its only
     * caller runs after a null check, which is why the !! on the player holds.
     */
    private fun initCacheConfig() {
        val cacheConfig = CacheConfig()
        GlobalPlayerConfig.PlayCacheConfig.mDir =
            FileUtils.getDir(this) + GlobalPlayerConfig.CACHE_DIR_PATH
        cacheConfig.mEnable = GlobalPlayerConfig.PlayCacheConfig.mEnableCache
        cacheConfig.mDir = GlobalPlayerConfig.PlayCacheConfig.mDir
        cacheConfig.mMaxDurationS = GlobalPlayerConfig.PlayCacheConfig.mMaxDurationS
        cacheConfig.mMaxSizeMB = GlobalPlayerConfig.PlayCacheConfig.mMaxSizeMB
        mAliyunVodPlayerView!!.setCacheConfig(cacheConfig)
    }

    private var mCurrentBrightValue // 默认亮度

            = 0

    /**
     * Each listener wraps the activity in a WeakReference, so a player that outlives the screen
     * does not keep it in memory. Callbacks that arrive after the activity is collected do
     * nothing. Brightness is set twice, and the later call with mCurrentBrightValue wins.
     */
    private fun initAliyunPlayerView() {
        mAliyunVodPlayerView!!.setKeepScreenOn(true)
        mAliyunVodPlayerView!!.setTheme(Theme.Blue)
        mAliyunVodPlayerView!!.needOnlyFullScreenPlay(mNeedOnlyFullScreen)
        mAliyunVodPlayerView!!.setOnPreparedListener(MyPrepareListener(this))
        mAliyunVodPlayerView!!.setNetConnectedListener(MyNetConnectedListener(this))
        mAliyunVodPlayerView!!.setOnCompletionListener(MyCompletionListener(this))
        mAliyunVodPlayerView!!.setOnFirstFrameStartListener(MyFrameInfoListener(this))
        mAliyunVodPlayerView!!.setOnTrackChangedListener(MyOnTrackChangedListener(this))
        mAliyunVodPlayerView!!.setOnStoppedListener(MyStoppedListener(this))
        mAliyunVodPlayerView!!.setOrientationChangeListener(MyOrientationChangeListener(this))
        mAliyunVodPlayerView!!.setOnTimeExpiredErrorListener(MyOnTimeExpiredErrorListener(this))
        mAliyunVodPlayerView!!.setOnShowMoreClickListener(MyShowMoreClickLisener(this))
        mAliyunVodPlayerView!!.setOnPlayStateBtnClickListener(
            MyPlayStateBtnClickListener(this)
        )
        mAliyunVodPlayerView!!.setOnSeekCompleteListener(MySeekCompleteListener(this))
        mAliyunVodPlayerView!!.setOnSeekStartListener(MySeekStartListener(this))
        mAliyunVodPlayerView!!.setOnFinishListener(MyOnFinishListener(this))
        mAliyunVodPlayerView!!.setOnScreenCostingSingleTagListener(
            MyOnScreenCostingSingleTagListener(this)
        )
        mAliyunVodPlayerView!!.setOnScreenBrightness(MyOnScreenBrightnessListener(this))
        mAliyunVodPlayerView!!.setSoftKeyHideListener(MyOnSoftKeyHideListener(this))
        mAliyunVodPlayerView!!.setOnErrorListener(MyOnErrorListener(this))
        mAliyunVodPlayerView!!.setScreenBrightness(
            BrightnessDialog.getActivityBrightness(
                this
            )
        )
        mAliyunVodPlayerView!!.setOnTrackInfoClickListener(
            MyOnTrackInfoClickListener(this)
        )
        mAliyunVodPlayerView!!.setOnInfoListener(MyOnInfoListener(this))
        mAliyunVodPlayerView!!.setOutOnSeiDataListener(MyOnSeiDataListener(this))
        mAliyunVodPlayerView!!.setOnTipClickListener(MyOnTipClickListener(this))
        mAliyunVodPlayerView!!.setOnTipsViewBackClickListener(MyOnTipsViewBackClickListener(this))
        mAliyunVodPlayerView!!.setOutOnVerifyTimeExpireCallback(MyOnVerifyStsCallback(this))
        mAliyunVodPlayerView!!.enableNativeLog()
        mAliyunVodPlayerView!!.setScreenBrightness(mCurrentBrightValue)
    }

    /**
     * 列表选择框
     */
    private var mAlivcListSelectorDialogFragment //列表选择框
            : AlivcListSelectorDialogFragment? = null


    //提示弹出框
    var dialog: AlertDialog? = null

    /**
     * All four track menu callbacks are empty, so picking audio, definition, bitrate or subtitle
     * in the control view has no effect here.
     */
    private class MyOnTrackInfoClickListener(activity: LiveBroadcastDetailActivity) : ControlView.OnTrackInfoClickListener {
        private val weakReference: WeakReference<LiveBroadcastDetailActivity> = WeakReference(activity)

        override fun onAudioClick(audioTrackInfoList: List<TrackInfo>) {

        }

        override fun onDefinitionClick(definitionTrackInfoList: List<TrackInfo>) {

        }

        override fun onBitrateClick(bitrateTrackInfoList: List<TrackInfo>) {
        }

        override fun onSubtitleClick(subtitleTrackInfoList: List<TrackInfo>) {
        }


    }

    /**
     * Shows the error code and message from the failed switch in a formatted toast. The track
     * itself is not used.
     */
    private fun changeTrackFail(trackInfo: TrackInfo?, errorInfo: com.aliyun.player.bean.ErrorInfo) {
        Toast.makeText(
            this, getString(
                R.string.alivc_player_track_change_error, errorInfo.code,
                errorInfo.msg
            ), Toast.LENGTH_SHORT
        )
            .show()
    }

    private fun changeTrackSuccess(trackInfo: TrackInfo?) {
        if (trackInfo == null) return
        if (trackInfo.type == TrackInfo.Type.TYPE_VIDEO || trackInfo.type == TrackInfo.Type.TYPE_VOD) return

    }

    /**
     * Forwards track switch results to changeTrackSuccess or changeTrackFail. It does nothing once
     * the activity is gone.
     */
    private class MyOnTrackChangedListener(activity: LiveBroadcastDetailActivity) : OnTrackChangedListener {
        private val weakReference: WeakReference<LiveBroadcastDetailActivity> = WeakReference(activity)

        override fun onChangedSuccess(trackInfo: TrackInfo) {
            weakReference.get()?.changeTrackSuccess(trackInfo)
        }

        override fun onChangedFail(trackInfo: TrackInfo, errorInfo: com.aliyun.player.bean.ErrorInfo) {
            weakReference.get()?.changeTrackFail(trackInfo, errorInfo)
        }
    }

    private class MyFrameInfoListener(skinActivity: LiveBroadcastDetailActivity) : OnRenderingStartListener {
        private val activityWeakReference: WeakReference<LiveBroadcastDetailActivity> = WeakReference(skinActivity)
        override fun onRenderingStart() {
            val activity = activityWeakReference.get()
            activity?.onFirstFrameStart()
        }
    }

    private fun onFirstFrameStart() {

    }

    /**
     * Closes any dialog held in the dialog field, such as the profile completion dialog. For a
     * live broadcast it shows the comment list, viewer count and comment button, which were hidden
     * for other states.
     */
    private fun onPrepared() {
        Log.e("player", "onPrepared")
        dialog?.dismiss()
        if (mediaResource != null && mediaResource!!.state == 1) {
            findViewById<RecyclerView>(R.id.sl_view).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_view_people)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_comment).visibility = View.VISIBLE

        }
        mAliyunVodPlayerView?.mediaInfo
    }

    /**
     * Shows the big play button when a video ends. playClick starts playback through play() and
     * hides the button again.
     */
    private fun onCompletion() {
        val mPlay = findViewById<ImageView>(R.id.im_play)
        mPlay?.visibility = View.VISIBLE
    }


    private fun screenCostingSingleTag() {}
    private fun onStopped() {
        Toast.makeText(this, R.string.log_play_stopped, Toast.LENGTH_SHORT)
            .show()
    }

    override fun getBroadCast() {

    }

    private class MyStoppedListener(skinActivity: LiveBroadcastDetailActivity) : OnStoppedListener {
        private val activityWeakReference: WeakReference<LiveBroadcastDetailActivity> = WeakReference(skinActivity)

        override fun onStop() {
            val activity = activityWeakReference.get()
        }
    }

    /**
     * Forwards prepare events to the activity's onPrepared and returns quietly if the activity has
     * been collected.
     */
    private class MyPrepareListener(skinActivity: LiveBroadcastDetailActivity) : OnPreparedListener {
        private val activityWeakReference: WeakReference<LiveBroadcastDetailActivity> = WeakReference(skinActivity)

        override fun onPrepared() {
            (activityWeakReference.get() ?: return).onPrepared()
        }
    }

    private class MyCompletionListener(skinActivity: LiveBroadcastDetailActivity) : OnCompletionListener {
        private val activityWeakReference: WeakReference<LiveBroadcastDetailActivity> = WeakReference(skinActivity)

        override fun onCompletion() {
            (activityWeakReference.get() ?: return).onCompletion()
        }
    }

    private class MyOnScreenCostingSingleTagListener(
        aliyunPlayerSkinActivity: LiveBroadcastDetailActivity
    ) : OnScreenCostingSingleTagListener {
        private val weakReference: WeakReference<LiveBroadcastDetailActivity> = WeakReference(aliyunPlayerSkinActivity)

        override fun onScreenCostingSingleTag() {
            (weakReference.get() ?: return).screenCostingSingleTag()
        }
    }

    private class MyOrientationChangeListener(activity: LiveBroadcastDetailActivity) : OnOrientationChangeListener {
        private val weakReference: WeakReference<LiveBroadcastDetailActivity> = WeakReference(activity)

        override fun orientationChange(from: Boolean, currentMode: AliyunScreenMode) {
        }
    }

    /**
     * Android delivers this callback only when the activity handles the change itself instead of
     * being recreated. Here it re-applies the window and layout settings for the new orientation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        //配置改变，更新UI
        updatePlayerViewMode()
    }

    /**
     * 更新视图模式
     */
    private fun updatePlayerViewMode() {
        // In portrait the fullscreen flag is cleared and the system bars come back. In landscape,
        // immersive sticky fullscreen is applied except on the devices listed in isStrangePhone.
        // Both branches set the player to MATCH_PARENT, and the cast requires the player's parent
        // to be a RelativeLayout.
        if (mAliyunVodPlayerView != null) {
            val orientation: Int =resources.configuration.orientation
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                //显示状态栏
                mAliyunVodPlayerView?.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                    //设置竖屏参数
                    val ViewLayoutParams: ViewGroup.LayoutParams = mAliyunVodPlayerView!!.layoutParams
                    val layoutParams: RelativeLayout.LayoutParams =
                        ViewLayoutParams as RelativeLayout.LayoutParams
                    layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT
                    layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {

                if (!isStrangePhone) {
                    // 隐藏状态栏
                    window.setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN
                    )
                    //设置界面内容全屏，不包括虚拟按键
                    mAliyunVodPlayerView?.setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                or View.SYSTEM_UI_FLAG_FULLSCREEN
                                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    )
                }

                //设置横屏参数
                val ViewLayoutParams: ViewGroup.LayoutParams = mAliyunVodPlayerView!!.layoutParams
                val layoutParams: RelativeLayout.LayoutParams =
                    ViewLayoutParams as RelativeLayout.LayoutParams
                layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT
                layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT
            }
        }
    }

    /**
     * Matches Build.DEVICE against a fixed list, ignoring case. Two entries also require a
     * matching Build.MANUFACTURER. Devices that match keep their status bar in landscape.
     */
    protected val isStrangePhone: Boolean
        protected get() {
            val device: String = Build.DEVICE
            if ("mx5".equals(device, true)
                || "Redmi Note2".equals(device, true)
                || "Z00A_1".equals(device, true)
                || "hwH60-L02".equals(device, true)
                || "hermes".equals(device, true)
                || ("V4".equals(device, true)
                        && "Meitu".equals(Build.MANUFACTURER, true))
                || ("m1metal".equals(device, true)
                        && "Meizu".equals(Build.MANUFACTURER, true))
            ) {
                return true
            }
            return false

        }

    /**
     * Network loss and recovery only update currentError: UnConnectInternet on loss, Normal on
     * reconnect. No UI changes here.
     */
    private fun onNetUnConnected() {
        currentError = ErrorInfo.UnConnectInternet
    }

    private fun onReNetConnected(isReconnect: Boolean) {
        currentError = ErrorInfo.Normal
    }

    private fun onError(errorInfo: com.aliyun.player.bean.ErrorInfo) {
        errorInfo.code.value
        ErrorCode.ERROR_SERVER_POP_UNKNOWN.value
    }

    /**
     * Forwards network loss and reconnect events to the activity. It holds the reference in a
     * public var rather than a private val, which does not change how it forwards.
     */
    private class MyNetConnectedListener(activity: LiveBroadcastDetailActivity) : NetConnectedListener {
        var weakReference: WeakReference<LiveBroadcastDetailActivity>

        init {
            weakReference = WeakReference(activity)
        }

        override fun onReNetConnected(isReconnect: Boolean) {
            (weakReference.get() ?: return).onReNetConnected(isReconnect)
        }

        override fun onNetUnConnected() {
            (weakReference.get() ?: return).onNetUnConnected()
        }
    }

    /**
     * Unlike the other listeners this class is public. It forwards to onTimExpiredError, which has
     * an empty body.
     */
    class MyOnTimeExpiredErrorListener(activity: LiveBroadcastDetailActivity) : OnTimeExpiredErrorListener {
        var weakReference: WeakReference<LiveBroadcastDetailActivity>

        init {
            weakReference = WeakReference(activity)
        }

        override fun onTimeExpiredError() {
            (weakReference.get() ?: return).onTimExpiredError()
        }
    }

    private fun onTimExpiredError() {}

    /**
     * 手机：更多按钮的监听
     */
    private class MyShowMoreClickLisener(activity: LiveBroadcastDetailActivity) : OnShowMoreClickListener {
        var weakReference: WeakReference<LiveBroadcastDetailActivity>

        init {
            weakReference = WeakReference(activity)
        }
        override fun showMore() {
            val activity = weakReference.get()
            if (activity == null || !FastClickUtil.isFastClick()) return
        }
    }

    private class MySeekCompleteListener(activity: LiveBroadcastDetailActivity) : OnSeekCompleteListener {
        var weakReference: WeakReference<LiveBroadcastDetailActivity>

        init {
            weakReference = WeakReference(activity)
        }
        override fun onSeekComplete() {
            val activity = weakReference.get()
            activity?.onSeekComplete()
        }
    }

    private fun onSeekComplete() {

    }

    private class MySeekStartListener(activity: LiveBroadcastDetailActivity) : OnSeekStartListener {
        var weakReference: WeakReference<LiveBroadcastDetailActivity>

        init {
            weakReference = WeakReference(activity)
        }
        override fun onSeekStart(position: Int) {
            val activity = weakReference.get()
            activity?.onSeekStart(position)
        }
    }

    private fun onSeekStart(position: Int) {

    }

    /**
     * The player's finish button closes the activity directly. It does not go through the delayed
     * exit used by the close and back paths, so isGo keeps its current value.
     */
    private class MyOnFinishListener(activity: LiveBroadcastDetailActivity) : OnFinishListener {
        var weakReference: WeakReference<LiveBroadcastDetailActivity>

        init {
            weakReference = WeakReference(activity)
        }
        override fun onFinishClick() {
            val activity = weakReference.get()
            activity?.finish()
        }
    }

    private class MyOnScreenBrightnessListener(activity: LiveBroadcastDetailActivity) : OnScreenBrightnessListener {
        private val weakReference: WeakReference<LiveBroadcastDetailActivity> =
            WeakReference(activity)
        override fun onScreenBrightness(brightness: Int) {
        }
    }

    private class MyOnSoftKeyHideListener(activity: LiveBroadcastDetailActivity) : OnSoftKeyHideListener {
        private val weakReference: WeakReference<LiveBroadcastDetailActivity> =
            WeakReference(activity)
        override fun softKeyHide() {
            val activity = weakReference.get()
        }

        override fun onClickPaint() {
            val activity = weakReference.get()
        }
    }

    /**
     * The activity is captured when the error arrives, and 2000 ms later an error tip view is
     * shown on its player. If the activity or player is null by then, the posted runnable does
     * nothing.
     */
    private class MyOnErrorListener(activity: LiveBroadcastDetailActivity) : OnErrorListener {
        private val weakReference: WeakReference<LiveBroadcastDetailActivity> =
            WeakReference(activity)
        override fun onError(errorInfo: com.aliyun.player.bean.ErrorInfo) {
            val activity = weakReference.get()
            Handler().postDelayed(Runnable {
                activity?.mAliyunVodPlayerView?.showErrorTipView(1111,"1111","11111")
            },2000)
        }


    }

    /**
     * The first observer below handles a broadcast fetched by id and repeats the setup initData
     * does for an intent extra. It refreshes likes, study state, history and comments. It decides
     * between live and recorded UI, sets up the password, and plays when the owner, fee and
     * userType rules allow. Any exception in this chain shows a "加载失败" toast.
     */
    override fun initObserver() {
        getLiveViewModel.getLiveData().observe(this,
            { it ->
                if (it != null) {
                    try {
                        val res = it
                        if (res.code == 200) {
                            mediaResource = res.data as LiveVideosBean?
                            if (BaseApplication.getInstance().userType!=1){
                                // A user whose type is not 1 gets the company notice with a link
                                // to the service detail page for a paid broadcast. The play
                                // decision at the end of this block then skips play().
                                if (mediaResource!=null&&mediaResource!!.fee==true){
                                    findViewById<RelativeLayout>(R.id.rl_company_notice).visibility = View.VISIBLE
                                    findViewById<TextView>(R.id.tv_company).setOnClickListener() { view ->
                                        gotoQiyeban(view)
                                    }
                                }
                            }
                            findViewById<TextView>(R.id.tv_zan)?.run {
                                // A null thumbsUpCustom shows as 0. A value of 12, for example,
                                // produces "12本场点赞".
                                if (mediaResource?.thumbsUpCustom == null) {
                                    text = "0本场点赞"
                                } else {

                                    text = "${mediaResource?.thumbsUpCustom}本场点赞"
                                }
                            }
                            zanViewModel.commit(null,mediaResource?.id.toString(),2)
                            setStudyViewModel.commit(mediaResource?.id.toString())
                            addHis()
                            // Comments are requested only when the id is non-null, with the fixed
                            // arguments shown. The result reaches initVM's observer, which hands
                            // the list to the handler as history.
                            mediaResource?.id?.let { id ->
                                commentViewModel.commit(
                                    BaseApplication.getInstance().user?.userId,
                                    id.toString(), 2, 1, 100
                                )
                            }
                            if (mediaResource != null && mediaResource!!.state == 1) {
                                mAliyunVodPlayerView?.setControlBarCanShow(false)
                                mAliyunVodPlayerView?.isLive = true
                            }else{
                                mAliyunVodPlayerView?.setGuideShow()
                            }
                            page_item_id = mediaResource?.id.toString()
                            // Both !! here throw when userId or videoUrl is null. The catch below
                            // turns that into the failure toast, and the rest of the setup,
                            // including play, is skipped.
                            userInfoViewModel2.commit(mediaResource?.userId!!)
                            path = mediaResource!!.videoUrl!!
                            if (mediaResource != null && mediaResource!!.state == 1) {
                                joinGroup(mediaResource?.id.toString())
                                initMessage()
                            } else {
                                findViewById<RecyclerView>(R.id.sl_view).visibility = View.GONE
                                findViewById<TextView>(R.id.tv_comment).visibility = View.GONE
                                findViewById<TextView>(R.id.tv_view_people)?.visibility = View.GONE
                            }
                            // Only one path runs startTimer. The id fetch that feeds this observer
                            // is made only when the intent carried no media, and initData starts
                            // the timer only when it did.
                            startTimer()
                            // Recorded broadcasts with state 2 lift the comment bar by 50 dp,
                            // converted to pixels for the current density.
                            if ((mediaResource != null && mediaResource!!.state == 2)) {
                                val mlayoutParams = findViewById<RelativeLayout>(R.id.rl_comment_out).layoutParams
                                val mlayoutParams1 =mlayoutParams as RelativeLayout.LayoutParams
                                mlayoutParams1.bottomMargin =
                                    DensityUtil.dp2px(this@LiveBroadcastDetailActivity, 50F)
                                findViewById<RelativeLayout>(R.id.rl_comment_out).layoutParams = mlayoutParams1
                            }
                            // A password is asked only for broadcasts whose state is not 2 and
                            // whose seePwd is non-empty. Otherwise isPass keeps its previous
                            // value, which starts as false.
                            if (!(mediaResource != null && mediaResource!!.state == 2)) {
                                if (!TextUtils.isEmpty(mediaResource?.seePwd)) {
                                    isPass = SharedConfig.getInstance().getBooleanConfig(
                                        mediaResource?.id.toString(), true
                                    )
                                }
                            }
                            // The broadcaster always plays their own broadcast, compared by userId
                            // as a string. Other users whose type is not 1 play only free
                            // broadcasts, and users of type 1 play everything.
                            if (BaseApplication.getInstance().user != null && mediaResource?.userId == BaseApplication.getInstance().user?.userId.toString()) {
                                play()
                            } else {
                                if (BaseApplication.getInstance().userType != 1) {
                                    if (mediaResource?.fee != true) {
                                        play()
                                    }
                                } else {
                                    play()
                                }
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        ToastUtil.shortToast(this, "加载失败")
                    }
                }
            })

        // Response code 510 sends the user to quick login and closes this screen. Otherwise, when
        // isMessage is false, the broadcaster is shown in the header and kept in user. When
        // isMessage is true, the same profile opens in a UserDialog that logs with this
        // broadcast's id.
        userInfoViewModel2.getLiveData().observe(this,
            { it ->
                if (it != null) {
                    if (it.code != 510) {
                        val res = it
                        val data = res.data as LoginResponse?
                        if (data != null) {
                            if (!isMessage) {
                                initUser(data.user)
                                user = data.user
                            } else {
                                val dialog = UserDialog(this)
                                dialog.show()
                                dialog.setUser(data.user)
                                dialog.setLogManager(logManager ,mediaResource?.id.toString(),"live","liveDetail")
                            }
                        }
                    } else {
                        quickStart(QuickLoginActivity::class.java)
                        finish()
                    }

                }
            })
        // Refreshes the like count text from the polled value. A null value shows 0, and any other
        // value is cast to String.
        liveThumbsViewModel.getLiveData().observe(this,
            { it ->
                if (it != null) {
                    val res = it
                    if (res.code == 200) {
                        if(res.data == null){
                            findViewById<TextView>(R.id.tv_zan)?.run{
                                text = "0本场点赞"
                            }

                        }else{
                            findViewById<TextView>(R.id.tv_zan).run{
                                text = "${res.data as String}本场点赞"
                            }
                        }

                    }
                }
            })

        // qiyeban sets the global userType. Because this answer can arrive after playback has
        // started, a user whose type is not 1 watching a paid broadcast gets the company notice
        // and the player is stopped. shuiwen sets taxServiceState.
        checkUserBusinessViewModel.getLiveData().observe(this,
            { it ->
                if (it != null) {
                    val res = it
                    if (res.code == 200) {
                        (res.data as BusinessRight?)?.let {
                            it.qiyeban?.let {
                                BaseApplication.getInstance().userType = it.toInt()
                                if (BaseApplication.getInstance().userType != 1) {
                                    if (mediaResource != null && mediaResource?.fee == true) {
                                        findViewById<RelativeLayout>(R.id.rl_company_notice).visibility = View.VISIBLE
                                        findViewById<TextView>(R.id.tv_company).setOnClickListener() { view ->
                                            gotoQiyeban(view)
                                        }
                                        mAliyunVodPlayerView?.onStop()
                                    }
                                }
                            }
                            it.shuiwen?.let {
                                BaseApplication.getInstance().taxServiceState = it.toInt()
                            }
                        }

                    }
                }
            })

        jubaoViewModel.getLiveData().observe(this,
            { it ->
                if (it != null) {
                    val res = it
                    if (res.code == 200) {
                        // The success dialog opens 300 ms after a successful report, through a
                        // handler on the main looper.
                        Handler(Looper.getMainLooper()).postDelayed(Runnable {
                            val dialog = SaveSuccessDialog(this)
                            dialog.show()
                            dialog.setFinish("已提交")
                        },300)

                    }
                }
            })

        // When the server has stored a comment, its text is sent to the broadcast's IM group with
        // cloudCustomData {"commentId": id}. Receivers parse that id in handler case 0. Only on a
        // successful send is the comment added to this device's list, through handler case 1. If
        // the send fails, nothing is added locally.
        addCommentViewModel.getLiveData().observe(this,
            { it ->
                if (it != null) {
                    val res = it
                    if (res.code == 200) {
                        val data = res.data as Comment?
                        if (data != null) {
                            val conversation = TIMManager.getInstance().getConversation(
                                TIMConversationType.Group,
                                mediaResource?.id.toString()
                            )
                            val message = TIMMessage()
                            val elem = TIMTextElem()
                            elem.text = data.content
                            message.addElement(elem)
                            message.setCloudCustomData(Gson().toJson(mapOf("commentId" to data.id.toString())))
                            conversation.sendMessage(message, object : TIMValueCallBack<TIMMessage> {
                                override fun onError(code: Int, desc: String?) {
                                }

                                override fun onSuccess(t: TIMMessage?) {
                                    // show the sent comment in the local list
                                    val selfMsg = SelfMsg(BaseApplication.getInstance().user?.avatar,
                                        BaseApplication.getInstance().user?.nickname)
                                    selfMsg.content = data.content
                                    handler.obtainMessage(1, selfMsg).sendToTarget()
                                }
                            })
                        }

                    }
                }
            })
    }

    /**
     * Opens the service detail page for "qiyeban". The clicked view is not used.
     */
    private fun gotoQiyeban(view: View?) {
        gotoServiceDetailPage("qiyeban", false)
    }

    /**
     * Wires the header and footer buttons to the click handlers below. im_play may be absent from
     * the layout, so it is looked up with a null-safe call.
     */
    override fun initEvent() {
        findViewById<ImageView>(R.id.im_close).setOnClickListener { view ->
            closeClick(view)
        }
        findViewById<CircleImageView>(R.id.cim_head).setOnClickListener { view ->
            headClick(view)
        }
        findViewById<ImageView>(R.id.im_zan).setOnClickListener { view ->
            zanClick(view)
        }
        findViewById<TextView>(R.id.tv_comment).setOnClickListener { view ->
            commentClick(view)
        }
        findViewById<TextView>(R.id.tv_quit).setOnClickListener { view ->
            quitClick(view)
        }
        findViewById<ImageView>(R.id.im_share).setOnClickListener { view ->
            shareClick(view)
        }
        findViewById<ImageView>(R.id.im_play)?.setOnClickListener { view ->
            playClick(view)
        }

    }

    /**
     * In landscape the first press only returns the player to portrait in small screen mode. In
     * portrait it sets isGo to false, so onStop tears the player down and saves progress, and
     * leaves 500 ms later. Users who are not logged in also post a refrushLive order on EventBus.
     */
    private fun closeClick(view: View?) {
        if (!Events.antiShake()) {//防止过快点击
            return
        }

        val orientation: Int =resources.configuration.orientation
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            //显示状态栏
            mAliyunVodPlayerView?.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                //设置竖屏参数
                val ViewLayoutParams: ViewGroup.LayoutParams = mAliyunVodPlayerView!!.layoutParams
                val layoutParams: RelativeLayout.LayoutParams =
                    ViewLayoutParams as RelativeLayout.LayoutParams
                layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT
                layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT
            mAliyunVodPlayerView?.changeScreenMode(AliyunScreenMode.Small, false)
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            setEvent(LogManager.LIVE_DETAIL_EVENT_QUIT,mediaResource?.id.toString(),"live")

        } else {
            isGo=false
            setEvent(LogManager.LIVE_DETAIL_EVENT_QUIT,mediaResource?.id.toString(),"live")
            if (BaseApplication.getInstance().user==null){
                EventBus.getDefault().post(OrderBean(OrderBean.Order.refrushLive))
            }
            handler.postDelayed(Runnable {
                onBackPressed()
            },500)

        }

    }

    /**
     * The profile page needs a logged-in viewer and a loaded broadcaster. user is filled by the
     * userInfoViewModel2 observer, and a userId of -1 counts as no such user.
     */
    private fun headClick(view: View?) {
        if (!Events.antiShake()) {//防止过快点击
            return
        }
        if (!loginContinueOrJump()) {
            return
        }
        if (user == null || user!!.userId == -1L) {
            ToastUtil.shortToast(this, "无此用户")
            return
        }
        val intent = Intent(this, ExpertActivityDetail::class.java)
        intent.putExtra("user", user)
        startActivity(intent)
    }

    /**
     * Sends the like to the server, plays the local heart animation and, for live broadcasts,
     * sends the uuid marker text to the group. Other viewers' initMessage listeners turn that
     * marker into a heart instead of a chat line. Like the other buttons, it is guarded by
     * Events.antiShake, here with the argument 20.
     */
    private fun zanClick(view: View?) {
        if (!Events.antiShake(20)) {//防止过快点击
            return
        }
        if (!loginContinueOrJump()) {
            return
        }

        setEvent(LogManager.LIVE_DETAIL_EVENT_LIKE, mediaResource?.id.toString(), "live")
        mediaResource?.apply {
            this.id?.let {
                val body = ZanBody(
                    0,
                    1,
                    it.toString(),
                    2,
                    BaseApplication.getInstance().user!!.userId
                )
                zanOrCancleViewModel.commit(
                    body
                )
            }
        }
        findViewById<HeartLayout>(R.id.heart_layout).addFavor()
        if (!loginContinueOrJump()) {
            return
        } else {

            if (mediaResource != null && mediaResource!!.state == 1) {
                val conversation = TIMManager.getInstance().getConversation(
                    TIMConversationType.Group,
                    mediaResource?.id.toString()
                )
                val message = TIMMessage()
                val elem = TIMTextElem()
                elem.text = uuid
                message.addElement(elem)
                //发送消息
                conversation.sendMessage(message, object : TIMValueCallBack<TIMMessage> {
                    override fun onError(code: Int, desc: String?) {
                    }

                    override fun onSuccess(t: TIMMessage?) {
                    }
                })


            }

        }
    }


    /**
     * Opens the comment input with this activity as the IMessage target, so a submitted text comes
     * back through sendMessage. The field str is filled into the input when it is non-empty.
     */
    private fun commentClick(view: View?) {
        if (!Events.antiShake()) {//防止过快点击
            return
        }
        if (!loginContinueOrJump()) {
            return
        }
        val dialog = CommentDialog(this)
        dialog.setIMessage(this)
        dialog.show()
        dialog.setImageBtn(true)
        if (!TextUtils.isEmpty(str)){
            dialog.setEdit(str)
        }
        dialog.setOnDismissListener {
        }
    }

    @JvmField
    var str = ""

    /**
     * Unlike closeClick, this has no anti-shake guard and does not reset isGo. The quit event is
     * logged inside the delayed runnable, 500 ms after the press.
     */
    private fun quitClick(view: View?) {

        if (BaseApplication.getInstance().user==null){
            EventBus.getDefault().post(OrderBean(OrderBean.Order.refrushLive))
        }
        handler.postDelayed(Runnable {
            setEvent(LogManager.LIVE_DETAIL_EVENT_QUIT,mediaResource?.id.toString(),"live")
            onBackPressed()
        },500)

    }

    private fun shareClick(view: View?) {
        if (!Events.antiShake()) {//防止过快点击
            return
        }
        share()
    }


    /**
     * Starts playback through the same checks as every other path and hides the play button even
     * when those checks stop playback.
     */
    private fun playClick(view: View?) {
        play()
        val mPlay = findViewById<ImageView>(R.id.im_play)
        mPlay?.visibility = View.GONE
    }

    private var mNeedOnlyFullScreen = false
    /**
     * Sets up the screen from the "media" intent extra and repeats the fetch observer's flow. One
     * difference: when a paid broadcast is blocked for a user whose type is not 1, the company
     * notice is shown here directly. If the extra is missing, the broadcast is fetched by the "id"
     * extra, and with neither extra nothing is loaded.
     */
    override fun initData() {
        mediaResource = intent.getSerializableExtra("media") as? LiveVideosBean
        mediaResource?.apply {
            thumbsUpCustom
            findViewById<TextView>(R.id.tv_zan)?.run{
                text = "${thumbsUpCustom}本场点赞"
            }

            addHis()
            zanViewModel.commit(null,mediaResource?.id.toString(),2)
            setStudyViewModel.commit(mediaResource?.id.toString())
            if (state == 1) {
                mAliyunVodPlayerView?.setControlBarCanShow(false)
                mAliyunVodPlayerView?.isLive = true
            }else{
                mAliyunVodPlayerView?.setGuideShow()
            }

            this.id?.let {
                commentViewModel.commit(
                    BaseApplication.getInstance().user?.userId,
                    it.toString(), 2, 1, 100
                )
            }
            // videoUrl is forced non-null here, and unlike the fetch observer there is no catch
            // around this block.
            path = mediaResource!!.videoUrl!!
            page_item_id = this.id.toString()
            // The broadcaster's profile is requested only when userId is present. The fetch
            // observer forces it with !! instead.
            if (mediaResource!=null&&mediaResource!!.userId!=null){
                userInfoViewModel2.commit(mediaResource!!.userId!!)
            }

            if (mediaResource != null && mediaResource!!.state == 1) {
                joinGroup(mediaResource?.id.toString())
                initMessage()
            } else {
                findViewById<RecyclerView>(R.id.sl_view).visibility = View.GONE
                findViewById<TextView>(R.id.tv_comment).visibility = View.GONE
                findViewById<TextView>(R.id.tv_view_people)?.visibility = View.GONE
            }
            startTimer()
            if ((mediaResource != null && mediaResource!!.state == 2)) {
                val mlayoutParams = findViewById<RelativeLayout>(R.id.rl_comment_out).layoutParams
                val mlayoutParams1 =mlayoutParams as RelativeLayout.LayoutParams
                mlayoutParams1.bottomMargin =
                    DensityUtil.dp2px(this@LiveBroadcastDetailActivity, 50F)
                findViewById<RelativeLayout>(R.id.rl_comment_out).layoutParams = mlayoutParams1
            }
            if (!(mediaResource != null && mediaResource!!.state == 2)){
                if (!TextUtils.isEmpty(mediaResource?.seePwd)) {
                    isPass = SharedConfig.getInstance().getBooleanConfig(
                        mediaResource?.id.toString(),
                        true
                    )
                }
            }


            // Same play decision as the fetch path, by owner first, then fee and userType.
            if (BaseApplication.getInstance().user!=null&&mediaResource?.userId==BaseApplication.getInstance().user?.userId.toString()){
                play()
            }else{
                if (BaseApplication.getInstance().userType != 1) {
                    if (mediaResource != null && mediaResource?.fee == true) {
                        findViewById<RelativeLayout>(R.id.rl_company_notice).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_company).setOnClickListener() { view ->
                            gotoQiyeban(view)
                        }
                    }else{
                        play()
                    }
                }else{
                    play()
                }
            }

        }
        if (mediaResource == null) {
            val id = intent.getStringExtra("id")
            if (id != null) {
                getLiveViewModel.commit(id)
            }
        }

    }

    /**
     * A null user shows the placeholder nickname and the error avatar. certType 1 and 0 each load
     * their own badge, any other value hides the badge, and null leaves the badge as it was.
     */
    private fun initUser(user: User?) {
        findViewById<TextView>(R.id.tv_nick).text = user?.nickname ?: "昵称"
        Glide.with(this).load(user?.avatar).error(R.mipmap.defaulticon2)
            .into(findViewById<CircleImageView>(R.id.cim_head))
        when (user?.certType) {
            null -> {
            }
            1 -> {
                Glide.with(this).load(R.mipmap.cvip)
                    .into(findViewById<ImageView>(R.id.im_vip))
                findViewById<ImageView>(R.id.im_vip).visibility = View.VISIBLE

            }
            0 -> {
                Glide.with(this).load(R.mipmap.vip)
                    .into(findViewById<ImageView>(R.id.im_vip))
                findViewById<ImageView>(R.id.im_vip).visibility = View.VISIBLE

            }
            else -> findViewById<ImageView>(R.id.im_vip).visibility = View.GONE
        }

    }

    /**
     * Turns auto-play back on after onStop may have turned it off.
     */
    override fun onPostResume() {
        super.onPostResume()
        mAliyunVodPlayerView?.setAutoPlay(true)
    }

    /**
     * Always logs, pauses and cancels the pending reconnect check. A full stop with saved progress
     * happens only when isGo is false, which the close and back paths set. Leaving for another
     * screen only pauses. Duration and position are narrowed to Int for setVideo.
     */
    override fun onStop() {
        setEvent("liveDetail_back", "", "live")
        setEvent("liveDetail_close", "", "live")
        findViewById<AliyunVodPlayerView>(R.id.video_view)?.pause()
        handler.removeCallbacks(reEnterRunnable)
        if (!isGo) {
            mAliyunVodPlayerView?.mAliyunRenderView?.stop()
            mAliyunVodPlayerView?.onStop()
            mAliyunVodPlayerView?.setAutoPlay(false)
            mAliyunVodPlayerView?.let {
                logManager.setVideo(
                    mediaResource?.id.toString(),
                    it.mSourceDuration.toInt(),
                    it.mCurrentPosition.toInt(),
                    "live"
                )
            }
        }
        super.onStop()
    }

    /**
     * Re-runs the playback checks when the screen returns without playing. An incomplete company
     * name or real name opens the completion dialog instead of playing. Nothing is played until
     * mediaResource is loaded.
     */
    override fun onResume() {
        super.onResume()
        if (mAliyunVodPlayerView == null ||
            mAliyunVodPlayerView!!.isPlaying
        ) return
        if (TextUtils.isEmpty(BaseApplication.getInstance().detail?.companyName) || TextUtils.isEmpty(
                BaseApplication.getInstance().user?.realname
            )
        ) {
            initCompletDialog()
        } else {
            if (mediaResource != null) play()

        }

    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Undoes each piece of setup: leaves the IM group named by the broadcast id (ignoring the
     * result), cancels the timer, and drops every pending handler message and runnable. It also
     * removes the IM listener, returns audio focus and destroys the player.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        if (mediaResource!=null){
            V2TIMManager.getInstance().quitGroup(
                mediaResource?.id.toString(),
                object : V2TIMCallback {
                    override fun onSuccess() {
                    }

                    override fun onError(code: Int, desc: String?) {
                    }
                }
        )
        }

        timer.cancel()
        handler.removeCallbacksAndMessages(null)
        msgListener?.let { V2TIMManager.getMessageManager().removeAdvancedMsgListener(it) }
        audioManager?.abandonAudioFocus(listener)
        mAliyunVodPlayerView?.onDestroy()
    }

    var index = 0

    /**
     * Joins only when a user is logged in. Success queues handler case 2, which adds the notice
     * line to the list. Any error, including code 10013 "already group member", hides rl_common;
     * that particular error is only logged in addition.
     */
    private fun joinGroup(mGroupId: String) {

        if (BaseApplication.getInstance().user != null) {

            TIMGroupManager.getInstance().applyJoinGroup(mGroupId, "直播聊天室",
                object : TIMCallBack {
                    override fun onError(code: Int, desc: String) {
                        findViewById<RelativeLayout>(R.id.rl_common)?.visibility = View.GONE
                        if (code == 10013 && "already group member" == desc) {
                            Log.d("liveRoom = ", "already group member")
                        }
                    }

                    override fun onSuccess() {

                        Log.d("liveRoom = ", "onSuccess")
                        handler.sendEmptyMessage(2)
                    }
                })
        }

    }


    private var msgListener: V2TIMAdvancedMsgListener? = null

    /**
     * Handles only texts from the group whose id matches the broadcast. Texts equal to one of the
     * marker fields trigger UI actions: a heart, an end overlay, a violation overlay,
     * reconnecting, a leave tip, or a cancel overlay. Every other non-empty text is passed to the
     * handler as case 0 so the list changes on the handler's looper.
     */
    private fun initMessage() {
        msgListener = object : V2TIMAdvancedMsgListener() {
            override fun onRecvNewMessage(msg: V2TIMMessage) {
                if (msg.groupID != null) {
                    if (msg.groupID == mediaResource?.id.toString()) {
                        val text = msg.textElem?.text
                        if (!TextUtils.isEmpty(text)) {
                            if (text == uuid) {
                                findViewById<HeartLayout>(R.id.heart_layout).addFavor()
                            } else if (text == quitid) {
                                findViewById<RelativeLayout>(R.id.rl_other).visibility = View.VISIBLE
                                EventBus.getDefault().post(OrderBean(OrderBean.Order.refrushLive))
                            } else if (text == violation) {
                                findViewById<RelativeLayout>(R.id.rl_other).visibility = View.VISIBLE
                                findViewById<TextView>(R.id.tv_1)?.run{
                                    this.text = "该直播因涉嫌违规，已强制结束"
                                }
                                findViewById<TextView>(R.id.tv_2)?.visibility = View.GONE
                                val refrush = Refrush()
                                EventBus.getDefault().post(refrush)
                            } else if (text == masterEnter) {
                               reEnterReplay()
                            } else if (text == masterLeave) {
                                // The leave and cancel markers act after 1000 ms. The leave marker
                                // shows an error tip on the player, and the cancel marker shows
                                // the overlay with the cancelled text.
                                handler.postDelayed(Runnable {
                                    mAliyunVodPlayerView
                                        ?.showErrorTipView(111,"主播离开","主播离开")
                                },1000)

                            } else if (text == masterBreak) {
                                handler.postDelayed(Runnable {
                                    findViewById<RelativeLayout>(R.id.rl_other).visibility = View.VISIBLE
                                    findViewById<TextView>(R.id.tv_1).text = "当前直播已取消"
                                },1000)

                            }
                            else{
                                val message = Message.obtain()
                                message.obj = msg
                                message.what = 0
                                handler.sendMessage(message)
                            }
                        }

                    }
                }
            }

            // Read receipts for one-to-one chats are passed on to C2CChatManagerKit. They do not
            // affect this screen.
            override fun onRecvC2CReadReceipt(receiptList: List<V2TIMMessageReceipt>) {
                C2CChatManagerKit.getInstance().onReadReport(receiptList)
            }

            override fun onRecvMessageRevoked(msgID: String) {
                super.onRecvMessageRevoked(msgID)
            }
        }
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener)
    }
    /**
     * If the player is not playing, it retries and schedules itself again, so it polls every 3
     * seconds until playback resumes. onStop and onDestroy remove it.
     */
    private val reEnterRunnable = Runnable {
        if (mAliyunVodPlayerView!=null&&!mAliyunVodPlayerView!!.isPlaying){
            mAliyunVodPlayerView?.reTry()
            reEnterReplay()
        }
    }
    /**
     * Removing before posting keeps at most one check pending, however many times the host-enter
     * marker or doPlay calls this.
     */
    private fun reEnterReplay(){
        handler.removeCallbacks(reEnterRunnable)
        handler.postDelayed(reEnterRunnable,3000)
    }



    /**
     * Created during field initialisation, so it is bound to the thread that builds the activity,
     * and all list updates run there. Case 0 is a chat message from another user. Case 1 is the
     * viewer's own sent comment, case 2 is the join notice, and case 3 is the history loaded by
     * initVM.
     */
    @JvmField
    val handler=object : Handler(){
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when(msg.what){
                0->{

                    val message = msg.obj as? V2TIMMessage
                    val bean = MessageBean()
                    bean.url = message?.faceUrl
                    // The displayed text comes from the message's text element. The commentId is
                    // read from cloudCustomData as sent in the add-comment observer. A missing or
                    // unparsable value leaves bean.id unset.
                    bean.content = message?.textElem!!.text
                    bean.nick = message?.nickName
                    bean.uid = message!!.sender
                    val cloudCustomData = message.cloudCustomData
                    if (cloudCustomData != null) {
                        try {
                            bean.id = JsonToMap.toMap(cloudCustomData)["commentId"].toString().toLong()
                        } catch (e: Exception) {
                        }
                    }
                    adapter!!.addData(bean)
                    scrollBottom()
                }
                1-> {

                    val msg1 = msg.obj as? SelfMsg
                    val bean = MessageBean()
                    bean.nick = msg1?.nick
                    bean.url = msg1?.url
                    bean.content = msg1?.content
                    // Own messages carry the logged-in user's id as uid, so they match entries
                    // built from server comments by userId.
                    bean.uid = BaseApplication.getInstance().user?.userId.toString()
                    adapter!!.addData(bean)
                    scrollBottom()
                }
                2->{
                    val bean = MessageBean()
                    // The join notice is stored in the nick field, with no avatar or content.
                    bean.nick = notice
                    adapter!!.addData(bean)
                    scrollBottom()
                }
                3->{
                    hisComments?.let{
                        val data = arrayListOf<MessageBean>()
                        // The history list is reversed and inserted at position 0, above any live
                        // messages already shown. Server order [c3, c2, c1], for example, ends up
                        // as [c1, c2, c3] at the top of the list.
                        for (comment in it.reversed()){
                            val bean = MessageBean()
                            bean.nick = comment.nickname
                            bean.url = comment.photo
                            bean.content = comment.content
                            bean.uid = comment.userId.toString()
                            bean.id = comment.id
                            data.add(bean)
                        }
                        if (data.size>0){
                            adapter!!.addData(0,data)
                            scrollBottom()
                        }
                    }
                }
            }
        }
    }
    /**
     * Needs a logged-in user and write permission. It builds a QR bitmap for the broadcast, saves
     * it on a worker thread, and opens the share dialog on the UI thread only if saving returned a
     * path. Nothing happens when no bitmap is produced.
     */
    private fun share() {

        if (!loginContinueOrJump()){
            return
        }
        if (!getWritePermissions()) {
            return
        }
        setEvent(LogManager.LIVE_DETAIL_EVENT_SHARE,mediaResource?.id.toString(),"live")
        val bitmap = TUIKitUtils.zxing("exampleapp://app.example/live?id=${mediaResource?.id}")
        if (bitmap != null) {
            Thread {
                val path = BitmapUtils.saveBitmap(bitmap, this)
                if (path != null) {
                    runOnUiThread {
                        val dialog = ShareDialog(
                            this,BaseUrl.OLD_SHARE + "#/LiveDetail?liveId=${mediaResource?.id}", mediaResource?.liveName, mediaResource?.id.toString(),
                            Constant.SHARE_DESCRIPTION, mediaResource?.imageUrl,
                            "live"
                        )
                        dialog.show()
                    }

                }

            }.start()


        }

    }

    var notice2 = ""
    /**
     * Waits 200 ms so newly added rows are in the adapter before scrolling. An offset of
     * Int.MIN_VALUE is LinearLayoutManager's invalid-offset value, so the call only brings the
     * last row into view, like scrollToPosition.
     */
    fun scrollBottom() {
        Handler().postDelayed(Runnable {
            linearLayoutManager!!.stackFromEnd = false
            linearLayoutManager!!.scrollToPositionWithOffset(adapter!!.itemCount - 1, Int.MIN_VALUE)
        }, 200)

    }

    /**
     * Removing the what=0 messages drops chat messages that are queued but not yet shown. The
     * player is paused, but its source is kept.
     */
    override fun onPause() {
        super.onPause()
        handler.removeMessages(0)
        mAliyunVodPlayerView?.pause()
    }

    /**
     * The task runs on the Timer's own thread: first after 1000 ms, then every 10000 ms, at 1 s,
     * 11 s, 21 s and so on. It reads mediaResource once per run. Like counts are refreshed only
     * for broadcasts that are not live. Group info and online member count are requested on every
     * run, but their callbacks are empty.
     */
    private fun startTimer() {
        val timerTask: TimerTask = object : TimerTask() {
            override fun run() {
                val resource = mediaResource
                if (resource!=null){
                    if(resource.state!=1){
                        liveThumbsViewModel.commit(resource.id.toString())
                    }


                    val list= mutableListOf<String>()
                    list.add(resource.id.toString())
                    V2TIMManager.getGroupManager().getGroupsInfo(list,object : V2TIMValueCallback<List<V2TIMGroupInfoResult>>{
                        override fun onSuccess(p0: List<V2TIMGroupInfoResult>?) {

                        }
                        override fun onError(p0: Int, p1: String?) {
                        }
                    })
                    V2TIMManager.getGroupManager().getGroupOnlineMemberCount(resource.id.toString(),object : V2TIMValueCallback<Int>{
                        override fun onSuccess(p0: Int?) {
                        }
                        override fun onError(p0: Int, p1: String?) {
                        }
                    })
                }
            }
        }
        timer.schedule(timerTask,1000, 10000)
    }

    /**
     * Called by the comment dialog. Empty text and failed login checks are ignored. Otherwise the
     * comment is posted with valid set to 1, and its broadcast to the group happens in the
     * add-comment observer once the server accepts it.
     */
    override fun sendMessage(str: String) {

        if (TextUtils.isEmpty(str)) {
            return
        }
        if (!loginContinueOrJump()) {
            return
        }
        val body = CommentBody(BaseApplication.getInstance().user!!.userId, mediaResource?.id.toString(), 2, str)
        body.setValid(1)
        addCommentViewModel.commit(body)
    }

    /**
     * A first back press (repeat count 0) is consumed. It sets isGo to false so onStop tears down
     * the player, and leaves after 500 ms. Repeats from holding the key, and all other keys,
     * return false without calling the superclass.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            try {
                isGo = false
                if (BaseApplication.getInstance().user == null) {
                    EventBus.getDefault().post(OrderBean(OrderBean.Order.refrushLive))
                }
                handler.postDelayed(Runnable {
                    onBackPressed()
                }, 500)
            } catch (e: Exception) {
                e.printStackTrace()
                handler.postDelayed(Runnable {
                    onBackPressed()
                },500)
            }

            return true
        }
        return false
    }

    /**
     * Shares the dialog field with the other dialogs, so none of them opens while another is
     * showing. The content text closes the whole activity, and confirm only dismisses the dialog.
     */
    private fun initIssueDialog() {
        notice2 = "认证成功"
        if (dialog != null) {
            if (dialog!!.isShowing)
                return
        }
        val builder = AlertDialog.Builder(this, R.style.MyDialog)
        val view = View.inflate(this, R.layout.dialog_confirm8, null)
        builder.setView(view)
        builder.setCancelable(true)
        dialog = builder.create()
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.show()
        val tv_content = view.findViewById<TextView>(R.id.tv_content)
        val confirm = view.findViewById<TextView>(R.id.tv_confirm)
        tv_content.setOnClickListener {
            dialog?.dismiss()
            finish()
        }
        confirm.setOnClickListener {
            dialog?.dismiss()
        }
    }
    /**
     * Cannot be cancelled with back or by touching outside. The content text closes the activity,
     * and confirm dismisses it and opens the user info page with "isTips". onPrepared dismisses it
     * too if playback later starts.
     */
    private fun initCompletDialog() {
        if (dialog != null) {
            if (dialog!!.isShowing)
                return
        }
        val builder = AlertDialog.Builder(this, R.style.MyDialog)
        val view = View.inflate(this, R.layout.dialog_complet, null)
        builder.setView(view)
        builder.setCancelable(false)
        dialog = builder.create()
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.show()
        val tv_content = view.findViewById<TextView>(R.id.tv_content)
        val confirm = view.findViewById<TextView>(R.id.tv_confirm)
        tv_content.setOnClickListener {
            dialog?.dismiss()
            finish()
        }
        confirm.setOnClickListener {
            dialog?.dismiss()
            gotoUserInfoPage("isTips")
        }
    }
    /**
     * Sets the share reward text: roleType 2 gives +2, roleType 1 gives +1, and other roles keep
     * the previous text. Confirm runs share() again.
     */
    private fun initShareDialog() {
        if (BaseApplication.getInstance().user?.roleType == 2) {
            notice2 = "分享成功，阅读次数+2"
        } else if (BaseApplication.getInstance().user?.roleType == 1) {
            notice2 = "分享成功，阅读次数+1"
        }
        if (dialog != null) {
            if (dialog!!.isShowing)
                return
        }
        val builder = AlertDialog.Builder(this, R.style.MyDialog)
        val view = View.inflate(this, R.layout.dialog_confirm9, null)
        builder.setView(view)
        builder.setCancelable(true)
        dialog = builder.create()
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.show()
        val tv_content = view.findViewById<TextView>(R.id.tv_content)
        val confirm = view.findViewById<TextView>(R.id.tv_confirm)
        tv_content.setOnClickListener {
            dialog?.dismiss()
            finish()
        }
        confirm.setOnClickListener {
            dialog?.dismiss()
            share()

        }
    }
    val hisAddViewModel by viewModels<HisAddViewModel>()
    val jubaoViewModel by viewModels<JubaoViewModel>()
    /**
     * Records this broadcast in the logged-in user's history with topic type 3. Nothing is sent
     * when no user or broadcast is loaded.
     */
    fun addHis() {
        val user1 = BaseApplication.getInstance().user
        if (user1 != null) {
            val resource = mediaResource
            if (resource != null) {
                val body = HisAdd()
                body.topicId = resource.id.toString()
                body.topicType = 3
                body.userId = user1.userId.toString()
                hisAddViewModel.commit(body)
            }
        }
    }

    /**
     * Checks the entered code against seePwd. A match clears isPass, stores false for this
     * broadcast id and plays. A mismatch increments count and calls play() again, which asks once
     * more. For example, a first wrong code leaves count at 1 and asks again, and a second wrong
     * code makes count 2, so doPlay closes the activity.
     */
    override fun onSuccess(code: String?) {
        if (code.equals(mediaResource?.seePwd)) {
            isPass = false
            SharedConfig.getInstance()
                .putConfig(mediaResource?.id.toString(), false)
            mPassValitationPopwindow?.dismiss()
            play()
        } else {
            ToastUtil.shortToast(this, "密码错误")
            count++
            mPassValitationPopwindow?.dismiss()
            play()
        }
    }

    /**
     * These marker strings are compared exactly against incoming group texts and sent as-is by
     * zanClick. They have to match what other clients send. notice becomes the nick of the line
     * added after joining the group.
     */
    var notice = "ui123906-8909-2365-0850-o21095200493"
    var cc = 1
    /**
     * true means leaving the screen only pauses the player in onStop. The close and back paths set
     * it to false so onStop stops the player and saves progress.
     */
    var isGo = true
    var hasPermiss = 0
    /**
     * Replaced by the broadcast's videoUrl in initData or the fetch observer before any play
     * attempt reaches the source setup.
     */
    var path = "http://files.example/%E7%9B%B4%E6%92%AD%E6%B5%8B%E8%AF%95.mp4"
    var uuid = "f8173103-6204-4e01-8421-2d4595208948"
    var quitid = "b8179103-6401-2e01-9b21-4d4695208732"
    var violation = "a1179103-117a-reb1-902b-abcd95208301"
    var masterEnter = "f8111111-6111-4111-8421-2d4595201111"
    var masterLeave = "f8222222-6222-4222-8421-2d4595202222"
    var masterBreak = "f8333333-6333-4333-8421-2d4595203333"
    private val SELF_COMMENT = 1
    private val NOTICE = 2
    private val HIS_COMMENT = 3
    var isMessage=false

    /**
     * A non-empty comment list from the server is kept in hisComments and handed to handler case
     * 3, which shows it in the comment list. An empty or null result leaves the list unchanged.
     */
    override fun initVM() {
        commentViewModel.getLiveData().observe(this){
            if (it!=null){
                val data = it.data as ArrayList<Comment>?
                if (data != null && data.size > 0) {
                    hisComments = data
                    handler.sendEmptyMessage(HIS_COMMENT)
                }

            }
        }
    }

    var speed: VedioSpeed? = null
    /**
     * Uses rl_comment_out's visibility as the toggle state. When it is visible, the list, the
     * comment bar, the top bar and the viewer count are hidden. Otherwise the bars return, and the
     * list and viewer count return only for a live broadcast.
     */
    fun clearScreen() {
        if (findViewById<RelativeLayout>(R.id.rl_comment_out) != null && findViewById<RelativeLayout>(R.id.rl_comment_out).visibility == View.VISIBLE) {
            findViewById<RecyclerView>(R.id.sl_view)?.visibility=View.GONE
            findViewById<RelativeLayout>(R.id.rl_comment_out)?.visibility=View.GONE
            findViewById<RelativeLayout>(R.id.rl_up)?.visibility=View.GONE
            findViewById<TextView>(R.id.tv_view_people)?.visibility=View.GONE
        } else {
            if (mediaResource != null && mediaResource!!.state == 1) {
                findViewById<RecyclerView>(R.id.sl_view)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_view_people)?.visibility = View.VISIBLE
            }
            findViewById<RelativeLayout>(R.id.rl_comment_out)?.visibility=View.VISIBLE
            findViewById<RelativeLayout>(R.id.rl_up)?.visibility=View.VISIBLE
        }


    }

    override fun hiddenEvent() {
        clearScreen()
    }

    override fun iback() {
        clearScreen()
    }

    var hisComments: List<Comment>? = null

    /**
     * Reloads the user after a RefreshUser event and stores the user and detail globally. If the
     * player is idle, it shows the completion dialog or, when company name and real name are both
     * present, closes any dialog and plays. Each event also calls observe again with a new
     * observer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(refreshUser: RefreshUser) {
        userInfoViewModel.commit()
        userInfoViewModel.getLiveData().observe(this) {
            if (it != null) {
                if (it.code == 200) {
                    val data = it.data as LoginResponse?
                    if (data != null) {
                        BaseApplication.getInstance()
                            .setUser(data.user, data.detail?.roleType)
                        BaseApplication.getInstance().setDetail(data.detail)
                        if (mAliyunVodPlayerView != null &&
                            (!mAliyunVodPlayerView!!.isPlaying)){
                            if (TextUtils.isEmpty(BaseApplication.getInstance().detail?.companyName) || TextUtils.isEmpty(BaseApplication.getInstance().user?.realname)) {
                                initCompletDialog()
                            } else {
                                dialog?.dismiss()

                                play()
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Taken from video_view in initV. Most paths check it for null, but initAliyunPlayerView,
     * initCacheConfig and the orientation code assume it exists.
     */
    var mAliyunVodPlayerView //播放器
            : AliyunVodPlayerView? = null


    /**
     * --------------播放器回调-----------------------------------
     */
    private class MyOnInfoListener(aliyunPlayerSkinActivity: LiveBroadcastDetailActivity) : OnInfoListener {
        private val weakReference: WeakReference<LiveBroadcastDetailActivity>

        init {
            weakReference = WeakReference(aliyunPlayerSkinActivity)
        }
        override fun onInfo(infoBean: InfoBean) {
            val activity = weakReference.get()
            activity?.onInfo(infoBean)
        }
    }

    /**
     * Shows a toast for three player info codes: cache success, cache error (with the player's
     * message) and the switch to software decoding. All other codes are ignored.
     */
    private fun onInfo(infoBean: InfoBean) {
        if (infoBean.code == InfoCode.CacheSuccess) {
            Toast.makeText(this, R.string.alivc_player_cache_success, Toast.LENGTH_SHORT)
                .show()
        } else if (infoBean.code == InfoCode.CacheError) {
            Toast.makeText(this, infoBean.extraMsg, Toast.LENGTH_SHORT).show()
        } else if (infoBean.code == InfoCode.SwitchToSoftwareVideoDecoder) {
            Toast.makeText(this,
                R.string.alivc_player_switch_to_software_video_decoder, Toast.LENGTH_SHORT).show()
        }
    }

    private class MyOnSeiDataListener(aliyunPlayerSkinActivity: LiveBroadcastDetailActivity) : OnSeiDataListener {
        private val weakReference: WeakReference<LiveBroadcastDetailActivity>

        init {
            weakReference = WeakReference(aliyunPlayerSkinActivity)
        }

        override fun onSeiData(type: Int, bytes: ByteArray) {
            val activity = weakReference.get()
            activity?.onSeiData(type, bytes)
        }
    }

    /**
     * Logs the SEI payload as text decoded with the platform's default charset. The type is logged
     * as-is.
     */
    private fun onSeiData(type: Int, bytes: ByteArray) {
        Log.e("TAG", "onSeiData: type = " + type + " data = " + String(bytes))
    }

    private class MyOnTipClickListener(aliyunPlayerSkinActivity: LiveBroadcastDetailActivity) : OnTipClickListener {
        private val weakReference: WeakReference<LiveBroadcastDetailActivity>

        init {
            weakReference = WeakReference(aliyunPlayerSkinActivity)
        }
        override fun onContinuePlay() {
        }

        override fun onStopPlay() {
        }

        /**
         * A loading timeout retries the current source in place. Any other error goes back through
         * play(), which re-runs all playback checks and returns early if the player is already
         * playing.
         */
        override fun onRetryPlay(errorCode: Int) {
            val activity = weakReference.get()
            if (activity == null) {
                return
            }
            if (errorCode == ErrorCode.ERROR_LOADING_TIMEOUT.value) { // 加载超时重试
                activity.mAliyunVodPlayerView!!.reTry()
            } else {
                activity.play()
            }
        }

        override fun onWait() {
        }

        override fun onExit() {
            val activity = weakReference.get()
            activity?.finish()
        }

        override fun onRefreshSts() {
        }

        override fun onReplay() {
        }
    }

    private class MyOnTipsViewBackClickListener(aliyunPlayerSkinActivity: LiveBroadcastDetailActivity) : OnTipsViewBackClickListener {
        private val weakReference: WeakReference<LiveBroadcastDetailActivity>

        init {
            weakReference = WeakReference(aliyunPlayerSkinActivity)
        }
        /**
         * The tips view's back action closes the activity without the 500 ms delay used by the
         * close and back paths.
         */
        override fun onBackClick() {
            val activity = weakReference.get()
            activity?.onTipsViewClick()
        }
    }

    private fun onTipsViewClick() {
        finish()
    }

    private class MyOnVerifyStsCallback(aliyunPlayerSkinActivity: LiveBroadcastDetailActivity) : OnVerifyTimeExpireCallback {
        private val weakReference: WeakReference<LiveBroadcastDetailActivity>

        init {
            weakReference = WeakReference(aliyunPlayerSkinActivity)
        }

        /**
         * When the activity is gone, both checks answer Valid, so the player keeps its current
         * credentials.
         */
        override fun onVerifySts(stsInfo: StsInfo): Status {
            val activity = weakReference.get()
            return activity?.onVerifySts(stsInfo) ?: Status.Valid
        }

        override fun onVerifyAuth(vidAuth: VidAuth): Status {
            val activity = weakReference.get()
            return activity?.onVerifyAuth(vidAuth) ?: Status.Valid
        }
    }

    /**
     * Credentials count as expired when the expiration text is empty or the skewed clock, in
     * seconds, is past the expiration minus 300. With an expiration of 10000, a refresh starts
     * once the clock passes 9700. In that case Pending is returned at once and new play auth is
     * fetched asynchronously, then applied with updateAuthInfo. A failed fetch stops the player.
     */
    private fun onVerifyAuth(vidAuth: VidAuth): Status {
        Log.e("TAG", "onVerifyAuth: ")
        var authStatus: Status
        val expirationStrInMillis = GlobalPlayerConfig.mLiveExpiration
        val expiration = TimeFormater.getExpirationInGMTFormat(expirationStrInMillis)
        authStatus = if (TextUtils.isEmpty(expirationStrInMillis)
            || DateUtil.getFixedSkewedTimeMillis() / 1000 > expiration - 5 * 60
        ) { // 过期了
            GetAuthInformation().getVideoPlayAuthInfo(object : GetAuthInformation.OnGetPlayAuthInfoListener{
                override fun onGetPlayAuthError(msg: String?) {
                    mAliyunVodPlayerView?.onStop()
                    ToastUtils.show(this@LiveBroadcastDetailActivity, "Get Auth Info error : $msg")
                }

                override fun onGetPlayAuthSuccess(
                    dataBean: AliyunPlayAuth.PlayAuthBean?
                ) {
                    GlobalPlayerConfig.mLivePlayAuth = dataBean!!.playAuth
                    if (mAliyunVodPlayerView != null) {
                        vidAuth.setPlayAuth(GlobalPlayerConfig.mLivePlayAuth)
                        mAliyunVodPlayerView?.updateAuthInfo(vidAuth)
                    }
                }
            })
            Log.e("TAG", "refreshAuth: ")
            Status.Pending
        } else { // 有效期内
            Log.e("TAG", "IPlayer.AuthStatus.Valid: ")
            Status.Valid
        }
        return authStatus
    }

    /**
     * Same expiry rule as onVerifyAuth, with live STS credentials. On success, the key id, secret,
     * token and the new expiration are all stored globally, so the next check measures against the
     * refreshed expiration before the player gets updateStsInfo.
     */
    private fun onVerifySts(stsInfo: StsInfo): Status {
        Log.e("TAG", "onVerifySts: ")
        var stsStatus: Status
        val expirationStrInMillis = GlobalPlayerConfig.mLiveExpiration
        val expiration = TimeFormater.getExpirationInGMTFormat(expirationStrInMillis)
        stsStatus = if (TextUtils.isEmpty(expirationStrInMillis)
            || DateUtil.getFixedSkewedTimeMillis() / 1000 > expiration - 5 * 60
        ) { // 过期了
            GetAuthInformation().getVideoPlayLiveStsInfo(object : GetAuthInformation.OnGetStsInfoListener{
                override fun onGetStsError(msg: String?) {
                    mAliyunVodPlayerView?.onStop()
                    ToastUtils.show(this@LiveBroadcastDetailActivity, "Get Sts Info error : $msg")
                }

                override fun onGetStsSuccess(
                    dataBean: AliyunSts.StsBean?
                ) {
                    GlobalPlayerConfig.mLiveStsAccessKeyId = dataBean!!.accessKeyId
                    GlobalPlayerConfig.mLiveStsSecurityToken = dataBean.securityToken
                    GlobalPlayerConfig.mLiveStsAccessKeySecret = dataBean.accessKeySecret
                    GlobalPlayerConfig.mLiveExpiration = dataBean.expiration
                    if (mAliyunVodPlayerView != null) {
                        stsInfo.setAccessKeyId(GlobalPlayerConfig.mLiveStsAccessKeyId)
                        stsInfo.setAccessKeySecret(GlobalPlayerConfig.mLiveStsAccessKeySecret)
                        stsInfo.setSecurityToken(GlobalPlayerConfig.mLiveStsSecurityToken)
                        mAliyunVodPlayerView?.updateStsInfo(stsInfo)
                    }
                }
                          })
            Log.e("TAG", "refreshSts: ")
            Status.Pending
        } else { // 有效期内
            Log.e("TAG", "IPlayer.StsStatus.Valid: ")
            Status.Valid
        }
        return stsStatus
    }

    private fun onPlayStateSwitch(playerState: Int) {}

    private class MyPlayStateBtnClickListener(activity: LiveBroadcastDetailActivity) : OnPlayStateBtnClickListener {
        var weakReference: WeakReference<LiveBroadcastDetailActivity>

        init {
            weakReference = WeakReference(activity)
        }
        /**
         * Play button clicks are forwarded to onPlayStateSwitch, which has an empty body, so play
         * and pause are left to the player view.
         */
        override fun onPlayBtnClick(playerState: Int) {
            weakReference.get()?.onPlayStateSwitch(playerState)
        }
    }

    /**
     * 当前的错误信息
     */
    private var currentError = ErrorInfo.Normal

    private fun initDataSource() {

    }

}

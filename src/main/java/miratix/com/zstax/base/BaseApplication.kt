/*
 * Application subclass that sets up the app process and keeps the signed-in user. onCreate stores
 * the instance and context in companion statics, restores the user from JSON in SharedConfig, and
 * runs the SDK setup in init() only when isFirst() is false. Once init has run, a lifecycle
 * callback switches IM offline push between foreground and background, and an IM listener logs out
 * on forced offline or registers vendor push on connect. setUser merges user data, persists it and
 * pushes it to the permission holders, while a null user clears everything. The instance must be
 * set before isFirst() reads preferences through it.
 */
package miratix.com.zstax.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import com.google.gson.Gson
import com.heytap.msp.push.HeytapPushManager
import com.hihonor.push.sdk.HonorMessaging
import com.huawei.hms.push.HmsMessaging
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.util.FileDownloadLog
import com.meizu.cloud.pushsdk.PushManager
import com.meizu.cloud.pushsdk.util.MzSystemUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.mmkv.MMKV
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IMEventListener
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import com.tencent.smtt.sdk.QbSdk
import com.umeng.commonsdk.UMConfigure
import com.vivo.push.PushClient
import com.xiaomi.mipush.sdk.MiPushClient
import java.util.UUID
import miratix.com.zstax.bean.DetailBean
import miratix.com.zstax.bean.IndustryModelBean
import miratix.com.zstax.bean.User
import miratix.com.zstax.constant.Constant
import miratix.com.zstax.engine.mutableEngine.flutterUtils.FlutterInit
import miratix.com.zstax.flutter.FlutterCacheManager
import miratix.com.zstax.thirdpush.HUAWEIHmsMessageService
import miratix.com.zstax.thirdpush.OPPOPushImpl
import miratix.com.zstax.util.AppUtils
import miratix.com.zstax.util.BrandUtil
import miratix.com.zstax.util.CacheUtil
import miratix.com.zstax.util.ConfigHelper
import miratix.com.zstax.util.DownloadListenerQueue
import miratix.com.zstax.util.MessageNotification
import com.tencent.qcloud.tim.uikit.base.SharedConfig
import miratix.com.zstax.util.ThirdPushTokenMgr
import miratix.com.zstax.util.ToastUtil
import miratix.com.zstax.util.UserPermission
import miratix.com.zstax.util.UserPermission2
import miratix.com.zstax.util.X5Utils
import miratix.com.zstax.util.share.CustomShareUtils
import miratix.com.zstax.view.activity.NavigationActivity
import miratix.com.zstax.widget.MRefreshHeader

open class BaseApplication : BaseApp() {
    /**
     * Java callers see this getter as userOf(). The setter is private, so outside code changes the
     * user only through setUser or setIMCode.
     */
    @get:JvmName("userOf")
    var user: User? = null
        private set
    lateinit var gson: Gson
    open val downloadQueue: DownloadListenerQueue = DownloadListenerQueue()
    var unImMsgCount = 0
    var session_id = ""//会话id
    var environment : Environment = Environment.ONLINE//用于指定环境标志  正式/测试/开发
    var taxServiceState = -1
    var userType = -1
    var outIp = ""

    /**
     * Numeric form of environment: ONLINE gives 2, TEST gives 1, and DEV falls to the else branch
     * and gives 0.
     */
    val state:Int
    get() = when (environment) {
        Environment.ONLINE -> {
            2
        }
        Environment.TEST -> {
            1
        }
        else -> {
            0
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Must come before isFirst() below, which reads SharedPreferences through instance.
        instance = this as BaseApplication
        mContext = applicationContext
        registerActivityLifecycleCallbacks(AppLifecycleCallback())
        // A Handler built with no Looper binds to the calling thread's Looper, which is the main
        // thread in onCreate.
        mainHandler = Handler()
        SharedConfig.getInstance().init(this)
        gson = Gson()
        val string = SharedConfig.getInstance().getStringConfig("USER", "")
        if (!TextUtils.isEmpty(string)) {
            // Restores the JSON written by setUser. An empty stored string leaves user null.
            user = gson.fromJson(string, User::class.java)
        }
        // init() runs here only when the stored "versionname" equals "1". Otherwise every SDK set
        // up in init stays uninitialised in this launch.
        val isFirst = isFirst()
        if (!isFirst) {
            init()
        }

        // Runs on every launch, whether or not init() ran.
        FlutterCacheManager.getInstance().preLoad(this)
    }

    fun init() {
        MMKV.initialize(filesDir.absolutePath + "/mmkv")
        // 腾讯云 IM SDKAppID
        TUIKit.init(this, 0, ConfigHelper().configs)
        getNetInfo()
        // Registered only inside init, so foreground and background push switching exists only
        // after init has run.
        registerActivityLifecycleCallbacks(StatisticActivityLifecycleCallback())

        val list = ArrayList<String>()
        // Overwrites "types" with an empty list each time init runs.
        SharedConfig.getInstance().putlistString(list, "types")
        //判断初始化
        val x5Init = SharedConfig.getInstance().getBooleanConfig("x5Init", false)
        // Skips X5 setup when "x5Init" is stored as true. This method never sets that flag itself.
        if (!x5Init) {
            X5Utils.initX5(this, x5back)
        }
        //友盟
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", null, UMConfigure.DEVICE_TYPE_PHONE, null)
        CustomShareUtils.initInstance(this).initShareList()
        FileDownloadLog.NEED_LOG = false
        FileDownloader.setup(this)
        BaseUrl.instance.init()
        CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false)

        // Added after TUIKit.init so the listener attaches to an initialised kit.
        TUIKit.addIMEventListener(mIMEventListener)

        // A fresh UUID is made on each call but is used only when no "sessionId" is stored.
        // Writing it back keeps the same id across later launches.
        session_id = SharedConfig.getInstance().getStringConfig("sessionId", UUID.randomUUID().toString())
        SharedConfig.getInstance().putConfig("sessionId", session_id)
        // Takes the current network type once, then the receiver below tracks changes through the
        // connectivity broadcast.
        AppUtils.netState = AppUtils.getAPNType(this)
        val intentFilter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        registerReceiver(NetworkChangeReceiver(), intentFilter)
        initSingleEngine()//单例引擎
        initMutableEngine()//多引擎

        initSmartHeaderAndFooter()//SmartRefreshLayout   初始化头部 和 脚部
    }

    private fun initMutableEngine() {
        FlutterInit.init(this)
    }

    private fun initSingleEngine() {
        miratix.com.zstax.engine.singleEngine.flutterUtils.FlutterInit.init(this)
    }

    private fun initSmartHeaderAndFooter() {
        // The footer is built with the companion application context, while the header uses the
        // context passed in by the layout.
        SmartRefreshLayout.setDefaultRefreshFooterCreator { _, _ ->
            ClassicsFooter(BaseApplication.context)
        }
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
            MRefreshHeader(context)
        }
    }

    /**
     * Counts started activities to detect app-level foreground and background. Example: A starts
     * (1, foreground work runs), B starts (2), A stops (1), B stops (0, background work runs).
     */
    class StatisticActivityLifecycleCallback : Application.ActivityLifecycleCallbacks {
        private var foregroundActivities = 0
        /**
         * Set from activity.isChangingConfigurations on stop. A rotation stop then restart (0 then
         * 1) therefore skips the foreground work, and every start resets the flag.
         */
        private var isChangingConfiguration = false
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {
            foregroundActivities++
            if (foregroundActivities == 1 && !isChangingConfiguration) {
                V2TIMManager.getOfflinePushManager().doForeground(object : V2TIMCallback {
                    override fun onSuccess() {}

                    override fun onError(code: Int, desc: String?) {}
                })
                Constant.isFront = true
                // Badge watching is on only while the app is in the background, and is removed
                // here on return to the foreground.
                ConversationManagerKit.getInstance().removeUnreadWatcher(mUnreadWatcher)
                MessageNotification.getInstance().cancelTimeout()
            }
            isChangingConfiguration = false
        }

        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {
            foregroundActivities--
            if (foregroundActivities == 0) {
                // The current unread total is handed to the IM offline push manager as the app
                // goes to the background.
                val unreadStr = ConversationManagerKit.getInstance().unreadTotal
                V2TIMManager.getOfflinePushManager().doBackground(unreadStr, object : V2TIMCallback {
                    override fun onSuccess() {}

                    override fun onError(code: Int, desc: String?) {}
                })
                Constant.isFront = false
                ConversationManagerKit.getInstance().addUnreadWatcher(mUnreadWatcher)
            }
            isChangingConfiguration = activity.isChangingConfigurations
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
        /**
         * Forwards each unread count change to HUAWEIHmsMessageService.updateBadge using the
         * companion context.
         */
        private val mUnreadWatcher = ConversationManagerKit.MessageUnreadWatcher { unread -> HUAWEIHmsMessageService.updateBadge(context, unread) }

    }

    private val mIMEventListener: IMEventListener = object : IMEventListener() {
        override fun onForceOffline() {
            super.onForceOffline()

            ToastUtil.shortToast(instance, "您的账户已在其他设备上登录")
            // A null user makes setUser clear the stored user and details and log out of TUIKit.
            setUser(null, 0)
           val intent = Intent(context, NavigationActivity::class.java)
                // NEW_TASK is needed because the start comes from a non-activity context, and
                // CLEAR_TASK drops the existing back stack.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)

        }

        override fun onNewMessage(msg: V2TIMMessage) {
        }

        // 登录 IM 后注册本机品牌的离线推送，推送 token 随后上报 IM
        override fun onConnected() {
            initPush()
        }
    }


    /**
     * Returns true unless "versionname" is exactly "1". A missing key defaults to "0.0001" and so
     * counts as a first run.
     */
    open fun isFirst(): Boolean {
        val oldVersionName = instance.getSharedPreferences("config", Context.MODE_PRIVATE).getString("versionname", "0.0001")
        return "1" != oldVersionName
    }

    /**
     * Several aliases for the same user field. The JvmName annotations below rename getters that
     * would otherwise clash on the JVM: the isFirst property getter would match isFirst(), and
     * user_2's getter would match getUser_2().
     */
    open val user_2: User?
        get() = user
    val currentUser: User? get() = user
    val user2: User? get() = user
    @JvmName("user2Of") fun getUser_2(): User? = user_2
    val isFirst: Boolean @JvmName("isFirstRun") get() = isFirst()
    @JvmName("environmentOf") fun getEnvironment(): Environment = environment

    /**
     * Saves the current user's JSON whether or not a user exists; the code is only changed when a
     * user exists.
     */
    fun setIMCode(code: String) {
        if (user != null) user!!.imcode = code
        SharedConfig.getInstance().putConfig("USER", gson.toJson(user))
    }

    /**
     * With no current user, the argument is taken as it is. Otherwise only its non-null fields
     * overwrite the stored user, so nulls never erase data. Example: stored nickname "A", incoming
     * nickname null and avatar "x" give nickname "A" and avatar "x".
     */
    open fun setUser(user: User?, roletype: Int?) {
        //已有用户时，只合并新用户信息中的非空字段
        if (this.user==null){
            this.user=user
        }else{
            user?.companyName?.let {
                this.user!!.companyName = it
            }
            user?.companyCode?.let {
                this.user!!.companyCode = it
            }
            user?.companyIdentity?.let {
                this.user!!.companyIdentity = it
            }
            user?.accessToken?.let {
                this.user!!.accessToken = it
            }
            user?.provinceName?.let {
                this.user!!.provinceName = it
            }
            user?.cityName?.let {
                this.user!!.cityName = it
            }
            user?.areaName?.let {
                this.user!!.areaName = it
            }
            user?.certType?.let {
                this.user!!.certType = it
            }
            user?.department?.let {
                this.user!!.department = it
            }
            user?.gender?.let {
                this.user!!.gender = it
            }
            user?.imcode?.let {
                this.user!!.imcode = it
            }
            user?.isZxkf?.let {
                this.user!!.isZxkf = it
            }
            user?.job?.let {
                this.user!!.job = it
            }
            user?.jobTitle?.let {
                this.user!!.jobTitle = it
            }
            user?.nickname?.let {
                this.user!!.nickname = it
            }
            user?.liveScore?.let {
                this.user!!.liveScore = it
            }
            user?.avatar?.let {
                this.user!!.avatar = it
            }
            user?.realName?.let {
                this.user!!.realName = it
            }
            // Merged apart from realName, through its own setter.
            user?.realname?.let {
                this.user!!.setRealname(it)
            }

        }

        // Applied after the merge to whichever user is now current.
        roletype?.let {
            this.user?.roleType = it
        }

        UserPermission.instance.user=this.user
        UserPermission2.instance.user=this.user
        // Checks the parameter, not this.user. A null argument wipes persisted user data, IM login
        // and cached ids, and only then drops the in-memory user.
        if (user == null) {
            SharedConfig.getInstance().clear("USER")
            SharedConfig.getInstance().clear("USER_DETAIL")
            CacheUtil.setUserASign("")
            CacheUtil.setUserId("")
            TUIKit.logout(object : IUIKitCallBack {
                override fun onSuccess(data: Any?) {}

                override fun onError(module: String?, errCode: Int, errMsg: String?) {}
            })
            this.user=null
        } else SharedConfig.getInstance().putConfig("USER", gson.toJson(this.user))
    }

    fun setDetail(detail: DetailBean?) {
        if (detail != null) SharedConfig.getInstance().putConfig("USER_DETAIL", gson.toJson(detail))
    }

    /**
     * Read again on each access. Gson returns null for the empty default, so with no saved detail
     * the result is null.
     */
    val detail: DetailBean?
        get() {
            val string = SharedConfig.getInstance().getStringConfig("USER_DETAIL", "")
            return gson.fromJson(string, DetailBean::class.java)
        }

    open fun setIndustry(industryModelBean: IndustryModelBean) {
        SharedConfig.getInstance().putConfig("INDUSTRY", gson.toJson(industryModelBean))
    }

    open val token: String?
        get() = if (user != null) user!!.accessToken else null

    enum class Environment {
        ONLINE,
        TEST,
        DEV
    }

    /**
     * Passed to X5Utils.initX5 in init; both callbacks do nothing.
     */
    var x5back: QbSdk.PreInitCallback = object : QbSdk.PreInitCallback {
        override fun onViewInitFinished(b: Boolean) {

        }

        override fun onCoreInitFinished() {}
    }

    /**
     * Only the first matching branch runs, checked in the order Xiaomi, Honor, Huawei, Meizu,
     * vivo, OPPO. Within this method, only the vivo branch passes its registration id to
     * ThirdPushTokenMgr for upload to TIM.
     */
    open fun initPush() {
        if (BrandUtil.isBrandXiaoMi()) { // 小米离线推送
            MiPushClient.registerPush(mContext, "YOUR_MI_APP_ID", "YOUR_MI_APP_KEY")
        } else if (BrandUtil.isBrandHonor()) { // 荣耀离线推送
            HonorMessaging.getInstance(context).turnOnPush().addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Log.e("PushInit", "Honor turnOn push successfully.")
                } else {
                    Log.e("PushInit", "Honor turnOn push failed." + task.exception)
                }
            }
            object : Thread() {
                override fun run() {}
            }.start()
        } else if (BrandUtil.isBrandHuawei()) { // 华为离线推送
            HmsMessaging.getInstance(mContext).turnOnPush().addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Log.i("PushInit", "huawei turnOnPush Complete")
                } else {
                    Log.e("PushInit", "huawei turnOnPush failed: ret=" + task.exception.message)
                }
            }
            object : Thread() {
                override fun run() {}
            }.start()
        } else if (MzSystemUtils.isBrandMeizu(mContext)) { // 魅族离线推送
            PushManager.register(mContext, "YOUR_MEIZU_APP_ID", "YOUR_MEIZU_APP_KEY")
        } else if (BrandUtil.isBrandVivo()) { // vivo离线推送
            PushClient.getInstance(applicationContext).initialize()
            Log.i("PushInit", "vivo support push: " + PushClient.getInstance(applicationContext).isSupport())
            PushClient.getInstance(applicationContext).turnOnPush { state ->
                if (state == 0) {
                    val regId = PushClient.getInstance(applicationContext).regId
                    Log.i("PushInit", "vivopush open vivo push success regId = $regId")
                    ThirdPushTokenMgr.getInstance().thirdPushToken = regId
                    ThirdPushTokenMgr.getInstance().setPushTokenToTIM()
                } else {
                    Log.i("PushInit", "vivopush open vivo push fail state = $state")
                }
            }
        } else if (HeytapPushManager.isSupportPush(context)) { // OPPO离线推送
            val oppoPush = OPPOPushImpl()
            // The notification channel is created before registering with HeytapPushManager.
            oppoPush.createNotificationChannel(mContext)

            //注册上下文。
            HeytapPushManager.init(this, false)
            HeytapPushManager.register(mContext, "YOUR_OPPO_APP_KEY",
                    "YOUR_OPPO_APP_SECRET", oppoPush)
        }
    }

    fun getNetInfo() {
        // Network lookups are not allowed on the main thread, so this runs on a new thread. outIp
        // stays "" until the lookup returns.
        Thread{
            outIp = AppUtils.getOutNetIP()
        }.start()
    }

    /**
     * Process-wide access to the application, filled in by onCreate.
     */
    companion object {
        lateinit var instance: BaseApplication
        @JvmName("instanceOf") fun getInstance(): BaseApplication = instance
        var mainHandler: Handler? = null
            private set
        var mContext: Context? = null
        val mainThreadId: Long = 0
        /**
         * Reads return mContext, and the setter discards whatever is assigned.
         */
        var context: Context?
            get() = mContext
            set(mContext) {}
    }


    /**
     * Only delegates to the superclass.
     */
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)

    }


}

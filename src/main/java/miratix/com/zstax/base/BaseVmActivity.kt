/*
 * Serves as the base for screens that pair with a view model and report page-view logs. onCreate
 * sets up logging, the status bar and the layout, then init creates mViewModel before calling
 * initView, createObserver and getBroadCast in that order. Each onStart restarts the timer, and
 * onStop passes the visible time with pageId, lastPageId and page_item_id to logManager.
 */
package miratix.com.zstax.base

import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import miratix.com.zstax.net.BaseViewToolModel
import miratix.com.zstax.net.NetState
import miratix.com.zstax.net.NetworkStateManager
import miratix.com.zstax.util.BroadcastManager
import miratix.com.zstax.util.StatusBarUtils
import miratix.com.zstax.viewmodel.LogViewModel

abstract class BaseVmActivity<VM : BaseViewToolModel> : AppCompatActivity() {
    /**
     * 页面打印
     */
    var TAG = ""
    var pageId = ""
    /**
     * Set in onCreate from the "from" intent extra, so it is null when the launching intent
     * carries none.
     */
    var lastPageId: String? = ""
    private var isUserDb = false
    var ts: Long = 0
    var page_item_id: String? = null
    var startTime: Long = 0
    var endTime: Long = 0
    lateinit var mViewModel: VM
    val logViewModel by viewModels<LogViewModel>()

    lateinit var logManager : LogManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TAG = javaClass.simpleName
        lastPageId = intent?.getStringExtra("from")
        startTime = System.currentTimeMillis()
        TAG = javaClass.simpleName

        logManager = LogManager()
        // The log manager is always created so onStop and setEvent can use it, but its init runs
        // only when the application's isFirst flag is false.
        if (!BaseApplication.Companion.instance.isFirst)logManager.init()

        Log.d("mlog = ",TAG)
        StatusBarUtils.transparencyBar(this)
        //状态栏字体颜色
        StatusBarUtils.setStatusTextColor(true, this)
        // The layout is set before init so initView can reach the views.
        if(!isUserDb)setContentView(layoutId()) else initDataBind()
        init(savedInstanceState)
    }

    open fun initDataBind() {

    }

    private fun init(savedInstanceState: Bundle?) {
        // mViewModel is assigned first because initView and createObserver may read it.
        mViewModel = createViewModel()
        initView(savedInstanceState)
        createObserver()
        NetworkStateManager.getInstance().mNetworkStateCallback.observe(this) { netState -> onNetworkStateChanged(netState) }
        getBroadCast()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears what BroadcastManager holds under the connectivity action and the TOKEN_MISS
        // action.
        BroadcastManager.getInstance(this).destroy(ConnectivityManager.CONNECTIVITY_ACTION);
        BroadcastManager.getInstance(this).destroy("TOKEN_MISS");
    }

    /**
     * 注册 UI 事件
     */
    abstract fun initView(savedInstanceState: Bundle?)

    open fun getBroadCast(){}

    /**
     * 创建观察者
     */
    abstract fun createObserver()

    /**
     * 布局Id
     */
    abstract fun layoutId(): Int

    /**
     * 网络变化监听 子类重写
     */
    open fun onNetworkStateChanged(netState: NetState) {}

    private fun createViewModel(): VM {
        return ViewModelProvider(this).get(getVmClazz(this))
    }

    override fun onStart() {
        super.onStart()
        // Resetting here makes ts in onStop cover only the latest visible span, not the time since
        // creation.
        startTime = System.currentTimeMillis()
    }

    override fun onStop() {
        // Any exception from timing or logging is swallowed so that super.onStop is still reached.
        try {
            endTime = System.currentTimeMillis()
            // Time since the last start: for example, a start at 1000 ms and a
            // stop at 4500 ms give 3500.
            ts = endTime - startTime
            logManager.setPageBean(pageId, lastPageId, ts, page_item_id)
            // Page data is always recorded, but the log bean is committed through logViewModel
            // only in the ONLINE environment.
            if (BaseApplication.instance.environment == BaseApplication.Environment.ONLINE) {
                val logBean = logManager.logBean
                logViewModel.commit(logBean)
            }
        } catch (_: Exception) {
        }
        super.onStop()
    }

    open fun setEvent(id: String, itemId: String?, itemType: String) {
        logManager?.setEvent(id, itemId, itemType)
    }
}

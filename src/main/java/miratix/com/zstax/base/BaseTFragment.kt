/*
 * Base fragment that adds page-time logging and a small loading dialog on top of BaseVmFragment.
 * onCreateView builds a LogManager and records startTime. Each resume resets the timer and clears
 * recorded events. onStop computes the elapsed time, fills a page record and, only in the ONLINE
 * environment, commits it through the fragment-scoped LogViewModel. Every logging step is skipped
 * while BaseApplication reports isFirst(), and initLoading and dissmissDialog share the single
 * basedialog field.
 */
package miratix.com.zstax.base

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import java.util.Objects

import miratix.com.zstax.R
import miratix.com.zstax.net.BaseViewToolModel
import miratix.com.zstax.net.EventViewModel
import miratix.com.zstax.util.DialogUtil
import miratix.com.zstax.viewmodel.LogViewModel

abstract class BaseTFragment<VM : BaseViewToolModel> : BaseVmFragment<VM>() {
    var basedialog: AlertDialog? = null
    @JvmField var title: String = "BaseTFragment"
    fun setTitle(title: String) { this.title = title }
    /**
     * When true, the first visible user hint calls initData once and then sets this back to false.
     */
    protected var isFirst = false
    /**
     * Assigned in onCreateView, so calling setEvent before the view is created throws
     * UninitializedPropertyAccessException when isFirst() is false.
     */
    lateinit var logManager: LogManager
    /**
     * Reported as the page id in onStop; when it is empty the simple class name in TAG is reported
     * instead, e.g. a subclass HomeFragment with no id reports "HomeFragment".
     */
    @JvmField var pageId_f: String = ""
    fun setPageId_f(id: String) { pageId_f = id }
    var lastPageId: String? = "home"
    var page_item_id: String? = null
    /**
     * Resolved on first access from the host activity's application, so it needs an attached
     * fragment; requireNonNull throws with its message when the application is not a BaseApp,
     * before the cast can fail.
     */
    private val mEventViewModel: EventViewModel by lazy {
        val baseApp = requireActivity().application
        Objects.requireNonNull(
            if (baseApp is BaseApp) baseApp else null,
            "你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法"
        )
        (baseApp as BaseApp)
            .getAppViewModelProvider()
            .get(EventViewModel::class.java)
    }
    /**
     * Scoped to this fragment by the viewModels() delegate, unlike the application-wide
     * EventViewModel.
     */
    private val mLogViewModel: LogViewModel by viewModels()


    var startTime: Long = 0
    var endTime: Long = 0
    var ts : Long = 0

    val logViewModel: LogViewModel
        get() = mLogViewModel

    val eventViewModel: EventViewModel
        get() = mEventViewModel


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // startTime is taken when the view is created and again on each resume, so a report
        // covers only the time since the latest resume.
        TAG = javaClass.simpleName
        Log.d("mlog", TAG)
        startTime = System.currentTimeMillis()

        TAG = javaClass.simpleName
        logManager = LogManager()
        if (!( BaseApplication.Companion.getInstance().isFirst() )) {
            logManager.init()
        }


        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStop() {
        DialogUtil.dismissDialog()

        if (!( BaseApplication.Companion.getInstance().isFirst() )) {
            // Any exception while building or committing the record is caught, so super.onStop
            // still runs.
            try {
                endTime = System.currentTimeMillis()
                // Elapsed milliseconds since the latest resume, e.g. startTime 10000 and endTime
                // 14500 give 4500.
                ts = endTime - startTime

                logManager.setPageBean(
                    if (TextUtils.isEmpty(pageId_f)) TAG else pageId_f,
                    lastPageId, ts, page_item_id
                );
                //日志上报
                if (BaseApplication.Companion.getInstance().getEnvironment() === BaseApplication.Environment.ONLINE) {
                    logViewModel.commit(logManager.getLogBean());
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        super.onStop()
    }

    protected open fun quickStart(clazz: Class<*>) {
        val intent = Intent()
        // context!! throws NullPointerException if the fragment is not attached.
        intent.setClass(this.context!!, clazz)
        startActivity(intent)
    }


    /*
     * 添加事件
     * id：测量点id
     * itemId：被操作的元素id，item类型的事件必输
     * itemType:元素的类型，点击传CLICK，浏览传VIEW
     * */
    open fun setEvent(id:String,itemId:String?,itemType:String){
        if (!( BaseApplication.Companion.getInstance().isFirst() )) {
            logManager.setEvent(id,itemId,itemType)
        }
    }


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (this.isFirst && isVisibleToUser) {
            initData()
            this.isFirst = false
        }
    }

    protected open fun lazyLoad() {

    }

    override fun onResume() {
        super.onResume()
        startTime = System.currentTimeMillis()
        DialogUtil.dismissDialog()
        // title is passed as the tag, so with the default initResumeData the check matches and
        // lazyLoad runs on every resume.
        initResumeData(title)
        if (!( BaseApplication.Companion.getInstance().isFirst() )) {
            // Drops events from earlier visits, so the record built in onStop holds only events
            // set since this resume.
            logManager.clearEvents()
        }
    }

    abstract override fun layoutId(): Int

    override fun initData() {

    }

    override fun lazyLoadData() {

    }

    abstract override fun initView(savedInstanceState: Bundle?)

    protected open fun initResumeData(tag: String) {
        if (tag == title) {
            lazyLoad()
        }
    }

    /**
     * NewInstanceFactory needs a public no-argument constructor; the instance is kept in this
     * fragment's ViewModelStore, so repeated calls with one class return the same object.
     */
    protected open fun <T : ViewModel> getViewModel(t: Class<T>): T {
        return ViewModelProvider(
            this as ViewModelStoreOwner,
            ViewModelProvider.NewInstanceFactory()
        ).get(t)
    }


    /**
     * Any earlier basedialog is dismissed before a new one replaces it, so only one is kept; with
     * auto true it closes after 2000 ms, and dismissing it cancels the spin animation.
     */
    fun initLoading(auto: Boolean) {
        val builder = AlertDialog.Builder(activity, R.style.MyDialog)
        val view = View.inflate(activity, R.layout.dialog_loading, null)
        builder.setView(view)
        builder.setCancelable(false)
        basedialog?.dismiss()
        basedialog = builder.create()
        val window = basedialog?.window
        // The attributes are changed and written back so the 20 by 20 size and the 200 pixel
        // offset below the top gravity take effect.
        val params = window!!.attributes
        params.y = 200
        params.width = 20
        params.height = 20
        window!!.attributes = params
        window!!.setGravity(Gravity.TOP)
        window.setDimAmount(0f)
        if (basedialog != null) {
            basedialog!!.show()
        }

        //加载图标旋转动画
        val ivLoading = view.findViewById<View>(R.id.iv_loading) as ImageView
        // One full turn every 800 ms, restarting from 0 until the animator is cancelled.
        val animator = ObjectAnimator.ofFloat(ivLoading, "rotation", 0f, 360f)
        animator.duration = 800
        animator.repeatCount = ValueAnimator.INFINITE
        animator.repeatMode = ValueAnimator.RESTART
        animator.start()
        basedialog?.setOnDismissListener { animator.cancel() }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}
            override fun onAnimationEnd(animator: Animator) {
                if (auto) {
                    if (basedialog != null) {
                        basedialog!!.dismiss()
                    }
                }
            }

            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
        })

        if (auto) {
            // Handler() binds to the calling thread's Looper, so initLoading must run on a thread
            // with a Looper, such as the main thread.
            Handler().postDelayed({
                if ( basedialog != null) {
                basedialog!!.dismiss()
            }
        }, 2000)
        }
    }
    fun dissmissDialog(){
        // Posting to the UI thread lets background threads call this; with no activity attached
        // nothing happens.
        activity?.runOnUiThread {
            if (basedialog != null) {
                basedialog!!.dismiss()
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun onDestroy() {
        basedialog?.dismiss()
        super.onDestroy()
    }

    override fun createObserver() {

    }

    protected fun dismissLoading() {

    }

    protected fun showLoading() {

    }

}

/*
 * Hosts every data-bound screen inside a shared base layout that holds a toolbar and a container,
 * and runs the subclass setup hooks in a fixed order during onCreate. It also handles runtime
 * permission requests: one flow for camera, audio and Bluetooth, and one for storage whose outcome
 * reaches hasWritePermissionMethod or a settings prompt. The time a page stays resumed is measured
 * between onResume and onStop and handed, with page ids, to LogManager. That data is committed
 * through LogViewModel only in the ONLINE environment, and only when the application is not in its
 * isFirst state. A spinning loading dialog and toolbar helpers complete the shared behaviour.
 */
package miratix.com.zstax.base

import android.Manifest
import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper

import androidx.activity.viewModels
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import java.util.Objects

import miratix.com.zstax.R
import miratix.com.zstax.constant.Constant
import miratix.com.zstax.net.EventViewModel
import miratix.com.zstax.util.BroadcastManager
import miratix.com.zstax.util.DialogUtil
import com.tencent.qcloud.tim.uikit.base.SharedConfig
import miratix.com.zstax.util.StatusBarUtils
import miratix.com.zstax.util.share.CustomShareUtils
import miratix.com.zstax.view.activity.NavigationActivity
import miratix.com.zstax.view.activity.QuickLoginActivity
import miratix.com.zstax.viewmodel.LogViewModel

@SuppressLint("MissingPermission")
 abstract class BaseActivity<out T : ViewDataBinding> : AppCompatActivity() {

    lateinit var binding: @UnsafeVariance T
    val mBinding: T get() = binding
    /**
     * Set in onCreate to the runtime subclass's simple name, so each screen gets its own tag and
     * default pageId.
     */
    lateinit var TAG: String
    /**
     * Created in every onCreate, but init, clearEvents, setEvent and the onStop logging all run
     * only when BaseApplication.instance.isFirst is false.
     */
    lateinit var logManager: LogManager   //日志管理类，记录页面基础信息
    var basedialog: AlertDialog?=null
    /**
     * Kept so that both showLoading and dissmissLoading can cancel the running spinner before
     * dismissing its dialog.
     */
    private var loadingAnimator: ObjectAnimator? = null
    var startTime: Long = 0
    var endTime: Long = 0
    @JvmField var pageId : String =""
    /**
     * The "home" default lasts only until onCreate, which replaces it with the "from" extra, or
     * with null when no such extra was sent.
     */
    var lastPageId : String? ="home"
    /**
     * Null unless a subclass sets it; passed unchanged to setPageBean in onStop.
     */
    var page_item_id: String? = null
    /**
     * Resume-to-stop duration in milliseconds, recomputed on every onStop.
     */
    var ts: Long = 0
    fun getPageId() = pageId
    fun setPageId(id: String) { pageId = id }

    /**
     * Resolved on first access from the application-level provider, so all activities share one
     * EventViewModel; if the Application is not a BaseApp, the safe cast yields null and
     * requireNonNull throws with the given message.
     */
    val eventViewModel: EventViewModel by lazy {
        //获取全局ViewModel
        (getApplication() as? BaseApp).run {
            Objects.requireNonNull(this, "你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
            (this!!.getAppViewModelProvider().get(EventViewModel::class.java))
        }
    }
    /**
     * Activity-scoped, unlike eventViewModel; used only to commit the log bean in onStop.
     */
    val logViewModel: LogViewModel by viewModels()

    /**
     * Both branches use the same request code, so onRequestPermissionsResult handles them alike;
     * on API 31+ the Bluetooth runtime permissions are added, and below API 23 nothing is
     * requested.
     */
    open fun initAlivePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            //请求CAMERA，RECORD_AUDIO与蓝牙相关权限
            requestPermissions(
                arrayOf(
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_ADVERTISE
                ), Constant.MY_PERMISSION_REQUEST_CODE_BLUETOOTH
            )
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //请求CAMERA，RECORD_AUDIO权限
            requestPermissions(
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO
                ), Constant.MY_PERMISSION_REQUEST_CODE_BLUETOOTH
            )
        }
    }

    /**
     * Read from SharedConfig when the activity is constructed, defaulting to false; becomes true,
     * and is persisted, once every permission in the alive request is granted.
     */
    var hasAlivePermissions: Boolean? = SharedConfig.getInstance().getBooleanConfig("alivePermission",false)
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == Constant.MY_PERMISSION_REQUEST_CODE_BLUETOOTH) {
            // Any single denial stops the scan; for example, [GRANTED, DENIED] breaks at the
            // second entry with isAllGranted false, while an empty grantResults array leaves it
            // true.
            var isAllGranted = true
            // 判断是否所有权限已经授予
            for (grant in grantResults) {
                if (grant != PackageManager.PERMISSION_GRANTED) {
                    isAllGranted = false
                    break
                }
            }
            if (isAllGranted) {
                // 如果所有权限都已授予，则执行操作
                hasAlivePermissions = true
                SharedConfig.getInstance().putConfig("alivePermission",true)
            } else {
                // getDefaultAdapter returns null on devices without Bluetooth, so the enable
                // prompt is shown only when an adapter exists and is switched off.
                val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
                if (bluetoothAdapter != null && !bluetoothAdapter.isEnabled) {
                    val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                    startActivityForResult(enableBtIntent, Constant.REQUEST_ENABLE_BT)
                }
            }
        } else if (requestCode == Constant.MY_PERMISSION_REQUEST_CODE_WRITE) {
            // Same all-granted scan as above; success runs the storage hook, and any denial shows
            // the manual-grant dialog from openAppDetails.
            var isAllGranted = true
            // 判断是否所有权限已经授予
            for (grant in grantResults) {
                if (grant != PackageManager.PERMISSION_GRANTED) {
                    isAllGranted = false
                    break
                }
            }
            if (isAllGranted) {
                // 如果所有权限都已授予，则执行操作
                hasWritePermissionMethod()
            } else {
                openAppDetails()
            }
        }
    }

    /**
     * Request code 1002 is the one used by getWritePermissions and openAppDetails when opening the
     * all-files access screen; on return, the hook runs only if API 30+ now reports external
     * storage manager access.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Constant.REQUEST_ENABLE_BT) {
           if(hasAlivePermissions==true){

           }
        } else if (requestCode == 1002 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
            && android.os.Environment.isExternalStorageManager()) {
            hasWritePermissionMethod()
        }
    }

    /**
     * Returns true when access is already held, in which case the hook has run synchronously, and
     * false when a request or settings screen was launched, in which case the hook runs later from
     * a result callback; below API 23 it returns true without calling the hook.
     */
    open fun getWritePermissions():Boolean{
        // On API 30+ all-files access is checked instead of WRITE_EXTERNAL_STORAGE, and the method
        // returns before reaching the check below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if(android.os.Environment.isExternalStorageManager()){
                hasWritePermissionMethod()
                return true
            }else{
                //启动当前应用的设置页面
                val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent,1002);
                return false
            }
        }
        // Reached only on API 23 to 29, because the API 30+ branch above always returns.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //检查版本是否大于M
            //1 检查是否有相应的权限
            val isAllGranted =
                ActivityCompat.checkSelfPermission(
                    applicationContext,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            if (isAllGranted != PackageManager.PERMISSION_GRANTED) {
                //2 请求权限
                requestPermissions(
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    Constant.MY_PERMISSION_REQUEST_CODE_WRITE
                )
                return false
            }else{
                hasWritePermissionMethod()
            }
        }
        return true
    }


    /**
     * Default no-op; subclasses put the work that needs storage access here, and it runs from
     * getWritePermissions, onRequestPermissionsResult or onActivityResult.
     */
    open fun hasWritePermissionMethod() {

    }


    /**
     * setContentView must run before binding.lifecycleOwner, initToolBar, the padding call and
     * init, because the binding and the toolbar views exist only after the base layout is
     * inflated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val receivedIntent = intent
        lastPageId = receivedIntent?.getStringExtra("from")
        // startTime is set here and again on each resume, so the duration logged in onStop counts
        // from the latest resume. For example, resumed at 1000 ms and stopped at 6000 ms gives ts =
        // 5000.
        startTime=System.currentTimeMillis()
        TAG = this@BaseActivity.javaClass.simpleName
        pageId= TAG
        logManager = LogManager()
        // Skipped while isFirst is true, matching the guard on every other LogManager use.
        if(!BaseApplication.instance.isFirst) logManager.init()
        //隐藏状态栏
        if (isHiddenStatusInfo()) {
            // Only subclasses that override isHiddenStatusInfo to return true get a fullscreen
            // window.
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        StatusBarUtils.transparencyBar(this)
        StatusBarUtils.setStatusTextColor(true, this)
        //锁死竖屏状态
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        //弹出软键盘时调整页面大小
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        //填充基础布局
        setContentView(getLayout())
        binding.lifecycleOwner = this
        initToolBar()
        //为状态栏留出顶部间距
        StatusBarUtils.setTopViewPadding((findViewById(R.id.ll_toolbar) as LinearLayout)!!, this!!)
        // Runs after lifecycleOwner is set, so LiveData bindings and observers created in the
        // hooks follow this activity's lifecycle; getBroadCast comes last.
        init()
        getBroadCast()
        Log.d("mlog = ", TAG)
    }

    override fun onDestroy() {
        CustomShareUtils.clear()
        super.onDestroy()
        // Removes the "TOKEN_MISS" entry from BroadcastManager after the framework's own teardown.
        BroadcastManager.getInstance(this).destroy("TOKEN_MISS")
    }
    //清空任务栈并开启新的页面
    protected open fun toSingleTask(cls: Class<*>?) {
        val intent = Intent(this, cls)
        // NEW_TASK together with CLEAR_TASK removes every activity in the task, this one included,
        // before cls starts.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

     protected open fun toLogin() {
         // No flags are set, so this activity stays on the back stack beneath the login screen.
         startActivity(Intent(this, QuickLoginActivity::class.java))
     }


    /**
     * Same task-clearing flags as toSingleTask, fixed to NavigationActivity, with an explicit
     * finish afterwards.
     */
    protected open fun toMain() {
        val intent = Intent(this, NavigationActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    /**
     * 获取当前的layout布局文件
     * @return 当前布局文件id
     */
    @LayoutRes
    protected abstract fun getLayout(): Int

    /**
     * layoutResID is ignored: the base layout is always set, and getLayout() is inflated into the
     * ViewFlipper with attachToRoot true, so any call with another id still shows the subclass
     * layout.
     */
    override fun setContentView(layoutResID: Int) {
        super.setContentView(R.layout.layout_base)
        val mContainer = findViewById<ViewFlipper>(R.id.layout_container)
        binding = DataBindingUtil.inflate(LayoutInflater.from(this),
            getLayout(),mContainer as ViewGroup, true)
        // 不配置toolbar时隐藏
        if(!hasToolBar()){
            findViewById<LinearLayout>(R.id.ll_toolbar).visibility=View.GONE
        }
    }

    protected open fun isHiddenStatusInfo(): Boolean {
        return false
    }

    /**
     * Views and view models are ready before observers attach, and events are wired before
     * initData starts loading.
     */
    private fun init() {
        this@BaseActivity.initV()
        this@BaseActivity.initVM()
        this@BaseActivity.initObserver()
        this@BaseActivity.initEvent()
        this@BaseActivity.initData()
    }

    /**
     * 初始化控件
     */
    protected abstract fun initV()

    /**
     * 初始化VM
     */
    protected open fun initVM() {}

    /**
     * 添加数据监听方法
     */
    protected abstract fun initObserver()

    /**
     * 初始化事件
     */
    protected abstract fun initEvent()

    /**
     * 处理除UIevent的其他event
     */
    protected abstract fun initData()

    /**
     * 是否配置toolbar
     * @return true为配置，false为不配置
     */
    protected open fun hasToolBar(): Boolean {
        return true
    }/**
     * 初始化toolbar,点击左侧按钮关闭页面
     */

    private fun initToolBar() {
        // The left toolbar area closes the page when tapped.
        if (hasToolBar()) (findViewById(R.id.ll_left) as LinearLayout)!!.setOnClickListener {
            finish()
        }
    }


    /**
     * res goes to setBackgroundColor, so it must be a resolved color value, not a color resource
     * id.
     */
    fun setToolBarColor(res:Int){
        if (hasToolBar()) (findViewById(R.id.ll_toolbar) as LinearLayout)!!.setBackgroundColor(res)
    }

    protected fun getBack(): LinearLayout {
        return findViewById(R.id.ll_left)
    }


    protected open fun setBarTitle(res: Int) {
        if (hasToolBar()) {
            (findViewById(R.id.tv_title) as TextView)!!.setText(res)
        }
    }

    protected open fun setBarTitle(res: String) {
        if (hasToolBar()) (findViewById(R.id.tv_title) as TextView)!!.setText(res)
    }

    /**
     * Makes the right text visible and returns it so the caller can attach a click listener; the
     * String overload below behaves the same way.
     */
    protected open fun setRightTv(res: Int): TextView {
        val right: TextView = findViewById(R.id.tv_right) as TextView
        right.visibility = View.VISIBLE
        right.setText(res)
        return right
    }

    protected open fun setRightTv(res: String): TextView {
        val right: TextView = findViewById(R.id.tv_right) as TextView
        right.visibility = View.VISIBLE
        right.setText(res)
        return right
    }

    protected  open fun setLeftIm2X() {
        (findViewById(R.id.img_left) as ImageView)!!.setImageResource(R.mipmap.x)
    }

    protected  open fun hiddenLine() {
        (findViewById(R.id.im_line) as ImageView)!!.visibility=View.GONE

    }

    /**
     * Shows the right image without changing its drawable, unlike setRightImg.
     */
    protected open fun showRightImg(): ImageView {
        val right: ImageView = findViewById(R.id.img_right) as ImageView
        right.visibility = View.VISIBLE
        return right
    }

    protected open fun setRightImg(res: Int): ImageView {
        val right: ImageView = findViewById(R.id.img_right) as ImageView
        right.setImageResource(res)
        right.visibility = View.VISIBLE
        return right
    }

    protected open fun hiddenLeft() {
        findViewById<LinearLayout>(R.id.ll_left)!!.visibility = View.GONE
    }

    /**
     * NewInstanceFactory needs a public no-argument constructor, and the store is this activity,
     * so repeated calls with one class return the same instance.
     */
    protected open fun <T : ViewModel> getViewModel(viewModelClass: Class<T>): T {
        return ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[viewModelClass]
    }

    /**
     * Starts cls without flags and leaves this activity running.
     */
    protected open fun quickStart(cls: Class<*>) {
        val intent = Intent()
        intent.setClass(this!!, cls)
        startActivity(intent)
    }

    // 注册广播，默认空实现
    protected open fun getBroadCast() {}

    // 关闭软键盘
    protected open fun hideSoftKeyboard() {
        // 有焦点View时隐藏软键盘
        val view: View? = this@BaseActivity.getCurrentFocus()
        // With no focused view there is no window token to use, so the keyboard is left unchanged.
        if (view != null) {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                view.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }

    /**
     * Exceptions from logging are caught and printed so that super.onStop is still reached; the
     * bean is built on every qualifying stop, but logViewModel.commit runs only when environment
     * is ONLINE.
     */
    override fun onStop() {
        DialogUtil.dismissDialog()
        if (!BaseApplication.instance.isFirst) {
            try {
                endTime=System.currentTimeMillis()
                ts = endTime - startTime
                logManager.setPageBean(pageId, lastPageId, ts,page_item_id)
                if (BaseApplication.instance.environment === BaseApplication.Environment.ONLINE) {
                    logViewModel.commit(logManager.logBean)
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
        super.onStop()
    }
    /**
     * Recorded only when not isFirst; onResume clears the recorded events each time the page
     * returns to the foreground.
     */
    open fun setEvent(controlId : String, controlName : String?, eventType: String){
        // controlId按钮标识  controlName按钮ID或事件值  eventType事件类型
        if(!BaseApplication.instance.isFirst){
            logManager.setEvent(
                controlId!!,
                controlName,
               eventType
            )
        }

    }



    /**
     * Each call dismisses any earlier dialog, then builds a new one and stores it in basedialog.
     */
    fun showLoading(autoHide : Boolean){

        // Not cancelable by back press or outside touch, so it stays until dissmissLoading, a
        // later showLoading, or the autoHide path dismisses it.
        val builder = AlertDialog.Builder(this@BaseActivity, R.style.MyDialog)
        val view: View = View.inflate(this@BaseActivity, R.layout.dialog_loading, null)
        //设置自定义布局
        builder.setView(view)
        builder.setCancelable(false)
        // The old animator and dialog are stopped before basedialog is replaced, so no earlier
        // dialog is left showing without a reference to dismiss it.
        loadingAnimator?.cancel()
        basedialog?.dismiss()
        basedialog = builder.create()
        val window: Window? = basedialog?.getWindow()
        // The window is available right after create(), so the dialog can be placed 200 pixels
        // below the top with no dimming behind it.
        val wl: WindowManager.LayoutParams = window!!.getAttributes()
        //设置显示位置
        wl.y = 200
        wl.width = 20
        wl.height = 20
        window.setAttributes(wl)
        window.setGravity(Gravity.TOP)
        window.setDimAmount(0f)
        basedialog?.show()

        // 启动动画
        val loadingImageView = view.findViewById<ImageView>(R.id.iv_loading)
        // One full turn every 800 ms, restarting forever.
        val animator = ObjectAnimator.ofFloat(loadingImageView, "rotation", 0f, 360f).apply {
            duration = 800 // 动画持续时间（毫秒）
            repeatCount = ObjectAnimator.INFINITE // 无限循环
            repeatMode = ObjectAnimator.RESTART // 循环模式：重新开始
        }
        animator.start()
        loadingAnimator = animator
        animator.addListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {

            }

            // With INFINITE repeats the animator never ends by itself, so this runs only when it
            // is ended or cancelled, for example by dissmissLoading or the next showLoading; with
            // autoHide true it then dismisses whatever basedialog refers to at that moment.
            override fun onAnimationEnd(animation: Animator) {
              if(autoHide){
                  basedialog?.dismiss()
                  hiddenBackground()
              }
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {
             
            }

        })
    }
    /**
     * Default no-op hook, called after the loading dialog is dismissed.
     */
    open fun hiddenBackground(){

    }

    fun dissmissLoading(){
        // Posted to the UI thread so background callers can close the dialog; cancelling first
        // fires the animator's end callback before the dialog is dismissed.
        runOnUiThread {
            loadingAnimator?.cancel()
            basedialog?.dismiss()
            hiddenBackground()
        }

    }

   
    override fun onResume() {
        super.onResume()
        startTime=System.currentTimeMillis()
        DialogUtil.dismissDialog()
        // Drops events recorded during the previous visit so each stay starts with an empty list.
        if(!BaseApplication.instance.isFirst) logManager?.clearEvents()
    }

    /**
     * On API 30+ the positive button opens the all-files access screen with 1002, so
     * onActivityResult re-checks access; on API 23 to 29 it opens the app details page with
     * startActivity, so no result returns; below API 23 it does nothing.
     */
    open fun openAppDetails() {
        val builder = AlertDialog.Builder(this@BaseActivity)
        builder.setMessage("该程序需要访问 “外部存储器”，请到 “应用信息 -> 权限” 中授予！")
        builder.setPositiveButton("去手动授权",
            object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface, which: Int) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                        intent.setData(Uri.parse("package:" + getPackageName()))
                        startActivityForResult(intent,1002);
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        val intent = Intent()
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        intent.addCategory(Intent.CATEGORY_DEFAULT)
                        intent.setData(Uri.parse("package:" + getPackageName()))
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                        startActivity(intent)
                    }
                }
            })
        builder.setNegativeButton("取消",null)
        builder.show()
    }
      
}

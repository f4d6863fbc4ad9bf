/*
 * Hosts a WebView whose page address comes from intent extras, and acts as the native side of a
 * JavaScript bridge exposed to the page as "AndroidMethod". initV calls initView, which builds the
 * final URL, configures the WebView and its clients, and loads the page. Bridge callbacks then
 * open new screens, start a photo pick, or save a screenshot. In the photo flow, showCamera
 * prepares the dialog, the 102 and 101 results go through cropping, and the 103 result is
 * uploaded. GeneralTool reports the upload back through onResult or onError. Full-screen video
 * swaps the WebView for the custom view in the same parent and flips the screen orientation.
 */
package miratix.com.zstax.view.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.GeolocationPermissions
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebChromeClient.CustomViewCallback
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.google.gson.Gson

import okhttp3.Response

import miratix.com.zstax.R
import miratix.com.zstax.base.BaseActivity
import miratix.com.zstax.base.BaseApplication
import miratix.com.zstax.base.BaseUrl
import miratix.com.zstax.base.Result3
import miratix.com.zstax.databinding.ActivityWebViewBinding
import miratix.com.zstax.ext.getBitmapFromRootView
import miratix.com.zstax.ext.getFileFromUri
import miratix.com.zstax.ext.getPermissions
import miratix.com.zstax.local.JavascriptCloseInterface
import miratix.com.zstax.util.AppUtils
import miratix.com.zstax.util.BitmapUtils
import miratix.com.zstax.util.Events
import miratix.com.zstax.util.GeneralTool
import miratix.com.zstax.util.StringUtil
import miratix.com.zstax.util.ToastUtil
import miratix.com.zstax.util.WindowSoftModeAdjustResizeExecutor
import miratix.com.zstax.widget.PhotoDialog

/**
 * Implements the bridge listener interfaces of JavascriptCloseInterface, so page scripts reach
 * showUrl, showCamera, event, toScan and showDrawer. It also implements GeneralTool.IPost to
 * receive upload outcomes.
 */
class WebViewActivity : BaseActivity<ActivityWebViewBinding>(), View.OnClickListener,
    JavascriptCloseInterface.FilterListener, JavascriptCloseInterface.EListener,
    JavascriptCloseInterface.RouteListener, GeneralTool.IPost {
    fun onGetPermission(): Boolean = false
    /**
     * Upload callback. The body is parsed as Result3 and its result is taken. Code 1 counts as a
     * failure; any other code opens a new instance of this screen with the server data passed in
     * the URL.
     */
    override fun onResult(response: Response) {
        dissmissLoading()
        val body = response.body()
        val json = body!!.string()
        val gson = Gson()
        try {
            val bean = gson.fromJson<Result3>(
                json,
                Result3::class.java
            ).result
            // The data is serialised to JSON and URL-encoded before the code check, so an error
            // here is also caught below. For example, data {"a":1} becomes an encoded string
            // appended as message=.
            val message = StringUtil.encodeUrl(gson.toJson(bean.data))
            if (bean.code == 1) {
                ToastUtil.shortToast(this@WebViewActivity, "上传失败，请重新上传！")
            } else {
                val url =
                    "http://test.invoice.example/" + "#/invoiceForm?source=Android&message=" + message
                val intent = Intent(this@WebViewActivity, WebViewActivity::class.java)
                intent.putExtra(WebViewActivity.PARAM_WEB_URL, url)
                intent.putExtra(WebViewActivity.PARAM_TITLE, title)
                startActivity(intent)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            ToastUtil.shortToast(this@WebViewActivity, "上传失败，请重新上传！")
        }
    }

    /**
     * Network or request failure. It clears the loading indicator just as the success path does.
     */
    override fun onError(e: Exception) {
        dissmissLoading()
        ToastUtil.shortToast(this@WebViewActivity, "上传失败，请重新上传！")
    }

    /**
     * Only builds the dialog; it is shown later by hasWritePermissionMethod. Type 1 uses the
     * camera with request 102 and keeps the returned Uri, because the camera result may carry no
     * data. Type 2 picks from the gallery with request 101.
     */
    override fun showCamera() {
        photoDialog = PhotoDialog(this, object : PhotoDialog.OnCloseListener {
            override fun onClick(dialog: PhotoDialog?, photoType: Int) {
                when (photoType) {
                    1 -> imgUri = dialog!!.takePhoto(102)
                    2 -> dialog!!.selectPhoto(101)
                }
            }
        })
        getWritePermissions()
    }
    /**
     * Set to true when initView starts, and back to false when the URL is invalid.
     */
    private var firstLoading = false
    private var webView: WebView? = null
    var photoDialog: PhotoDialog? = null
    private var imgUri: Uri? = null
    /**
     * Together with myView, this holds the full-screen video state; both are null when no custom
     * view is showing.
     */
    private var myCallback: CustomViewCallback? = null
    private var myView: View? = null
    private var webUrl: String? = null
    private var modifyPath: String? = null
    /**
     * Crop output Uri returned by startPhotoZoom. It is the fallback source for request 103 when
     * the result Intent carries no data.
     */
    private var outUri: Uri? = null
    /**
     * Optional search keyword from the "word" extra, appended to the URL as keyword=.
     */
    private var word: String? = null
    /**
     * Storage permissions checked by event, with request code 202, before a screenshot is saved.
     */
    private var permissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * Filled in initView with the signed-in user's access token under the key "Token". It stays
     * empty when there is no user or no token.
     */
    var mapToken: MutableMap<String, String> = HashMap()

    override fun getLayout(): Int {
        return R.layout.activity_web_view
    }

    override fun initData() {

    }

    override fun initEvent() {

    }

    override fun initObserver() {

    }

    override fun initVM() {

    }

    /**
     * The loading indicator shown first is cleared by onPageFinished, or by the invalid-URL exit
     * below.
     */
    protected fun initView() {
        pageId = "lawLib"
        showLoading(false)
        // Registers this activity as the receiver of GeneralTool upload results;
        // GeneralTool.onDestroy is called in onDestroy.
        GeneralTool.setIPost(this)
        WindowSoftModeAdjustResizeExecutor.assistActivity(this)
        word = intent.getStringExtra("word")

        webView = findViewById(R.id.webView)
        // A colour of 0 makes the WebView background fully transparent.
        webView!!.setBackgroundColor(0)
        firstLoading = true
        val user = BaseApplication.getInstance()
            .user_2
        if (user != null) {
            val token = user.accessToken
            if (token != null) {
                mapToken["Token"] = token
            }
        }

        val intent = getIntent()
        // The title defaults to hidden, so screens started without PARAM_WEB_VIEW_SHOW_TITLE lose
        // the toolbar.
        showTitle = getIntent().getBooleanExtra(PARAM_WEB_VIEW_SHOW_TITLE, false)
        if (showTitle) {
            setBarTitle(intent.getStringExtra(PARAM_TITLE).toString())
        } else {
            findViewById<View>(R.id.toolbar).visibility = View.GONE
        }
        webUrl = intent.getStringExtra(PARAM_WEB_URL)
        // A null or empty URL shows a toast and finishes the screen. The method returns before any
        // WebView setup, so loadUrl never runs.
        if (TextUtils.isEmpty(webUrl)) {
            dissmissLoading()
            ToastUtil.shortToast(
                this,
                "无效链接"
            )
            finish()
            firstLoading = false
            return
        }
        if (!webUrl!!.startsWith("http")) {
            webUrl = "http://$webUrl"
        }
        if (!TextUtils.isEmpty(word)) {
            webUrl = webUrl + (if (webUrl!!.contains("?")) "&" else "?") + "keyword=" + Uri.encode(word)
        }
        webView!!.settings.setDomStorageEnabled(true)
        webView!!.settings.setGeolocationEnabled(true)
        webView!!.settings.setJavaScriptEnabled(true)
        webView!!.setInitialScale(100)
        webView!!.setVerticalScrollBarEnabled(false)
        webView!!.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY)
        webView!!.settings.setPluginState(WebSettings.PluginState.ON)
        webView!!.settings.setDatabaseEnabled(true)
        webView!!.getSettings().setUseWideViewPort(true)
        webView!!.settings.setSupportZoom(true)
        webView!!.settings.setBuiltInZoomControls(true)
        webView!!.settings.setLoadWithOverviewMode(true)
        webView!!.getSettings().setAllowFileAccess(true)
        webView!!.settings.setDomStorageEnabled(true)
        webView!!.settings.setAppCacheMaxSize(2147483647L)
        webView!!.settings.setLoadWithOverviewMode(true)
        webView!!.getSettings()
            .setJavaScriptCanOpenWindowsAutomatically(true)
        webView!!.getSettings().setJavaScriptEnabled(true)
        webView!!.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW)
        webView!!.requestFocus()
        // When online, the cache is bypassed. When offline, cached content is used first and the
        // network is tried after.
        if (AppUtils.isNetworkAvailable(this)) {
            webView!!.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE)
        } else {
            webView!!.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK)
        }
        webView!!.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH)
        webView!!.getSettings().setAppCacheEnabled(true)
        webView!!.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Runs for every finished page, including later navigations, so the indicator is
                // dismissed more than once.
                dissmissLoading()
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                return super.shouldOverrideUrlLoading(view, request)
            }

            // Legacy string overload. http and https links are loaded in this same WebView; every
            // other scheme is dropped. Both paths return true, so the system never handles the
            // link itself.
            override fun shouldOverrideUrlLoading(
                view: WebView,
                url: String
            ): Boolean {
                Log.d("overrideUrl = ", url)
                if (url.lowercase().startsWith("http://")
                    || url.lowercase().startsWith("https://")
                ) {
                    view.loadUrl(url)
                } else {
                    return true
                }
                return true
            }
        })

        webView!!.setWebChromeClient(object : WebChromeClient() {
            // Flips the orientation back, tells the player the view is hidden, then puts webView
            // back into the parent that held the custom view. This relies on onShowCustomView
            // having placed the view in webView's former parent.
            override fun onHideCustomView() { //退出全屏，重新竖屏
                fullScreen()
                val threadId = Thread.currentThread()
                    .id
                if (myView != null) {
                    if (myCallback != null) {
                        myCallback!!.onCustomViewHidden()
                        myCallback = null
                    }
                    val parent = myView!!.parent as ViewGroup
                    parent.removeView(myView)
                    parent.addView(webView)
                    myView = null
                }
            }

            override fun onJsConfirm(
                view: WebView,
                url: String,
                message: String,
                result: JsResult
            ): Boolean {
                return super.onJsConfirm(view, url, message, result)
            }

            override fun onJsAlert(
                view: WebView,
                url: String,
                message: String,
                result: JsResult
            ): Boolean {
                return super.onJsAlert(view, url, message, result)
            }

            override fun onGeolocationPermissionsShowPrompt(
                origin: String,
                callback: GeolocationPermissions.Callback
            ) {
                // The dialog cannot be cancelled, so the callback is always answered by a button.
                // The last argument, false, means the decision is not remembered for the origin.
                android.app.AlertDialog.Builder(this@WebViewActivity)
                    .setMessage("$origin 请求获取您的位置")
                    .setPositiveButton("允许") { _, _ -> callback.invoke(origin, true, false) }
                    .setNegativeButton("拒绝") { _, _ -> callback.invoke(origin, false, false) }
                    .setCancelable(false)
                    .show()
                super.onGeolocationPermissionsShowPrompt(origin, callback)
            }

            // If a callback is already held, the earlier custom view is told to hide and this call
            // returns without showing the new view. The orientation has already been flipped by
            // then.
            override fun onShowCustomView(
                view: View,
                callback: CustomViewCallback
            ) { //横屏
                fullScreen()
                if (myCallback != null) {
                    myCallback!!.onCustomViewHidden()
                    myCallback = null
                    return
                }
                val threadId = Thread.currentThread()
                    .id
                // Swap the web view for the full-screen custom view in the same parent
                val parent = webView!!.parent as ViewGroup
                val viewClassName = parent.javaClass.name
                parent.removeView(webView)
                parent.addView(view)
                myView = view
                myCallback = callback
            }
        })
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webView!!.getSettings().setMediaPlaybackRequiresUserGesture(false)
        }

        // The bridge is added before loadUrl, so page scripts can find window.AndroidMethod on the
        // first load. Its three listeners all point back to this activity.
        val jci = JavascriptCloseInterface(this@WebViewActivity,null)
        jci.filterListener = this
        jci.eListener = this
        jci.routeListener = this
        webView!!.addJavascriptInterface(jci, "AndroidMethod")

        webView!!.loadUrl(webUrl!!)
    }

    /**
     * GeneralTool is released first. The WebView's children are removed before the WebView is
     * destroyed.
     */
    override fun onDestroy() {
        GeneralTool.onDestroy()
        super.onDestroy()
        webView!!.removeAllViews()
        webView!!.destroy()
    }

    override fun onResume() {
        super.onResume()
        // Resumes WebView timers and scripts paused in onPause.
        webView!!.onResume()
    }

    override fun onPause() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            webView!!.onPause()
        }
        super.onPause()
    }

    /**
     * Landscape turns on full-screen window flags and portrait turns them off. This matches the
     * orientation requests made by fullScreen.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
            }
        }
    }

    /**
     * Toggles the orientation: from portrait it requests landscape, otherwise it requests
     * portrait. It is called on both show and hide of the custom view, so each call flips the
     * screen.
     */
    private fun fullScreen() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) { //显示横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
            Log.i("ToVmp", "横屏")
        } else { //竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            Log.i("ToVmp", "竖屏")
        }
    }

    protected override fun initV() {
        initView()
    }

    override fun onClick(v: View) {

    }

    /**
     * Bridge callback for links. An empty or null URL is ignored.
     */
    override fun showUrl(url: String?) {
        if (TextUtils.isEmpty(url)) {
            return
        }
        // Documents, images and archives open as attachments
        if (url!!.endsWith(".doc")
            || url.endsWith(".docx") || url.endsWith(".ppt") || url.endsWith(".pptx") || url.endsWith(
                ".xls"
            ) || url.endsWith(".xlsx") || url.endsWith(
                ".pdf"
            ) || url.endsWith(".txt") || url.endsWith(".png") || url.endsWith(".jpg") || url.endsWith(
                ".jpeg"
            ) || url.endsWith(".bmp") || url.endsWith(".webp") || url.endsWith(".rar") || url.endsWith(
                ".zip"
            )
        ) {
            val intent = Intent(this, EnclosureActivity::class.java)
            intent.putExtra("enclosure", url)
            startActivity(intent)
        } else {
            val srcUrl = if (url.contains("view") && url.contains("searchResult")) {
                url.replace("view".toRegex(), "api").replace("searchResult".toRegex(), "searchResultAPP")
            } else {
                url
            }
            // The new instance gets no title extra, so its toolbar is hidden. This screen
            // finishes, replacing itself rather than stacking.
            val intent = Intent(this@WebViewActivity, WebViewActivity::class.java)
            intent.putExtra(WebViewActivity.PARAM_WEB_URL, srcUrl)
            startActivity(intent)
            finish()
        }
    }

    /**
     * Bridge callback that simply closes this page.
     */
    override fun showDrawer() {
        finish()
    }

    /**
     * Requests 102 (camera) and 101 (gallery) both start a crop, whose output Uri is kept in
     * outUri. Request 103 (the crop result) uploads the image, and the outcome arrives in onResult
     * or onError. Any exception becomes a failure toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        try {
            if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
                // A camera result that includes a data Uri takes priority over the Uri stored by
                // takePhoto.
                if (data != null && data.data != null) {
                    imgUri = data.data
                }
                val uri = imgUri
                if (uri != null) {
                    outUri = GeneralTool.startPhotoZoom(this, uri)
                }

            } else if (requestCode == 101 && resultCode == Activity.RESULT_OK && data != null) {
                if (data.data != null) {
                    val uri = data.data
                    imgUri = uri
                    if (uri != null) {
                        outUri = GeneralTool.startPhotoZoom(this, uri)
                    }
                }
            } else if (requestCode == 103 && resultCode == Activity.RESULT_OK) {
                var choosePath = data?.data
                if (choosePath == null) {
                    choosePath = outUri
                }

                if (choosePath != null) {
                    val path = choosePath.toString()
                    if (!TextUtils.isEmpty(path)) {
                        // If the Uri cannot be turned into a file, the !! throws and the outer
                        // catch shows the failure toast.
                        val file = getFileFromUri(choosePath, this)!!
                        showLoading(false)
                        // The loading indicator shown just before stays up until onResult or
                        // onError dismisses it.
                        GeneralTool.uploadFile(
                            null,
                            BaseUrl.ONLINE_SERVER_URL + "ticket/recognize",
                            file,
                            "image/jpeg")
                        return
                    }
                }
                // Reached when neither the result Intent nor outUri gives an image, or when the
                // path is empty.
                ToastUtil.shortToast(this, "未获取到图片信息")
            }
        } catch (e: Exception) {
            ToastUtil.shortToast(this, "上传失败")
            e.printStackTrace()
        }
    }

    /**
     * Screenshot save. Events.antiShake debounces repeated calls, and nothing happens unless
     * getPermissions returns true.
     */
    override fun event() {
        if (Events.antiShake()) {
            if (getPermissions(permissions, this@WebViewActivity, 202)) {
                showLoading(false)
                // Waits 2500 ms before capturing the WebView's root view. The bitmap is then
                // written on a background thread and the UI is updated back on the main thread.
                Handler().postDelayed({
                    val bitmap =
                        getBitmapFromRootView(webView!!)
                    if (bitmap != null) {
                        Thread(object : Runnable {
                            override fun run() {
                                val filePath: String? = BitmapUtils.saveBitmap(
                                    bitmap,
                                    this@WebViewActivity
                                )
                                runOnUiThread {
                                    dissmissLoading()
                                    // When saving returns null, the indicator is still dismissed
                                    // but no toast is shown.
                                    if (filePath != null) {
                                        ToastUtil.shortToast(
                                            this@WebViewActivity,
                                            "保存成功"
                                        )
                                    }
                                }
                            }
                        }).start()
                    } else {
                        dissmissLoading()
                        ToastUtil.shortToast(this@WebViewActivity, "保存失败")
                    }
                }, 2500)
            }
        }
    }

    /**
     * Shows the dialog built by showCamera; nothing happens if showCamera has not run yet.
     */
    override fun hasWritePermissionMethod() {
        if (photoDialog != null) {
            photoDialog!!.show()
        }
    }

    /**
     * Bridge callback that opens the scanning screen.
     */
    override fun toScan() {
        quickStart(
            Scan2CodeActivity::class.java
        )
    }

    private var showTitle = false

    companion object {
        @JvmField
        val PARAM_WEB_URL = "PARAM_WEB_URL"
        val PARAM_TITLE = "PARAM_TITLE"
        private val PARAM_WEB_VIEW_SHOW_TITLE = "PARAM_WEB_VIEW_SHOW_TITLE"
    }
}

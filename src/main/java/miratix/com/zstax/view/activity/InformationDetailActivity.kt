/*
 * Shows one information article and its comments. initV builds a header view holding a WebView and
 * the article controls and hands it to the comment RecyclerView. initObserver wires the LiveData
 * results, initData starts the detail, comment, like and collection requests, and initEvent
 * attaches the bottom-bar and menu clicks. initV must run before initData and initEvent, because
 * they use header, right and the WebView it creates. State is shared across callbacks: like state
 * (isZan, thumbsUpNums), collect state (isCollect, x), the comment count (total) and the draft
 * text (commentText, content). Each UI toggle updates these fields first and then sends a request.
 */
package miratix.com.zstax.view.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.AlertDialog
import android.content.Intent
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide

import de.hdodenhof.circleimageview.CircleImageView

import java.util.Random

import kotlinx.android.synthetic.main.activity_information_detail.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import miratix.com.zstax.R
import miratix.com.zstax.adapter.CommentListAdapter
import miratix.com.zstax.adapter.InformationListAdapter
import miratix.com.zstax.base.BaseActivity
import miratix.com.zstax.base.BaseApplication
import miratix.com.zstax.base.BaseUrl
import miratix.com.zstax.base.LogManager
import miratix.com.zstax.bean.CollectionBean
import miratix.com.zstax.bean.Comment
import miratix.com.zstax.bean.CommentBody
import miratix.com.zstax.bean.HisAdd
import miratix.com.zstax.bean.InfoEntity
import miratix.com.zstax.bean.InformationDetail
import miratix.com.zstax.bean.JuBaoReq
import miratix.com.zstax.bean.PostComment
import miratix.com.zstax.bean.User
import miratix.com.zstax.bean.ZanBody
import miratix.com.zstax.constant.Constant
import miratix.com.zstax.databinding.ActivityInformationDetailBinding
import miratix.com.zstax.ext.getPermissions
import miratix.com.zstax.ext.loginContinueOrJump
import miratix.com.zstax.ext.showFooter
import miratix.com.zstax.local.JavascriptCloseInterface
import miratix.com.zstax.net.parseState
import miratix.com.zstax.util.AdapterSingleInstance
import miratix.com.zstax.util.AnimatorUtil
import miratix.com.zstax.util.AppUtils
import miratix.com.zstax.util.BitmapUtils
import miratix.com.zstax.util.DensityUtil
import miratix.com.zstax.util.Events
import miratix.com.zstax.util.ICallback
import miratix.com.zstax.util.ScreenUtil
import miratix.com.zstax.util.ToastUtil
import miratix.com.zstax.viewmodel.AddCollectionViewModel
import miratix.com.zstax.viewmodel.AddCommentViewModel
import miratix.com.zstax.viewmodel.GetCollectionViewModel
import miratix.com.zstax.viewmodel.HisAddViewModel
import miratix.com.zstax.viewmodel.InformationViewModelTool
import miratix.com.zstax.viewmodel.JubaoViewModel
import miratix.com.zstax.viewmodel.PageCommentViewModel
import miratix.com.zstax.viewmodel.RemoveCommentViewModel
import miratix.com.zstax.viewmodel.UserInfoViewModel2
import miratix.com.zstax.viewmodel.ZanOrCancleViewModel
import miratix.com.zstax.viewmodel.ZanViewModel
import miratix.com.zstax.widget.CollectPopupWindow
import miratix.com.zstax.widget.CommentDialog
import miratix.com.zstax.widget.JubaoDialog
import miratix.com.zstax.widget.MoreDialog
import miratix.com.zstax.widget.MylinearLayout
import miratix.com.zstax.widget.SaveLoadDialog
import miratix.com.zstax.widget.SaveSuccessDialog
import miratix.com.zstax.widget.ShareDialog
import miratix.com.zstax.widget.UserDialog

/**
 * The three implemented interfaces supply the callbacks overridden near the end: postId, delete,
 * report, send and change, plus the empty showCamera, showDrawer and showUrl.
 */
class InformationDetailActivity : BaseActivity<ActivityInformationDetailBinding>(), CommentListAdapter.IPost,
    CommentDialog.IPost, JavascriptCloseInterface.FilterListener {
    /**
     * Each view model is created lazily by viewModels and scoped to this activity. Its result
     * LiveData is observed in initObserver, except pageCommentViewModel, whose LiveData is
     * observed inside reqComment.
     */
    val informationViewModelTool by viewModels<InformationViewModelTool>()
    val hisAddViewModel by viewModels<HisAddViewModel>()
    val pageCommentViewModel by viewModels<PageCommentViewModel>()
    val zanOrCancleViewModel by viewModels<ZanOrCancleViewModel>()
    val addCommentViewModel by viewModels<AddCommentViewModel>()
    val getCollectionViewModel by viewModels<GetCollectionViewModel>()
    val removeCommentViewModel by viewModels<RemoveCommentViewModel>()
    val zanViewModel by viewModels<ZanViewModel>()
    val addCollectionViewModel by viewModels<AddCollectionViewModel>()
    val userInfoViewModel2 by viewModels<UserInfoViewModel2>()
    val jubaoViewModel by viewModels<JubaoViewModel>()
    /**
     * Set from the getCollectionViewModel result. Both collect handlers flip it before their
     * request is sent. The MoreDialog reads it to choose its collect icon and label.
     */
    var isCollect: Boolean = false//是否收藏
    /**
     * The comment count shown in tv_all and tv_num. It is seeded from the first page's total,
     * raised by one on each successful post and lowered by one on each confirmed delete.
     */
    var total: Int = 0
    /**
     * Cast with as?, so it is null when the shared adapter is absent or of another type. refrushUI
     * writes the like count into its item so the list screen shows the same number.
     */
    var fromAdapter: InformationListAdapter? = null
    /**
     * The count shown beside im_start. Only the two collect handlers change it. It starts at 0 and
     * is never decremented below 0.
     */
    var x: Int = 0
    /**
     * True when the current user has liked the article. It is set by the zanViewModel result and
     * flipped by the header like button.
     */
    var isZan: Boolean = false
    /**
     * Article id taken from the PARAM_ID extra, 0 when the extra is missing. It keys every request
     * this screen makes.
     */
    var id: Long = 0
    var webUrl: String? = null
    var informationDetail: InformationDetail? = null
    /**
     * Handler() with no looper binds to the thread that constructs the activity, the main thread,
     * so everything posted here runs on the UI thread.
     */
    var handler = Handler()
    /**
     * Read once when the activity is created and null when no user is stored. initData and the
     * detail observer skip the collection and history requests when it is null.
     */
    var user: User? = BaseApplication.getInstance().user_2
    /**
     * Like count shown in the header. It is seeded from the detail's thumbsUpCustom and moved by
     * one per like toggle.
     */
    var thumbsUpNums: Int = 0
    /**
     * Text of the comment being posted. send sets it, the post observer reads it to build the
     * local row, and the comment-page observer clears it.
     */
    var content: String? = null
    /**
     * Image URLs found in the loaded page, used to find a tapped image's position. onPageFinished
     * appends to it and nothing clears it.
     */
    var pics: ArrayList<String> = ArrayList()
    private var audioManager: AudioManager? = null
    private var listener: AudioManager.OnAudioFocusChangeListener? = null
    /**
     * Every image URL joined by '+', passed unchanged to PicActivity.
     */
    var picString: String? = null
    private val REQUEST_EXTERNAL_STORAGE = 202
    private val PERMISSIONS_STORAGE = arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE,
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE)

    lateinit var right: ImageView
    lateinit var web_view: WebView
    lateinit var tv_head: TextView
    lateinit var tv_time: TextView
    lateinit var tv_edit: TextView
    lateinit var tv_bottom: TextView
    lateinit var tv_all: TextView
    lateinit var header: View
    lateinit var footer: View
    lateinit var commentListAdapter: CommentListAdapter
    lateinit var listcomments: MutableList<Comment>
    lateinit var layoutManager: LinearLayoutManager
    /**
     * Draft comment mirrored into ed_content. change writes it, send consumes it and resets it to
     * empty.
     */
    private var commentText: String = ""
    override fun getLayout(): Int {
        return R.layout.activity_information_detail
    }

    /**
     * Builds the header and footer, configures the WebView and its JavaScript bridge, and attaches
     * the header like button. Everything later reads the views it assigns here.
     */
    override fun initV() {
        if (!loginContinueOrJump()) finish()
        EventBus.getDefault().register(this)
        // ADJUST_PAN moves the window up for the keyboard instead of resizing the layout under the
        // comment bar.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        this.id = intent.getLongExtra("PARAM_ID", 0)
        fromAdapter = AdapterSingleInstance.instance.adapter as? InformationListAdapter
        setBarTitle(R.string.informationDetail)
        findViewById<MylinearLayout>(R.id.ll_back).ani()
        // page_item_id is the article id as text. share and the collect menu item pass it to
        // setEvent.
        page_item_id = "$id"
        pageId = LogManager.INFO_DETAIL_PAGE
        listcomments = ArrayList()
        right = showRightImg()
        layoutManager = LinearLayoutManager(this)
        rv_all_comment.layoutManager = layoutManager
        // Inflated with the RecyclerView as parent but not attached to it, so it gets suitable
        // layout params. reqComment later hands it to the adapter through setHeaderView.
        header = LayoutInflater.from(this).inflate(R.layout.information_head, rv_all_comment, false)
        footer = LayoutInflater.from(this).inflate(R.layout.footer_layout, rv_all_comment, false)
        // Kept hidden here. reqComment shows it with showFooter and hides it again when the
        // article has no comments.
        footer.visibility = View.GONE
        web_view = header.findViewById<WebView>(R.id.web_view)
        tv_head = header.findViewById<TextView>(R.id.tv_head)
        tv_time = header.findViewById<TextView>(R.id.tv_time)
        tv_edit = header.findViewById<TextView>(R.id.tv_edit)
        tv_all = header.findViewById<TextView>(R.id.tv_all)
        tv_bottom = header.findViewById<TextView>(R.id.tv_bottom)
        val settings: WebSettings = web_view.settings
        // MIXED_CONTENT_COMPATIBILITY_MODE exists from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 5.0以上开启混合模式加载
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        settings.defaultTextEncodingName = "utf-8"
        settings.javaScriptEnabled = true
        //开启DOM storage API 功能
        settings.domStorageEnabled = true
        settings.domStorageEnabled = true
        // Exposed to page script as window.AndroidMethod. Its filter callbacks land in this
        // activity's overrides.
        val jci = JavascriptCloseInterface(this, null);
        jci.setFilterListener(this)
        web_view.addJavascriptInterface(jci, "AndroidMethod")
        web_view.webViewClient = object : WebViewClient() {
            // Routes navigation from inside the article. Returning true stops the WebView from
            // loading the URL itself; the last line defers to the default for anything not
            // matched.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                // intent: and youku links are consumed and never opened.
                if (url.startsWith("intent") || url.startsWith("youku")) {
                    return true
                } else if (url.lowercase().startsWith("http://") || url.lowercase().startsWith("https://")) {

                    // An http or https link ending in one of these extensions opens in
                    // EnclosureActivity. The scheme test is lower-cased but the extension test is
                    // case-sensitive, so a link ending in ".PDF" takes the web branch.
                    if (url.endsWith(".doc") ||
                        url.endsWith(".docx") ||
                        url.endsWith(".ppt") ||
                        url.endsWith(".pptx") ||
                        url.endsWith(".xls") ||
                        url.endsWith(".xlsx") ||
                        url.endsWith(".pdf") ||
                        url.endsWith(".txt") ||
                        url.endsWith(".png") ||
                        url.endsWith(".jpg") ||
                        url.endsWith(".jpeg") ||
                        url.endsWith(".bmp") ||
                        url.endsWith(".webp") ||
                        url.endsWith(".rar") ||
                        url.endsWith(".zip")
                    ) {
                        val intent: Intent = Intent(this@InformationDetailActivity, EnclosureActivity::class.java)
                        intent.putExtra("enclosure", url)
                        startActivity(intent)
                    } else {
                        var encloAddress: String = url
                        if (url.contains("view") && url.contains("searchResult")) {
                            encloAddress = url.replace("view".toRegex(), "api").replace("searchResult".toRegex(), "searchResultAPP")
                        }
                        val intent: Intent = Intent(this@InformationDetailActivity, WebViewActivity::class.java)
                        intent.putExtra("PARAM_WEB_URL", encloAddress)
                        startActivity(intent)
                        // Unlike the enclosure branch, opening a plain web link also closes this
                        // detail screen.
                        finish()
                    }
                    return true
                } else if (url.startsWith("image-preview:")) {
                    // The prefix "image-preview:" is 14 characters, so substring(14) leaves only
                    // the image src set by registerImageClickAction.
                    val path: String = url.substring(14)
                    val intent: Intent = Intent(this@InformationDetailActivity, PicActivity::class.java)
                    // The pos extra is the index of the first matching URL in pics. When nothing
                    // matches, pos is not set.
                    for (index in pics.indices) {
                        if (path == pics[index]) {
                            intent.putExtra("pos", index)
                            break
                        }
                    }
                    intent.putExtra("pic", picString)
                    startActivity(intent)
                    overridePendingTransition(R.anim.screen_zoom_in, R.anim.screen_zoom_out)
                    return true
                }
                return super.shouldOverrideUrlLoading(view, url)
            }

            // 页面加载完后执行的方法
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // getImages returns each img src followed by '+'. A page with images a and b
                // yields "a+b+".
                view?.loadUrl(
                    ("javascript: function getImages(){"
                        + " var objs = document.getElementsByTagName(\"img\");"
                        + "var imgScr = '';"
                        + " for(var i="
                        + 0
                        + ";i<objs.length;i++)"
                        + "{"
                        + " imgScr = imgScr + objs[i].src + '+'; "
                        + "}; return imgScr;"
                        + "};"
                        + " "))
                //获取所有的图片建议在页面加载完成之后进行处理，否则导致native进程抖动。
                view?.loadUrl(
                    ("javascript: function registerImageClickAction(){ "
                        + "var imgs=document.getElementsByTagName('img'); "
                        + "var length=imgs.length; "
                        + "for(var i=0;i<length;i++){ "
                        + "img=imgs[i]; "
                        + "img.onclick=function(){ "
                        + "window.location.href='image-preview:'+this.src} "
                        + "} "
                        + "};"))
                //注入JS实现点击事件回调。
                view?.evaluateJavascript("javascript:getImages()"
                ) {
                    if (null != it) {
                        Log.d("images = ", it)
                        //获取到了字符串，去除双引号
                        if (!TextUtils.isEmpty(it)) {
                            picString = it.replace("\"", "");
                            picString?.split("+")?.forEach {
                                pics.add(it)
                            }
                        }
                    }
                }

                // Only the side effect of registering the handlers matters, so the result is
                // ignored.
                view?.evaluateJavascript("javascript:registerImageClickAction()"
                ) {

                }

            }
        }
        web_view.webChromeClient = object : WebChromeClient() {}
        // 背景透明
        web_view.setBackgroundColor(0)
        // 开启 启用插件
        settings.pluginState = WebSettings.PluginState.ON
        // 开启 数据库存储
        settings.databaseEnabled = true
        // 禁止访问文件
        settings.allowFileAccess = false
        // Like button for the article. It works only with network, an anti-shake pass and a
        // logged-in user. It toggles isZan and the count locally, then sends status 1 to like or 0
        // to cancel. The fourth ZanBody argument is 1 here and 3 for comment likes.
        header.findViewById<LinearLayout>(R.id.linearayout_0110).setOnClickListener {
            if (AppUtils.isNetworkAvailable(this) && Events.antiShake() && this.loginContinueOrJump()) {
                val i : Int
                if (isZan) {
                    thumbsUpNums--
                    isZan = false
                    i = 0
                } else {
                    thumbsUpNums++
                    isZan = true
                    i = 1
                }
                // user_2 is dereferenced with !! after loginContinueOrJump in the guard above has
                // returned true.
                zanOrCancleViewModel.commit(ZanBody(id, i, id.toString(), 1, BaseApplication.getInstance().user_2!!.userId))
                refrushUI(thumbsUpNums)
            }
        }
    }
    /**
     * Shows num in the header, copies it into fromAdapter's item and refreshes that list, then
     * picks the liked or unliked icon, text colour and background from isZan.
     */
    fun refrushUI(num :Int){
        header.findViewById<TextView>(R.id.tv_distance).text = num.toString()
        val item: InfoEntity? = fromAdapter?.item
        item?.thumbNum = num
        fromAdapter?.notifyDataSetChanged()
        if (isZan) {
            header.findViewById<ImageView>(R.id.info_zan).setImageResource(R.mipmap.zan2color)
            header.findViewById<TextView>(R.id.tv_distance).setTextColor(resources.getColor(R.color.COLOR_E45D5D))
            header.findViewById<LinearLayout>(R.id.linearayout_0110).background = resources.getDrawable(R.drawable.bg_zan_color)
        } else {
            header.findViewById<ImageView>(R.id.info_zan).setImageResource(R.mipmap.zan2)
            header.findViewById<TextView>(R.id.tv_distance).setTextColor(resources.getColor(R.color.COLOR_333333))
            header.findViewById<LinearLayout>(R.id.linearayout_0110).background = resources.getDrawable(R.drawable.bg_zan)
        }
    }
    /**
     * Tells the reader why the article could not be loaded.
     */
    private fun setStateView(e: miratix.com.zstax.net.AppException) {
        ToastUtil.shortToast(this, e.errorMsg)
    }

    /**
     * Registers handlers for every view-model result. Responses can arrive in any order, so each
     * handler updates only the fields and views it owns.
     */
    override fun initObserver() {
        // On success it stores the detail and seeds the like count. It then records a
        // browse-history entry when a user is known and loads baseUrl into the WebView; an empty
        // baseUrl leaves the page blank. Errors are shown as a toast.
        informationViewModelTool.informationDetailData.observe(this) {
            it?.let {
                parseState(it, {
                    informationDetail = it
                    thumbsUpNums = it.thumbsUpCustom
                    refrushUI(thumbsUpNums)
                    user?.let { u -> hisAddViewModel.commit(HisAdd().apply { topicId = "$id"; topicType = 1; userId = u.userId.toString() }) }
                    if (!TextUtils.isEmpty(it.baseUrl))
                        web_view.loadUrl(it.baseUrl);
                }, {
                    setStateView(it)
                })
            }
        }
        // A successful post is shown without reloading the list. A Comment and a row view are
        // built from the local user and inserted at the top of the header's comment area. Any
        // other code shows the server message and clears the draft.
        addCommentViewModel.liveData.observe(this) {
            it?.let { result ->
                if (result.code != null && result.code == 200) {
                    val baseDialog = SaveSuccessDialog(this@InformationDetailActivity)
                    baseDialog.show()
                    baseDialog.setFinish("已发送")
                    // Runs on the next main-loop pass, after the success dialog is shown.
                    handler.post {
                        ed_content.text = Editable.Factory.getInstance().newEditable("")
                        // When content is null, for example after the comment-page observer
                        // cleared it, no local row is added.
                        content?.let {
                            val comment = Comment()
                            // Random().nextInt(Integer.MAX_VALUE) gives a non-negative int. It is
                            // used as the id only when the response carries none.
                            val toInt = Random().nextInt(Integer.MAX_VALUE);
                            val user2 = BaseApplication.getInstance().user_2
                            with(comment) {
                                id = result.data?.id ?: toInt.toLong()
                                userId = user2?.userId!!
                                area = user2?.areaName
                                cityName = user2?.cityName
                                content = this@InformationDetailActivity.content?.trim()?.toString()
                                photo = user2!!.avatar
                                nickname = user2?.nickname
                                createTime = "刚刚"
                            }
                            listcomments.add(comment)
                            total++
                            if (total > 0) {
                                tv_all.visibility = View.VISIBLE
                                // tv_num gets two leading spaces up to 10. A total of 9 shows as "
                                // 9"; 11 shows as "11".
                                tv_all.text = "全部评论($total)"
                                tv_num.visibility = View.VISIBLE
                                tv_num.text = "  $total"
                                if (total > 10) {
                                    tv_num.text = "$total"
                                }
                                // tv_bottom is hidden when the adapter already holds comments.
                                // Otherwise it shows the all-loaded text on a grey background.
                                if (commentListAdapter.currentList != null) {
                                    if (commentListAdapter.currentList!!.size.let { it!! } > 0) {
                                        tv_bottom.visibility = View.GONE
                                    } else {
                                        tv_bottom.visibility = View.VISIBLE
                                        tv_bottom.text = "已全部加载完毕"
                                        tv_bottom.setBackgroundResource(R.color.COLOR_F8F8F8)
                                    }
                                } else {
                                    tv_bottom.visibility = View.VISIBLE
                                    tv_bottom.text = "已全部加载完毕"
                                    tv_bottom.setBackgroundResource(R.color.COLOR_F8F8F8)
                                }
                            } else {
                                tv_all.visibility = View.GONE
                                tv_num.visibility = View.GONE
                                if (commentListAdapter.currentList != null) {
                                    if (commentListAdapter.currentList!!.size > 0) {
                                        tv_bottom.visibility = View.GONE
                                    } else {
                                        tv_bottom.visibility = View.VISIBLE
                                        tv_bottom.text = "还没有人评论，快来抢先评论～"
                                        tv_bottom.setBackgroundResource(R.color.translate)
                                    }
                                } else {
                                    tv_bottom.visibility = View.VISIBLE
                                    tv_bottom.text = "还没有人评论，快来抢先评论～"
                                    tv_bottom.setBackgroundResource(R.color.translate)
                                }
                            }
                            //把新评论作为子布局插到头部的评论列表里显示
                            val ll_all_comment = header.findViewById<LinearLayout>(R.id.ll_all_comment)
                            val view = View.inflate(this@InformationDetailActivity, R.layout.item_comment, null)
                            view.findViewById<LinearLayout>(R.id.ll_all_comment).setPadding(DensityUtil.dp2px(this@InformationDetailActivity, 15f), 0, DensityUtil.dp2px(this@InformationDetailActivity, 15f), 0)
                            val tv_content = view.findViewById<TextView>(R.id.tv_content)
                            val tv_nike = view.findViewById<TextView>(R.id.tv_nike)
                            val tv_time = view.findViewById<TextView>(R.id.tv_time)
                            val tv_reply = view.findViewById<TextView>(R.id.tv_reply) //查看回复
                            val tv_delete = view.findViewById<TextView>(R.id.tv_delete)
                            val img = view.findViewById<CircleImageView>(R.id.img)
                            val rl_good = view.findViewById<RelativeLayout>(R.id.rl_good)
                            val tv_number = view.findViewById<TextView>(R.id.tv_number)
                            val im_zan = view.findViewById<ImageView>(R.id.im_zan)
                            // The author is always the current user here, so the delete action is
                            // shown.
                            tv_delete.visibility = View.VISIBLE
                            //加载头像
                            Glide.with(this@InformationDetailActivity).load(user2!!.avatar).into(img)
                            tv_content.setText(content)//用户的评论
                            tv_nike.text = user2?.nickname ?: "用户" //用户的昵称
                            tv_time.text = "刚刚" //时间
                            ll_all_comment.addView(view, 0)
                            // Passes this row and the new id but no Comment. Confirming removes
                            // the row and the server record but leaves adapter items untouched.
                            tv_delete.setOnClickListener(View.OnClickListener { //弹对话框
                                initConfirmDialog(view, comment.id, null)
                            })
                            // tv_number.tag holds the like state, null meaning not liked. Because
                            // the comment is new, the count only moves between 0 and 1. The toggle
                            // is sent with type 3.
                            rl_good.setOnClickListener(View.OnClickListener {
                                val i : Int
                                if (tv_number.tag == null) i = 1 else i = 0
                                if (tv_number.tag == null) {
                                    Glide.with(this@InformationDetailActivity).load(R.mipmap.zan2color).into(im_zan)
                                    tv_number.setTextColor(resources.getColor(R.color.COLOR_E45D5D))
                                    AnimatorUtil.scaleAnimation(1.5f, 300, im_zan, tv_number)
                                    tv_number.tag = 1
                                    tv_number.text = "" + 1
                                } else {
                                    Glide.with(this@InformationDetailActivity).load(R.mipmap.zan2).into(im_zan)
                                    tv_number.setTextColor(resources.getColor(R.color.COLOR_333333))
                                    tv_number.text = "" + 0
                                    tv_number.tag = null
                                }
                                zanOrCancleViewModel.commit(ZanBody(comment.id, i, comment.id.toString(), 3, BaseApplication.getInstance().user_2!!.userId))
                            })
                            // With adapter items it scrolls to position 1. Otherwise it asks the
                            // recycler to move by the header's height.
                            if (commentListAdapter.currentList != null && commentListAdapter.currentList!!.size != 0) {
                                handler.post(Runnable { rv_all_comment.scrollToPosition(1) })
                            } else {
                                handler.post(Runnable { rv_all_comment.scrollTo(0, header.height) })
                            }
                        }
                    }
                } else {
                    ToastUtil.shortToast(this@InformationDetailActivity, result.msg.toString())
                    commentText = ""
                    ed_content.text = commentText
                }
            }
        }

        // An empty or null data list means not collected; anything else means collected. The cast
        // and field access sit in try, so a failed cast only prints a stack trace and leaves the
        // state unchanged.
        getCollectionViewModel.liveData.observe(this) {
            try {
                it.run {
                    if (code != null && code == 200) {
                        if (data.let { it as List<Any>? }?.size == 0 || data == null) {
                            isCollect = false
                            tv_zan1.setTextColor(resources.getColor(R.color.COLOR_666666))
                            im_start.setImageResource(R.mipmap.start1)
                        } else {
                            isCollect = true
                            tv_zan1.setTextColor(resources.getColor(R.color.COLOR_F19E21))
                            im_start.setImageResource(R.mipmap.startcolor)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        // Any code other than 200 triggers a fresh collection query. That query's observer then
        // resets isCollect and the star to the server's state.
        addCollectionViewModel.liveData.observe(this) {
            dissmissLoading()
            try {
                it.code?.toInt()
                if (it.code != 200) BaseApplication.getInstance().user_2?.let { u -> getCollectionViewModel.commit(u.userId, id.toString(), 1) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The result of postId. Code 510 opens QuickLoginActivity; otherwise a UserDialog shows
        // the returned user with logging context for this article.
        userInfoViewModel2.liveData.observe(this) {
            it?.run {
                if (code != null && code == 510) {
                    quickStart(QuickLoginActivity::class.java)
                } else data?.let {
                    val userDialog = UserDialog(this@InformationDetailActivity)
                    userDialog.show()
                    userDialog.setUser(it.user)
                    userDialog.setLogManager(logManager, "${informationDetail?.id}", "info", "infoDetail")
                }
            }
        }
        // Sets isZan when any record belongs to the current user with status 1. return@let ends
        // the scan at the first match. refrushUI runs only once the detail has arrived, because
        // until then thumbsUpNums is unseeded; the detail observer calls refrushUI itself, so both
        // arrival orders end rendered.
        zanViewModel.liveData.observe(this) {
            it?.let {
                try {
                    isZan = false
                    it.data?.let { records ->
                        if (records.size > 0) {
                            (0 until records.size).forEach {
                                // user_2!! throws if there is no user. That lands in the empty
                                // catch, leaving isZan false.
                                if (records[it].userId == BaseApplication.getInstance().user_2!!.userId && records[it].status == 1) {
                                    isZan = true
                                    return@let
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                }
                if (informationDetail != null) refrushUI(thumbsUpNums)
            }
        }
        // A successful report shows the submitted dialog 300 ms later, posted through handler.
        jubaoViewModel.liveData.observe(this){
            it?.run {
                if (code != null && code == 200) {
                    handler.postDelayed({
                        val saveSuccessDialog = SaveSuccessDialog(this@InformationDetailActivity)
                        saveSuccessDialog.show()
                        saveSuccessDialog .setFinish("已提交")
                    },300)
                }
            }
        }
    }

    /**
     * Bridge callbacks that do nothing on this screen.
     */
    override fun showCamera() {

    }

    override fun showDrawer() {

    }

    override fun showUrl(url: String?) {

    }

    /**
     * Starts the four loads. The detail request and the first comment page always run. The
     * like-record query passes null as its first argument. The collection query is sent only when
     * a user is known.
     */
    override fun initData() {
        informationViewModelTool.getInfoDetail(id)
        reqComment(null)
        zanViewModel.commit(null, id.toString(), 1)
        user?.let { getCollectionViewModel.commit(it.userId, id.toString(), 1) }
    }

    /**
     * Builds a new CommentListAdapter on each call, configures it, attaches the header, and
     * observes the LiveData returned by commit for page 1. The RecyclerView stays hidden until a
     * result arrives and is shown 800 ms later in total.
     */
    private fun reqComment(initComment: List<Comment>?) {
        commentListAdapter = CommentListAdapter(this@InformationDetailActivity, CommentListAdapter.FromSource.home)
        commentListAdapter.setSourceType(1)
        commentListAdapter.setType("info")
        commentListAdapter.isPandding = true
        commentListAdapter.setLogM(this.logManager)
        commentListAdapter.setPost(this)
        commentListAdapter.setViewModel(zanOrCancleViewModel)
        commentListAdapter.setPopInit(rl_root)
        rv_all_comment.adapter = commentListAdapter
        rv_all_comment.visibility = View.GONE
        commentListAdapter.setHeaderView(header)
        footer.showFooter(rv_all_comment)
        // Each call to commit returns LiveData that is observed with this activity's lifecycle. A
        // second call to reqComment would add another observer.
        pageCommentViewModel.commit("${id}", 1, initComment).observe(this) {
            if (it != null) {
                if (it.size > 0) {
                    // The overall comment count is read from the first item's total field.
                    total = it[0]!!.total.let { it }
                    tv_all.text = "全部评论($total)"
                    if (total > 0) {
                        tv_all.visibility = View.VISIBLE
                    } else {
                        tv_all.visibility = View.GONE
                    }
                    if (total > 0) {
                        tv_num.text = "$total"
                    } else {
                        tv_num.visibility = View.GONE
                    }
                    tv_bottom.visibility = View.GONE
                    // With comments, 50 dp of bottom padding is added and the footer is attached.
                    rv_all_comment.setPadding(0, DensityUtil.dp2px(this, 5f), 0, DensityUtil.dp2px(this, 50f))
                    commentListAdapter.setFooterView(footer)
                } else {
                    // Without comments, tv_bottom shows the invite-to-comment text, the footer
                    // stays hidden and no bottom padding is added.
                    tv_bottom.visibility = View.VISIBLE
                    tv_bottom.text = "还没有人评论，快来抢先评论～"
                    tv_bottom.setBackgroundResource(R.color.translate)
                    rv_all_comment.setPadding(0, DensityUtil.dp2px(this, 5f), 0, 0)
                    footer.visibility = View.GONE
                }
                commentListAdapter.submitList(it)
                // After 300 ms the list scrolls to the top. 500 ms later ll_back, the view
                // animated in initV, is hidden and the list is revealed.
                handler.postDelayed({
                    rv_all_comment.smoothScrollToPosition(0)
                    handler.postDelayed({
                        ll_back.visibility = View.GONE
                        rv_all_comment.visibility = View.VISIBLE
                    }, 500)
                }, 300)
                // Cleared whenever a page arrives, so a later success from the post observer
                // builds no row from stale text.
                content = null
            }
        }
    }

    override fun initVM() {

    }

    /**
     * Wires the menu, comment box, star, share and jump-to-end clicks. Every handler is guarded by
     * Events.antiShake.
     */
    override fun initEvent() {
        // Opens MoreDialog. Position 1 toggles collect, 2 shares and 3 saves a screenshot of the
        // header; other positions do nothing.
        right.setOnClickListener { v: View? ->
            if (Events.antiShake()) {
                setEvent("infoDetail_more", "", "info")
                val dialog = MoreDialog(this@InformationDetailActivity) { pos ->
                    when (pos) {
                        1 -> {
                            // return@MoreDialog leaves only this selection callback; the dialog
                            // stays as it is.
                            if (!AppUtils.isNetworkAvailable(this)) return@MoreDialog
                            if (!loginContinueOrJump()) return@MoreDialog
                            // The detail is required because its id becomes the collection
                            // topicId.
                            if (informationDetail == null) {
                                ToastUtil.shortToast(this, "未获取详情")
                                return@MoreDialog
                            }
                            setEvent(LogManager.INFO_DETAIL_EVENT_STORE, page_item_id, "info")
                            val collectionBean = CollectionBean()
                            collectionBean.topicId = informationDetail?.id.toString()
                            collectionBean.topicType = 1
                            collectionBean.userId = BaseApplication.getInstance().user_2!!.userId
                            if (isCollect) {
                                collectionBean.status = 0
                                isCollect = false
                                CollectPopupWindow(this@InformationDetailActivity, false).showAtLocation(rl_root, Gravity.CENTER, 0, 0)
                                // x is lowered only while positive. At zero the count is hidden
                                // and the star reset.
                                if (x > 0) x--
                                if (x == 0) {
                                    im_start.setImageResource(R.mipmap.start1)
                                    tv_zan1.visibility = View.GONE
                                } else {
                                    tv_zan1.text = "" + x
                                    tv_zan1.visibility = View.VISIBLE
                                    im_start.setImageResource(R.mipmap.start1)
                                    tv_zan1.setTextColor(resources.getColor(R.color.COLOR_666666))
                                }
                            } else {
                                collectionBean.status = 1
                                isCollect = true
                                x++
                                CollectPopupWindow(this@InformationDetailActivity, true).showAtLocation(rl_root, Gravity.CENTER, 0, 0)
                                tv_zan1.text = "" + x
                                tv_zan1.visibility = View.VISIBLE
                                im_start.setImageResource(R.mipmap.startcolor)
                                tv_zan1.setTextColor(resources.getColor(R.color.COLOR_F19E21))
                            }
                            addCollectionViewModel.commit(collectionBean)
                        }
                        2 -> {
                            if (Events.antiShake()) {
                                share()
                            }
                        }
                        3 -> {
                            if (Events.antiShake()) {
                                // Runs only when getPermissions returns true. Otherwise no dialog
                                // is shown and nothing is saved.
                                val saveLoadDialog = SaveLoadDialog(this@InformationDetailActivity)
                                if (getPermissions(PERMISSIONS_STORAGE, this@InformationDetailActivity, REQUEST_EXTERNAL_STORAGE)) {
                                    saveLoadDialog.show()
                                    setEvent("infoDetail_screenshot", "", "info")
                                    // Renders the header, including the WebView and the locally
                                    // added comments, to a bitmap off the main thread. It then
                                    // returns to the UI thread to swap the loading dialog for a
                                    // success dialog that closes after 600 ms.
                                    val thread = Thread(Runnable { //截取头部视图
                                        val bitmap = ScreenUtil.loadBitmapFromView(header)
                                        //把bitmap存储到相册
                                        BitmapUtils.saveBitmap(bitmap, this@InformationDetailActivity)
                                        //保存成功后，到UI线程中刷新
                                        runOnUiThread(Runnable {
                                            saveLoadDialog.dismiss()
                                            val successDialog = SaveSuccessDialog(this@InformationDetailActivity)
                                            successDialog.show()
                                            successDialog.setFinish("已保存到您的相册")
                                            handler.postDelayed(Runnable { successDialog.dismiss() }, 600)
                                        })
                                    })
                                    //子线程开始工作
                                    thread.start()
                                }
                            }
                        }
                    }
                }.apply {
                    // The collect entry's icon and label reflect isCollect at the moment the menu
                    // opens.
                    show()
                    setCanceledOnTouchOutside(false)
                    if (isCollect) {
                        setIm1(R.mipmap.collecttrue)
                        setTv("已收藏")
                    } else {
                        setIm1(R.mipmap.collectfalse)
                        setTv("收藏")
                    }
                }
            }
        }

        // Opens CommentDialog and registers this activity with setEvent, so the dialog reports
        // text through change and posts through send. A saved draft is put back into the dialog.
        ed_content.setOnClickListener(View.OnClickListener {
            if (Events.antiShake()) {
                val commentDialog = CommentDialog(this@InformationDetailActivity)
                commentDialog.setEvent(this@InformationDetailActivity)
                commentDialog.show()
                if (!TextUtils.isEmpty(commentText)) commentDialog.setEdit(commentText)
            }
        })

        // Same collect toggle as menu position 1, plus the star scale animation. Unlike the menu,
        // it sends the request without first checking that the detail has loaded.
        im_start.setOnClickListener {
            if (Events.antiShake()) {
                if (!AppUtils.isNetworkAvailable(this)) return@setOnClickListener
                if (!loginContinueOrJump()) return@setOnClickListener
                setEvent("infoDetail_favorite", "", "info")
                val collectionBean = CollectionBean()
                collectionBean.topicId = informationDetail?.id.toString()
                collectionBean.topicType = 1
                collectionBean.userId = BaseApplication.getInstance().user_2!!.userId
                if (isCollect) {
                    collectionBean.status = 0
                    isCollect = false
                    CollectPopupWindow(this@InformationDetailActivity, false).showAtLocation(rl_root, Gravity.CENTER, 0, 0)
                    // With x at 0 it only resets the star and hides the count. Otherwise it
                    // decrements x and hides the count once it reaches 0.
                    if (x != 0) {
                        tv_zan1.visibility = View.VISIBLE
                        im_start.setImageResource(R.mipmap.start1)
                        tv_zan1.setTextColor(resources.getColor(R.color.COLOR_666666))
                        x--
                        if (x > 0) {
                            tv_zan1.text = "" + x
                        } else {
                            tv_zan1.visibility = View.GONE
                        }
                    } else {
                        im_start.setImageResource(R.mipmap.start1)
                        tv_zan1.visibility = View.GONE
                    }
                } else {
                    collectionBean.status = 1
                    isCollect = true
                    x++
                    CollectPopupWindow(this@InformationDetailActivity, true).showAtLocation(rl_root, Gravity.CENTER, 0, 0)
                    im_start.setImageResource(R.mipmap.startcolor)
                    tv_zan1.setTextColor(resources.getColor(R.color.COLOR_F19E21))
                    tv_zan1.visibility = View.VISIBLE
                    // 缩放动画
                    animate()
                    if (x > 0) {
                        tv_zan1.text = "" + x
                    } else {
                        tv_zan1.visibility = View.GONE
                    }
                }
                addCollectionViewModel.commit(collectionBean)
            }
        }


        rl_share.setOnClickListener {
            if (Events.antiShake()) {
                share()
            }
        }

        // Switches the layout manager to stack from the end and jumps to the last item.
        // Int.MIN_VALUE is passed as the offset. stackFromEnd stays true afterwards.
        im_msg.setOnClickListener { //跳转到最后一个
            if (Events.antiShake()) {
                layoutManager.setStackFromEnd(true);
                layoutManager.scrollToPositionWithOffset(commentListAdapter.itemCount - 1, Int.MIN_VALUE)
            }
        }
    }

    /**
     * Requires login and write permission. When thumbnail is a comma list, only its first entry is
     * shared: "a.jpg,b.jpg" becomes "a.jpg". The share link is BaseUrl.OLD_SHARE plus the TimeInfo
     * route with the detail id, and is "null" when the detail has not loaded.
     */
    private fun share() {
        if (loginContinueOrJump() && getWritePermissions()) {
            setEvent(LogManager.INFO_DETAIL_EVENT_SHARE, page_item_id, "info")
            var thumb: String? = if (informationDetail?.thumbnail != null && informationDetail!!.thumbnail.contains(",")) {
                informationDetail!!.thumbnail.split(",").toTypedArray().get(0)
            } else {
                informationDetail?.thumbnail
            }
            val webPageUrl = "${BaseUrl.OLD_SHARE}#/TimeInfo?id=${informationDetail?.id}";
            val title = informationDetail?.shortTitle;
            val description = Constant.SHARE_DESCRIPTION;
            val share = ShareDialog(this@InformationDetailActivity, webPageUrl, title, id.toString(), description, thumb, "information")
            share.show()
        }
    }

    /**
     * Scales im_start from 1.0 to 1.5 and back on both axes together, over 500 ms with
     * deceleration.
     */
    private fun animate() {
        val zoomAnim = AnimatorSet()  //组合动画
        val objectAnimator4 = ObjectAnimator.ofFloat(im_start, "scaleX", 1.0F, 1.5F, 1.0F)
        val objectAnimator5 = ObjectAnimator.ofFloat(im_start, "scaleY", 1.0F, 1.5F, 1.0F)
        zoomAnim.setDuration(500)
        zoomAnim.setInterpolator(DecelerateInterpolator())
        zoomAnim.play(objectAnimator4).with(objectAnimator5)
        zoomAnim.start()
    }

    /**
     * Unregisters from EventBus, pairing with the register in initV, and destroys the WebView.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        web_view.destroy()
    }

    /**
     * Pauses the WebView before the activity itself pauses.
     */
    override fun onPause() {
        web_view.onPause()
        super.onPause()
    }

    /**
     * When audioManager is set, it abandons audio focus for listener and drops the manager. It
     * then resumes the WebView before the base resume.
     */
    override fun onResume() {
        if (audioManager != null) {
            audioManager!!.abandonAudioFocus(listener)
            audioManager = null
        }
        web_view.onResume()
        super.onResume()
    }

    /**
     * Confirm dialog for deleting a comment. It has two callers: a locally added row passes (row,
     * id, null), and the adapter passes (null, id, comment). On confirm it removes the row if
     * there is one, deletes on the server when an id is given, marks the Comment deleted and
     * refreshes the adapter. It then lowers total and redraws the count text as the post observer
     * does.
     */
    private fun initConfirmDialog(child: View?, replyId: Long?, comment: Comment?) {
        val builder = AlertDialog.Builder(this@InformationDetailActivity, R.style.MyDialog)
        val view = View.inflate(this@InformationDetailActivity, R.layout.dialog_confirm3, null)
        builder.setView(view)
        builder.setCancelable(true)
        val dialog = builder.create()
        dialog.show()
        val tv_cancel = view.findViewById<TextView>(R.id.barTvLeft)
        val tv_confirm = view.findViewById<TextView>(R.id.tv_confirm)
        tv_cancel.setOnClickListener(View.OnClickListener { dialog.dismiss() })
        tv_confirm.setOnClickListener(View.OnClickListener {
            val ll = header.findViewById<LinearLayout>(R.id.ll_all_comment)
            ll.removeView(child)
            if (replyId != null) {
                removeCommentViewModel.commit(replyId)
                comment?.apply {
                    isDelete = true
                    replyNums -= 1
                }
                commentListAdapter?.notifyDataSetChanged()
            }
            // total is lowered on every confirm, whether or not replyId was given.
            total--
            if (total > 0) {
                tv_all.visibility = View.VISIBLE
                tv_all.text = "全部评论($total)"
                tv_num.visibility = View.VISIBLE
                tv_num.text = "  $total"
                if (total > 10) {
                    tv_num.text = "$total"
                }
                if (commentListAdapter.currentList != null) {
                    if (commentListAdapter.currentList!!.size!! > 0) {
                        tv_bottom.visibility = View.GONE
                    } else {
                        tv_bottom.visibility = View.VISIBLE
                        tv_bottom.text = "已全部加载完毕"
                        tv_bottom.setBackgroundResource(R.color.COLOR_F8F8F8)
                    }
                } else {
                    tv_bottom.visibility = View.VISIBLE
                    tv_bottom.text = "已全部加载完毕"
                    tv_bottom.setBackgroundResource(R.color.COLOR_F8F8F8)
                }
            } else {
                tv_all.visibility = View.GONE
                tv_num.visibility = View.GONE
                if (commentListAdapter.currentList != null) {
                    if (commentListAdapter.currentList!!.size!! > 0) {
                        tv_bottom.visibility = View.GONE
                    } else {
                        tv_bottom.visibility = View.VISIBLE
                        tv_bottom.text = "还没有人评论，快来抢先评论～"
                        tv_bottom.setBackgroundResource(R.color.translate)
                    }
                } else {
                    tv_bottom.visibility = View.VISIBLE
                    tv_bottom.text = "还没有人评论，快来抢先评论～"
                    tv_bottom.setBackgroundResource(R.color.translate)
                }
            }
            dialog.dismiss()
        })
    }

    /**
     * Logs the back event on every stop, including when another screen covers this one.
     */
    override fun onStop() {
        setEvent("infoDetail_back", "", "info")
        super.onStop()
    }


    /**
     * A tapped comment author's id. The userInfoViewModel2 observer shows the result.
     */
    override fun postId(postId: String?) {
        postId?.let {
            userInfoViewModel2.commit(it)
        }
    }

    /**
     * Adapter-side delete. It passes the Comment so that confirming can mark it deleted and lower
     * its replyNums.
     */
    override fun delete(index: Long?, comment: Comment) {
        initConfirmDialog(null, index, comment)
    }

    /**
     * Comments written by the current user cannot be reported. For others, the text entered in
     * JubaoDialog is sent as a report with topicType 3 after a login check.
     */
    override fun report(information: Comment?) {
        if (information?.userId != BaseApplication.getInstance().user_2?.userId) {
            JubaoDialog(this, object : ICallback {
                override fun callback(s: String?) {
                    if (loginContinueOrJump()) {
                     jubaoViewModel.commit(JuBaoReq().apply {
                         userId = BaseApplication.getInstance().user_2?.userId
                         content = s!!
                         topicId =information?.id
                         topicType =3
                     })
                    }
                }
            }).show()
        }
    }

    /**
     * The parameters are not read; the post always uses commentText. An empty draft sends nothing.
     * Either way the draft is cleared and the input hint reset.
     */
    override fun send(s: Int, comment: Long, touser: String?) {
        if (loginContinueOrJump() && !TextUtils.isEmpty(commentText)) {
            content = commentText
            setEvent(LogManager.INFO_DETAIL_EVENT_COMMENT, page_item_id, "info")
            logManager.setComment(commentText, "comment", "${informationDetail?.id}", "News")
            addCommentViewModel.commit(CommentBody(BaseApplication.getInstance().user_2!!.userId, id.toString(), 1, commentText))
        }
        commentText = ""
        ed_content.hint = "发表评论"
    }

    /**
     * Mirrors the dialog's text into ed_content, so the draft survives closing the dialog.
     */
    override fun change(s: String) {
        commentText = s
        ed_content.text = commentText
    }


    /**
     * Delivered on the main thread. It redraws the comment list whenever a PostComment event is
     * posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(postComment: PostComment) {
        commentListAdapter.notifyDataSetChanged()
    }

}

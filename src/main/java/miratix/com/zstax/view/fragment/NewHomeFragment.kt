/*
 * Shows the home screen: a horizontal row of function shortcuts, an image banner, a hot search
 * text and a tab strip of column pages, each filled by a view model whose LiveData is observed in
 * createObserver. On start, checkUser either asks for the user's rights or goes straight to the
 * column request. The rights response updates the user type in BaseApplication and then requests
 * columns. The column response builds the tabs through initSmart the first time, restarts
 * NavigationActivity through resetPage when the filtered list changes, or otherwise posts a
 * live-refresh order. Pull-to-refresh, the reload button and OrderBean.main events request the
 * banner, functions and hot text again, and EventBus registration lasts until onDestroy.
 */
package miratix.com.zstax.view.fragment

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.ogaclejapan.smarttablayout.SmartTabLayout
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener

import kotlinx.android.synthetic.main.fragment_new_home.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import miratix.com.zstax.R
import miratix.com.zstax.adapter.CommentAdapter1
import miratix.com.zstax.base.BaseApplication
import miratix.com.zstax.base.BaseTFragment
import miratix.com.zstax.base.LogManager
import miratix.com.zstax.bean.AppFunction
import miratix.com.zstax.bean.ColumeReq
import miratix.com.zstax.bean.FunctionReq
import miratix.com.zstax.bean.HomeColumn
import miratix.com.zstax.bean.N2FPolicy
import miratix.com.zstax.bean.NetState
import miratix.com.zstax.bean.OrderBean
import miratix.com.zstax.bean.PostMessage
import miratix.com.zstax.bean.ResouseReq
import miratix.com.zstax.ext.gotoBbsHomePage
import miratix.com.zstax.ext.gotoSearchDetailPage
import miratix.com.zstax.ext.gotoServiceDetailPage
import miratix.com.zstax.ext.gotoTaxServiceChat
import miratix.com.zstax.ext.loadPreviewImage
import miratix.com.zstax.ext.loginContinueOrJump
import miratix.com.zstax.ext.resouseBannerClick
import miratix.com.zstax.flutter.FlutterCacheManager
import miratix.com.zstax.flutter.FlutterUtil
import miratix.com.zstax.util.AppUtils
import miratix.com.zstax.util.Events
import miratix.com.zstax.util.StatusBarUtils
import miratix.com.zstax.util.ToastUtil
import miratix.com.zstax.view.activity.AppFunActivity2
import miratix.com.zstax.view.activity.FlutterContainerActivity
import miratix.com.zstax.view.activity.NavigationActivity
import miratix.com.zstax.view.activity.WebViewActivity
import miratix.com.zstax.view.fragment.imbean.ImViewModel
import miratix.com.zstax.viewmodel.CheckUserBusinessViewModel
import miratix.com.zstax.viewmodel.ColumeViewModel
import miratix.com.zstax.viewmodel.FunctionViewModel
import miratix.com.zstax.viewmodel.HotViewModel
import miratix.com.zstax.viewmodel.ResouseViewModel
import miratix.com.zstax.viewmodel.TaxAskServiceViewModel
import miratix.com.zstax.widget.RoundRectImageView

/**
 * Fragment whose observers and click handlers share state: the shortcut list, the column list and
 * the selected tab index.
 */
class   NewHomeFragment : BaseTFragment<ImViewModel>() {

    private val resouseViewModel: ResouseViewModel by viewModels()
    private val functionViewModel: FunctionViewModel by viewModels()

    /**
     * Adapter over applist, created in initFenLei and told to redraw by the function observer
     * after each successful response.
     */
    private var commentAdapterFenLei:CommentAdapter1<AppFunction>? = null
    private val columnViewModel: ColumeViewModel by viewModels()
    private lateinit var  fragmentPagerItemAdapter: FragmentPagerItemAdapter
    /**
     * Filtered column list that the current tabs were built from; null means the tabs have not
     * been built yet or resetPage has cleared them. Each new column response is compared against
     * it to decide whether to rebuild.
     */
    var columnList: MutableList<HomeColumn>? = null

    /**
     * Set to the first column when the tabs are first built, then to the column of whichever tab
     * onPageSelected reports.
     */
    var homeColumn: HomeColumn? = null
    private val hotViewModel: HotViewModel by viewModels()
    private val checkUserBusinessModel: CheckUserBusinessViewModel by viewModels()
    private var dialog: AlertDialog? = null

    override fun layoutId(): Int {
        return R.layout.fragment_new_home
    }

    /**
     * Order of set-up: page id and view event logged, EventBus registered, top view padded below
     * the status bar, search and refresh listeners wired, the user-rights or column request
     * started, then the shortcut row and app bar configured.
     */
    override fun initView(savedInstanceState: Bundle?) {
        pageId_f = LogManager.HOME_PAGE
        setEvent(LogManager.HOME_EVENT, "", "")

        EventBus.getDefault().register(this)
        StatusBarUtils.setTopViewPadding(rl_up as LinearLayout?,activity)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initEvent()

        checkUser()

        // 分类
        initFenLei()
        (appbar.getChildAt(0).layoutParams as AppBarLayout.LayoutParams).scrollFlags =
            AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
        // Pull-to-refresh is enabled only while the app bar offset is exactly 0, so at an offset
        // of -40 a downward drag scrolls the bar back open instead of refreshing.
        appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset -> //verticalOffset==0表示完全展示
            if (Math.abs(verticalOffset) == 0) { //完全展示时，可以下拉刷新
                refresh.setEnabled(true)
            } else { //否则不能下拉刷新
                refresh.setEnabled(false)
            }
        })
        //网络检测
        if (AppUtils.isNetworkAvailable(context)) ll_nonet.setVisibility(View.GONE) else ll_nonet.setVisibility(
            View.VISIBLE
        )

        //重新加载
        tv_r?.let {
            // Reload restarts both chains: checkUser leads to the column request, and initData
            // requests the banner, functions and hot text and hides the no-network view if the
            // network is now available.
            it.setOnClickListener(View.OnClickListener {
                checkUser()
                initData()
            })

        }

    }

    /**
     * Handed to the adapter by reference, so the function observer clears and refills this same
     * list in place rather than replacing it.
     */
    var applist: MutableList<AppFunction> = arrayListOf()
    /**
     * 分组
     */

    private fun initFenLei() {
        // Binds each AppFunction to a cell; the icon loads only when functionIcon is non-null,
        // with R.drawable.bg_default as the placeholder.
        commentAdapterFenLei = object : CommentAdapter1<AppFunction>(
            R.layout.item_shouye_fenlei, applist
        ) {
            override fun setViewData(holder: BaseViewHolder?, item: AppFunction?, position: Int) {
                val tvName = holder?.getView<TextView>(R.id.tvName)
                tvName?.text = item?.name



                val ivPic = holder?.getView<RoundRectImageView>(R.id.ivPic)!!

                item?.functionIcon?.let {
                    loadPreviewImage(
                        context,
                        it,
                        ivPic,
                        R.drawable.bg_default
                    )
                }

            }

            // Every click is logged with the item's jumpUrl before dispatch. jumpType 1 opens a
            // web page, 2 treats jumpUrl as a route key, 3 shows jumpUrl as a toast, and any other
            // value does nothing.
            override fun setEvent(holder: BaseViewHolder?, item: AppFunction?, position: Int) {

                holder?.getView<LinearLayout>(R.id.llAll)
                    ?.setOnClickListener(View.OnClickListener {
                       this@NewHomeFragment.setEvent(LogManager.HOME_EVENT_APP,item?.jumpUrl,"")
                        when (item?.jumpType) {
                            // The web page opens only when jumpUrl is non-null; the item name
                            // becomes the page title and the title bar is shown.
                            1 -> if (item?.jumpUrl != null) {
                                val intent = Intent(context, WebViewActivity::class.java)
                                intent.putExtra(
                                    "PARAM_WEB_URL",
                                    item?.jumpUrl
                                )
                                intent.putExtra("PARAM_WEB_VIEW_SHOW_TITLE", true)
                                intent.putExtra("PARAM_TITLE",item?.name)
                                context.startActivity(intent)
                            }
                            2 ->{

                                // Route keys are matched exactly; any key not listed falls to the
                                // upgrade toast.
                                when(item?.jumpUrl){
                                    "Service" -> {
                                      gotoServiceDetailPage(context, item?.jumpUrl,false)
                                    }
                                    "Ask" -> {
                                        //搜策
                                        if (Events.antiShake(1000)) {
                                            // The policy always sends a null topicId; token, user
                                            // id, avatar and nickname are filled only when user_2
                                            // is set, so logged-out users send a policy without
                                            // them.
                                            val policy = N2FPolicy()
                                            policy.topicId = null
                                            if (BaseApplication.instance.user_2 != null) {
                                                policy.token = BaseApplication.instance.token
                                                policy.userId = BaseApplication.instance.user_2!!.userId
                                                policy.userPhoto = BaseApplication.instance.user_2!!.avatar
                                                policy.nikename = BaseApplication.instance.user_2!!.nickname
                                            }
                                            // Asks the cache for the engine of the same route key
                                            // that withCachedEngine uses on the next line, before
                                            // the container intent is built.
                                            FlutterCacheManager.getInstance().getCacheFlutterEngine(context, FlutterCacheManager.ROUTE_SEARCH_QA)
                                            val intent = FlutterContainerActivity.withCachedEngine(
                                                FlutterCacheManager.ROUTE_SEARCH_QA
                                            ).build(context ?: return@OnClickListener)
                                            context?.startActivity(intent)
                                            // The init message carrying the policy JSON is sent
                                            // after startActivity, on the method matching this
                                            // route.
                                            FlutterUtil.getIntance().sendMessage(FlutterCacheManager.METHOD_SEARCH_QA_INIT, Gson().toJson(policy))
                                        }
                                    }
                                    "Law" -> {
                                        //搜法规
                                        if (Events.antiShake(1000)) {
                                            // Same sequence as the Ask branch, but using the
                                            // law-search route and its init method.
                                            val policy = N2FPolicy()
                                            policy.topicId = null
                                            if (BaseApplication.instance.user_2 != null) {
                                                policy.token = BaseApplication.instance.token
                                                policy.userId = BaseApplication.instance.user_2!!.userId
                                                policy.userPhoto = BaseApplication.instance.user_2!!.avatar
                                                policy.nikename = BaseApplication.instance.user_2!!.nickname
                                            }
                                            FlutterCacheManager.getInstance().getCacheFlutterEngine(context, FlutterCacheManager.ROUTE_SEARCH_LAW)
                                            val intent = FlutterContainerActivity.withCachedEngine(
                                                FlutterCacheManager.ROUTE_SEARCH_LAW
                                            ).build(context ?: return@OnClickListener)
                                            context?.startActivity(intent)
                                            FlutterUtil.getIntance().sendMessage(FlutterCacheManager.METHOD_SEARCH_LAW_INIT, Gson().toJson(policy))
                                        }
                                    }
                                    "Forum" -> {
                                        //互动
                                        if (Events.antiShake(1000)) {
                                            // Forum taps are logged under their own forum event in
                                            // addition to the generic app event logged above.
                                            this@NewHomeFragment.setEvent(LogManager.HOME_FORUM_EVENT, "", "")
                                            gotoBbsHomePage(context)
                                        }
                                    }
                                    "Consulting" -> {
                                      //咨询
                                        if (loginContinueOrJump(context)){
                                            // A fresh TaxAskServiceViewModel is created on each
                                            // tap rather than taken from viewModels(), and it is
                                            // observed with this fragment as the lifecycle owner.
                                            val presenter = TaxAskServiceViewModel()
                                            val userMobile = BaseApplication.instance.user_2?.mobile
                                            // The `!!` throws a NullPointerException if the
                                            // logged-in user has no mobile number.
                                            presenter.commit(userMobile!!, "shuiwen")
                                            presenter.liveData.observe(this@NewHomeFragment, Observer { result ->
                                                result?.let {
                                                    // A response code of 500 opens the service detail
                                                    // page for "shuiwen"; 200 with data opens the chat;
                                                    // other codes and null data do nothing.
                                                    if (it.code == 500) {
                                                        gotoServiceDetailPage(context, "shuiwen",false)
                                                    } else if (it.code == 200) {
                                                        result.data?.let {
                                                            gotoTaxServiceChat(it)
                                                        }
                                                    }
                                                }
                                            })



                                        }
                                    }
                                    "Special" -> {
                                        // Special, Live and Course all open AppFunActivity2 the
                                        // same way, passing jumpUrl as "type" and the name as
                                        // "title".
                                        val intent =
                                            Intent(context, AppFunActivity2::class.java)
                                        intent.putExtra("type", item?.jumpUrl)
                                        intent.putExtra("title", item?.name)
                                        startActivity(intent)
                                    }
                                    "Live" -> {
                                        val intent =
                                            Intent(context, AppFunActivity2::class.java)
                                        intent.putExtra("type", item?.jumpUrl)
                                        intent.putExtra("title", item?.name)
                                        startActivity(intent)
                                    }
                                    "Course" -> {
                                        val intent =
                                            Intent(context, AppFunActivity2::class.java)
                                        intent.putExtra("type", item?.jumpUrl)
                                        intent.putExtra("title", item?.name)
                                        startActivity(intent)
                                    } else -> {
                                        // Shows a toast asking the user to update to the latest
                                        // version.
                                        ToastUtil.shortToast(context, "请升级到最新版本")
                                    }
                                }


                            }

                            3 -> {
                                // The jumpUrl text itself is used as the toast message.
                                ToastUtil.shortToast(context, item?.jumpUrl)
                            }
                        }
                    })



            }
        }
        // A grid with one span in horizontal orientation makes the shortcuts a single row that
        // scrolls sideways.
        recycleViewFenLei.layoutManager = GridLayoutManager(context, 1, LinearLayoutManager.HORIZONTAL, false)
        recycleViewFenLei.adapter = commentAdapterFenLei

        val wm = activity?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val width = wm.defaultDisplay.width
        // The seek bar acts as a scroll indicator. Zero padding and thumb offset let its progress
        // value match the list's scroll offset in pixels.
        seekBar.setPadding(0, 0, 0, 0)
        seekBar.setThumbOffset(0)

        //设置滚动监听
        recycleViewFenLei.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            // The maximum is the scrollable distance, range minus extent, and the progress is the
            // current offset. Example: range 1500 and extent 1000 give a max of 500, and an offset
            // of 250 puts the thumb halfway.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val currentWidth = recycleViewFenLei.computeHorizontalScrollExtent()
                val totalWidth = recycleViewFenLei.computeHorizontalScrollRange()
                val scrollX = recycleViewFenLei.computeHorizontalScrollOffset()
                seekBar.setMax(totalWidth - currentWidth)
                // A callback with dx 0 keeps the thumb at the current offset. Either direction of
                // scrolling sets the same absolute offset.
                if (dx == 0){
                    //停止
                    seekBar.setProgress(scrollX)
                }else if (dx > 0){
                    //向左
                    seekBar.setProgress(scrollX)
                }else if (dx < 0){
                    //向右
                    seekBar.setProgress(scrollX)
                }
            }
        })

    }

    /**
     * Both branches end in a column request. The logged-in path reaches it through the rights
     * observer, which calls initColumn after any response.
     */
    private fun checkUser() {
        //查询用户权益
        if (BaseApplication.instance.user_2 != null) {
            checkUserBusinessModel.commit()
        } else {
            columnViewModel.commit(ColumeReq())
        }
    }


    private fun initColumn() {
        columnViewModel.commit(ColumeReq())
    }

    /**
     * All observers use the fragment as lifecycle owner, so they deliver only while it is at least
     * started.
     */
    override fun createObserver() {
        // A 200 response updates userType and taxServiceState; initColumn runs after every
        // emission, including non-200 codes and a null result.
        checkUserBusinessModel.liveData.observe(this, Observer { result ->
            result?.let {  result ->
                if (result.code==200){
                    result.data?.let {
                        //0非企业版 1企业版
                        it.qiyeban?.let { it_qiyeban ->
                            if(BaseApplication.instance.userType == 1 && it_qiyeban == 0){
                                //由租户变成个人用户  需要刷新整个页面
                                resetPage()
                            }
                           BaseApplication.instance.userType = it_qiyeban
                        }
                        it.shuiwen?.let { it_shuiwen ->
                            BaseApplication.instance.taxServiceState = it_shuiwen
                        }
                    }
                    // Posted on every 200 response, even when data is null.
                    EventBus.getDefault().post(PostMessage(3,""))

                }
            }

            initColumn()
        })
        // The refresh indicator is finished on every emission. An empty or failed list changes
        // nothing else.
        columnViewModel.liveData.observe(this, Observer { result ->
            refresh?.finishRefresh()
            result?.let { result ->
                if (result.code == 200) {
                    result.data?.let { it ->
                        if (it.isNotEmpty()) {
                           val lit =  mutableListOf<HomeColumn>()
                            // Users whose type is not 1 lose columns numbered "Forum". Example:
                            // Recommend, Forum and Live become Recommend and Live.
                            if(BaseApplication.instance.userType!=1){
                                for (i in it.indices) {
                                    if(it[i].number!="Forum") //非企业版本不显示互动
                                        lit.add(it[i])
                                }
                            }else{
                                lit.addAll(it)
                            }

                            // The first response stores lit and builds the tabs. A different size
                            // counts as a change. With equal sizes, names are compared in order
                            // and the first mismatch counts as a change; the number field is not
                            // compared.
                            var isChange = false
                            var isFirst = false
                            if (columnList==null){
                                columnList = lit
                                isFirst = true
                            }else if (columnList!!.size!=lit.size){
                                isChange = true
                            }else {
                                for (i in columnList!!.indices){
                                    if (columnList!![i].name!=lit[i].name){
                                        isChange = true
                                        break
                                    }
                                }
                            }

                            // On a change, columnList is not replaced with lit here; resetPage
                            // clears it to null and restarts the activity. With no change, live
                            // content is asked to refresh over EventBus.
                            if (isChange){
                                resetPage()
                            }else if (isFirst){
                                homeColumn = columnList?.get(0)
                                initSmart()
                            }else{
                                refresh?.finishRefresh()
                                EventBus.getDefault().post(OrderBean(OrderBean.Order.refrushLive))
                            }


                        }
                    }
                }
            }

        })

        // The list is refilled in place because the adapter holds a reference to applist.
        functionViewModel.liveData.observe(this, Observer { result ->
            result?.let { result ->
                if (result.code == 200) {
                    // The list is cleared on every 200 response, even when data is null or empty.
                    // The adapter is notified after every such response.
                    applist.clear()
                    result.data?.let { it ->
                        if (it.isNotEmpty()) {
                            applist.addAll(it)
                        }
                    }
                    commentAdapterFenLei?.notifyDataSetChanged()
                }
            }

        })

        resouseViewModel.liveData.observe(this, Observer { result ->
            result?.let { result ->
                if (result.code == 200) {
                    val data = result.data
                    data?.let { list ->
                        if (list.isNotEmpty()) {
                            // Image URLs and names are collected at matching indices from the
                            // response list.
                            val imageList = java.util.ArrayList<String>()
                            val listTitle = java.util.ArrayList<String>()
                            for (i in list.indices) {
                                imageList.add(i, list[i].imageUrl)
                                listTitle.add(i, list[i].name)
                            }
                            // Looked up through requireView, which throws if the fragment's view
                            // no longer exists when the response arrives.
                            val banner = requireView().findViewById<Banner<String, BannerImageAdapter<String>>>(R.id.banner)
                            if (banner != null) {

                                // Each banner page loads its URL string with Glide into the
                                // holder's image view.
                                banner.setAdapter(object : BannerImageAdapter<String>(imageList) {
                                    override fun onBindView(
                                        holder: BannerImageHolder?,
                                        data: String?,
                                        position: Int,
                                        size: Int
                                    ) {
                                        //图片加载自己实现
                                        Glide.with(holder!!.itemView)
                                            .load(data)
                                            .into(holder.imageView)
                                    }
                                })

                                banner.setIndicator(CircleIndicator(context));
                                // A click passes the whole resource list, this fragment, the page
                                // id and the clicked index to resouseBannerClick.
                                banner.setOnBannerListener { _, position: Int ->
                                    resouseBannerClick(list,this,pageId_f,position)
                                }
                                banner.addOnPageChangeListener(object : OnPageChangeListener {
                                    override fun onPageScrolled(
                                        position: Int,
                                        positionOffset: Float,
                                        positionOffsetPixels: Int
                                    ) {
                                    }

                                    // Logs a show event with the id of the resource at the
                                    // selected index, read again from result.data.
                                    override fun onPageSelected(position: Int) {
                                        val data1 = result.data
                                        data1?.let { list1 ->
                                            setEvent(LogManager.HOME_EVENT_BANNER_SHOW,
                                                list1[position].id.toString(),"")
                                        }
                                    }

                                    override fun onPageScrollStateChanged(state: Int) {}
                                })?.start()
                            }
                        }
                    }
                }
            }
        })


        // The text set here is what the search click later reads as the query.
        hotViewModel.liveData.observe(this, Observer { result ->
            result?.let { result ->
                if (result.code == 200) {
                    requireView().findViewById<TextView>(R.id.tv_hot).text = result.data
                }
            }

        })

    }

    /**
     * Search taps are throttled by Events.antiShake(1000); the current hot text is passed to the
     * search page.
     */
    fun initEvent() {

        ll_search.setOnClickListener(View.OnClickListener {
            if (Events.antiShake(1000)) {
                setEvent(LogManager.HOME_EVENT_SEARCH, "", "")
                context?.let { it1 -> gotoSearchDetailPage(it1, requireView().findViewById<TextView>(R.id.tv_hot).text.toString()) }
            }
        })




        refresh?.let {
            // Refresh repeats the initData requests and checkUser. The spinner is stopped by the
            // column observer or initSmart.
            it.setOnRefreshListener { refreshLayout ->

                resouseViewModel.commit(ResouseReq(1))
                functionViewModel.commit(FunctionReq())

                hotViewModel.commit()
                checkUser()
            }
        }
    }
    /**
     * Clearing columnList makes the next column response count as a first build. NEW_TASK together
     * with CLEAR_TASK replaces the current task with a new NavigationActivity. The host context
     * must be a NavigationActivity, because it is cast and finished.
     */
    fun resetPage(){
        columnList = null
        val intent = Intent(context, NavigationActivity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.startActivity(intent)
        (context as NavigationActivity).finish()
    }
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Counts results equal to 0, the value of PackageManager.PERMISSION_GRANTED. Example:
        // results of 0 and -1 give j = 1, not 2, so the toast shows; an empty array gives 0 == 0
        // and no toast.
        if (requestCode == 1007) {
            try {
                var j = 0
                for (i in grantResults.indices) {
                    if (grantResults[i] == 0) {
                        j++
                    }
                }
                if (j != grantResults.size) {
                  // Shows a toast saying permissions are insufficient.
                  ToastUtil.shortToast(context,"权限不足")
                }
            }catch (e :Exception){
                e.printStackTrace()
            }
        }

    }






    var canRefrush = true

    /**
     * Builds one HomeItemFragment2 tab per entry in columnList, in order; it does nothing when the
     * list is null or empty.
     */
    private fun initSmart() {
        refresh?.let {
            it.finishRefresh()
        }

        canRefrush=true

        try{
            if (columnList != null && !columnList!!.isEmpty()) {
                // The first page starts the FragmentPagerItems builder and the loop adds the rest
                // from index 1. Each page gets the column number as "type" and 0 as "columeId".
                val pages = FragmentPagerItems.with(context)
                    .add(columnList!![0].name, HomeItemFragment2::class.java,Bundle().apply {
                        putString("type",columnList!![0].number)
                        putLong("columeId",0)
                    })

                for (i in 1 until columnList!!.size) {
                    pages.add(columnList!![i].name, HomeItemFragment2::class.java,Bundle().apply {
                        putString("type",columnList!![i].number)
                        putLong("columeId",0)
                    })
                }
                fragmentPagerItemAdapter = FragmentPagerItemAdapter(
                    childFragmentManager,
                    pages.create()
                )
                // The adapter is a lateinit field that getPage calls in postMsg and in the
                // listeners read later, so those run correctly only after this assignment.
                cvp_common.adapter = fragmentPagerItemAdapter
                cvp_common.currentItem = 0
                //设置ViewPager最大缓存的页面个数
                cvp_common.offscreenPageLimit = 9

                // After the tab strip is linked to the pager, the first tab is styled as selected
                // to match currentItem 0.
                stl_common.setViewPager(cvp_common)
                setTextStyle(0)

                // Runs 500 ms later and loads page 0 with pages = 1. If page 0 is not a
                // HomeItemFragment2 instance by then, the safe cast gives null and nothing loads.
                Handler().postDelayed({
                    val page = fragmentPagerItemAdapter.getPage(0)
                    val ft: HomeItemFragment2? = page as? HomeItemFragment2
                    ft?.pages = 1
                    ft?.commit()
                }, 500L)

                // Set on the tab layout, which forwards the pager's page-change callbacks.
                stl_common.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    //页面发生滚动的时候
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {

                    }

                    //页面发生跳转的时候
                    override fun onPageSelected(position: Int) {
                        // Stored so that onResume can restore this tab.
                        cur = position
                        homeColumn =
                            columnList?.get(position)
                        setTextStyle(position)
                        // Logs the selected column's number, which becomes the text "null" when
                        // homeColumn is null.
                        setEvent(LogManager.HOME_EVENT_COLUMN, homeColumn?.number.toString(), "")
                    }


                    //页面滚动的状态改变的时候
                    override fun onPageScrollStateChanged(state: Int) {
                        // State 0 is ViewPager.SCROLL_STATE_IDLE, so the page currently showing
                        // reloads each time a swipe or tab switch settles.
                        if (state == 0) { //停止
                            var ft: HomeItemFragment2? = null
                            val page = fragmentPagerItemAdapter.getPage(cvp_common.currentItem)
                            ft = page as? HomeItemFragment2
                            ft?.commit()

                        }

                    }
                })


            }
        }catch (e:java.lang.Exception){
            // Any failure while building the tabs is only printed, which leaves the pager as it
            // was before.
            e.printStackTrace()
        }




    }

    /**
     * Index of the selected tab, updated in onPageSelected and reapplied in onResume.
     */
    var cur = 0
    var type = ""
    /**
     * Requests banner resources of type 1, the shortcut functions and the hot text; columns are
     * requested separately through checkUser.
     */
    override fun initData() {
        resouseViewModel.commit(ResouseReq(1))
        functionViewModel.commit(FunctionReq())
        hotViewModel.commit()
        if (AppUtils.isNetworkAvailable(context)) ll_nonet.setVisibility(View.GONE) else ll_nonet.setVisibility(
            View.VISIBLE
        )
    }


    /**
     * All tabs are first reset to the regular typeface and COLOR_666666, then tab p is set to bold
     * and COLOR_178BF7. Example: with p = 2 of 4, tabs 0, 1 and 3 are regular. A tab view that is
     * not a TextView is skipped.
     */
    private fun setTextStyle(p: Int) {
        if (columnList != null ) {
            for (i in 0 until columnList!!.size) {
                var view2: TextView? = null
                val tabAt = requireView().findViewById<SmartTabLayout>(R.id.stl_common).getTabAt(i)
                view2 = tabAt as? TextView
                view2?.setTypeface(Typeface.DEFAULT)
                view2?.setTextColor(context?.resources!!.getColor(R.color.COLOR_666666))
                if (i == p) {
                    view2?.setTypeface(Typeface.DEFAULT_BOLD)
                    view2?.setTextColor(context?.resources!!.getColor(R.color.COLOR_178BF7))
                }
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration done in initView, so events stop reaching this fragment once it
        // is destroyed.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(orderBean: OrderBean) {
        // Only Order.main triggers work here. Other orders are ignored, including refrushLive,
        // which this fragment posts itself and also receives.
        when(orderBean.order){
            OrderBean.Order.main ->{
                //重新请求轮播数据
                resouseViewModel.commit(ResouseReq(1))
                functionViewModel.commit(FunctionReq())

                hotViewModel.commit()
            }
            else -> {}
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(netState: NetState) {
       // Only the poor state shows the no-network view; it is hidden again only by the network
       // checks in initView and initData.
       when(netState.state){
           NetState.poor ->{
               ll_nonet.setVisibility(View.VISIBLE)
           }
       }
    }


    /**
     * For each column index, asks the page's iNotify to refresh. Pages that are not instantiated
     * HomeItemFragment2 instances are skipped, and fragmentPagerItemAdapter must already be set by
     * initSmart.
     */
    private fun postMsg() {
        if (columnList != null ) {
            for (i in 0 until columnList!!.size) {
                val page = fragmentPagerItemAdapter.getPage(i)
                val ft : HomeItemFragment2? = page as? HomeItemFragment2
                ft?.let {
                    it.iNotify?.notifyRefrush()
                }

            }
        }
    }




    override fun onResume() {
        super.onResume()
        // Reapplies the last tab index recorded by onPageSelected, so coming back shows the same
        // column.
        cvp_common.currentItem = cur
    }

}

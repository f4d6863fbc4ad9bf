/*
 * Builds a tab page of content columns with an image banner above it, using three view models
 * scoped to the fragment. initData requests columns for location 3. The column observer compares
 * the reply with columnList: it either just ends the refresh or tears down the old pages, rebuilds
 * the pager in initSmart and calls commit, which requests the banner resources that the resource
 * observer puts into the banner. The ask icon sends a service request whose reply opens either a
 * service detail page or a chat. The fragment is registered on EventBus in initView and
 * unregistered in onDestroy, and onEvent reacts to the ask order by reloading the banner and
 * expanding the app bar.
 */
package miratix.com.zstax.view.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.ogaclejapan.smarttablayout.SmartTabLayout
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener

import net.lucode.hackware.magicindicator.MagicIndicator

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import miratix.com.zstax.R
import miratix.com.zstax.base.BaseApplication
import miratix.com.zstax.base.BaseTFragment
import miratix.com.zstax.base.LogManager
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.ColumeReq
import miratix.com.zstax.bean.HomeColumn
import miratix.com.zstax.bean.N2FPolicy
import miratix.com.zstax.bean.OrderBean
import miratix.com.zstax.bean.Resouse
import miratix.com.zstax.bean.ResouseReq
import miratix.com.zstax.constant.Constant
import miratix.com.zstax.ext.getPermissionWrite
import miratix.com.zstax.ext.gotoServiceDetailPage
import miratix.com.zstax.ext.gotoTaxServiceChat
import miratix.com.zstax.ext.loginContinueOrJump
import miratix.com.zstax.ext.resouseBannerClick
import miratix.com.zstax.flutter.FlutterCacheManager
import miratix.com.zstax.flutter.FlutterUtil
import miratix.com.zstax.util.Events
import miratix.com.zstax.util.StatusBarUtils
import miratix.com.zstax.view.activity.FlutterContainerActivity
import miratix.com.zstax.view.fragment.imbean.ImViewModel
import miratix.com.zstax.viewmodel.ColumeViewModel
import miratix.com.zstax.viewmodel.ResouseViewModel
import miratix.com.zstax.viewmodel.TaxAskServiceViewModel
import miratix.com.zstax.widget.CustomViewPager
import miratix.com.zstax.widget.MylinearLayout

class TaxAskFragment : BaseTFragment<ImViewModel>() {
    /**
     * Assigned only in initSmart, and only for a non-empty column list, so the tab scroll listener
     * and the teardown loop rely on columns having been shown first; reading it earlier throws.
     */
    private lateinit var fragmentPagerItemAdapter: FragmentPagerItemAdapter
    private val resouseViewModel: ResouseViewModel by viewModels()
    val columnViewModel: ColumeViewModel by viewModels()
    /**
     * Holds the columns currently shown as tabs; the column observer compares replies against it
     * and refills it in place, and setTextStyle walks its indices.
     */
    var columnList: MutableList<HomeColumn> = ArrayList()
    val taxAskServiceViewModel: TaxAskServiceViewModel by viewModels()


    override fun layoutId(): Int = R.layout.fragment_ask


    override fun initView(savedInstanceState: Bundle?) {
        // The page id set here is what resouseBannerClick receives on banner clicks.
        pageId_f = LogManager.TAX_ASK_PAGE
        StatusBarUtils.setTopViewPadding(requireView().findViewById<LinearLayout>(R.id.ll_ask_top), activity)
        requireView().findViewById<MagicIndicator>(R.id.magic_indicator).visibility = View.GONE
        EventBus.getDefault().register(this)
        var viewGroup = requireView().findViewById<AppBarLayout>(R.id.appbar).getChildAt(0)
        var param = viewGroup.layoutParams as AppBarLayout.LayoutParams;
        // Flag 1 is AppBarLayout's SCROLL_FLAG_SCROLL with no enterAlways, so the top child
        // scrolls away with the content and comes back only when the content returns to the top.
        param.scrollFlags = 1//关键
        // Pull-to-refresh is allowed only at offset 0 (app bar fully expanded); any collapse, e.g.
        // an offset of -40, disables it so a downward drag re-expands the bar instead of
        // refreshing.
        requireView().findViewById<AppBarLayout>(R.id.appbar).addOnOffsetChangedListener { appBarLayout, i ->
            val isEnable =
                Math.abs(i) == 0
            if (isEnable) {
                requireView().findViewById<SmartRefreshLayout>(R.id.refresh).setEnabled(true)
            } else {
                requireView().findViewById<SmartRefreshLayout>(R.id.refresh).setEnabled(false)
            }
        }
        // Inflated without a parent and then added to ll_shan before ani() is called on that
        // container.
        val view = View.inflate(context, R.layout.bg_ask_layout, null)
        requireView().findViewById<MylinearLayout>(R.id.ll_shan)?.let {
            it.addView(view)
        }
        requireView().findViewById<MylinearLayout>(R.id.ll_shan)?.ani()
    }


    override fun initData() {
        var colume = ColumeReq()
        colume.location = 3
        // The reply is handled by the column observer registered in createObserver; the refresh
        // listener sends the same location-3 request.
        columnViewModel.commit(colume)

        // The request only goes out after the login check passes, the 1000 ms anti-shake gate
        // allows it and the write permission check succeeds.
        requireView().findViewById<ImageView>(R.id.im_ask)?.setOnClickListener() {
            if (loginContinueOrJump(context)) {
                if (Events.antiShake(1000)) {
                    // Without an activity the permission check is skipped
                    var isPermission = activity?.let {
                        getPermissionWrite(it, Constant.MY_PERMISSION_REQUEST_CODE_WRITE)
                    } ?: true
                    if (isPermission) {
                        var phone = BaseApplication.instance.user_2?.mobile;
                        // The !! requires a current user with a mobile number at this point,
                        // otherwise it throws.
                        taxAskServiceViewModel.commit(phone!!, "shuiwen")
                    }
                }
            }
        }

        // Code 500 opens the service detail page and code 200 opens a chat with the returned
        // channel id; other codes, a null reply or a null channel id do nothing.
        taxAskServiceViewModel.liveData.observe(this, Observer {
            if (it != null) {
                if (it.code != null && it.code == 500) {
                    if (context != null) {
                        gotoServiceDetailPage(context!!, "shuiwen", false)

                    }
                } else if (it.code != null && it.code == 200) {
                    var channelId = it.data as String?;
                    if (channelId != null) {
                        gotoTaxServiceChat(channelId)
                    }
                }
            }
        })


    }


    private fun hiddenBackground(hide: Boolean) {
        if (hide) {
            requireView().findViewById<LinearLayout>(R.id.ll_bg)?.setVisibility(View.GONE)
        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_bg)?.setVisibility(View.VISIBLE)
        }
    }


    /**
     * 初始化
     */
    private fun initSmart() {
        // Any exception while building the pager is printed and swallowed, leaving whatever pager
        // was set before.
        try {
            if (columnList != null) {
                if (columnList.isEmpty()) {
                    // An empty list returns before an adapter is created, so
                    // fragmentPagerItemAdapter stays unassigned on a first empty reply.
                    return
                }
                val pages = FragmentPagerItems.with(context)
                // One HomeItemFragment2 page per column, titled with its name and given the column
                // number as "type" and 0 as "columeId".
                for (i in columnList.indices) {
                    val bundle = Bundle()
                    bundle.putString("type", columnList[i].number)
                    bundle.putLong("columeId", 0)
                    pages.add(
                        columnList[i].name,
                        HomeItemFragment2::class.java,
                        bundle
                    )
                }
                // A new adapter on childFragmentManager replaces any previous one on every
                // rebuild.
                fragmentPagerItemAdapter = FragmentPagerItemAdapter(
                    childFragmentManager,
                    pages.create()
                )
                requireView().findViewById<CustomViewPager>(R.id.cvp_common).adapter=fragmentPagerItemAdapter
                requireView().findViewById<CustomViewPager>(R.id.cvp_common).setCurrentItem(0)
                // A limit of 9 keeps up to nine pages on each side of the current one alive
                // instead of letting them be destroyed.
                requireView().findViewById<CustomViewPager>(R.id.cvp_common).offscreenPageLimit = 9
                requireView().findViewById<SmartTabLayout>(R.id.stl_common).setViewPager(requireView().findViewById<CustomViewPager>(R.id.cvp_common))
                setTextStyle(0)
                // Waits 500 ms before loading page 0; if getPage still gives no HomeItemFragment2
                // by then, the safe cast yields null and nothing is loaded.
                Handler().postDelayed({
                    val fragment = fragmentPagerItemAdapter.getPage(0) as? HomeItemFragment2
                    fragment?.commit()
                }, 500)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Every tab is first reset to the regular 666666 style, then only the selectItem tab is set to
     * bold 178BF7; an index outside the list leaves all tabs regular, and tabs that are not
     * TextViews are skipped.
     */
    private fun setTextStyle(selectItem: Int) {
        if (columnList != null) {
            for (i in columnList.indices) {
                val tab = requireView().findViewById<SmartTabLayout>(R.id.stl_common).getTabAt(i)
                val tv = tab as? TextView
                tv?.typeface = Typeface.DEFAULT
                tv?.setTextColor(context?.resources!!.getColor(R.color.COLOR_666666))
                if (i == selectItem) {
                    tv?.typeface = Typeface.DEFAULT_BOLD
                    tv?.setTextColor(context?.resources!!.getColor(R.color.COLOR_178BF7))
                }
            }
        }
    }


    override fun createObserver() {
        requireView().findViewById<SmartTabLayout>(R.id.stl_common)
            .setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageSelected(position: Int) {
                    setTextStyle(position)
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                // State 0 is ViewPager's idle state: it loads the page now shown and logs the QA
                // event, while dragging (1) and settling (2) log OQA, so a single swipe usually
                // logs OQA twice before one QA.
                override fun onPageScrollStateChanged(state: Int) {
                    if (state == 0) {
                        val fragment =
                            fragmentPagerItemAdapter.getPage(requireView().findViewById<CustomViewPager>(R.id.cvp_common).currentItem) as? HomeItemFragment2
                        fragment?.commit()
                        setEvent(LogManager.TAX_ASK_EVENT_QA,"","")
                    }else{
                        setEvent(LogManager.TAX_ASK_EVENT_OQA,"","")
                    }
                }
            })
        // Only a 200 reply with a non-empty list fills the banner; imageUrl and name must be
        // non-null for every entry, or the !! throws.
        resouseViewModel.liveData.observe(this, Observer {
            if (it != null) {
                if (it?.code != null && it.code == 200) {
                    val reseuse = it.data as List<Resouse>?
                    if (reseuse == null || reseuse.isEmpty()) {
                        return@Observer
                    }
                    var strings = ArrayList<String>()
                    var summarys = ArrayList<String>()
                    // strings keeps the same order as reseuse, so a banner position also indexes
                    // the resource list in the click and show handlers.
                    for (i in reseuse.indices) {
                        strings.add(i, reseuse[i].imageUrl!!)
                        summarys.add(i, reseuse[i].name!!)

                    }
                    requireView().findViewById<Banner<String, BannerImageAdapter<String>>>(R.id.banner)?.let { it ->
                        it?.setAdapter(object : BannerImageAdapter<String>(strings) {
                            override fun onBindView(
                                holder: BannerImageHolder?,
                                data: String?,
                                position: Int,
                                size: Int
                            ) {
                                // Each banner slot loads its URL through Glide into the holder's
                                // image view.
                                Glide.with(holder!!.itemView)
                                    .load(data)
                                    .into(holder!!.imageView)
                            }
                        })

                        it?.indicator = CircleIndicator(context)
                        // The whole resource list and the clicked position are handed over, so the
                        // handler picks the resource itself.
                        it.setOnBannerListener { data, position ->
                            resouseBannerClick(reseuse, this@TaxAskFragment, pageId_f, position)
                        }
                        it.addOnPageChangeListener(object : OnPageChangeListener {
                            override fun onPageScrolled(
                                position: Int,
                                positionOffset: Float,
                                positionOffsetPixels: Int
                            ) {

                            }

                            override fun onPageSelected(position: Int) {
                                // Logs a show event with the id of the resource at the newly
                                // selected position.
                                setEvent(LogManager.TAX_ASK_EVENT_BANNER_SHOW,reseuse[position].id.toString(), "")
                            }

                            override fun onPageScrollStateChanged(state: Int) {

                            }

                        })

                    }
                }
            }
        })
        // Only one tap per 1000 ms is handled; user fields go into the policy only when a user is
        // present, and topicId stays null.
        requireView().findViewById<TextView>(R.id.ed_search)?.setOnClickListener {
            if (Events.antiShake(1000)) {
                setEvent(LogManager.TAX_ASK_EVENT_SEARCH,"","")
                val policy = N2FPolicy()
                policy.topicId = null
                if (BaseApplication.instance.user_2 != null) {
                    policy.token = BaseApplication.instance.token
                    policy.userId = BaseApplication.instance.user_2!!.userId
                    policy.userPhoto = BaseApplication.instance.user_2!!.avatar
                    policy.nikename = BaseApplication.instance.user_2!!.nickname
                }
                // The engine for the search route is fetched into the cache first, because
                // withCachedEngine only starts the container with the engine cached under that
                // route.
                FlutterCacheManager.getInstance()
                    .getCacheFlutterEngine(context, FlutterCacheManager.ROUTE_SEARCH_ASK)
                if (context != null) {
                    startActivity(
                        FlutterContainerActivity.withCachedEngine(
                            FlutterCacheManager.ROUTE_SEARCH_ASK
                        ).build(context!!)
                    )
                    // The policy is sent as JSON after the container has been started, on the
                    // search init channel.
                    val json = Gson().toJson(policy)
                    FlutterUtil.getIntance()
                        .sendMessage(FlutterCacheManager.METHOD_SEARCH_ASK_INIT, json)
                }
            }
        }

        // The refresh only resends the column request; the spinner is stopped either by the
        // unchanged-list branch below or by the delayed call in commit.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh)
            .setOnRefreshListener { refreshLayout ->
                var colume = ColumeReq()
                colume.location = 3
                columnViewModel.commit(colume)
            }

        // Compares the lists by number, in order. For example, current [A, B] and reply [A, B]
        // count as unchanged, while [A, C] or a reply of a different length triggers a rebuild; a
        // name change alone with the same numbers does not rebuild.
        columnViewModel.liveData.observe(this, Observer {
            if (it != null) {
                if (it.code != null && it.code == 200) {
                    if (it.data != null) {
                        val list = it.data as List<HomeColumn>
                        var equested = false
                        if (columnList != null) {
                            if (columnList.size == list.size) {
                                var size = columnList.size
                                equested = true
                                for (i in 0 until size) {
                                    if (columnList[i].number != list[i].number) {
                                        equested = false
                                        break
                                    }
                                }
                            }
                        }
                        if (equested) {
                            requireView().findViewById<SmartRefreshLayout>(R.id.refresh)?.finishRefresh()
                            // For an unchanged list, the pages are left as they are, the refresh
                            // is stopped and a refrushLive order is posted on EventBus instead.
                            EventBus.getDefault().post(OrderBean(OrderBean.Order.refrushLive))
                            return@Observer
                        }
                        if (this.columnList != null) {
                            // A non-empty columnList means initSmart already created the adapter,
                            // so each old page is marked canLoad and destroyed before the list is
                            // cleared.
                            if (this.columnList.size > 0) {
                                var size = this.columnList.size
                                for (i in 0..size - 1) {
                                    val fragment =
                                        fragmentPagerItemAdapter.getPage(i) as? HomeItemFragment2
                                    fragment?.canLoad = true
                                    fragmentPagerItemAdapter.destroyItem(requireView().findViewById<CustomViewPager>(R.id.cvp_common),i,fragmentPagerItemAdapter.getPage(i))
                                }
                                fragmentPagerItemAdapter.notifyDataSetChanged()
                                this.columnList.clear()
                            }
                        }
                        // The new columns replace the old ones before initSmart builds tabs from
                        // them; commit then reloads the banner and stops the refresh.
                        columnList.addAll(list)
                        initSmart()
                        commit()
                    }

                }
            }
        })

    }

    /**
     * Requests the location-3 banner resources and stops the refresh 500 ms later whatever the
     * reply; view? makes the delayed call do nothing once the view is gone.
     */
    private fun commit() {
        resouseViewModel.commit(ResouseReq(3))
        Handler().postDelayed({
            view?.findViewById<SmartRefreshLayout>(R.id.refresh)?.finishRefresh()
        }, 500)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView, so events stop arriving once the fragment is
        // destroyed.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(orderBean: OrderBean) {
        // Only the ask order is handled; any other order is ignored.
        if ((orderBean!!.order === OrderBean.Order.ask)) {
            commit()
            // Posted to run after the current message; setting topAndBottomOffset to 0 puts the
            // app bar fully expanded, and a non-AppBarLayout behavior leaves it untouched.
            Handler().post {
                val mydata = requireView().findViewById<AppBarLayout>(R.id.appbar)
                val lp = mydata!!.layoutParams
                val behavior =
                    (lp as CoordinatorLayout.LayoutParams).behavior
                if (behavior is AppBarLayout.Behavior) {
                    if (behavior.topAndBottomOffset != 0) {
                        behavior.topAndBottomOffset = 0
                    }
                }
            }
        }
    }


}

/*
 * Shows a scrolling list of tax services under a banner header, loading it page by page through
 * pull-to-refresh and load-more. initView builds the adapter, puts the banner header into the
 * RecyclerView, and wires the search, retry and refresh listeners. initData and every listener
 * call commit, which asks both view models to load and updates the no-network strip.
 * createObserver handles the two LiveData streams: banner resources fill the header carousel, and
 * service pages either replace or extend the services list depending on pages. EventBus is
 * registered in initView and unregistered in onDestroyView, and an order event can restart loading
 * from page one.
 */
package miratix.com.zstax.view.fragment

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import miratix.com.zstax.R
import miratix.com.zstax.adapter.ServiceAdapter1
import miratix.com.zstax.base.BaseTFragment
import miratix.com.zstax.base.LogManager
import miratix.com.zstax.bean.NetState
import miratix.com.zstax.bean.OrderBean
import miratix.com.zstax.bean.ResouseReq
import miratix.com.zstax.bean.TaxService
import miratix.com.zstax.ext.resouseBannerClick
import miratix.com.zstax.util.AppUtils
import miratix.com.zstax.util.Events
import miratix.com.zstax.util.StatusBarUtils
import miratix.com.zstax.util.ToastUtil
import miratix.com.zstax.view.activity.HandlingSearchActivity
import miratix.com.zstax.view.fragment.imbean.ImViewModel
import miratix.com.zstax.viewmodel.ResouseViewModel
import miratix.com.zstax.viewmodel.ServiceViewModel
import miratix.com.zstax.widget.MylinearLayout

class TaxHandlingFragment : BaseTFragment<ImViewModel>() {

    private val serviceViewModel: ServiceViewModel by viewModels()
    private var serviceAdapter1: ServiceAdapter1? = null
    private var header: View? = null

    override fun layoutId(): Int = R.layout.fragment_handling
    /**
     * This list is passed to ServiceAdapter1 in initView, and the service observer clears it or
     * appends to it.
     */
    var services: MutableList<TaxService> = ArrayList()
    override fun initView(savedInstanceState: Bundle?) {
        pageId_f = LogManager.TAX_HANDLING_PAGE

        EventBus.getDefault().register(this)
        StatusBarUtils.setTopViewPadding(requireView().findViewById<LinearLayout>(R.id.ll_service_top), activity)
        // The adapter is created only when a context exists; the later ?. calls on it do nothing
        // if it was not.
        context?.let { serviceAdapter1 = ServiceAdapter1(services, it) }
        requireView().findViewById<RecyclerView>(R.id.rv_service).layoutManager = LinearLayoutManager(context)
        serviceAdapter1?.setLogM(logManager)
        // The RecyclerView is the parent only for layout params, with attachToRoot false, because
        // addHeaderView attaches the header; the banner observer later finds R.id.banner inside
        // this header.
        header = LayoutInflater.from(requireContext())
            .inflate(R.layout.banner_layout, requireView().findViewById(R.id.rv_service), false)
        serviceAdapter1?.addHeaderView(header!!)
        requireView().findViewById<RecyclerView>(R.id.rv_service)?.adapter = serviceAdapter1
        val hud = View.inflate(requireContext(), R.layout.bg_handling_layout, null)
        requireView().findViewById<MylinearLayout>(R.id.ll_shan)?.addView(hud)
        requireView().findViewById<MylinearLayout>(R.id.ll_shan)?.ani()
        requireView().findViewById<LinearLayout>(R.id.ll_search)?.setOnClickListener { it1 ->
                setEvent(LogManager.TAX_HANDLING_EVENT_SEARCH, "", "")
                quickStart(HandlingSearchActivity::class.java)
        }
        // This sets the no-network strip once at startup; commit repeats the same check on every
        // load.
        if (!AppUtils.isNetworkAvailable(context))
            requireView().findViewById<LinearLayout>(R.id.ll_nonet)?.visibility = View.VISIBLE
        else
            requireView().findViewById<LinearLayout>(R.id.ll_nonet)?.visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tv_r)?.setOnClickListener { it2 ->
            if (Events.antiShake(1000)) {
                if (!AppUtils.isNetworkAvailable(context)) {
                    ToastUtil.shortToast(context, "请检查网络连接")
                    Handler().postDelayed({
                        view?.findViewById<SmartRefreshLayout>(R.id.refresh)?.finishRefresh()
                        view?.findViewById<SmartRefreshLayout>(R.id.refresh)?.finishLoadMore()
                    }, 1000)
                } else {
                    commit()
                }
            }
        }
        // Refresh resets to page 1 so the observer replaces the list; load-more raises pages
        // before the request, and the observer lowers it again if the response fails.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh)?.setOnRefreshListener {
                pages = 1
                commit()
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh)?.setOnLoadMoreListener {
                pages++
                commit()
        }
    }

    override fun initData() {
        commit()
    }

    /**
     * Both spinners are stopped first; true hides the ll_bg background and false shows it.
     */
    private fun hiddenBackground(tag: Boolean) {
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh)?.finishRefresh()
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh)?.finishLoadMore()
        if (tag) {
            requireView().findViewById<LinearLayout>(R.id.ll_bg)?.visibility = View.GONE
        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_bg)?.visibility = View.VISIBLE
        }
    }

    /**
     * This is the 1-based page sent to serviceViewModel; the observer treats 1 as "replace the
     * list" and any other value as "append".
     */
    var pages = 1
    /**
     * It is never reassigned in this class, so every request and the adapter get the same keyword.
     */
    private var keyword: String = ""
    private fun commit() {
        // Every commit, including load-more, also reloads the banner resources with ResouseReq(2).
        resouseViewModel.commit(ResouseReq(2))
        serviceViewModel.commit(pages, keyword, logManager = logManager)
        serviceAdapter1?.setKeyword(keyword)
        if (!AppUtils.isNetworkAvailable(context))
            requireView().findViewById<LinearLayout>(R.id.ll_nonet)?.visibility = View.VISIBLE
        else
            requireView().findViewById<LinearLayout>(R.id.ll_nonet)?.visibility = View.GONE
    }

    private val resouseViewModel: ResouseViewModel by viewModels()
    override fun createObserver() {
        resouseViewModel.liveData.observe(this) {
            // The banner is filled only on code 200 with non-empty data, and every item needs a
            // non-null imageUrl and name.
            if (it != null && it.code == 200) {
                val resouses = it.data
                if (resouses != null && resouses.size > 0) {
                    val data = ArrayList<String>()
                    val tag = ArrayList<String>()
                    for (l in 0.until(resouses.size)) {
                        val d = resouses[l].imageUrl
                        data.add(l, d!!)
                        tag.add(l, resouses[l].name!!)
                    }
                    header?.findViewById<Banner<String, BannerImageAdapter<String>>>(R.id.banner)
                        ?.setAdapter(object : BannerImageAdapter<String>(data) {
                            override fun onBindView(
                                holder: BannerImageHolder?,
                                data: String?,
                                position: Int,
                                size: Int
                            ) {
                                Glide.with(holder!!.itemView).load(data)
                                    .into(holder.imageView)
                            }
                        })?.indicator = CircleIndicator(context)
                    // A click passes the whole resource list, the clicked position and pageId_f to
                    // resouseBannerClick.
                    header?.findViewById<Banner<String, BannerImageAdapter<String>>>(R.id.banner)
                        ?.setOnBannerListener { data, position ->
                            resouseBannerClick(
                                resouses,
                                this,
                                pageId_f,
                                position
                            )
                        }
                }
            }
        }

        // Any non-null response hides the background and stops the spinners. A 200 response with
        // empty data leaves both the list and pages unchanged.
        serviceViewModel.liveData.observe(this) { a ->
            if (a != null) {
                hiddenBackground(true)
                if (a.code == 200) {
                    if (!a.data.isNullOrEmpty()) {
                        // Page 1 clears the old items and turns load-more and the adapter's finish
                        // flag back on, in case an earlier last page turned them off.
                        if (pages == 1) {
                            serviceAdapter1?.setFinish(false)
                            requireView().findViewById<SmartRefreshLayout>(R.id.refresh)?.setEnableLoadMore(true)
                            services.clear()
                        }
                        services.addAll(a.data!!)
                        serviceAdapter1?.notifyDataSetChanged()
                        // For example, with total 25, once appended pages bring services to 25
                        // items, load-more is disabled and the adapter is marked finished.
                        if (a.pager?.total != null && services.size >= a.pager?.total!!.toInt()) {
                            //没有更多
                            requireView().findViewById<SmartRefreshLayout>(R.id.refresh)?.setEnableLoadMore(false)
                            serviceAdapter1?.setFinish(true)
                        }
                    }
                } else if (pages > 1) {
                    // For example, if loading page 3 fails, pages drops back to 2, so the next
                    // load-more asks for page 3 again.
                    pages--
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This matches the registration in initView, so events stop arriving once the view is
        // destroyed.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(orderBean: OrderBean) {
        // An order event for handling reloads from page 1, which replaces the current list.
        if (orderBean.order === OrderBean.Order.handling) {
            pages = 1
            commit()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(netState: NetState) {
        // Only a poor state shows the strip; nothing here hides it, and the next commit resets it
        // from the network check.
        if (netState.state === NetState.poor) {
            requireView().findViewById<LinearLayout>(R.id.ll_nonet).visibility = View.VISIBLE
        }
    }
}

/*
 * Shows one of eight paged list columns, picked by the type argument against the
 * Constant.HOME_COLUMN_* values, in the rv_item RecyclerView inside a SmartRefreshLayout. initView
 * sets up the adapter, optional header and loading placeholder for that type. initEvent wires
 * pull-to-refresh, load-more, retry and scroll handling, and createObserver registers an observer
 * on each ViewModel. Every request goes through commit, which reads the shared pages counter and
 * canLoad flag and calls the ViewModel matching type; the observers then clear or extend the
 * backing list and switch load-more on or off. EventBus order events and an EVENT_DOUBLE_CLICK
 * broadcast trigger reloads and scroll-to-top from outside.
 */
package miratix.com.zstax.view.fragment

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.bumptech.glide.Glide
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener

import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import miratix.com.zstax.R
import miratix.com.zstax.adapter.AliveAdapter1
import miratix.com.zstax.adapter.CourseAdapter1
import miratix.com.zstax.adapter.ForumAdapter1
import miratix.com.zstax.adapter.InformationAdapter1
import miratix.com.zstax.adapter.PolicyAdapter1
import miratix.com.zstax.adapter.QaAdapter1
import miratix.com.zstax.adapter.QuestionAdapter1
import miratix.com.zstax.adapter.SpecialAdapter1
import miratix.com.zstax.base.BaseApplication
import miratix.com.zstax.base.BaseTFragment
import miratix.com.zstax.base.LogManager
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.BusinessRight
import miratix.com.zstax.bean.ForumBean
import miratix.com.zstax.bean.InfoEntity
import miratix.com.zstax.bean.LiveAndCourse
import miratix.com.zstax.bean.LiveVideosBean
import miratix.com.zstax.bean.NetState
import miratix.com.zstax.bean.OrderBean
import miratix.com.zstax.bean.Policy
import miratix.com.zstax.bean.Qa
import miratix.com.zstax.bean.Question
import miratix.com.zstax.bean.Resouse
import miratix.com.zstax.bean.ResouseReq
import miratix.com.zstax.bean.Special
import miratix.com.zstax.bean.TaxQuestionBean
import miratix.com.zstax.constant.Constant
import miratix.com.zstax.ext.isLogin
import miratix.com.zstax.ext.resouseBannerClick
import miratix.com.zstax.util.AppUtils
import miratix.com.zstax.util.BroadcastManager
import miratix.com.zstax.util.DensityUtil
import miratix.com.zstax.util.Events
import miratix.com.zstax.util.ToastUtil
import miratix.com.zstax.view.fragment.imbean.ImViewModel
import miratix.com.zstax.viewmodel.CheckUserBusinessViewModel
import miratix.com.zstax.viewmodel.CourseViewModel
import miratix.com.zstax.viewmodel.ForumViewModel
import miratix.com.zstax.viewmodel.InformationViewModel
import miratix.com.zstax.viewmodel.LivePermissionsViewModel
import miratix.com.zstax.viewmodel.LivesViewModel
import miratix.com.zstax.viewmodel.PolicyViewModel
import miratix.com.zstax.viewmodel.QaViewModel
import miratix.com.zstax.viewmodel.QuestionViewModel
import miratix.com.zstax.viewmodel.ReservationViewModel
import miratix.com.zstax.viewmodel.ResouseViewModel
import miratix.com.zstax.viewmodel.SpecialViewModel
import miratix.com.zstax.widget.MylinearLayout
import miratix.com.zstax.widget.SendAliveClickDialog

/**
 * The list ViewModels are obtained through viewModels, so each one is scoped to this fragment,
 * separately from the ImViewModel type argument of BaseTFragment.
 */
class HomeItemFragment2 : BaseTFragment<ImViewModel>() {

  /**
   * initView creates only the adapter that matches type and the rest stay null, which is why every
   * adapter call below goes through ?.
   */
  var informationAdapter1: InformationAdapter1? = null
  var policyAdapter1: PolicyAdapter1? = null
  var qaAdapter1: QaAdapter1? = null
  var specialAdapter1: SpecialAdapter1? = null
  var questionAdapter1: QuestionAdapter1? = null
  var courseAdapter1: CourseAdapter1? = null

  var forumAdapter1: ForumAdapter1? = null
  /**
   * Set only for the HOME_COLUMN_ALIVE type and null otherwise.
   */
  var linnerLayoutManager: LinearLayoutManager? = null
  var aliveAdapter1: AliveAdapter1? = null
  /**
   * Backing lists, one per column type. Each adapter is constructed with its list, and the
   * observers clear or extend that list before calling notifyDataSetChanged on the matching
   * adapter.
   */
  var infos: MutableList<InfoEntity> = mutableListOf()
  var policys: MutableList<Policy> = mutableListOf()
  var qas: MutableList<Qa> = mutableListOf()
  var specials: MutableList<Special> = mutableListOf()
  var questions: MutableList<Question> = mutableListOf()
  var forums: MutableList<ForumBean> = mutableListOf()
  var lives: MutableList<LiveVideosBean> = mutableListOf()
  var courses: MutableList<LiveAndCourse> = mutableListOf()
  /**
   * Assigned in onCreate, so it exists before the view does. notifyRefrush reloads with whatever
   * pages currently holds; it does not reset it to 1.
   */
  lateinit var iNotify: INotify
  /**
   * Read from the "type" argument in onCreate. A value matching none of the HOME_COLUMN_*
   * constants leaves rv_item without an adapter and makes commit request nothing.
   */
  var type: String? = null

  /**
   * The viewModels delegates are lazy, but createObserver reads liveData from all of them. Every
   * ViewModel is therefore created, even though commit only calls the ones that match type.
   */
  private val informationViewModel by viewModels<InformationViewModel>()
  private val policyViewModel by viewModels<PolicyViewModel>()
  private val qaViewModel by viewModels<QaViewModel>()
  private val specialViewModel by viewModels<SpecialViewModel>()
  private val questionlViewModel by viewModels<QuestionViewModel>()
  private val forumViewModel by viewModels<ForumViewModel>()
  val livesViewModel by viewModels<LivesViewModel>()
  val reservationViewModel by viewModels<ReservationViewModel>()
  val courseViewModel by viewModels<CourseViewModel>()
  private val resouseViewModel by viewModels<ResouseViewModel>()
  val livePermissionsModel by viewModels<LivePermissionsViewModel>()
  /**
   * commit still updates the no-network banner and schedules finishRefresh when this is false,
   * then returns before requesting data. Every caller in this class sets it to true first.
   */
  var canLoad: Boolean = true

  companion object {
    /**
     * Stores both values with putSerializable. onCreate reads "type" back with getString, which
     * works because the stored value is a String.
     */
    fun newInstance(s: String, columeId: Long): HomeItemFragment2 {
      val args = Bundle()
      args.putSerializable("type", s)
      args.putSerializable("columeId", columeId)
      val fragment = HomeItemFragment2()
      fragment.arguments = args
      return fragment
    }
  }

  /**
   * Refresh starts disabled and ll_bg stays visible until the first non-null response calls
   * hiddenBackground(true). The if/else chain below builds the adapter, the optional header and
   * the ll_shan placeholder for exactly one type.
   */
  override fun initView(savedInstanceState: Bundle?) {
    (view?.findViewById<View>(R.id.refresh) as SmartRefreshLayout).setEnabled(false)
    (view?.findViewById<View>(R.id.ll_bg) as LinearLayout?)?.setVisibility(View.VISIBLE)
    // Paired with unregister in onDestroyView, so each view lifetime registers once for the two
    // onEvent subscribers.
    EventBus.getDefault().register(this)
    if (Constant.HOME_COLUMN_INFO == type) {
      pageId_f = LogManager.HOME_PAGE_INFO
      (view?.findViewById<View>(R.id.rv_item) as RecyclerView?)?.setLayoutManager(
          LinearLayoutManager(
              context
          )
      )
      context?.let {
        informationAdapter1 = InformationAdapter1(infos, it)
      }
      informationAdapter1?.setLogM(logManager)
      informationAdapter1?.setMode(InformationAdapter1.Mode.Multi)
      informationAdapter1?.setWhich(1, 0)
      (view?.findViewById<View>(R.id.rv_item) as RecyclerView).setAdapter(
          informationAdapter1
      )
      // Inflated with no parent and appended to ll_shan. The info, special and qa-style types each
      // pick a different bg_*_layout, and forum reuses the info one.
      val inflate = View.inflate(context, R.layout.bg_info_layout, null)
      (view?.findViewById<View>(R.id.ll_shan) as MylinearLayout?)?.addView(inflate)

    } else if (Constant.HOME_COLUMN_ALIVE == type) {
      pageId_f = LogManager.HOME_PAGE_LIVE
      // The im_live button only gets a click handler when user_2 is set. Its visibility is
      // controlled separately, by the livePermissionsModel observer.
      if (BaseApplication.instance.user_2 != null) {
        (view?.findViewById<View>(R.id.im_live) as ImageView?)?.setOnClickListener {
          // antiShake(500) filters repeated taps, so a quick double tap opens one dialog.
          if (Events.antiShake(500)) {
            SendAliveClickDialog(activity as Activity?).show()
          }
        }
      }
      context?.let {
        aliveAdapter1 = AliveAdapter1(lives, it)
      }
      aliveAdapter1?.setLogM(logManager)
      aliveAdapter1?.setViewModel(reservationViewModel)
      linnerLayoutManager = LinearLayoutManager(context)
      (view?.findViewById<View>(R.id.rv_item) as RecyclerView).setLayoutManager(
          linnerLayoutManager
      )
      (view?.findViewById<View>(R.id.rv_item) as RecyclerView).setAdapter(aliveAdapter1)
      // Inflated against rv_item with attachToRoot false, so it takes the RecyclerView's layout
      // params without being added to it; the adapter adds it as a header. The resource observer
      // later looks for the banner inside this view, so header has to be set before
      // resouseViewModel delivers. Only this branch and the course branch assign it.
      header = context?.let {
        LayoutInflater.from(it).inflate(
            R.layout.blank_layout,
            view?.findViewById(R.id.rv_item), false
        )
      }!!
      // blank_layout also holds the course tab indicator, which the live list does not use, so it
      // is hidden here.
      header.findViewById<MagicIndicator>(R.id.indicator).setVisibility(
          View.GONE
      )
      // The padding call that follows adds 20 pixels of bottom space under the last live item.
      aliveAdapter1?.addHeaderView(header)
      (view?.findViewById<View>(R.id.rv_item) as RecyclerView?)?.setPadding(
          0, 0, 0,
          20
      )
      val inflate = View.inflate(context, R.layout.bg_course_layout, null)
      (view?.findViewById<View>(R.id.ll_shan) as MylinearLayout?)?.addView(inflate)
    } else if (Constant.HOME_COLUMN_COURSE == type) {
      pageId_f = LogManager.HOME_PAGE_COURSE
      (view?.findViewById<View>(R.id.rv_item) as RecyclerView).setLayoutManager(
          LinearLayoutManager(
              context
          )
      )
      context?.let {
        courseAdapter1 = CourseAdapter1(courses, it)
      }
      courseAdapter1?.setLogM(logManager)
      courseAdapter1?.setFrom(0)
      // This header gets its tab indicator later, from initHeader, once commit has worked out the
      // qiyeban flag for the course type.
      header = context?.let {
        LayoutInflater.from(it).inflate(
            R.layout.blank_layout,
            view?.findViewById(R.id.rv_item), false
        )
      }!!
      courseAdapter1?.addHeaderView(header)
      (view?.findViewById<View>(R.id.rv_item) as RecyclerView).setAdapter(
          courseAdapter1
      )
      val inflate = View.inflate(context, R.layout.bg_course_layout, null)
      (view?.findViewById<View>(R.id.ll_shan) as MylinearLayout?)?.addView(inflate)

    } else if (Constant.HOME_COLUMN_SPECIAL == type) {
      pageId_f = LogManager.HOME_PAGE_SPECIAL
      (view?.findViewById<View>(R.id.rv_item) as RecyclerView?)?.setLayoutManager(
          LinearLayoutManager(
              context
          )
      )
      context?.let {
        specialAdapter1 = SpecialAdapter1(specials, it)
      }
      specialAdapter1?.setLogM(logManager)
      specialAdapter1?.setFrom(2)

      (view?.findViewById<View>(R.id.rv_item) as RecyclerView).setAdapter(
          specialAdapter1
      )
      val inflate = View.inflate(context, R.layout.bg_special_layout, null)
      (view?.findViewById<View>(R.id.ll_shan) as MylinearLayout?)?.addView(inflate)
    } else if (Constant.HOME_COLUMN_ASK == type) {
      pageId_f = LogManager.HOME_PAGE_FAQ
      (view?.findViewById<View>(R.id.rv_item) as RecyclerView?)?.setLayoutManager(
          LinearLayoutManager(
              context
          )
      )
      context?.let {
        qaAdapter1 = QaAdapter1(qas, it)
      }
      qaAdapter1?.setLogM(logManager)
      (view?.findViewById<View>(R.id.rv_item) as RecyclerView).setAdapter(
          qaAdapter1
      )
      val inflate = View.inflate(context, R.layout.bg_qa_layout, null)
      (view?.findViewById<View>(R.id.ll_shan) as MylinearLayout?)?.addView(inflate)
    } else if (Constant.HOME_COLUMN_QUESTION == type) {
      // Uses the TAX_ASK_PAGE id, not a HOME_PAGE_* one like the other branches.
      pageId_f = LogManager.TAX_ASK_PAGE
      (view?.findViewById<View>(R.id.rv_item) as RecyclerView?)?.setLayoutManager(
          LinearLayoutManager(
              context
          )
      )
      context?.let {
        questionAdapter1 = QuestionAdapter1(questions, it)
      }
      questionAdapter1?.setLogM(logManager)
      (view?.findViewById<View>(R.id.rv_item) as RecyclerView).setAdapter(
          questionAdapter1
      )
      val inflate = View.inflate(context, R.layout.bg_qa_layout, null)
      (view?.findViewById<View>(R.id.ll_shan) as MylinearLayout?)?.addView(inflate)

    } else if (Constant.HOME_COLUMN_LAW == type) {
      pageId_f = LogManager.HOME_PAGE_POLICY

      (view?.findViewById<View>(R.id.rv_item) as RecyclerView?)?.setLayoutManager(
          LinearLayoutManager(
              context
          )
      )
      context?.let {
        policyAdapter1 = PolicyAdapter1(policys, it)
      }
      policyAdapter1?.setLogM(logManager)
      (view?.findViewById<View>(R.id.rv_item) as RecyclerView).setAdapter(
          policyAdapter1
      )
      val inflate = View.inflate(context, R.layout.bg_qa_layout, null)
      (view?.findViewById<View>(R.id.ll_shan) as MylinearLayout?)?.addView(inflate)
    } else if (Constant.HOME_COLUMN_FORUM == type) {
      pageId_f = ""
      (view?.findViewById<View>(R.id.rv_item) as RecyclerView?)?.setLayoutManager(
          LinearLayoutManager(
              context
          )
      )
      context?.let {
        forumAdapter1 = ForumAdapter1(forums, it)
      }
      forumAdapter1?.setLogM(logManager)
      (view?.findViewById<View>(R.id.rv_item) as RecyclerView).setAdapter(
          forumAdapter1
      )
      val inflate = View.inflate(context, R.layout.bg_info_layout, null)
      (view?.findViewById<View>(R.id.ll_shan) as MylinearLayout?)?.addView(inflate)
    }
    (view?.findViewById<View>(R.id.ll_shan) as MylinearLayout?)?.ani()
    // Runs after the branch above so the listeners it installs can depend on type and on the
    // adapters already created.
    initEvent()
    // The receiver is removed by key in onDestroyView, so each view lifetime adds it once.
    BroadcastManager.getInstance(context).addAction("EVENT_DOUBLE_CLICK",
        object : BroadcastReceiver() {
          override fun onReceive(
            context: Context,
            intent: Intent
          ) {
            try {
              // Posting to a Handler defers the scroll to a later message on this thread's looper.
              // Any exception thrown while setting that up is printed and otherwise ignored.
              val handler = Handler()
              handler.post(Runnable {
                (view?.findViewById<View>(R.id.rv_item) as RecyclerView?)?.scrollToPosition(
                    0
                )
              })
            } catch (e: java.lang.Exception) {
              e.printStackTrace()
            }
          }
        })
    // Sets the initial state of the no-network banner. commit updates it on every request, and the
    // NetState subscriber can only show it.
    if (AppUtils.isNetworkAvailable(context)) {
      (view?.findViewById<View>(R.id.ll_nonet) as LinearLayout).setVisibility(
          View.GONE
      )
    } else {
      (view?.findViewById<View>(R.id.ll_nonet) as LinearLayout).setVisibility(
          View.VISIBLE
      )
    }
  }

  override fun onResume() {
    super.onResume()
    // Only the live column rechecks permission. This runs on every resume, so the im_live button
    // follows permission changes made while the fragment was paused.
    if (Constant.HOME_COLUMN_ALIVE.equals(type)) {
      val userBean = BaseApplication.instance.user_2
      // userBean can be null, in which case a null userId is passed to the ViewModel.
      livePermissionsModel.commit(userBean?.userId)
    }
  }

  override fun initData() {

  }

  override fun layoutId(): Int {
    return R.layout.fragment_home_item2
  }

  /**
   * Runs before initView, so type and iNotify are set before any view branch compares or uses
   * them.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val arguments = arguments
    type = arguments?.getString("type")
    iNotify = object : INotify {
      // Reuses the current pages value, so a notification received mid-list reloads that page
      // rather than the first one.
      override fun notifyRefrush() {
        canLoad = true
        commit()
      }
    }
  }

  /**
   * Only the course and live columns keep pull-to-refresh; the others switch it off. Load-more,
   * the scroll listener and the retry button are installed for every type.
   */
  fun initEvent() {
    if (Constant.HOME_COLUMN_COURSE == type) {
      (view?.findViewById<View>(R.id.refresh) as SmartRefreshLayout).setOnRefreshListener(
          OnRefreshListener { layout ->
            canLoad = true
            // A manual refresh restarts at page 1, so the observer clears the list before adding
            // results.
            pages = 1
            commit()
          })
    } else if (Constant.HOME_COLUMN_ALIVE == type) {
      (view?.findViewById<View>(R.id.refresh) as SmartRefreshLayout).setOnRefreshListener(
          OnRefreshListener { layout ->
            canLoad = true
            // Same reset as the course branch. commit also re-requests the live banner resources
            // here.
            pages = 1
            commit()
          })
    } else {
      (view?.findViewById<View>(R.id.refresh) as SmartRefreshLayout?)?.setEnableRefresh(
          false
      )
    }
    (view?.findViewById<View>(R.id.refresh) as SmartRefreshLayout?)?.setOnLoadMoreListener { layout ->
      pages++
      canLoad = true
      // pages has already been advanced, so commit fetches the next page. The observers append it
      // because pages is no longer 1, and step pages back if that page fails.
      commit()
    }
    (view?.findViewById<View>(R.id.rv_item) as RecyclerView?)?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      // The same SmartRefreshLayout is enabled only while the list is idle and disabled during
      // drags and flings. This replaces the setEnabled(false) from initView from the first scroll
      // onward.
      override fun onScrollStateChanged(
        recyclerView: RecyclerView,
        newState: Int
      ) {
        // The cast in the next line is non-null, unlike most lookups in this class, so it relies
        // on the refresh view being present.
        super.onScrollStateChanged(recyclerView, newState)
        (view?.findViewById<View>(R.id.refresh) as SmartRefreshLayout).setEnabled(newState == RecyclerView.SCROLL_STATE_IDLE)
      }
    })

    (view?.findViewById<View>(R.id.tv_r) as TextView).setOnClickListener(
        View.OnClickListener { clicked ->
          if (Events.antiShake(1000)) {
            // antiShake(1000) limits retries to one per second. When offline only a toast is shown
            // and no request is made.
            if (!AppUtils.isNetworkAvailable(context)) {
              ToastUtil.shortToast(context, "请检查网络连接")
            } else {
              canLoad = true
              // Retries with the current pages value rather than resetting it to 1.
              commit()
            }
          }
        })
  }

  /**
   * Observers are bound to the fragment's lifecycle (this), not to the view's. The list observers
   * share one pattern, described on the information observer.
   */
  override fun createObserver() {
    livePermissionsModel.liveData.observe(this) { t ->
      if (t != null) {
        // The button is shown only for code 200 with data exactly true. Any other code, or a false
        // or null data field, hides it.
        if (t.code == 200) {
          if (t.data == true) {
            (view?.findViewById<View>(R.id.im_live) as ImageView).setVisibility(
                View.VISIBLE
            )
          } else {
            (view?.findViewById<View>(R.id.im_live) as ImageView).setVisibility(
                View.GONE
            )
          }
        } else {
          (view?.findViewById<View>(R.id.im_live) as ImageView).setVisibility(
              View.GONE
          )
        }

      }
    }
    // Delivered for both the live request (ResouseReq(4)) and the course request (ResouseReq(5)).
    // In both cases header has already been assigned. An empty or null list leaves the banner
    // untouched.
    resouseViewModel.liveData.observe(this) { t ->
      if (t != null) {
        if (t.code == 200) {
          val resouses: List<Resouse>? =
            t.data as List<Resouse>?
          if (resouses != null && resouses.isNotEmpty()) {
            // images is built in the same order as resouses, so a banner position indexes straight
            // back into resouses on click.
            val images: MutableList<String?> = java.util.ArrayList()
            val titles: MutableList<String?> = java.util.ArrayList()
            for (i in resouses.indices) {
              images.add(i, resouses[i].imageUrl)
              titles.add(i, resouses[i].name)
            }
            val banner: Banner<String?, BannerImageAdapter<String?>>? =
              header.findViewById(R.id.banner)
            // Each banner page loads its URL string with Glide into the holder's ImageView.
            banner?.setAdapter(object : BannerImageAdapter<String?>(images) {
              override fun onBindView(holder: BannerImageHolder, data: String?, position: Int, size: Int) {
                Glide.with(holder.itemView).load(data).into(holder.imageView)
              }
            })
            banner?.setIndicator(CircleIndicator(context))
            // Passes the whole list and the clicked position, plus pageId_f, to
            // resouseBannerClick.
            banner?.setOnBannerListener { data, position ->
              resouseBannerClick(resouses, this@HomeItemFragment2, pageId_f, position)
            }
            // The listener's callbacks are empty; start() is chained on the banner returned by
            // addOnPageChangeListener.
            banner?.addOnPageChangeListener(object : OnPageChangeListener {
              override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
              }

              override fun onPageSelected(position: Int) {
              }

              override fun onPageScrollStateChanged(state: Int) {
              }
            })?.start()
          }
        }
      }

    }

    // Paging pattern shared by all list observers. Any non-null result stops both spinners and
    // hides ll_bg. A failed page after the first steps pages back so the next load-more asks for
    // it again. On success with items, page 1 clears the list and re-enables load-more, then the
    // items are appended. An empty or null page changes nothing. Load-more is switched off once
    // the list holds at least pager.total items.
    informationViewModel.liveData.observe(this, object : Observer<PageResult<*>?> {
      override fun onChanged(
        t: PageResult<*>?
      ) {
        if (t != null) {
          hiddenBackground(true)
          // For example, load-more moves pages from 2 to 3 and the call fails. pages goes back to
          // 2, so the next load-more requests page 3 again. A failure on page 1 leaves pages at 1.
          if (pages > 1 && t.code != 200) pages--
          if (t.code == 200) {
            val tmpInfos:
                MutableList<InfoEntity>? =
              t.data as MutableList<InfoEntity>?
            if (tmpInfos != null && tmpInfos.size > 0) {
              // pages == 1 means a refresh or a first load, so the old rows are replaced rather
              // than extended.
              if (pages == 1) {
                informationAdapter1?.finish = false
                (view?.findViewById<View>(R.id.refresh) as SmartRefreshLayout?)?.setEnableLoadMore(
                    true
                )
                infos.clear()
              }
              infos.addAll(tmpInfos)
              informationAdapter1?.notifyDataSetChanged()
              // A missing total leaves load-more as it is. For example, with total 25 and 10 items
              // per page, the sizes go 10, 20, 25, and only after page 3 does 25 >= 25 switch
              // load-more off and set finish.
              val total = t.pager?.total
              if (total != null) {
                if (infos.size >= total) {
                  (view?.findViewById<View>(R.id.refresh) as SmartRefreshLayout?)?.setEnableLoadMore(
                      false
                  )
                  informationAdapter1?.finish = true
                }
              }
            }
          }
        }

      }
    })

    // Same paging rules as the information observer, applied to policys and policyAdapter1.
    policyViewModel.liveData.observe(this) { t ->
      if (t != null) {
        hiddenBackground(true)
        if (pages > 1 && t.code != 200) pages--
        if (t.code == 200) {
          val tmpPolicys:
              MutableList<Policy>? =
            t.data as MutableList<Policy>?
          if (tmpPolicys != null && tmpPolicys.size > 0) {
            if (pages == 1) {
              policyAdapter1?.finish = false
              (view?.findViewById<View>(R.id.refresh) as SmartRefreshLayout?)?.setEnableLoadMore(
                  true
              )
              policys.clear()
            }
            policys.addAll(tmpPolicys)
            policyAdapter1?.notifyDataSetChanged()
            val total = t.pager?.total
            if (total != null) {
              if (policys.size >= total) {
                (view?.findViewById<View>(R.id.refresh) as SmartRefreshLayout?)?.setEnableLoadMore(
                    false
                )
                policyAdapter1?.finish = true
              }
            }
          }
        }
      }

    }

    // Same paging rules as the information observer, applied to qas and qaAdapter1.
    qaViewModel.liveData.observe(this) { t ->
      if (t != null) {
        hiddenBackground(true)
        if (pages > 1 && t.code != 200) pages--
        if (t.code == 200) {
          val tmpQas: MutableList<Qa>? = t.data as MutableList<Qa>?
          if (tmpQas != null && tmpQas.size > 0) {
            if (pages == 1) {
              qaAdapter1?.finish = false
              (view?.findViewById<View>(R.id.refresh) as SmartRefreshLayout?)?.setEnableLoadMore(
                  true
              )
              qas.clear()
            }
            qas.addAll(tmpQas)
            qaAdapter1?.notifyDataSetChanged()
            val total = t.pager?.total
            if (total != null) {
              if (qas.size >= total) {
                (view?.findViewById<View>(R.id.refresh) as SmartRefreshLayout?)?.setEnableLoadMore(
                    false
                )
                qaAdapter1?.finish = true
              }
            }
          }
        }
      }

    }

    // Same paging rules as the information observer, applied to specials and specialAdapter1.
    specialViewModel.liveData.observe(this) { t ->
      if (t != null) {
        hiddenBackground(true)
        if (pages > 1 && t.code != 200) pages--
        if (t.code == 200) {
          val tmpSps: MutableList<Special>? = t.data as MutableList<Special>?
          if (tmpSps != null && tmpSps.size > 0) {
            if (pages == 1) {
              specialAdapter1?.finish = false
              (view?.findViewById<View>(R.id.refresh) as SmartRefreshLayout?)?.setEnableLoadMore(
                  true
              )
              specials.clear()
            }
            specials.addAll(tmpSps)
            specialAdapter1?.notifyDataSetChanged()
            val total = t.pager?.total
            if (total != null) {
              if (specials.size >= total) {
                (view?.findViewById<View>(R.id.refresh) as SmartRefreshLayout?)?.setEnableLoadMore(
                    false
                )
                specialAdapter1?.finish = true
              }
            }
          }
        }
      }

    }

    // Same paging rules as the information observer, applied to questions and questionAdapter1.
    questionlViewModel.liveData.observe(this) { t ->
      if (t != null) {
        hiddenBackground(true)
        if (pages > 1 && t.code != 200) pages--
        if (t.code == 200) {
          val questions1: MutableList<Question>? =
            t.data as MutableList<Question>?
          if (questions1 != null && questions1.size > 0) {
            if (pages == 1) {
              questionAdapter1?.finish = false
              (view?.findViewById<View>(R.id.refresh) as SmartRefreshLayout?)?.setEnableLoadMore(
                  true
              )
              questions.clear()
            }
            questions.addAll(questions1)
            questionAdapter1?.notifyDataSetChanged()
            val total = t.pager?.total
            if (total != null) {
              if (questions.size >= total) {
                (view?.findViewById<View>(R.id.refresh) as SmartRefreshLayout?)?.setEnableLoadMore(
                    false
                )
                questionAdapter1?.finish = true
              }
            }
          }
        }
      }

    }

    // Same paging rules as the information observer, applied to forums and forumAdapter1.
    forumViewModel.liveData.observe(this) { t ->
      if (t != null) {
        hiddenBackground(true)
        if (pages > 1 && t.code != 200) pages--
        if (t.code == 200) {
          val questions1: MutableList<ForumBean>? =
            t.data as MutableList<ForumBean>?
          if (questions1 != null && questions1.size > 0) {
            if (pages == 1) {
              forumAdapter1?.finish = false
              (view?.findViewById<View>(R.id.refresh) as SmartRefreshLayout?)?.setEnableLoadMore(
                  true
              )
              forums.clear()
            }
            forums.addAll(questions1)
            forumAdapter1?.notifyDataSetChanged()
            val total = t.pager?.total
            if (total != null) {
              if (forums.size >= total) {
                (view?.findViewById<View>(R.id.refresh) as SmartRefreshLayout?)?.setEnableLoadMore(
                    false
                )
                forumAdapter1?.finish = true
              }
            }
          }
        }
      }

    }

    // Same paging rules as the information observer, applied to lives and aliveAdapter1.
    livesViewModel.liveData.observe(this) { t ->
      if (t != null) {
        hiddenBackground(true)
        if (pages > 1 && t.code != 200) pages--
        if (t.code == 200) {
          val tmpLives: List<LiveVideosBean>? =
            t.data as List<LiveVideosBean>?
          if (tmpLives != null && tmpLives.size > 0) {
            if (pages == 1) {
              aliveAdapter1?.finish = false
              (view?.findViewById<View>(R.id.refresh) as SmartRefreshLayout?)?.setEnableLoadMore(
                  true
              )
              lives.clear()
            }
            lives.addAll(tmpLives)
            aliveAdapter1?.notifyDataSetChanged()
            val total = t.pager?.total
            if (total != null) {
              if (lives.size >= total) {
                (view?.findViewById<View>(R.id.refresh) as SmartRefreshLayout?)?.setEnableLoadMore(
                    false
                )
                aliveAdapter1?.finish = true
              }
            }
          }
        }
      }

    }

    // Same paging rules as the information observer, applied to courses. A tab click resets pages
    // to 1 first, so the first response of a new tab replaces the old rows.
    courseViewModel.liveData.observe(this) { t ->
      if (t != null) {
        hiddenBackground(true)
        if (pages > 1 && t.code != 200) pages--
        if (t.code == 200) {
          val tmpCourse: List<LiveAndCourse>? =
            t.data as List<LiveAndCourse>?
          if (tmpCourse != null && tmpCourse.size > 0) {
            if (pages == 1) {
              courseAdapter1?.finish = false
              (view?.findViewById<View>(R.id.refresh) as SmartRefreshLayout?)?.setEnableLoadMore(
                  true
              )
              courses.clear()
            }
            courses.addAll(tmpCourse)
            courseAdapter1?.notifyDataSetChanged()
            val total = t.pager?.total
            if (total != null) {
              if (courses.size >= total) {
                (view?.findViewById<View>(R.id.refresh) as SmartRefreshLayout?)?.setEnableLoadMore(
                    false
                )
                courseAdapter1?.finish = true
              }
            }
          }
        }
      }

    }

  }

  /**
   * Index into titleList of the chosen course tab, starting at 0. It is kept across initHeader
   * calls, so rebuilding the header restores the selection and home_columt_coures fetches that
   * tab.
   */
  var tabSelected: Int = 0

  /**
   * Builds the course tab bar into the indicator of the header passed in and attaches it to
   * mFragmentContainerHelper. commit calls it through home_columt_coures, so it can run again on
   * later refreshes and replace the navigator.
   */
  fun initHeader(
    header: View,
    qiyeban: Boolean?
  ) {
    // Three tabs. Their tabType values null, 0 and 1 are passed to courseViewModel.commit
    // unchanged.
    titleList = arrayOf<TaxQuestionBean>(
        TaxQuestionBean("全部", null),
        TaxQuestionBean("示例公开课", 0),
        TaxQuestionBean("示例精品课", 1)
    )
    val indicator: MagicIndicator = header.findViewById(R.id.indicator)
    commonNavigator = CommonNavigator(context)
    commonNavigator?.setAdapter(object : CommonNavigatorAdapter() {
      override fun getCount(): Int {
        // titleList is assigned just above, before the navigator asks for the count, so the !!
        // holds here.
        return titleList!!.size
      }

      override fun getTitleView(
        context: Context,
        index: Int
      ): IPagerTitleView? {
        val clipPagerTitleView = ClipPagerTitleView(context)
        clipPagerTitleView.setText(titleList!![index].name)
        clipPagerTitleView.setTextColor(Color.parseColor("#666666"))
        clipPagerTitleView.setClipColor(Color.WHITE)
        clipPagerTitleView.setTextSize(DensityUtil.sp2px(context, 14f))
        clipPagerTitleView.setOnClickListener {
          // A tap on the tab already selected does nothing. Otherwise the list is cleared and
          // reloaded from page 1 with the new tabType.
          if (tabSelected != index) {
            mFragmentContainerHelper.handlePageSelected(index)
            tabSelected = index
            courses.clear()
            pages = 1
            courseAdapter1?.finish = false
            courseAdapter1?.notifyDataSetChanged()
            (view?.findViewById<View>(R.id.refresh) as SmartRefreshLayout?)?.setEnableLoadMore(
                true
            )
            // courses was already cleared above. If the request fails, the list stays empty until
            // another request succeeds.
            pageHomeCourseComont(titleList!![index].tabType)
          }
        }
        return clipPagerTitleView
      }

      override fun getTitleMargin(context: Context, index: Int): Int {
        return DensityUtil.dp2px(context, 7f)
      }

      override fun getIndicator(context: Context): IPagerIndicator? {
        val linePagerIndicator = LinePagerIndicator(context)
        // The pill is 28dp tall minus 1dp at the top and 1dp at the bottom. With 2 pixels per dp
        // in both conversions: 56 - 2*2 = 52 px high, a 26 px corner radius and a 2 px y offset.
        val dp2px = DensityUtil.dp2px(context, 28f)
        linePagerIndicator.setLineHeight(
            (dp2px - 2 * UIUtil.dip2px(
                context, 1.0
            )).toFloat()
        )
        // A radius of half the line height gives fully rounded ends.
        linePagerIndicator.setRoundRadius(linePagerIndicator.lineHeight / 2);
        linePagerIndicator.setYOffset(UIUtil.dip2px(context, 1.0).toFloat())
        val intArray = intArrayOf(Color.parseColor("#1777f7"), Color.parseColor("#17ABF7"))
        linePagerIndicator.setLinearGradient(intArray)
        return linePagerIndicator
      }

    })
    // The navigator must be set before onPageSelected, so the restored tabSelected index is
    // highlighted on the new tabs.
    indicator.setNavigator(commonNavigator)
    indicator.onPageSelected(tabSelected)
    // The helper then drives the indicator whenever a tab click calls handlePageSelected.
    mFragmentContainerHelper.attachMagicIndicator(indicator)
  }

  /**
   * Lets other code ask this fragment to reload through iNotify without knowing its column type.
   */
  interface INotify {
    fun notifyRefrush()
  }

  /**
   * Builds its request from pages, canLoad and type. The live column also reloads its banner, and
   * the course column goes through the business-rights check or home_columt_coures first. Any
   * exception thrown here is caught and dropped.
   */
  fun commit() {
    try {
      // Stops the refresh spinner after two seconds even if no response arrives. The observers
      // stop it earlier through hiddenBackground.
      handler.postDelayed(Runnable {
        (view?.findViewById<View>(R.id.refresh) as SmartRefreshLayout?)?.finishRefresh()
      }, 2000)
      if (AppUtils.isNetworkAvailable(context)) {
        (view?.findViewById<View>(R.id.ll_nonet) as LinearLayout?)?.setVisibility(
            View.GONE
        )
      } else {
        (view?.findViewById<View>(R.id.ll_nonet) as LinearLayout?)?.setVisibility(
            View.VISIBLE
        )
      }
      if (!canLoad) return
      // The refresh event is logged only for first-page requests. The question and forum columns
      // log nothing.
      if (pages == 1) {
        if (Constant.HOME_COLUMN_INFO == type) {
          setEvent(LogManager.INFO_LIST_REFRUSH, "", "")
        } else if (Constant.HOME_COLUMN_ALIVE == type) {
          setEvent(LogManager.LIVE_LIST_REFRUSH, "", "")
        } else if (Constant.HOME_COLUMN_COURSE == type) {
          setEvent(LogManager.COURSE_LIST_REFRUSH, "", "")
        } else if (Constant.HOME_COLUMN_SPECIAL == type) {
          setEvent(LogManager.SPECIAL_LIST_REFRUSH, "", "")
        } else if (Constant.HOME_COLUMN_ASK == type) {
          setEvent(LogManager.QA_LIST_REFRUSH, "", "")
        } else if (Constant.HOME_COLUMN_QUESTION == type) {
        } else if (Constant.HOME_COLUMN_LAW == type) {
          setEvent(LogManager.POLICY_LIST_REFRUSH, "", "")
        }
      }
      if (Constant.HOME_COLUMN_INFO == type) {
        informationViewModel.commit(pages, logManager)
      } else if (Constant.HOME_COLUMN_ALIVE == type) {
        // The live column asks for banner resources as well as the list on every call, including
        // load-more.
        resouseViewModel.commit(ResouseReq(4))
        livesViewModel.commit(pages, logManager)
      } else if (Constant.HOME_COLUMN_COURSE == type) {
        // Logged-in users are first checked for business rights; an observer on its result then
        // continues through home_columt_coures with the qiyeban flag.
        if (isLogin()) {
          checkUserEPModel.commit()
          // A result with a null data field, or qiyeban other than 1, continues as false.
          checkUserEPModel.liveData.observe(this) { t ->
            val userBean =
              t?.data as BusinessRight?
            home_columt_coures(if (userBean?.qiyeban == 1) true else false)
          }
        } else {
          // Without a login, home_columt_coures continues with false right away.
          home_columt_coures(false)
        }
      } else if (Constant.HOME_COLUMN_SPECIAL == type) {
        specialViewModel.commit(pages, logManager)
      } else if (Constant.HOME_COLUMN_ASK == type) {
        qaViewModel.commit(pages, logManager)
      } else if (Constant.HOME_COLUMN_QUESTION == type) {
        questionlViewModel.commit(pages, logManager)
      } else if (Constant.HOME_COLUMN_LAW == type) {
        policyViewModel.commit(pages, logManager)
      } else if (Constant.HOME_COLUMN_FORUM == type) {
        forumViewModel.commit(pages, logManager)
      }
    } catch (e: java.lang.Exception) {
    }
  }

  /**
   * Used only by the course column in commit, and only when isLogin() is true.
   */
  val checkUserEPModel by viewModels<CheckUserBusinessViewModel>()
  /**
   * lateinit, so it must be assigned in initView's live or course branch before initHeader or the
   * resource observer reads it.
   */
  lateinit var header: View
  var titleList: Array<TaxQuestionBean>? = null

  var commonNavigator: CommonNavigator? = null
  /**
   * Course setup run from commit. It sets the adapter's qy flag, requests banner resources with
   * ResouseReq(5), rebuilds the tab header, turns off change animations and fetches the current
   * tab's page.
   */
  private fun home_columt_coures(qy: Boolean?) {
    if (qy == true) {
      courseAdapter1?.setQy(true);
    } else {
      courseAdapter1?.setQy(false);
    }
    // The live column uses ResouseReq(4) for the same banner.
    resouseViewModel.commit(ResouseReq(5))
    initHeader(header, qy)
    val itemAnimator: SimpleItemAnimator =
      (view?.findViewById<View>(R.id.rv_item) as RecyclerView).getItemAnimator() as SimpleItemAnimator
    // With change animations off, notifyDataSetChanged redraws changed rows in place instead of
    // cross-fading them. The cast above depends on rv_item's item animator being a
    // SimpleItemAnimator.
    itemAnimator.setSupportsChangeAnimations(false)
    // Uses the tabType of the remembered tabSelected, so a refresh stays on the tab the user
    // picked.
    pageHomeCourseComont(titleList!![tabSelected].tabType)
  }

  /**
   * Passes the shared pages value, so load-more on the course column fetches the next page of the
   * current tab.
   */
  private fun pageHomeCourseComont(tabType: Int?) {
    courseViewModel.commit(
        pages,
        tabType, logManager
    )
  }

  /**
   * Links tab clicks to the MagicIndicator: initHeader attaches the indicator and clicks call
   * handlePageSelected.
   */
  private val mFragmentContainerHelper: FragmentContainerHelper = FragmentContainerHelper()
  /**
   * One-based page counter shared by whichever column is showing. It goes up on load-more, back to
   * 1 on refresh, tab change or order event, and down by one when a later page fails.
   */
  var pages = 1
  /**
   * Only used by commit for the delayed finishRefresh.
   */
  var handler: Handler = object : Handler() {}
  /**
   * Stops both spinners. hide true hides the ll_bg placeholder and false shows it.
   */
  private fun hiddenBackground(hide: Boolean) {
    (view?.findViewById<View>(R.id.refresh) as SmartRefreshLayout?)?.finishLoadMore()
    (view?.findViewById<View>(R.id.refresh) as SmartRefreshLayout?)?.finishRefresh()
    // Every observer calls this with true on its first non-null response.
    if (hide) {
      (view?.findViewById<View>(R.id.ll_bg) as LinearLayout?)?.setVisibility(View.GONE)
    } else {
      (view?.findViewById<View>(R.id.ll_bg) as LinearLayout?)?.setVisibility(View.VISIBLE)
    }

  }

  /**
   * Undoes the EventBus registration and the broadcast action added in initView, so a recreated
   * view does not double up on either.
   */
  override fun onDestroyView() {
    super.onDestroyView()
    EventBus.getDefault().unregister(this)
    BroadcastManager.getInstance(context).destroy("EVENT_DOUBLE_CLICK")
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onEvent(orderBean: OrderBean) {
    // A live refresh order reloads page 1 of whatever column this fragment shows, because commit
    // dispatches by type.
    if (orderBean.order === OrderBean.Order.refrushLive) {
      canLoad = true
      pages = 1
      commit()
    }
    // The main order only stops the spinners; it requests no data.
    if (orderBean.order === OrderBean.Order.main) {
      (view?.findViewById<View>(R.id.refresh) as SmartRefreshLayout?)?.finishRefresh()
      (view?.findViewById<View>(R.id.refresh) as SmartRefreshLayout?)?.finishLoadMore()
    }
    // The ask and forum events restart at page 1, so the list is replaced.
    if (orderBean.order === OrderBean.Order.ask) {
      canLoad = true
      pages = 1
      commit()
    }
    if (orderBean.order === OrderBean.Order.forum) {
      canLoad = true
      pages = 1
      commit()
    }
  }


  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onEvent(netState: NetState) {
    // Only a poor state shows the banner; nothing here hides it again. commit or the next initView
    // check does that once the network is available.
    if (netState.state == NetState.poor) {
      (view?.findViewById<View>(R.id.ll_nonet) as LinearLayout).setVisibility(
          View.VISIBLE
      )
    }
  }
}

/*
 * Shows one home column (info, live, course, special, Q&A, question, policy or forum) as a paged
 * list, chosen by the "type" intent extra. initV picks the adapter, placeholder layout and log
 * page id for that type. commit() then asks the one view model that matches the type for page
 * `pages`, and that view model's observer in initObserver merges the reply into the backing list
 * and adapter. A single `pages` counter serves every type: load-more raises it, while refresh,
 * retry, a tab change or an EventBus refresh reset it to 1, and a failed later page steps it back.
 * Live and course also get a header with a banner fed by the resource view model, and course adds
 * a three-tab strip that restarts paging for each tab.
 */
package miratix.com.zstax.view.activity

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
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
import miratix.com.zstax.base.BaseActivity
import miratix.com.zstax.base.BaseApplication
import miratix.com.zstax.base.LogManager
import miratix.com.zstax.bean.BusinessRight
import miratix.com.zstax.bean.ForumBean
import miratix.com.zstax.bean.InfoEntity
import miratix.com.zstax.bean.LiveAndCourse
import miratix.com.zstax.bean.LiveVideosBean
import miratix.com.zstax.bean.OrderBean
import miratix.com.zstax.bean.Policy
import miratix.com.zstax.bean.Qa
import miratix.com.zstax.bean.Question
import miratix.com.zstax.bean.Resouse
import miratix.com.zstax.bean.ResouseReq
import miratix.com.zstax.bean.Special
import miratix.com.zstax.bean.TaxQuestionBean
import miratix.com.zstax.constant.Constant
import miratix.com.zstax.databinding.ActivityFunc2Binding
import miratix.com.zstax.ext.isLogin
import miratix.com.zstax.ext.resouseBannerClick
import miratix.com.zstax.util.AppUtils
import miratix.com.zstax.util.DensityUtil
import miratix.com.zstax.util.Events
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
 * 指定标签的活动接口
 */
class AppFunActivity2 : BaseActivity<ActivityFunc2Binding>() {
    /**
     * Column key read once from the intent in initV and compared with the Constant.HOME_COLUMN_*
     * values in both initV and commit(). A missing or unknown value sets up no list and sends no
     * page request.
     */
    private var type: String? = null
    /**
     * Banner source. commit() asks it for data only under the live type (ResouseReq(4)) and,
     * through home_columt_coures, the course type (ResouseReq(5)). Its observer fills the banner
     * inside `header`.
     */
    private val resouseViewModel: ResouseViewModel by viewModels()
    /**
     * Rows for the live column, passed to AliveAdapter1 in initV. The live observer clears it on a
     * successful page 1 and appends later pages, then calls notifyDataSetChanged.
     */
    var lives: MutableList<LiveVideosBean> = ArrayList()
    var aliveAdapter1: AliveAdapter1? = null
    /**
     * Header row inflated from blank_layout only in the live and course branches. It is lateinit,
     * and its readers (the resource observer and initHeader) are fed only from the live and course
     * paths of commit().
     */
    lateinit var header: View//轮播图的view
    val livesViewModel: LivesViewModel by viewModels()
    /**
     * Not observed in this class; it is only handed to AliveAdapter1 through setViewModel.
     */
    val reservationViewModel: ReservationViewModel by viewModels()
    /**
     * Decides whether the im_live button is visible. commit() queries it with user_2's userId,
     * which is null when user_2 is null.
     */
    val livePermissionsModel: LivePermissionsViewModel by viewModels()


    /**
     * Rows for the course column. A tab switch in initHeader clears this list directly, besides
     * the clear done by a page-1 reply.
     */
    var courses: MutableList<LiveAndCourse> = ArrayList()
    var courseAdapter1: CourseAdapter1? = null

    val courseViewModel: CourseViewModel by viewModels()


    var specials: MutableList<Special> = ArrayList()
    var specialAdapter1: SpecialAdapter1? = null

    val specialViewModel: SpecialViewModel by viewModels()

    private val questionlViewModel: QuestionViewModel by viewModels()
    var questions: MutableList<Question> = ArrayList()
    var questionAdapter1: QuestionAdapter1? = null

    private val forumViewModel: ForumViewModel by viewModels()
    var forums: MutableList<ForumBean> = ArrayList()
    var forumAdapter1: ForumAdapter1? = null


    private val informationViewModel: InformationViewModel by viewModels()
    var infos: MutableList<InfoEntity> = ArrayList()
    var informationAdapter1: InformationAdapter1? = null

    private val policyViewModel: PolicyViewModel by viewModels()
    var policys: MutableList<Policy> = ArrayList()
    var policyAdapter1: PolicyAdapter1? = null

    private val qaViewModel: QaViewModel by viewModels()
    var qas: MutableList<Qa> = ArrayList()
    var qaAdapter1: QaAdapter1? = null
    /**
     * One-based page index shared by every column type. Load-more increments it before commit().
     * Each list observer decrements it when a reply for a page above 1 fails, so the same page is
     * requested again next time. Example: pages goes from 2 to 3, page 3 fails, pages drops back
     * to 2, and the next load-more asks for 3 again.
     */
    var pages: Int = 1
    /**
     * Kept in a field only for the live type; the other branches build their LinearLayoutManager
     * inline.
     */
    var linnerLayoutManager: LinearLayoutManager? = null

    /**
     * Business-right check used only under the course type. A qiyeban value of 1 turns on the mode
     * passed to CourseAdapter1.setQy.
     */
    val checkUserEPModel: CheckUserBusinessViewModel by viewModels()

    /**
     * Reads the extras, registers for EventBus and wires the list for the chosen type. Each branch
     * sets the log page id, builds the adapter over its backing list and adds a placeholder layout
     * into ll_shan, which is animated after the when.
     */
    override fun initV() {
        hiddenLine()
        type = intent?.getStringExtra("type")
        val title = intent?.getStringExtra("title")
        // Paired with the unregister in onDestroy, so onEvent stops being delivered once the
        // activity is destroyed.
        EventBus.getDefault().register(this)
        if (title != null) {
            setBarTitle(title)
        }

        // Loading cover; it stays until a list observer gets its first non-null reply and calls
        // hiddenBackground(true).
        findViewById<LinearLayout>(R.id.ll_bg)?.visibility= View.VISIBLE
        when (type) {
            Constant.HOME_COLUMN_INFO -> {
                setPageId(LogManager.HOME_PAGE_INFO)
                findViewById<RecyclerView>(R.id.rv_item)?.layoutManager = LinearLayoutManager(this)
                informationAdapter1 = InformationAdapter1(infos, this)
                informationAdapter1?.setLogM(logManager)
                informationAdapter1?.setMode(InformationAdapter1.Mode.Multi)
                informationAdapter1?.setWhich(1, 0)
                findViewById<RecyclerView>(R.id.rv_item).adapter = informationAdapter1
                val view = View.inflate(this, R.layout.bg_info_layout, null)
                findViewById<MylinearLayout>(R.id.ll_shan)?.addView(view)
            }
            // The live header keeps only the banner area, because its tabs view is set to GONE.
            // The create-live button gets a listener only when user_2 is set, and each tap passes
            // through Events.antiShake(500) before the dialog opens.
            Constant.HOME_COLUMN_ALIVE -> {
                setPageId(LogManager.HOME_PAGE_LIVE)
                aliveAdapter1 = AliveAdapter1(lives, this)
                aliveAdapter1?.setLogM(logManager)
                aliveAdapter1?.setViewModel(reservationViewModel)
                linnerLayoutManager = LinearLayoutManager(this)
                findViewById<RecyclerView>(R.id.rv_item).layoutManager = linnerLayoutManager
                findViewById<RecyclerView>(R.id.rv_item).adapter = aliveAdapter1
                // Inflated with the RecyclerView as parent but attachToRoot false, so it takes
                // that parent's layout params without being attached; addHeaderView then places it
                // above the rows.
                header = LayoutInflater.from(this)
                        .inflate(R.layout.blank_layout, findViewById(R.id.rv_item), false)
                header.findViewById<View>(R.id.tabs).visibility = View.GONE
                aliveAdapter1?.addHeaderView(header)
                if (BaseApplication.getInstance().user_2 != null) {
                    findViewById<ImageView>(R.id.im_live)?.setOnClickListener {
                        if (Events.antiShake(500)) {
                            SendAliveClickDialog(this).show()
                        }
                    }
                }

                val view = View.inflate(this, R.layout.bg_course_layout, null)
                findViewById<MylinearLayout>(R.id.ll_shan)?.addView(view)
            }
            // The course header keeps its tabs visible. initHeader fills them later from
            // home_columt_coures, once commit() has settled the enterprise flag. Here the header
            // is added before the adapter is set on the RecyclerView.
            Constant.HOME_COLUMN_COURSE -> {
                setPageId(LogManager.HOME_PAGE_COURSE)
                findViewById<RecyclerView>(R.id.rv_item).layoutManager = LinearLayoutManager(this)
                courseAdapter1 = CourseAdapter1(courses, this)
                courseAdapter1?.setLogM(logManager)
                courseAdapter1?.setFrom(0)
                header = LayoutInflater.from(this)
                        .inflate(R.layout.blank_layout, findViewById(R.id.rv_item), false)
                courseAdapter1?.addHeaderView(header)
                findViewById<RecyclerView>(R.id.rv_item).adapter = courseAdapter1

                val view = View.inflate(this, R.layout.bg_course_layout, null)
                findViewById<MylinearLayout>(R.id.ll_shan)?.addView(view)
            }
            Constant.HOME_COLUMN_SPECIAL -> {
                setPageId(LogManager.HOME_PAGE_SPECIAL)
                findViewById<RecyclerView>(R.id.rv_item).layoutManager = LinearLayoutManager(this)
                specialAdapter1 = SpecialAdapter1(specials, this)
                specialAdapter1?.setLogM(logManager)
                specialAdapter1?.setFrom(1)
                findViewById<RecyclerView>(R.id.rv_item).adapter = specialAdapter1

                val view = View.inflate(this, R.layout.bg_special_layout, null)
                findViewById<MylinearLayout>(R.id.ll_shan)?.addView(view)
            }
            Constant.HOME_COLUMN_ASK -> {
                setPageId(LogManager.HOME_PAGE_FAQ)
                findViewById<RecyclerView>(R.id.rv_item)?.layoutManager = LinearLayoutManager(this)
                qaAdapter1 = QaAdapter1(qas, this)
                qaAdapter1?.setLogM(logManager)
                findViewById<RecyclerView>(R.id.rv_item).adapter = qaAdapter1

                val view = View.inflate(this, R.layout.bg_qa_layout, null)
                findViewById<MylinearLayout>(R.id.ll_shan)?.addView(view)
            }
            // The question column logs under TAX_ASK_PAGE and shares the bg_qa_layout placeholder
            // with the ask and law columns.
            Constant.HOME_COLUMN_QUESTION -> {
                setPageId(LogManager.TAX_ASK_PAGE)
                findViewById<RecyclerView>(R.id.rv_item)?.layoutManager = LinearLayoutManager(this)
                questionAdapter1 = QuestionAdapter1(questions, this)
                questionAdapter1?.setLogM(logManager)
                findViewById<RecyclerView>(R.id.rv_item).adapter = questionAdapter1
                val view = View.inflate(this, R.layout.bg_qa_layout, null)
                findViewById<MylinearLayout>(R.id.ll_shan)?.addView(view)
            }
            Constant.HOME_COLUMN_LAW -> {
                setPageId(LogManager.HOME_PAGE_POLICY)
                findViewById<RecyclerView>(R.id.rv_item)?.layoutManager = LinearLayoutManager(this)
                policyAdapter1 = PolicyAdapter1(policys, this)
                policyAdapter1?.setLogM(logManager)
                findViewById<RecyclerView>(R.id.rv_item).adapter = policyAdapter1
                val view = View.inflate(this, R.layout.bg_qa_layout, null)
                findViewById<MylinearLayout>(R.id.ll_shan)?.addView(view)
            }
            Constant.HOME_COLUMN_FORUM -> {
                setPageId("")
                findViewById<RecyclerView>(R.id.rv_item)?.layoutManager = LinearLayoutManager(this)
                forumAdapter1 = ForumAdapter1(forums, this)
                forumAdapter1?.setLogM(logManager)
                findViewById<RecyclerView>(R.id.rv_item).adapter = forumAdapter1
                val view = View.inflate(this, R.layout.bg_info_layout, null)
                findViewById<MylinearLayout>(R.id.ll_shan)?.addView(view)
            }
        }
        // Runs after the when, so the placeholder that the chosen branch just added is already
        // inside ll_shan.
        findViewById<MylinearLayout>(R.id.ll_shan)?.ani()

        // Sets the no-network bar once at start; commit() repeats the same check before every
        // request.
        if (AppUtils.isNetworkAvailable(this)) {
            findViewById<LinearLayout>(R.id.ll_nonet).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.ll_nonet).visibility = View.VISIBLE
        }


    }
    override fun getLayout(): Int {
        return R.layout.activity_func2
    }

    /**
     * Left empty; every view model here is created lazily by its viewModels() delegate on first
     * access.
     */
    override fun initVM() {

    }
    /**
     * Registers one observer per view model whatever the type, but only the view model that
     * commit() calls for the current type delivers data. The eight list observers share one flow.
     * Any non-null reply stops the spinners and hides the cover. A failed reply for page 2 or
     * later steps pages back. A successful non-empty reply replaces the list on page 1 and appends
     * on later pages. Once the list size reaches pager.total, load-more is turned off and the
     * adapter is marked finished.
     */
    override fun initObserver() {
        // Shows im_live only when code is 200 and data is exactly true. A null result changes
        // nothing, and any other code or data hides the button.
        livePermissionsModel.liveData.observe(this, { result ->
            if (result != null) {
                if (result.code == null || result.code != 200) {
                    findViewById<ImageView>(R.id.im_live).visibility = View.GONE
                } else {
                    if (result.data != null && result.data == true) {
                        findViewById<ImageView>(R.id.im_live).visibility = View.VISIBLE
                    } else {
                        findViewById<ImageView>(R.id.im_live).visibility = View.GONE
                    }
                }
            }
        })
        // Turns the resource list into an image-url list whose index i matches list[i], then
        // installs it in the header banner. A failed or empty reply leaves the banner unchanged. A
        // click passes the whole list, the page id and the clicked position to resouseBannerClick,
        // so positions must follow list order.
        resouseViewModel.liveData.observe(this, { result ->
            if (result != null && result.code != null && result.code == 200) {
                val list:List<Resouse>? = result.data
                if(list!=null && !list.isEmpty()){
                    val images: ArrayList<String?> = ArrayList()
                    val name: ArrayList<String?> = ArrayList()
                    for (i in list.indices) {
                        images.add(i, list[i].imageUrl)
                        name.add(i, list[i].name)
                    }
                    if (header != null) {
                        // findViewById gives null when the header layout has no banner id, hence
                        // the check before it is used.
                        val banner = header.findViewById<Banner<String?, BannerAdapter<String?, *>>>(R.id.banner)
                        if(banner!=null){
                            banner.setAdapter(ImageBannerAdapter(images))
                            banner.setIndicator(CircleIndicator(this))
                            banner.setOnBannerListener(OnBannerListener<String?> { data, position ->
                                resouseBannerClick(list, this, pageId, position)
                            })
                            // start() is called last, after the adapter, indicator and both
                            // listeners are in place; the page-change listener receives the whole
                            // result.
                            banner.addOnPageChangeListener(BannerPageChangeListener(result, this))?.start()
                        }



                    }
                }

            }
        })
        // Live column replies. hiddenBackground(true) runs for every non-null reply, success or
        // failure, so pull-to-refresh and load-more both stop spinning.
        livesViewModel.liveData.observe(this, { result ->
            if (result != null) {
                hiddenBackground(true)
                // A null code also counts as failure here, since null != 200. On page 1 nothing is
                // undone, because pages never goes below 1.
                if (pages > 1 && result.code != 200) pages--
                if (result.code != null && result.code == 200) {
                    val list: List<LiveVideosBean>? = result.data
                    // An empty page neither clears nor appends, so an empty page-1 reply keeps the
                    // rows already shown and leaves load-more as it was.
                    if (list != null && list.size > 0) {
                        if (pages == 1) {
                            aliveAdapter1?.setFinish(false)
                            findViewById<SmartRefreshLayout>(R.id.refresh)?.setEnableLoadMore(true)
                            lives.clear()
                        }
                        lives.addAll(list)
                        aliveAdapter1?.notifyDataSetChanged()
                        if (result.pager != null) {
                            // Example: with pager.total 25 and pages of 10 rows, page 3 brings
                            // lives to 25, so 25 >= 25 disables load-more and setFinish(true)
                            // marks the end.
                            if (result.pager.total != null && lives.size >= result.pager.total) {
                                findViewById<SmartRefreshLayout>(R.id.refresh)?.setEnableLoadMore(false)
                                aliveAdapter1?.setFinish(true)
                            }
                        }
                    }
                }
            }
        })

        // Course replies. A tab switch has already cleared courses and set pages to 1, so the
        // first reply for the new tab replaces the list instead of appending to the old tab's
        // rows.
        courseViewModel.liveData.observe(this) { result ->
            if (result != null) {
                hiddenBackground(true)
                if (pages > 1 && result.code != 200) pages--
                if (result.code != null && result.code == 200) {
                    val list: List<LiveAndCourse>? = result.data
                    if (list != null && list.size > 0) {
                        if (pages == 1) {
                            courseAdapter1?.setFinish(false)
                            findViewById<SmartRefreshLayout>(R.id.refresh)?.setEnableLoadMore(true)
                            courses.clear()

                        }
                        courses.addAll(list)
                        courseAdapter1?.notifyDataSetChanged()
                        if (result.pager != null) {
                            if (result.pager.total != null && courses.size >= result.pager.total) {
                                findViewById<SmartRefreshLayout>(R.id.refresh)?.setEnableLoadMore(false)
                                courseAdapter1?.setFinish(true)
                            }
                        }
                    }
                }
            }
        }
        // Special column replies, fed by specialViewModel.commit(pages, logManager) in commit().
        specialViewModel.liveData.observe(this, { result ->
            if (result != null) {
                hiddenBackground(true)
                if (pages > 1 && result.code != 200) pages--
                if (result.code != null && result.code == 200) {
                    val list: List<Special>? = result.data
                    if (list != null && list.size > 0) {
                        if (pages == 1) {
                            specialAdapter1?.setFinish(false)
                            findViewById<SmartRefreshLayout>(R.id.refresh)?.setEnableLoadMore(true)
                            specials.clear()
                        }
                        specials.addAll(list)
                        specialAdapter1?.notifyDataSetChanged()
                        if (result.pager != null) {
                            if (result.pager.total != null && specials.size >= result.pager.total) {
                                findViewById<SmartRefreshLayout>(R.id.refresh)?.setEnableLoadMore(false)
                                specialAdapter1?.setFinish(true)
                            }
                        }

                    }
                }
            }
        })
        // Info column replies. The list is cleared only by a successful non-empty page 1, so rows
        // stay visible through a failed refresh.
        informationViewModel.liveData.observe(this, { result ->
            if (result != null) {
                hiddenBackground(true)
                if (pages > 1 && result.code != 200) pages--
                if (result.code != null && result.code == 200) {

                    val list: List<InfoEntity>? = result.data
                    if (list != null && list.size > 0) {
                        if (pages == 1) {
                            informationAdapter1?.setFinish(false)
                            findViewById<SmartRefreshLayout>(R.id.refresh)?.setEnableLoadMore(true)
                            infos.clear()
                        }
                        infos.addAll(list)
                        informationAdapter1?.notifyDataSetChanged()

                        if (result.pager != null) {
                            if (result.pager.total != null && infos.size >= result.pager.total) {
                                findViewById<SmartRefreshLayout>(R.id.refresh)?.setEnableLoadMore(false)
                                informationAdapter1?.setFinish(true)
                            }
                        }
                    }
                }
            }
        })
        // Law column replies, coming from policyViewModel.
        policyViewModel.liveData.observe(this, { result ->
            if (result != null) {
                hiddenBackground(true)
                if (pages > 1 && result.code != 200) pages--
                if (result.code != null && result.code == 200) {
                    val list: List<Policy>? = result.data
                    if (list != null && list.size > 0) {
                        if (pages == 1) {
                            policyAdapter1?.setFinish(false)
                            findViewById<SmartRefreshLayout>(R.id.refresh)?.setEnableLoadMore(true)
                            policys.clear()
                        }
                        policys.addAll(list)
                        policyAdapter1?.notifyDataSetChanged()
                        if (result.pager != null) {
                            if (result.pager.total != null && policys.size >= result.pager.total) {
                                findViewById<SmartRefreshLayout>(R.id.refresh)?.setEnableLoadMore(false)
                                policyAdapter1?.setFinish(true)
                            }
                        }
                    }
                }
            }

        })
        // Ask column replies, coming from qaViewModel.
        qaViewModel.liveData.observe(this, { result ->
            if (result != null) {
                hiddenBackground(true)
                if (pages > 1 && result.code != 200) pages--
                if (result.code != null && result.code == 200) {
                    val list: List<Qa>? = result.data
                    if (list != null && list.size > 0) {
                        if (pages == 1) {
                            qaAdapter1?.setFinish(false)
                            findViewById<SmartRefreshLayout>(R.id.refresh)?.setEnableLoadMore(true)
                            qas.clear()
                        }
                        qas.addAll(list)
                        qaAdapter1?.notifyDataSetChanged()

                        if (result.pager != null) {
                            if (result.pager.total != null && qas.size >= result.pager.total) {
                                findViewById<SmartRefreshLayout>(R.id.refresh)?.setEnableLoadMore(false)
                                qaAdapter1?.setFinish(true)
                            }
                        }
                    }
                }
            }
        })
        // Question column replies; the field name questionlViewModel is used as it stands.
        questionlViewModel.liveData.observe(this, { result ->
            if (result != null) {
                hiddenBackground(true)
                if (pages > 1 && result.code != 200) pages--
                if (result.code != null && result.code == 200) {
                    val list: List<Question>? = result.data
                    if (list != null && list.size > 0) {
                        if (pages == 1) {
                            questionAdapter1?.setFinish(false)
                            findViewById<SmartRefreshLayout>(R.id.refresh)?.setEnableLoadMore(true)
                            questions.clear()
                        }
                        questions.addAll(list)
                        questionAdapter1?.notifyDataSetChanged()

                        if (result.pager != null) {
                            if (result.pager.total != null && questions.size >= result.pager.total) {
                                findViewById<SmartRefreshLayout>(R.id.refresh)?.setEnableLoadMore(false)
                                questionAdapter1?.setFinish(true)
                            }
                        }
                    }

                }
            }
        })
        // Forum column replies, the last of the eight list observers.
        forumViewModel.liveData.observe(this) { result ->
            if (result != null) {
                hiddenBackground(true)
                if (pages > 1 && result.code != 200) pages--
                if (result.code != null && result.code == 200) {
                    val list: List<ForumBean>? = result.data
                    if (list != null && list.size > 0) {
                        if (pages == 1) {
                            forumAdapter1?.setFinish(false)
                            findViewById<SmartRefreshLayout>(R.id.refresh)?.setEnableLoadMore(true)
                            forums.clear()
                        }
                        forums.addAll(list)
                        forumAdapter1?.notifyDataSetChanged()

                        if (result.pager != null) {
                            if (result.pager.total != null && forums.size >= result.pager.total) {
                                findViewById<SmartRefreshLayout>(R.id.refresh)?.setEnableLoadMore(false)
                                forumAdapter1?.setFinish(true)
                            }
                        }
                    }

                }
            }
        }
    }
    /**
     * Refresh and the tv_r tap both restart at page 1. Load-more increments pages before the
     * request, and the observer takes that step back if the page fails.
     */
    override fun initEvent() {
        findViewById<SmartRefreshLayout>(R.id.refresh)?.setOnRefreshListener {
            pages = 1
            commit()
        }
        findViewById<SmartRefreshLayout>(R.id.refresh)?.setOnLoadMoreListener {
            pages++
            commit()
        }
        findViewById<TextView>(R.id.tv_r).setOnClickListener {
            pages = 1
            commit()
        }
    }
    /**
     * First request, made with the starting pages value of 1.
     */
    override fun initData() {
        commit()
    }

    /**
     * Sends a request for the current pages value to the view model that matches type; the
     * observers in initObserver handle the reply. It updates the no-network bar but still sends
     * the request when offline. Live sends three requests together: banner resources, the live
     * page and the live permission.
     */
    fun commit() {
        if (AppUtils.isNetworkAvailable(this)) {
            findViewById<LinearLayout>(R.id.ll_nonet)?.visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.ll_nonet)?.visibility = View.VISIBLE
        }
        if (type == Constant.HOME_COLUMN_ALIVE) {
            resouseViewModel.commit(ResouseReq(4))
            livesViewModel.commit(pages, logManager)
            livePermissionsModel.commit(BaseApplication.getInstance().user_2?.userId)
        } else if (type == Constant.HOME_COLUMN_COURSE) {
            // A logged-out user skips the business check and goes straight to non-enterprise mode.
            if(isLogin()){
                checkUserEPModel.commit()
                // Each reply from checkUserEPModel runs home_columt_coures, which rebuilds the tab
                // strip and requests both the banner and the selected tab's page.
                checkUserEPModel.liveData.observe(this){
                    val data: BusinessRight? = it?.data
                    // Enterprise only when qiyeban equals 1; a null reply, null data or any other
                    // value gives false.
                    val open: Boolean  = data?.qiyeban==1
                    home_columt_coures(open)
                }
            }else{
                home_columt_coures(false)
            }


        } else if (type == Constant.HOME_COLUMN_SPECIAL) {
            specialViewModel.commit(pages, logManager)
        } else if (type == Constant.HOME_COLUMN_INFO) {
            informationViewModel.commit(pages, logManager)
        } else if (type == Constant.HOME_COLUMN_ASK) {
            qaViewModel.commit(pages, logManager)
        } else if (type == Constant.HOME_COLUMN_QUESTION) {
            questionlViewModel.commit(pages, logManager)
        } else if (type == Constant.HOME_COLUMN_LAW) {
            policyViewModel.commit(pages, logManager)
        } else if (type == Constant.HOME_COLUMN_FORUM) {
            forumViewModel.commit(pages, logManager)
        }

    }

    /**
     * Applies the enterprise flag to the adapter, requests the course banner, builds the tabs in
     * the header and requests the selected tab's page. A null isOpen counts as false. The cast
     * needs the RecyclerView's animator to be a SimpleItemAnimator, and turning off change
     * animations keeps notifyDataSetChanged refreshes from animating.
     */
    private fun home_columt_coures(isOpen: Boolean? = false) {
        val isEp = isOpen !=null  && isOpen == true
        courseAdapter1?.setQy(isEp)
        resouseViewModel.commit(ResouseReq(5))
        initHeader(header,isOpen)
        (findViewById<RecyclerView>(
                R.id.rv_item).itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // titleList is set by initHeader on the line above. tabSelected persists across calls, so
        // a refresh on the second tab reloads tabType 0 rather than the first tab's null.
        pageHomeCourseComont(titleList!![tabSelected].tabType)
    }


    /**
     * The first tab passes a null tabType and the other two pass 0 and 1; pages and logManager go
     * along with it.
     */
    private fun pageHomeCourseComont(tabType: Int?) {
        courseViewModel.commit(pages, tabType,logManager)
    }

    /**
     * Course tab entries built in initHeader and null before then. Each index matches a tab
     * position in the navigator and carries the tabType sent to courseViewModel.
     */
    var titleList: Array<TaxQuestionBean>? = null
    /**
     * Index of the selected course tab; it is kept when the tab strip is rebuilt, so the highlight
     * and the request stay on that tab.
     */
    var tabSelected = 0
    /**
     * Builds the MagicIndicator strip in the header from titleList and links it to
     * mFragmentContainerHelper, which moves the highlight on a tab click. A later call replaces
     * titleList and the navigator but keeps tabSelected.
     */
    fun initHeader(header: View, b: Boolean? = false) {
        titleList = arrayOf(TaxQuestionBean("全部", null), TaxQuestionBean("税本公开课", 0), TaxQuestionBean("税本精品课", 1))
        val indicator = header.findViewById<MagicIndicator>(R.id.tabs)
        commonNavigator = CommonNavigator(this)
        commonNavigator!!.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titleList!!.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val view = ClipPagerTitleView(context)
                view.text = titleList!![index].name
                view.textColor = Color.parseColor("#666666")
                view.clipColor = Color.WHITE
                view.setTextSize(DensityUtil.sp2px(this@AppFunActivity2, 14f).toFloat())
                view.setOnClickListener {
                    // Tapping the tab that is already selected does nothing, so it triggers no
                    // reload.
                    if (tabSelected == index) {
                        return@setOnClickListener
                    }
                    // A tab switch moves the highlight, clears the rows, resets to page 1, unmarks
                    // the finished state and turns load-more back on before requesting the new
                    // tab's type.
                    mFragmentContainerHelper.handlePageSelected(index)
                    tabSelected = index
                    courses.clear()
                    pages = 1
                    courseAdapter1?.setFinish(false)
                    courseAdapter1?.notifyDataSetChanged()
                    findViewById<SmartRefreshLayout>(R.id.refresh)?.setEnableLoadMore(true)
                    pageHomeCourseComont(titleList!![index].tabType)
                }
                return view
            }

            override fun getTitleMargin(context: Context, index: Int): Int {
                return DensityUtil.dp2px(context, 7f)
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // The indicator is a pill whose height is 28dp minus 2 × 1dp, with a radius of
                // half that height so both ends are round. Example at density 2 with both helpers
                // scaling alike: 56 − 2 × 2 = 52 px high, radius 26.
                val size = DensityUtil.dp2px(this@AppFunActivity2, 28f)
                val distance = 3 - 1
                val width = size - distance * UIUtil.dip2px(context, 1.0)
                indicator.lineHeight = width.toFloat()
                indicator.roundRadius = width.toFloat() / 2
                indicator.yOffset = UIUtil.dip2px(context, 1.0).toFloat()
                indicator.setLinearGradient(intArrayOf(
                        Color.parseColor("#1777f7"),
                        Color.parseColor("#17ABF7"))
                )
                return indicator
            }
        }
        // The navigator is set first so that onPageSelected can highlight the stored tab; the
        // helper is then attached so later handlePageSelected calls reach this indicator.
        indicator.navigator = commonNavigator
        indicator.onPageSelected(tabSelected)
        mFragmentContainerHelper.attachMagicIndicator(indicator)
    }

    /**
     * Drives the tab highlight; it is created with the activity and attached again to the new
     * indicator each time initHeader runs.
     */
    private val mFragmentContainerHelper = FragmentContainerHelper()
    var commonNavigator: CommonNavigator? = null


    /**
     * Ends both SmartRefreshLayout animations whatever the tag is, then hides the ll_bg cover when
     * tag is true and shows it when false. Every caller here passes true.
     */
    private fun hiddenBackground(tag: Boolean) {
        findViewById<SmartRefreshLayout>(R.id.refresh)?.finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.refresh)?.finishLoadMore()
        if (tag) {
            findViewById<LinearLayout>(R.id.ll_bg)?.visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.ll_bg)?.visibility = View.VISIBLE
        }
    }

    /**
     * Unregisters from EventBus, matching the register in initV.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread because commit() touches views. This reloads from the first
     * page, and it does so for every column type, not only live.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(orderBean: OrderBean) {
        // OrderBean events with any other order value are ignored.
        if (orderBean.order == OrderBean.Order.refrushLive) {
            pages = 1
            commit()
        }
    }

}

/*
 * Shows an expert's profile screen: a header with name, tags, avatar and course list sits above a
 * list of the expert's live broadcasts. The expert either comes in as a serialized intent extra or
 * is fetched by id, and once it is known init fills the header, commitHeader loads courses and
 * loadLives fills the broadcast list. A browsing-history record is posted for the expert when a
 * user is logged in. Scrolling past 140dp swaps the toolbar between a transparent look with white
 * icons and a white look with dark icons and the name shown.
 */
package miratix.com.zstax.view.activity

import android.Manifest
import android.content.Intent
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import de.hdodenhof.circleimageview.CircleImageView
import miratix.com.zstax.R
import miratix.com.zstax.adapter.AliveListAdapter
import miratix.com.zstax.adapter.CourseForExpertAdapber
import miratix.com.zstax.base.BaseActivity
import miratix.com.zstax.base.BaseApplication
import miratix.com.zstax.bean.ExpertInfo
import miratix.com.zstax.bean.HisAdd
import miratix.com.zstax.bean.LiveVideosBean
import miratix.com.zstax.databinding.ActivityNewExpertDetailBinding
import miratix.com.zstax.util.DensityUtil
import miratix.com.zstax.util.Events
import miratix.com.zstax.util.share.CustomShareUtils
import miratix.com.zstax.view.fragment.im.ChatActivity
import miratix.com.zstax.viewmodel.CourseByUserViewModel
import miratix.com.zstax.viewmodel.ExpertByIdViewModel
import miratix.com.zstax.viewmodel.HisAddViewModel
import miratix.com.zstax.viewmodel.PageHerLiveViewModel
import miratix.com.zstax.viewmodel.ReservationViewModel

class NewExpertActivityDetail : BaseActivity<ActivityNewExpertDetailBinding>() {
    // 添加历史记录
    private val hisAddViewModel: HisAddViewModel by viewModels()
    private var permissions = arrayOf<String>(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    override fun initVM() {

    }

    private val herLiveViewModel: PageHerLiveViewModel by viewModels()
    private val courseByUserViewModel: CourseByUserViewModel by viewModels()

    private val expertByIdViewModel: ExpertByIdViewModel by viewModels()
    private val reservationViewModel: ReservationViewModel by viewModels()
    override fun getLayout(): Int {
        return R.layout.activity_new_expert_detail
    }
    /**
     * Inflated in initV and handed to the live list adapter as its header view; it also holds
     * rv_course and the header texts, so initData and loadLives need initV to have run first.
     */
    lateinit var header: View
    var expert: ExpertInfo? = null
    /**
     * Set only when no expert extra arrived; while non-null, every initData call, including
     * pull-to-refresh, fetches the expert again, and the observer then repeats addHis, init and
     * loadLives.
     */
    var id:String?=null
    var filePath: String? = null
    override fun initV() {
        pageId = "expertDetail"
        // When no ExpertInfo is passed, the "id" extra is used instead. initData then fetches the
        // expert, and initObserver runs addHis, init and loadLives once the result arrives.
        expert =
            intent.getSerializableExtra("expert") as? ExpertInfo
        if (expert==null){
             id = intent.getStringExtra("id")
        }else{
            // 添加历史记录
            addHis()
        }

        findViewById<RecyclerView>(R.id.rv_live).layoutManager = LinearLayoutManager(this)
        header = View.inflate(this, R.layout.expert_header, null)
        // The course list lives inside the header view, not the activity layout, so it is looked
        // up on header.
        rvCourse  =header.findViewById(R.id.rv_course)
        var linearLayoutManager = LinearLayoutManager(this)
        rvCourse?.layoutManager=linearLayoutManager
        init()
    }
    var rvCourse:RecyclerView ?= null
    /**
     * Does nothing while expert is null, so the call from initV on the id path is a no-op and
     * initObserver calls it again after the fetch.
     */
    private fun init() {
        expert?.let {
            if (it.imcode != null) findViewById<ImageView>(R.id.im_chat).visibility = View.VISIBLE
            // The toolbar name starts hidden; the scroll listener shows it only after the header
            // has scrolled past 140dp.
            findViewById<TextView>(R.id.tv_name).visibility = View.GONE
            findViewById<TextView>(R.id.tv_name).text = it.name
            header.findViewById<TextView>(R.id.tv_name).text = it.name
            header.findViewById<TextView>(R.id.tv_description).text =it.description

            val builder = StringBuilder()
            val keyword= it.keyword
            keyword?.let {
                if (keyword.isNotEmpty()) {
                    // Tags are split on "|" and each is followed by three spaces, e.g. "VAT|Audit"
                    // becomes "VAT   Audit   "; a null or empty keyword leaves tv_tag with its
                    // layout text.
                    val split = keyword.split("|")
                    if (split?.isNotEmpty()!!) {
                        for (i in split.indices) {
                            val strTag = split[i]
                            builder.append("$strTag   ")
                        }
                    }
                }
                if (builder.isNotEmpty()) {
                    header .findViewById<TextView>(R.id.tv_tag).text = builder.toString()
                }
            }
            val imageView: CircleImageView =   header.findViewById(R.id.im_header)
            Glide.with(this)
                .load(it.avatar)
                .into(imageView)
            commitHeader(it.userId.toString())
        }

    }
    /**
     * Overwritten on every scroll event by getScollYDistance; initData seeds it from header.top.
     */
    private var totalDy = 0

    /**
     * 计算直播列表当前的纵向滚动距离
     *
     * @return 第一个可见Item之前的滚动高度
     */
    private fun getScollYDistance(): Int {
        // Estimates the offset by assuming every row is as tall as the first visible one: position
        // 3, height 200px, top -50 gives 3*200+50 = 650px.
        val mLayoutManagerRec1 = findViewById<RecyclerView>(R.id.rv_live).getLayoutManager() as LinearLayoutManager?
        val position = mLayoutManagerRec1!!.findFirstVisibleItemPosition()
        val firstVisiableChildView = mLayoutManagerRec1.findViewByPosition(position)
        val itemHeight = firstVisiableChildView!!.height
        return position * itemHeight - firstVisiableChildView.top
    }
    lateinit var mediaListAdapter: AliveListAdapter
    lateinit var courseForExpertAdapber:CourseForExpertAdapber
    override fun initData() {
        // A new adapter is built on each call, so a refresh rebuilds the live list from scratch.
        mediaListAdapter= AliveListAdapter(this)
        mediaListAdapter.setFrom(1)
        mediaListAdapter.setPandding(true)
        mediaListAdapter.headerView= header
        totalDy =header.top
        mediaListAdapter.setViewModel(reservationViewModel)
        findViewById<RecyclerView>(R.id.rv_live).adapter = mediaListAdapter
        // With an id, lives load only after the expert arrives in initObserver; otherwise the
        // passed-in expert is used directly.
        if (id != null) expertByIdViewModel.commit(id!!) else loadLives()
    }

    private fun loadLives() {
       // No request is made without a userId, so the refresh spinner is stopped here.
       if (expert?.userId == null) findViewById<SwipeRefreshLayout>(R.id.refresh).isRefreshing = false
       expert?.let {
           it.userId?.let {
               herLiveViewModel.commit(it.toString()).observe(this, Observer {
                   if(findViewById<SwipeRefreshLayout>(R.id.refresh).isRefreshing)
                       findViewById<SwipeRefreshLayout>(R.id.refresh).isRefreshing=false
                   var total =0
                   // A non-empty result hides the empty-state block and shows the total carried by
                   // the first item rather than the list size, e.g. 3 items with total 12 show
                   // "专家直播(12)"; a null total shows 0.
                   if (it!= null&&it.size>0){
                       header.findViewById<LinearLayout>(R.id.ll_bg_alive).visibility= View.GONE
                       total =( it[0] as LiveVideosBean?)?.total?:0
                       header.findViewById<TextView>(R.id.tv_all_live).text= "专家直播($total)"
                   }
                   // Submitted even when null or empty, so stale rows from an earlier load are
                   // replaced.
                   mediaListAdapter.submitList(it)
                        var handler = Handler()
                       // The 20ms delay lets the new list lay out before jumping back to the top.
                       handler.postDelayed(Runnable {
                           findViewById<RecyclerView>(R.id.rv_live).scrollToPosition(0)
                       }, 20)
                        handler.postDelayed(Runnable {

                        }, 300)
                      })
           }

       }
    }

    override fun initObserver() {
        expertByIdViewModel.liveData.observe(this, Observer {
            // On failure or a null result the spinner stops here; on success loadLives stops it.
            if (it?.success != true || it.result == null) findViewById<SwipeRefreshLayout>(R.id.refresh).isRefreshing = false
            if (it != null && it.success) {
                val result  = it.result as ExpertInfo?
                result?.let {
                    expert=result
                    // 添加历史记录
                    addHis()
                    // init runs before loadLives so the header is filled before broadcasts are
                    // submitted.
                    init()
                    loadLives()
                }

            }

        })

    }

    override fun initEvent() {
        binding.llLeft.setOnClickListener {
            onBackPressed()
        }
        findViewById<SwipeRefreshLayout>(R.id.refresh).
        setOnRefreshListener {
            logManager.setEvent("expertDetail_pullRefresh","","expert")
            // Rebuilds the adapter and requests again; on the id path this refetches the expert as
            // well.
            initData()
        }


            findViewById<RecyclerView>(R.id.rv_live).addOnScrollListener(object :RecyclerView.OnScrollListener(){
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int
                ) {
                    super.onScrollStateChanged(recyclerView, newState)
                }
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    totalDy=getScollYDistance()
                    // The 140dp threshold is converted to pixels so it compares with the pixel
                    // offset from getScollYDistance.
                    val dp = DensityUtil.dp2px(
                        this@NewExpertActivityDetail,
                        140.0f
                    )
                    // The toolbar update is posted rather than applied inside the scroll callback;
                    // one update is posted on every scroll event, even when the state does not
                    // change.
                    if (totalDy > dp) {
                        val handler = Handler()
                        handler.post {
                            binding.rlToolbar.setBackgroundColor(
                                resources.getColor(
                                    R.color.white
                                )
                            )
                            findViewById<ImageView>(R.id.im_left) .setImageResource(R.mipmap.left)
                            findViewById<ImageView>(R.id.im_more) .setImageResource(R.mipmap.icon_more)
                            findViewById<TextView>(R.id.tv_name) .setVisibility(View.VISIBLE)
                        }
                    } else {
                        val handler = Handler()
                        handler.post {
                            binding.rlToolbar.setBackgroundColor(
                                resources.getColor(
                                    R.color.translate
                                )
                            )
                            findViewById<ImageView>(R.id.im_left) .setImageResource(R.mipmap.leftw)
                            findViewById<ImageView>(R.id.im_more) .setImageResource(R.mipmap.icon_more_white)
                            findViewById<TextView>(R.id.tv_name) .setVisibility(View.GONE)
                        }

                    }

                }
            })

        findViewById<ImageView>(R.id.im_more).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // The share dialog opens only when Events.antiShake() returns true.
                if (Events.antiShake()) {


                    CustomShareUtils.initInstance(BaseApplication.instance).setShare(
                        null,
                        4
                    )
                    // The title includes the expert's name, and the avatar URL is passed as the
                    // share image; a null expert yields "分享-null".
                    CustomShareUtils.initInstance(BaseApplication.instance).showShareDialog(
                        this@NewExpertActivityDetail,
                        "https://a.app.qq.com/o/simple.jsp?pkgname=miratix.com.zstax",
                        "分享-${expert?.name}",
                        "税本——致力于让纳税变得简洁高效。",
                        expert?.avatar
                    )
                }
            }
        })
        // This button is made visible in init only when the expert has an imcode.
        findViewById<ImageView>(R.id.im_chat).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                //聊天
                //构造聊天信息
                val chatInfo = ChatInfo()
                // The chat target is the expert's imcode, shown under the fixed name "资讯专家".
                chatInfo.type = 1
                chatInfo.id = expert?.imcode
                chatInfo.chatName= "资讯专家"
                //跳转到聊天页面
                val intent = Intent(BaseApplication.instance, ChatActivity::class.java)
                intent.putExtra("chatInfo", chatInfo)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }

        })

    }

    // 专家课程
    fun commitHeader(id:String) {
        // A fresh course adapter is attached on every call, so a repeated init replaces the
        // previous one.
        courseForExpertAdapber= CourseForExpertAdapber(this)
        courseForExpertAdapber.setLogManager(logManager)
        rvCourse?.setAdapter(courseForExpertAdapber)
        courseByUserViewModel.commit(id)
        courseByUserViewModel.liveData.observe(this, Observer {
            // Only a response with code 200 and non-null data updates the course section.
            if (it != null&&it.code==200) {
              val res = it.data
                if (res != null) {
               // The course count is the list size, unlike the broadcast count, which comes from
               // the server's total.
               if (res.size>0){
                  header.findViewById<LinearLayout>(R.id.ll_bg_course).visibility = View.GONE
                  header.findViewById<TextView>(R.id.tv_all_course).text = "专家课程(${res.size})"
                  header.requestFocus()
                  rvCourse?.visibility=View.VISIBLE
              }
                // An empty list is still assigned, but the course list is made visible only when
                // it has items.
                courseForExpertAdapber.mList=res
                courseForExpertAdapber.notifyDataSetChanged()
                //重置滚动位置
                var handler = Handler()
                // Posted so the reset runs after the header has been redrawn with its courses.
                handler.post {
                    findViewById<RecyclerView>(R.id.rv_live).scrollTo(0,0)
                }
                }

            }
        })

    }

    override fun hasToolBar(): Boolean {
        return false
    }

    // 添加历史记录
    fun addHis() {
        // No history is recorded without a logged-in user.
        var userInfo =  BaseApplication.instance.user
        if (userInfo==null)
        return
         var expertInfo = expert
         expertInfo?.let {
            var hisAdd = HisAdd()
             // The expert's id, not its userId, is recorded as the topic, along with its keyword
             // as the tag.
             hisAdd.topicId=it.id.toString()
             hisAdd.topicType=4
             hisAdd.userId=userInfo?.userId.toString()
             hisAdd.expertTag=it.keyword
             hisAddViewModel.commit(hisAdd)
        }
    }

}

/*
 * Shows the signed-in user's score records in a list with pull-to-refresh. initV fills the header
 * from the "score" intent extra, the next-update date and the user's avatar and name, and inflates
 * the list footer once. initData, which runs again on each refresh, attaches a new adapter and,
 * when a user is present, observes pageScoreViewModel.commit for that user's id, sending each
 * emitted list to the adapter. initData reads footer, which initV assigns, so initV must run
 * first.
 */
package miratix.com.zstax.view.activity

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import kotlinx.android.synthetic.main.activity_score.*
import miratix.com.zstax.R
import miratix.com.zstax.adapter.ScoreListAdapter
import miratix.com.zstax.base.BaseActivity
import miratix.com.zstax.base.BaseApplication
import miratix.com.zstax.bean.User
import miratix.com.zstax.databinding.ActivityScoreBinding
import miratix.com.zstax.ext.showFooter
import miratix.com.zstax.viewmodel.PageScoreViewModel

class ScoreRecordActivity : BaseActivity<ActivityScoreBinding>() {
    val pageScoreViewModel by viewModels<PageScoreViewModel>()
    var scoreListAdapter: ScoreListAdapter? = null
    var tvR: TextView? = null
    /**
     * Assigned only in initV; reading it in initData before then throws because it is lateinit.
     */
    lateinit var footer: View
    var tv: TextView? = null

    override fun getLayout(): Int {
        return R.layout.activity_score
    }

    override fun initV() {
        setBarTitle("我的直播分")
        setPageId("liveScore")
        tvR = setRightTv("规则")
        refresh?.setColorSchemeResources(
            R.color.COLOR_178BF7,
            R.color.COLOR_170000,
            R.color.COLOR_170000,
            R.color.COLOR_170000
        )

        // Without the extra, tv_score keeps whatever text the layout gives it.
        if (intent.getStringExtra("score") != null) {
            tv_score.text = intent.getStringExtra("score")
        }
        tv_date?.text = "下次更新时间" + tomorrow
        // With no user_2, the avatar and name views keep their layout defaults.
        if (BaseApplication.getInstance().user_2 != null) {
            BaseApplication.getInstance().user_2!!.run {
                Glide.with(this@ScoreRecordActivity).load(avatar).error(R.mipmap.defalticon)
                    .into(cim_head)
                tv_name?.text = nickname
            }
        }
        rv_score?.layoutManager = LinearLayoutManager(this)
        // attachToRoot is false, so the footer takes RecyclerView layout params but is not yet
        // added to rv_score.
        footer = LayoutInflater.from(this).inflate(R.layout.footer_layout, rv_score, false)
        tv = footer.findViewById(R.id.tv_text)
        tv?.setBackgroundColor(resources.getColor(R.color.white))
        tv?.text = "已全部加载完毕"
    }

    override fun initEvent() {
        tvR?.setOnClickListener {
            quickStart(RuleActivity::class.java)
            setEvent("liveScore_rule", "", "live")
        }
        // Dropping the adapter first lets initData install a fresh one and request the list again.
        refresh.setOnRefreshListener {
            rv_score?.adapter = null
            rv_score?.removeAllViews()
            initData()
        }

    }

    /**
     * Adds one calendar day to the current time in the default time zone, so 31 December gives a
     * string for 1 January with two-digit month and day.
     */
    val tomorrow: String
        get() {
            val dft: DateFormat = SimpleDateFormat("MM月dd日")

            val cal: Calendar = GregorianCalendar()
            cal.time = Date()
            cal.add(Calendar.DATE, 1)
            return dft.format(cal.time)
        }

    override fun initData() {
        scoreListAdapter = ScoreListAdapter(this)
        scoreListAdapter?.setLogM(logManager)
        rv_score?.adapter = scoreListAdapter
        val user: User? = BaseApplication.getInstance().user_2
        if (user != null) {
            if (scoreListAdapter != null) {
                showFooter(footer, rv_score)
                scoreListAdapter!!.setFooterView(footer)
            }
            // userId is converted to a String, and the observer is tied to this activity's
            // lifecycle.
            pageScoreViewModel.commit(user.userId.toString())
                .observe(this) { dataList ->
                    if (refresh.isRefreshing) {
                        refresh.isRefreshing = false
                    }
                    // A null or empty list shows ll_nodata; any other list hides it. This is the
                    // only place that changes it.
                    if (dataList != null && dataList.size > 0) {
                        ll_nodata.visibility = View.GONE
                    } else {
                        ll_nodata.visibility = View.VISIBLE
                    }
                    scoreListAdapter?.submitList(dataList)
                }
        } else if (refresh.isRefreshing) {
            refresh.isRefreshing = false
        }
    }

    /**
     * Both hooks are left empty; the view model is used directly in initData.
     */
    override fun initVM() {
    }

    override fun initObserver() {
    }


}

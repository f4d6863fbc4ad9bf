/*
 * Binds each LiveAndCourse into the item_course_for_home row with its cover, fee badge, price
 * pair, lesson count and play count. A tap stores the item in CourseSingle.single and opens
 * NewCourseDetailActivity. The values from setQy and setFrom are only read at tap time, as the
 * qiye extra and the choice of the from extra. canPlay is decided here: charge 1 always gives
 * false, and otherwise UserPermission.instance.consume() decides, followed by reduce().
 */
package miratix.com.zstax.adapter

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import miratix.com.zstax.R
import miratix.com.zstax.base.LogManager
import miratix.com.zstax.bean.LiveAndCourse
import miratix.com.zstax.local.CourseSingle
import miratix.com.zstax.util.Events
import miratix.com.zstax.util.StringUtil
import miratix.com.zstax.util.UserPermission
import miratix.com.zstax.view.activity.NewCourseDetailActivity
import miratix.com.zstax.widget.RoundRectImageView

class CourseAdapter1(data: MutableList<LiveAndCourse>, context: Context) :
    BaseQuickAdapter<LiveAndCourse, BaseViewHolder>(R.layout.item_course_for_home, data) {
    var mContext: Context
    @JvmField var finish = false
    private var logManager: LogManager? = null
    var permissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * 0 sends HOME_PAGE_COURSE as the from extra; any other value sends "courseList".
     */
    private var from = 0
    private var mQiye = false

    fun setQy(qiye: Boolean) {
        mQiye = qiye
    }

    fun setFrom(from: Int) {
        this.from = from
    }

    init {
        this.mContext = context
    }

    fun setLogM(logManager: LogManager) {
        this.logManager = logManager
    }

    fun setFinish(finish: Boolean) {
        this.finish = finish
    }

    override fun convert(holder: BaseViewHolder, item: LiveAndCourse) {
        val pos = getItemPosition(item)
        var watchNum = "0"
        val watch = item.studyNum
        // A null, non-numeric or out-of-range studyNum shows "0"; "1234" goes through
        // StringUtil.convertPeople(1234).
        watchNum = if (watch != null) {
            try {
                StringUtil.convertPeople(watch.toInt())
            } catch (e: Exception) {
                "0"
            }
        } else {
            "0"
        }
        val img = holder.itemView.findViewById<RoundRectImageView>(R.id.rim_pic)
        Glide.with(mContext!!).load(item.acrossCover).error(R.drawable.bg_default).into(img)
        holder.itemView.findViewById<ImageView>(R.id.vip_icon).setVisibility(if(item.fee) View.VISIBLE else View.GONE)
        val title = holder.itemView.findViewById<TextView>(R.id.tv_title)
        val old =holder.itemView.findViewById<TextView>(R.id.tv_time1)
        val nowPrice = holder.itemView.findViewById<TextView>(R.id.tv_time2)
        val foot =holder.itemView.findViewById<LinearLayout>(R.id.foot)
        // The footer appears only under the last row while finish is set.
        if (pos == data.size - 1 && finish) {
            foot.setVisibility(View.VISIBLE)
        } else {
            foot.setVisibility(View.GONE)
        }
        // Prices show only for a non-zero charge with a currentPrice. With promotionPrice 99 and
        // currentPrice 199, tv_time1 shows ￥99 and tv_time2 shows ￥199 with strike-through.
        // Without a promotion, tv_time1 alone shows ￥199.
        if(item.charge!=0 && item.currentPrice!=null) {
            old.setVisibility(View.VISIBLE)
            nowPrice.setVisibility(View.VISIBLE)
            if(item.promotionPrice!=null) {
                old.text="￥"+item.promotionPrice
                nowPrice.text="￥"+item.currentPrice
                nowPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            }else{
                nowPrice.visibility=View.GONE
                old.text="￥"+item.currentPrice
            }
        }else{
            nowPrice.setVisibility(View.GONE)
            old.setVisibility(View.GONE)
        }
        title.text=item.liveName
        val lesson=holder.itemView.findViewById<TextView>(R.id.tv_lesson)
        // A single-episode or zero-episode course hides the lesson count.
        if(item.episodes>1) {
            lesson.setVisibility(View.VISIBLE)
            lesson.text=item.episodes.toString()+"节课程"
        }else{
            lesson.setVisibility(View.GONE)
        }
        // The trailing spaces are part of the displayed text.
        holder.itemView.findViewById<TextView>(R.id.tv_duration).text=watchNum+"次播放     "

        holder.itemView.findViewById<View>(R.id.ll_course_out).setOnClickListener {
            if (Events.antiShake()) {
                // Skipped when no LogManager was set; pos is the bind-time position.
                logManager?.setEvent(
                    LogManager.COURSE_LIST_ITEM_CLICK,
                    item.id.toString(),
                    pos, "course"
                )
                CourseSingle.single.setCourse(item)
                val intent = Intent(mContext, NewCourseDetailActivity::class.java)
                intent.putExtra("id", item.id)
                intent.putExtra("type", 1)
                intent.putExtra("qiye",mQiye)
                intent.putExtra("fee", item.fee)
                if(from==0) {
                    intent.putExtra("from", LogManager.HOME_PAGE_COURSE)
                }else{
                    intent.putExtra("from", "courseList")
                }
                // For charge 1, canPlay is false without touching UserPermission. For any other
                // charge, consume() sets canPlay, and reduce() runs after it whatever consume
                // returned.
                if(item.charge== 1){
                    intent.putExtra("canPlay",false)
                }else{
                    if(!UserPermission.instance.consume()){
                        intent.putExtra("canPlay",false)
                    }else{
                        intent.putExtra("canPlay",true)
                    }
                    UserPermission.instance.reduce()
                }
                mContext.startActivity(intent)
            }
        }
    }
}

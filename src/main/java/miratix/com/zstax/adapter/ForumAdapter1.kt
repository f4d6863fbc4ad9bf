/*
 * Binds forum posts into item_forum rows through BaseQuickAdapter's convert. Each row shows a
 * tagged title, the subarea name, an icon when enterpriseId is set, and an update time with a
 * fixed prefix. Tapping a row opens the forum detail page. The finish flag decides whether the
 * last row shows its footer, so it should be set before binding.
 */
package miratix.com.zstax.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import miratix.com.zstax.R
import miratix.com.zstax.base.LogManager
import miratix.com.zstax.bean.ForumBean
import miratix.com.zstax.ext.gotoForumDetailPage
import miratix.com.zstax.util.DateUtil
import miratix.com.zstax.util.Events
import miratix.com.zstax.widget.TagTextView

class ForumAdapter1(data: MutableList<ForumBean>, context: Context) : BaseQuickAdapter<ForumBean, BaseViewHolder>(R.layout.item_forum, data) {
    var mContext: Context
    /**
     * Read only in convert, so changing it through setFinish affects rows only when they are bound
     * again.
     */
    @JvmField var finish = false

    fun setLogM(logManager: LogManager) {
        this.logManager = logManager
    }

    private var logManager: LogManager? = null
    fun setFinish(finish: Boolean) {
        this.finish = finish
    }

    init {
        mContext = context
    }

    override fun convert(holder: BaseViewHolder, item: ForumBean) {
        // Position is the item's index in data. With 5 items and finish true, only position 4
        // shows the footer. Every other row hides it, which also resets recycled rows that showed
        // it before.
        val position=getItemPosition(item)
        val foot: LinearLayout = holder.itemView.findViewById(R.id.foot)
        if (position == data.size - 1 && finish) {
            foot.visibility = View.VISIBLE
        } else {
            foot.visibility = View.GONE
        }

        var desTv: TagTextView = holder.itemView.findViewById(R.id.tv_title)
        val postTv: TextView = holder.itemView.findViewById(R.id.tv_post)
        val timeTv: TextView = holder.itemView.findViewById(R.id.tv_time)
        val iconIv: ImageView = holder.itemView.findViewById(R.id.im_icon)
        // The title always gets this single fixed label, and item.special is passed along with it.
        val tagList = mutableListOf<String>()
        tagList.add("精选")

        desTv.setContentAndTag12(item.title, tagList, item.special)

        postTv.text = item.subareaName
        // The icon shows only when the post carries an enterpriseId.
        if (item.enterpriseId != null) {
            iconIv.visibility = View.VISIBLE
        } else {
            iconIv.visibility = View.GONE
        }
        // If date2Converse throws, the first 10 characters of updateTime are shown instead.
        // If updateTime is shorter than 10 characters, all of it is shown.
        try {
            timeTv.text = "最近更新  " + DateUtil.date2Converse(item.updateTime)
        } catch (s: Exception) {
            s.printStackTrace()
            val res = item.updateTime.take(10)
            timeTv.text = "最近更新  " + res
        }
        // A click does anything only when Events.antiShake(1000) returns true. It then opens the
        // detail page with the post id as a string.
        holder.itemView.findViewById<LinearLayout>(R.id.item_test).setOnClickListener {
            if (Events.antiShake(1000)) {
                gotoForumDetailPage(mContext, item.id.toString(), false)
            }
        }
    }
}

/*
 * Binds user tax questions into the shared item_qa layout. The title comes from questionRefining
 * with HTML stripped. The source line falls back to a fixed label when questionSource is null, and
 * the time line shows the first ten characters of createDate. A tap logs through the LogManager
 * from setLogM, which must already be set, and then opens the personal ask detail page.
 */
package miratix.com.zstax.adapter

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import miratix.com.zstax.R
import miratix.com.zstax.base.LogManager
import miratix.com.zstax.bean.Question
import miratix.com.zstax.ext.gotoPersonalAskDetailPage
import miratix.com.zstax.util.Events
import miratix.com.zstax.util.StringUtil
import miratix.com.zstax.widget.TagTextView

class QuestionAdapter1(data: MutableList<Question>, context: Context) : BaseQuickAdapter<Question, BaseViewHolder>(R.layout.item_qa, data) {
    var mContext: Context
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

    override fun convert(holder: BaseViewHolder, item: Question) {
        val position = getItemPosition(item)
        val foot: LinearLayout = holder.itemView.findViewById(R.id.foot)
        if (position == data.size - 1 && finish) {
            foot.visibility = View.VISIBLE
        } else {
            foot.visibility = View.GONE
        }
        val desTv: TagTextView = holder.itemView.findViewById(R.id.tv_title)
        val postTv: TextView = holder.itemView.findViewById(R.id.tv_post)
        val timeTv: TextView = holder.itemView.findViewById(R.id.tv_time)
        // The time view may wrap up to 10 lines in this adapter, since it reuses the Q&A layout.
        timeTv.maxLines = 10
        val tagList = mutableListOf<String>()
        tagList.add("")
        // HTML markup is removed before the text reaches the tag view, so tags do not show as
        // literal text.
        desTv.setContentAndTag11(StringUtil.stripHtml(item.questionRefining), tagList)

        // A null source shows a fixed group label instead of an empty line.
        postTv.text = if (item.questionSource == null) {
            "税问专家组"
        } else {
            item.questionSource
        }

        // createDate must be non-null and at least 10 characters long, because substring(0, 10)
        // throws otherwise.
        val res = item.createDate!!.substring(0, 10)
        timeTv.text = res
        holder.itemView.findViewById<LinearLayout>(R.id.item_test).setOnClickListener {
            if (Events.antiShake(1000)) {
                // The event records the question id as a string and the row index.
                logManager!!.setEvent(LogManager.TAX_ASK_EVENT_ITEM_CLICK, "" + item.id, position, "")
                gotoPersonalAskDetailPage(mContext, item.id.toString(), false)
            }
        }
    }
}

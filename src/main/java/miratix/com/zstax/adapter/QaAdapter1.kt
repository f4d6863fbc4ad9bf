/*
 * Binds official Q&A entries into item_qa rows, showing the title, poster and publish date. The
 * last row shows a footer when finish is true. A tap first logs a QA click through the LogManager
 * set by setLogM and then opens the official Q&A detail page. Because the handler dereferences
 * logManager with !!, setLogM has to be called before rows can be tapped.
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
import miratix.com.zstax.bean.Qa
import miratix.com.zstax.ext.gotoOfficialQaDetailPage
import miratix.com.zstax.util.Events
import miratix.com.zstax.widget.TagTextView

class QaAdapter1(data: MutableList<Qa>, context: Context) : BaseQuickAdapter<Qa, BaseViewHolder>(R.layout.item_qa, data) {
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

    override fun convert(holder: BaseViewHolder, item: Qa) {
        // Index of the item in data. With 3 items and finish true, only index 2 shows the footer.
        val position=getItemPosition(item)
        val foot: LinearLayout = holder.itemView.findViewById(R.id.foot)
        if (position == data.size - 1 && finish) {
            foot.visibility = View.VISIBLE
        } else {
            foot.visibility = View.GONE
        }
        val desTv: TagTextView = holder.itemView.findViewById(R.id.tv_title)
        val postTv: TextView = holder.itemView.findViewById(R.id.tv_post)
        val timeTv: TextView = holder.itemView.findViewById(R.id.tv_time)
        val tagList = mutableListOf<String>()
        tagList.add("")
        // The title goes through setContentAndTag11 with a one-element list holding an empty
        // string.
        desTv.setContentAndTag11(item.title, tagList)
        postTv.text = item.poster
        timeTv.text = item.publishDate
        holder.itemView.findViewById<LinearLayout>(R.id.item_test).setOnClickListener {
            if (Events.antiShake(1000)) {
                // The logged position is the index computed when the row was bound.
                logManager!!.setEvent(LogManager.QA_LIST_ITEM_CLICK, "" + item.id, position, "")
                gotoOfficialQaDetailPage(mContext, item.id.toString(), false)
            }
        }
    }
}

/*
 * Binds policy entries into item_policy rows. Each row shows the title with a picture tag that
 * depends on state, then the document number and the publish date. The footer on the last row
 * follows the finish flag. A tap logs an event through the LogManager given to setLogM, then opens
 * the law detail page. setLogM must be called before any tap, because the click handler
 * dereferences logManager with !!.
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
import miratix.com.zstax.bean.Policy
import miratix.com.zstax.ext.gotoLawDetailPage
import miratix.com.zstax.util.CommonUtil
import miratix.com.zstax.util.Events

class PolicyAdapter1(data: MutableList<Policy>, context: Context) : BaseQuickAdapter<Policy, BaseViewHolder>(R.layout.item_policy, data) {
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

    override fun convert(holder: BaseViewHolder, item: Policy) {

        // The same index drives both the footer check and the position recorded in the click
        // event.
        val position = getItemPosition(item)

        val foot: LinearLayout = holder.itemView.findViewById(R.id.foot)
        if (position == data.size - 1 && finish) {
            foot.visibility = View.VISIBLE
        } else {
            foot.visibility = View.GONE
        }
        val desTv: TextView = holder.itemView.findViewById(R.id.tv_title)
        val postTv: TextView = holder.itemView.findViewById(R.id.tv_post)
        val timeTv: TextView = holder.itemView.findViewById(R.id.tv_time)
        val tagList = mutableListOf<String>()
        tagList.add("")
        // Every item must have a non-null state, because the !! throws on null and stops the bind.
        CommonUtil.addPicTagAtTextViewAft(item.title, item.state!!, desTv)
        postTv.text = item.docNo
        timeTv.text = item.publishDate
        holder.itemView.findViewById<LinearLayout>(R.id.item_test).setOnClickListener {
            if (Events.antiShake(1000)) {
                // The event records the item id as a string, together with the row's index in
                // data.
                logManager!!.setEvent(LogManager.POLICY_LIST_ITEM_CLICK, "" + item.id, position, "")
                gotoLawDetailPage(mContext, item.id.toString(), false)
            }
        }
    }
}

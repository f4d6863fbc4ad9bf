/*
 * Binds tax service entries into item_tax_service rows. Each row has a cover image with rounded
 * corners, a name and a description in which the current keyword is marked. The first row gets
 * extra top padding, and the last row shows a footer when finish is true. setKeyword and setFinish
 * only change fields, so a rebind is needed before visible rows reflect them. A tap logs through
 * the LogManager, which must be set first, then opens the service detail page.
 */
package miratix.com.zstax.adapter

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil
import q.rorbin.badgeview.DisplayUtil
import miratix.com.zstax.R
import miratix.com.zstax.base.LogManager
import miratix.com.zstax.bean.TaxService
import miratix.com.zstax.ext.gotoServiceDetailPage
import miratix.com.zstax.util.Events
import miratix.com.zstax.util.StringUtil
import miratix.com.zstax.widget.RoundRectImageView

class ServiceAdapter1(data: MutableList<TaxService>, context: Context) : BaseQuickAdapter<TaxService, BaseViewHolder>(R.layout.item_tax_service, data) {
    var mContext: Context
    /**
     * Unlike the other list adapters, this flag is private and can be changed only through
     * setFinish.
     */
    private var finish = false

    private var logManager: LogManager? = null
    fun setLogM(logManager: LogManager) {
        this.logManager = logManager
    }

    fun setFinish(finish: Boolean) {
        this.finish = finish
    }


    /**
     * Starts as an empty string until setKeyword is called. It is passed unchanged to both marking
     * calls.
     */
    private var keyword: String = ""
    fun setKeyword(keyword: String) {
        this.keyword = keyword
    }

    init {
        mContext = context
    }

    override fun convert(holder: BaseViewHolder, item: TaxService) {
        val position = getItemPosition(item)
        val foot: LinearLayout = holder.itemView.findViewById(R.id.foot)
        if (position == data.size - 1 && finish) {
            foot.visibility = View.VISIBLE
        } else {
            foot.visibility = View.GONE
        }
        val desTv: TextView = holder.itemView.findViewById(R.id.tv_title)
        val desTvDescription: TextView = holder.itemView.findViewById(R.id.tv_description)
        val line1 = holder.itemView.findViewById<LinearLayout>(R.id.item_test)
        // Only the first item gets extra top padding
        if (position == 0) {
            val topPadding = DisplayUtil.dp2px(mContext, 7f)
            line1.setPadding(line1.paddingLeft, topPadding, line1.paddingRight, line1.paddingBottom)
        } else {
            line1.setPadding(line1.paddingLeft, 0, line1.paddingRight, line1.paddingBottom)
        }
        val bgIv: RoundRectImageView = holder.itemView.findViewById(R.id.rim_pic)
        // Corner radius is 16dp, converted to pixels.
        bgIv.setmBorderRadius(ScreenUtil.dip2px(16f))
        // If loading the cover fails, Glide shows bg_default.
        Glide.with(mContext).load(item.cover).error(R.drawable.bg_default).into(bgIv)
        // Name and description are marked with the same keyword, but through two different
        // StringUtil methods.
        StringUtil.markText(desTv, item.name, keyword)
        StringUtil.markText2(desTvDescription, item.description, keyword)
        line1.setOnClickListener {
            if (Events.antiShake(1000)) {
                // The click listener is set on the same layout that gets the padding, so the whole
                // row responds to taps.
                logManager!!.setEvent(LogManager.TAX_HANDLING_EVENT_ITEM_CLICK, "" + item.id, position, "")
                gotoServiceDetailPage(mContext, item.id.toString(), false)
            }
        }
    }
}

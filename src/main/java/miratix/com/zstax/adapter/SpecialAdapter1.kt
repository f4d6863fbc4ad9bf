/*
 * Binds each Special into an item_special row (a Glide-loaded cover image, the update time and a
 * click count suffixed with 活力值) and opens SpecialDetailActivity when the row is tapped. The host
 * configures it through setFrom, setLogM and setFinish, and those fields steer binding. from picks
 * the row padding and the event names and source string sent on a tap, and finish decides whether
 * the last row shows its footer. setLogM must be called before any row is tapped, since the click
 * handler dereferences logManager with !!.
 */
package miratix.com.zstax.adapter

import android.Manifest
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.io.Serializable
import miratix.com.zstax.R
import miratix.com.zstax.base.LogManager
import miratix.com.zstax.bean.Special
import miratix.com.zstax.util.DensityUtil
import miratix.com.zstax.view.activity.SpecialDetailActivity
import miratix.com.zstax.widget.RoundRectImageView

/**
 * 功能模块：专题适配器
 */
class SpecialAdapter1(data: MutableList<Special>, context: Context) :
        BaseQuickAdapter<Special, BaseViewHolder>(R.layout.item_special, data) {
    var mContext = context

    /**
     * Caller context code: 0 sends "indexSpecial" on a tap, 1 and 2 also change row padding, and
     * any non-zero value is treated as the list page.
     */
    private var from = 0

    @JvmField var finish = false
    //动态权限(写入存储卡)
    var permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    private var logManager : LogManager? = null

    fun setFrom(from: Int) {
        this.from = from
    }

    fun setLogM(logManager: LogManager) {
        this.logManager = logManager
    }

    fun setFinish(finish: Boolean) {
        this.finish = finish
    }

    override fun convert(helper: BaseViewHolder, item: Special) {
        // pos is looked up from the item at bind time, and the click handler captures this same
        // value for its log event.
        val pos = getItemPosition(item)
        val rel = helper.itemView.findViewById<RelativeLayout>(R.id.rl_special)
        val foot = helper.itemView.findViewById<LinearLayout>(R.id.foot)
        // Only the last row shows the footer, and only once finish is true: with 10 items, pos 9
        // shows it and pos 0–8 hide it. The GONE branch is needed because rows are recycled.
        if (pos == data.size - 1 && finish) {
            foot.visibility = View.VISIBLE
        } else {
            foot.visibility = View.GONE
        }
        if (from == 1) {
            // Top padding here is 5 raw pixels while the bottom is 15dp converted to pixels. Other
            // from values leave the padding as the layout set it.
            rel.setPadding(rel.paddingLeft, 5, rel.paddingRight, DensityUtil.dp2px(mContext, 15f))
        }else if(from == 2){
            rel.setPadding(rel.paddingLeft, rel.paddingTop, rel.paddingRight, DensityUtil.dp2px(mContext, 15f))
        }
        val icon = helper.itemView.findViewById<RoundRectImageView>(R.id.im_special)
        val updateTime = helper.itemView.findViewById<TextView>(R.id.tv_updatetime)
        val click = helper.itemView.findViewById<TextView>(R.id.tv_click)
        Glide.with(mContext).load(item.url).error(R.mipmap.defaultlogo3).into(icon)
        updateTime.text = item.updateTime
        click.text = item.click.toString()+"活力值"
        //item点击响应
        rel.setOnClickListener {
            // Each tap logs two events: a list-item click with the id and position, then one whose
            // name depends on whether from is 0.
            logManager!!.setEvent(LogManager.SPECIAL_LIST_ITEM_CLICK,""+item.id,pos,"")
            if(from ==0){
                logManager!!.setEvent("indexSpecial_clickSpecial",item.id.toString()+"","info")
            }else{
                logManager!!.setEvent("specialList_clickSpecial",item.id.toString()+"","info")
            }
            val intent = Intent(mContext, SpecialDetailActivity::class.java)
            intent.putExtra("id", item.id)
            // fee travels as a Serializable extra, so the receiving activity has to read it back
            // with getSerializableExtra.
            intent.putExtra("fee", item.fee as Serializable)
            if(from ==0){
                intent.putExtra("from", "indexSpecial")
            }else{
                intent.putExtra("from", "specialList")
            }
            mContext.startActivity(intent)
        }
    }

}

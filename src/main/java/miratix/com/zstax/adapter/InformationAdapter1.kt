/*
 * Binds InfoEntity records into item_information rows, showing one of five layouts (ll_a to ll_e)
 * for each item. Callers set the adapter up through setters: setMode decides whether toTop and
 * thumbnailType pick the layout, setFinish turns on a footer under the last row, and setLogM
 * supplies the LogManager that row clicks report to. Each bind in convert splits the
 * comma-separated thumbnail into image URLs and fills the chosen layout with Glide. It then colors
 * the text by a read flag kept in SharedConfig, which a row click sets before it redraws the list
 * and opens the detail page.
 */
package miratix.com.zstax.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import miratix.com.zstax.R
import miratix.com.zstax.base.LogManager
import miratix.com.zstax.bean.InfoEntity
import miratix.com.zstax.ext.gotoInfoPage
import miratix.com.zstax.util.Events
import com.tencent.qcloud.tim.uikit.base.SharedConfig
import miratix.com.zstax.widget.RoundRectImageView
import miratix.com.zstax.widget.TagTextView

class InformationAdapter1(data: MutableList<InfoEntity>, context: Context) : BaseQuickAdapter<InfoEntity, BaseViewHolder>(R.layout.item_information, data) {

    /**
     * Single always uses the ll_a layout with one image. Multi picks the layout from toTop first
     * and then from thumbnailType.
     */
    enum class Mode {
        Single, Multi
    }

    /**
     * Defaults to Single, so the layout stays ll_a for every item until setMode(Mode.Multi) is
     * called.
     */
    private var mode = Mode.Single
    private var logManager: LogManager? = null
    /**
     * When true, only the row bound at the last data position shows the foot view. It is read
     * during binding, so a change appears only after rows are bound again.
     */
    @JvmField var finish = false
    /**
     * Every Glide load in convert runs only while this is 0, and no shown code changes it from 0.
     */
    private var state = 0
    private var which = 1
    private var from = 0
    private var bean: InfoEntity? = null
    /**
     * Used for Glide requests and color lookups. The click handler navigates through the
     * constructor's context parameter instead.
     */
    var mContext: Context = context

    fun setMode(mode: Mode) {
        this.mode = mode
    }

    /**
     * Must be called before any row is clicked, because the click listener dereferences logManager
     * with !!.
     */
    fun setLogM(logManager: LogManager) {
        this.logManager = logManager
    }

    fun setFinish(finish: Boolean) {
        this.finish = finish
    }

    fun setWhich(which: Int, from: Int) {
        this.which = which
        this.from = from
    }

    fun setItem(bean: InfoEntity?) {
        this.bean = bean
    }

    override fun convert(helper: BaseViewHolder, item: InfoEntity) {
        // The position is looked up from the item, not taken from the holder. The footer check and
        // the click log both use this value.
        val position = getItemPosition(item)
        val llFoot = helper.itemView.findViewById<LinearLayout>(R.id.foot)
        // For example, with 10 items and finish true, only position 9 gets a visible footer. Every
        // other row is set to GONE explicitly, so a recycled footer row does not keep its footer.
        if (position == data.size - 1 && finish) {
            llFoot.visibility = View.VISIBLE

        } else {
            llFoot.visibility = View.GONE
        }
        val tv_title = helper.itemView.findViewById<TagTextView>(R.id.tv_title)
        val tv_title2 = helper.itemView.findViewById<TagTextView>(R.id.tv_title2)
        val tv_title3 = helper.itemView.findViewById<TagTextView>(R.id.tv_title3)
        val tv_title4 = helper.itemView.findViewById<TagTextView>(R.id.tv_title4)
        val tv_title5 = helper.itemView.findViewById<TagTextView>(R.id.tv_title5)
        val ll_a = helper.itemView.findViewById<LinearLayout>(R.id.ll_a)
        val ll_b = helper.itemView.findViewById<LinearLayout>(R.id.ll_b)
        val ll_c = helper.itemView.findViewById<LinearLayout>(R.id.ll_c)
        val ll_d = helper.itemView.findViewById<LinearLayout>(R.id.ll_d)
        val ll_e = helper.itemView.findViewById<LinearLayout>(R.id.ll_e)
        val pic = helper.itemView.findViewById<RoundRectImageView>(R.id.rim_pic)
        val pic2 = helper.itemView.findViewById<RoundRectImageView>(R.id.rim_pic2)
        val pic3 = helper.itemView.findViewById<RoundRectImageView>(R.id.rim_pic3)
        val pic4 = helper.itemView.findViewById<RoundRectImageView>(R.id.rim_pic4)
        val pic5 = helper.itemView.findViewById<RoundRectImageView>(R.id.rim_pic5)
        val pic6 = helper.itemView.findViewById<RoundRectImageView>(R.id.rim_pic6)
        val pic7 = helper.itemView.findViewById<RoundRectImageView>(R.id.rim_pic7)
        val num1 = helper.itemView.findViewById<TextView>(R.id.tv_num)
        val num2 = helper.itemView.findViewById<TextView>(R.id.tv_num2)
        val num3 = helper.itemView.findViewById<TextView>(R.id.tv_num3)
        val num4 = helper.itemView.findViewById<TextView>(R.id.tv_num4)
        val num5 = helper.itemView.findViewById<TextView>(R.id.tv_num5)
        val tv_time = helper.itemView.findViewById<TextView>(R.id.tv_time)
        val rl_play = helper.itemView.findViewById<ImageView>(R.id.rl_play)
        val ll_conner = helper.itemView.findViewById<LinearLayout>(R.id.ll_conner)
        val im_conner = helper.itemView.findViewById<ImageView>(R.id.im_conner)
        // contentType 1 hides the corner badge, play icon and time. Type 2 shows the topic badge
        // only, and type 3 shows the play badge, play icon and time.
        if (1 == item.contentType) {
            ll_conner.visibility = View.GONE
            rl_play.visibility = View.GONE
            tv_time.visibility = View.GONE

        }else if (2 == item.contentType) {
            ll_conner.visibility = View.VISIBLE
            im_conner.setImageResource(R.mipmap.lb)
            rl_play.visibility = View.GONE
            tv_time.visibility = View.GONE

        }else if (3 == item.contentType) {
            ll_conner.visibility = View.VISIBLE
            im_conner.setImageResource(R.mipmap.play3)
            rl_play.visibility = View.VISIBLE
            tv_time.visibility = View.VISIBLE
        }
        // A single empty tag is passed to every setContentAndTag call, so titles are set with this
        // placeholder tag list.
        val list: ArrayList<String> = arrayListOf("")
        // split always yields at least one element, so ss[0] exists even for an empty thumbnail.
        // For example, "" gives [""] and "a,b" gives ["a","b"].
        val ss = item.thumbnail!!.split(",".toRegex()).toTypedArray()

        // Each branch sets all five containers explicitly, because a recycled row may still show
        // whichever layout it had before.
        if (mode == Mode.Multi) {
            try {
                // A headline item wins over any thumbnailType. It loads showPic instead of the
                // thumbnail list and shares the ll_b layout with type 4.
                if (item.toTop == 1) {
                    // 如果头条图，重新布局
                    ll_a.visibility = View.GONE
                    ll_b.visibility = View.VISIBLE
                    ll_c.visibility = View.GONE
                    ll_d.visibility = View.GONE
                    ll_e.visibility = View.GONE
                    tv_title2.setContentAndTag(item.shortTitle, list)
                    if (state == 0 && item.showPic != null) {
                        Glide.with(mContext).load(item.showPic)
                                .error(R.drawable.bg_default).into(pic2)
                    }
                    num2.text = item.clickNumberCustom.toString() + "阅读  " + item.thumbsUpCustom + "人点赞"

                } else if (item.thumbnailType != null && item.thumbnailType == 1) {
                    ll_a.visibility = View.VISIBLE
                    ll_b.visibility = View.GONE
                    ll_c.visibility = View.GONE
                    ll_d.visibility = View.GONE
                    ll_e.visibility = View.GONE
                    tv_title.setContentAndTag(item.shortTitle, list)
                    if (state == 0 && ss[0] != null) {
                        Glide.with(mContext).load(ss[0]).error(R.drawable.bg_default).into(pic)
                    }
                    num1.text = item.clickNumberCustom.toString() + "阅读     " + item.thumbsUpCustom + "人点赞"

                } else if (item.thumbnailType != null && item.thumbnailType == 4) {
                    ll_a.visibility = View.GONE
                    ll_b.visibility = View.VISIBLE
                    ll_c.visibility = View.GONE
                    ll_d.visibility = View.GONE
                    ll_e.visibility = View.GONE
                    tv_title2.setContentAndTag(item.shortTitle, list)
                    if (state == 0 && ss[0] != null) {
                        Glide.with(mContext).load(ss[0]).error(R.drawable.bg_default).into(pic2)
                    }
                    num2.text = item.clickNumberCustom.toString() + "阅读  " + item.thumbsUpCustom + "人点赞"

                } else if (item.thumbnailType != null && item.thumbnailType == 3) {
                    ll_a.visibility = View.GONE
                    ll_b.visibility = View.GONE
                    ll_c.visibility = View.VISIBLE
                    ll_d.visibility = View.GONE
                    ll_e.visibility = View.GONE
                    tv_title3.setContentAndTag(item.shortTitle, list)
                    if (state == 0) {
                        when {
                            ss.size == 1 -> {
                                Glide.with(mContext).load(ss[0]).error(R.drawable.bg_default).into(pic3)
                                // Loading an empty string makes Glide show bg_default through
                                // error(). This also replaces any image left in the view from a
                                // recycled row.
                                Glide.with(mContext).load("")
                                        .error(R.drawable.bg_default).into(pic4)
                                Glide.with(mContext).load("")
                                        .error(R.drawable.bg_default).into(pic5)
                            }

                            ss.size == 2 -> {
                                Glide.with(mContext).load(ss[0]).error(R.drawable.bg_default).into(pic3)
                                Glide.with(mContext).load(ss[1]).error(R.drawable.bg_default).into(pic4)
                                Glide.with(mContext).load("")
                                        .error(R.drawable.bg_default).into(pic5)
                            }

                            else -> {
                                Glide.with(mContext).load(ss[0]).error(R.drawable.bg_default).into(pic3)
                                Glide.with(mContext).load(ss[1]).error(R.drawable.bg_default).into(pic4)
                                Glide.with(mContext).load(ss[2]).error(R.drawable.bg_default).into(pic5)
                            }
                        }
                    }
                    num3.text = item.clickNumberCustom.toString() + "阅读  " + item.thumbsUpCustom + "人点赞"

                } else if (item.thumbnailType != null && item.thumbnailType == 2) {
                    ll_a.visibility = View.GONE
                    ll_b.visibility = View.GONE
                    ll_c.visibility = View.GONE
                    ll_d.visibility = View.VISIBLE
                    ll_e.visibility = View.GONE
                    tv_title4.setContentAndTag(item.shortTitle, list)

                    if (state == 0) {
                        // With two or more URLs the first two fill pic6 and pic7.
                        when {
                            ss.size == 1 -> {
                                Glide.with(mContext).load(ss[0]).error(R.drawable.bg_default).into(pic6)
                                Glide.with(mContext).load("")
                                        .error(R.drawable.bg_default).into(pic7)
                            }

                            else -> {
                                Glide.with(mContext).load(ss[0]).error(R.drawable.bg_default).into(pic6)
                                Glide.with(mContext).load(ss[1]).error(R.drawable.bg_default).into(pic7)
                            }
                        }
                    }
                    num4.text = item.clickNumberCustom.toString() + "阅读  " + item.thumbsUpCustom + "人点赞"

                } else if (item.thumbnailType != null && item.thumbnailType == 0) {
                    ll_a.visibility = View.GONE
                    ll_b.visibility = View.GONE
                    ll_c.visibility = View.GONE
                    ll_d.visibility = View.GONE
                    ll_e.visibility = View.VISIBLE
                    tv_title5.setContentAndTag(item.shortTitle, list)
                    num5.text = item.clickNumberCustom.toString() + "阅读  " + item.thumbsUpCustom + "人点赞"
                } else {
                    ll_a.visibility = View.VISIBLE
                    ll_b.visibility = View.GONE
                    ll_c.visibility = View.GONE
                    ll_d.visibility = View.GONE
                    ll_e.visibility = View.GONE
                    tv_title.setContentAndTag(item.shortTitle, list)
                    if (state == 0 && ss[0] != null) {
                        Glide.with(mContext).load(ss[0]).error(R.drawable.bg_default).into(pic)
                    }
                    num1.text = item.clickNumberCustom.toString() + "阅读  " + item.thumbsUpCustom + "人点赞"
                }
            } catch (e: Exception) {
                ll_a.visibility = View.VISIBLE
                ll_b.visibility = View.GONE
                ll_c.visibility = View.GONE
                ll_d.visibility = View.GONE
                ll_e.visibility = View.GONE
                tv_title.setContentAndTag(item.shortTitle, list)
                if (state == 0 && ss[0] != null) {
                    Glide.with(mContext).load(ss[0]).error(R.drawable.bg_default).into(pic)
                }
                num1.text = item.clickNumberCustom.toString() + "阅读  " + item.thumbsUpCustom + "人点赞"

            }
        } else {
            ll_a.visibility = View.VISIBLE
            ll_b.visibility = View.GONE
            ll_c.visibility = View.GONE
            ll_d.visibility = View.GONE
            ll_e.visibility = View.GONE
            tv_title.setContentAndTag(item.shortTitle, list)
            if (state == 0 && ss[0] != null) {
                Glide.with(mContext).load(ss[0]).error(R.drawable.bg_default).into(pic)
            }
            num1.text = item.clickNumberCustom.toString() + "阅读  " + item.thumbsUpCustom + "人点赞"
        }
        // 已读的资讯标题置灰
        if (SharedConfig.getInstance().getIntConfig("资讯" + item.id, -1) < 0) {
            tv_title.setTextColor(mContext.resources.getColor(R.color.COLOR_333333))
            tv_title2.setTextColor(mContext.resources.getColor(R.color.COLOR_333333))
            tv_title3.setTextColor(mContext.resources.getColor(R.color.COLOR_333333))
            tv_title4.setTextColor(mContext.resources.getColor(R.color.COLOR_333333))
            tv_title5.setTextColor(mContext.resources.getColor(R.color.COLOR_333333))

            num1.setTextColor(mContext.resources.getColor(R.color.COLOR_999999))
            num2.setTextColor(mContext.resources.getColor(R.color.COLOR_999999))
            num3.setTextColor(mContext.resources.getColor(R.color.COLOR_999999))
            num4.setTextColor(mContext.resources.getColor(R.color.COLOR_999999))
            num5.setTextColor(mContext.resources.getColor(R.color.COLOR_999999))
        } else {
            tv_title.setTextColor(mContext.resources.getColor(R.color.COLOR_999999))
            tv_title2.setTextColor(mContext.resources.getColor(R.color.COLOR_999999))
            tv_title3.setTextColor(mContext.resources.getColor(R.color.COLOR_999999))
            tv_title4.setTextColor(mContext.resources.getColor(R.color.COLOR_999999))
            tv_title5.setTextColor(mContext.resources.getColor(R.color.COLOR_999999))
        }
        // The listener is replaced on every bind, so it always captures the current item and
        // position.
        helper.itemView.findViewById<View>(R.id.ll_root).setOnClickListener {
            if (Events.antiShake()) {
                // The body runs only when Events.antiShake() returns true. The logged position is
                // the one found at bind time.
                logManager!!.setEvent(LogManager.INFO_LIST_ITEM_CLICK, item.id.toString() + "", position, "")
                SharedConfig.getInstance().putConfig("资讯" + item.id, 1)
                // The click count is incremented only on the in-memory item, so the new count
                // shows on this list without being refetched.
                item.clickNumberCustom = item.clickNumberCustom + 1
                // Redrawing every row makes the rebound row read the new SharedConfig flag,
                // turning its title grey and showing the incremented count.
                notifyDataSetChanged()
                // The id goes to gotoInfoPage as a string, built by appending an empty string to
                // the id's toString.
                context.gotoInfoPage(item.id.toString() + "")
            }
        }
    }
}

/*
 * Binds each LiveVideosBean into the item_alive_3 row and switches its views on item.state: 0
 * shows a start date and a reservation button, 1 shows the animated badge and the reservationNum
 * count, and any other value shows a duration or an ended label with a play count. The host passes
 * in the LogManager, the ReservationViewModel and the finish flag through setters. Each is
 * optional, and a null one only skips logging or the commit. A row tap opens PushActivity when the
 * signed-in user owns the item and permissions are granted, and LiveBroadcastDetailActivity
 * otherwise. A reservation tap changes the item in place and then rebinds.
 */
package miratix.com.zstax.adapter

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.io.Serializable
import miratix.com.zstax.R
import miratix.com.zstax.alilive.PushActivity
import miratix.com.zstax.base.BaseApplication
import miratix.com.zstax.base.LogManager
import miratix.com.zstax.bean.LiveVideosBean
import miratix.com.zstax.ext.getPermissions
import miratix.com.zstax.ext.isLogin
import miratix.com.zstax.util.DateUtil
import miratix.com.zstax.util.Events
import miratix.com.zstax.util.StringUtil
import miratix.com.zstax.util.ToastUtil
import miratix.com.zstax.view.activity.LiveBroadcastDetailActivity
import miratix.com.zstax.view.activity.QuickLoginActivity
import miratix.com.zstax.viewmodel.ReservationViewModel
import miratix.com.zstax.widget.RoundRectImageView

class AliveAdapter1(data: MutableList<LiveVideosBean>, context: Context) :
    BaseQuickAdapter<LiveVideosBean, BaseViewHolder>(R.layout.item_alive_3, data) {
    /**
     * Used for Glide, resources and intents, and cast to Activity for the permission request, so
     * it must be an Activity whenever an owner taps an upcoming or live row.
     */
    var mContext: Context
    private var reservationViewModel: ReservationViewModel? = null
    /**
     * When true, the footer shows under the last row; setFinish only assigns it, so the caller
     * must rebind for it to take effect.
     */
    @JvmField var finish = false
    private var logManager: LogManager? = null
    /**
     * Requested with request code 202 before the owner is sent to PushActivity.
     */
    var permissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    init {
        this.mContext = context
    }

    fun setLogM(logManager: LogManager) {
        this.logManager = logManager
    }

    fun setFinish(finish: Boolean) {
        this.finish = finish
    }

    fun setViewModel(reservationViewModel: ReservationViewModel?) {
        this.reservationViewModel = reservationViewModel
    }

    override fun convert(holder: BaseViewHolder, item: LiveVideosBean) {
        // Computed at bind time and captured by the click listener, so the logged position is the
        // one the row had when it was last bound.
        val pos = getItemPosition(item)
        var watchNum = "0"
        val watch = item.studyNum
        // A null studyNum falls back to "0", as does a non-numeric or out-of-Int-range one such as
        // "abc", because toInt throws; "1234" goes through StringUtil.convertPeople(1234).
        watchNum = if (watch != null) {
            try {
                StringUtil.convertPeople(watch.toInt())
            } catch (e: Exception) {
                "0"
            }
        } else {
            "0"
        }
        var finishNum = item.reservationNum
        // The literal text "null" counts as missing too, so the count shows 0 instead of that
        // word.
        if (finishNum == null || finishNum == "null") {
            finishNum = "0"
        }
        val gif = holder.itemView.findViewById<ImageView>(R.id.gifimage)
        val rootView = holder.itemView.findViewById<LinearLayout>(R.id.ll_live_out)
        if (item.state == 1) { //直播
            gif.setVisibility(View.VISIBLE)
        } else {
            gif.setVisibility(View.GONE)
        }
        // The cover URL goes through StringUtil.encodeUrl first; bg_default is shown if loading
        // fails.
        val url = StringUtil.encodeUrl(item.acrossCover)
        Glide.with(mContext!!).load(url).error(R.drawable.bg_default)
            .into(holder.itemView.findViewById<View>(R.id.rim_pic) as RoundRectImageView)
        val liveDate: TextView = holder.itemView.findViewById(R.id.tv_date)
        val yy: TextView = holder.itemView.findViewById(R.id.tv_yy_num)
        val time: TextView = holder.itemView.findViewById(R.id.tv_time)
        val book: LinearLayout = holder.itemView.findViewById(R.id.ll_book)
        val book2: TextView = holder.itemView.findViewById(R.id.tv_book2)
        val gifimage: ImageView = holder.itemView.findViewById(R.id.gifimage)
        val fee: ImageView = holder.itemView.findViewById(R.id.vip_icon)
        val foot: LinearLayout = holder.itemView.findViewById(R.id.foot)
        // With 10 items and finish set, only pos 9 shows the footer.
        if (pos == data.size - 1 && finish) {
            foot.setVisibility(View.VISIBLE)
        } else {
            foot.setVisibility(View.GONE)
        }
        // fee is a nullable Boolean; null is treated as false.
        if (item.fee != null && item.fee!!) {
            fee.setVisibility(View.VISIBLE)
        } else {
            fee.setVisibility(View.GONE)
        }
        // gifimage is the same view as gif above, so the animation is loaded even when state hides
        // it.
        Glide.with(mContext!!).load(R.drawable.livegif).into(gifimage)
        holder.itemView.findViewById<TextView>(R.id.tv_title).text = item.liveName
        if (item.state == 0) {
            yy.setVisibility(View.GONE)
            time.setVisibility(View.GONE)
            book.setVisibility(View.GONE)
            book2.setVisibility(View.VISIBLE)
            val startTime = item.liveDate
            val date =
                if (startTime == null) "" else ("开播时间：" + startTime.substring(5))
            if (TextUtils.isEmpty(date)) {
                liveDate.setText("开播时间")
            } else {
                liveDate.setText(date)
            }
            // A reserved item gets the grey style, and an unreserved one the green style whose
            // click listener is attached at the end of convert.
            if (item.reservation) {
                book2.setTextColor(mContext!!.resources.getColor(R.color.COLOR_999999))
                book2.background = mContext!!.resources.getDrawable(R.drawable.bg_alive_yuyue)
                book2.text = "已预约"
            } else {
                book2.background = mContext!!.resources.getDrawable(R.drawable.bg_book_conner3)
                book2.setTextColor(mContext!!.resources.getColor(R.color.COLOR_1DC054))
                book2.text = "预约观看"
            }
        } else {
            yy.setVisibility(View.GONE)
            if (item.state == 1) {
                book.setVisibility(View.VISIBLE)
                time.setVisibility(View.GONE)
                book2.setVisibility(View.GONE)
                // Live rows show reservationNum, after the "null" fallback above, as the watching
                // count.
                liveDate.setText("${finishNum}人在看")
            } else {
                book.setVisibility(View.GONE)
                time.setVisibility(View.VISIBLE)
                book2.setVisibility(View.GONE)

                // timeTotal is passed to DateUtil.secondToMin; when it is null the ended label is
                // shown, and the click handler refuses to open such a state 2 row.
                if (item.timeTotal != null) {
                    val total = item.timeTotal
                    time.text = DateUtil.secondToMin(total!!.toLong())

                } else {
                    time.text = "已结束"
                }
                liveDate.setText(watchNum + "次播放")
                book2.setTextColor(mContext!!.resources.getColor(R.color.COLOR_999999))
                book2.background = mContext!!.resources.getDrawable(R.drawable.bg_alive_finish)
            }
        }
        // Set again on every bind, which replaces the listener from whatever item this recycled
        // view held before.
        rootView.setOnClickListener {

            if (Events.antiShake()) {
                val from = LogManager.HOME_PAGE_LIVE
                if (logManager != null) {
                    logManager!!.setEvent(
                        LogManager.LIVE_LIST_ITEM_CLICK,
                        item.id.toString(),
                        pos, ""
                    )
                }
                if (item.state == 0) {
                    // The owner check compares item.userId with the current user id turned into a
                    // string; the return keeps the owner off the detail page even when permissions
                    // are denied.
                    if (BaseApplication.instance.user_2 != null) {
                        if (item.userId == "" + BaseApplication.instance.user_2!!.userId) {
                            // When getPermissions returns false, a toast asks for permissions and
                            // nothing opens.
                            if (getPermissions(permissions, (mContext as Activity), 202)) {
                                val startPage = Intent(mContext, PushActivity::class.java)
                                startPage.putExtra("id", item.id.toString())
                                mContext!!.startActivity(startPage)
                            } else {
                                ToastUtil.shortToast(mContext,"请打开权限")
                            }
                            return@setOnClickListener
                        }
                    }
                    // A non-owner, or a user who is not signed in, gets the detail page with the
                    // whole item as Serializable and from set to HOME_PAGE_LIVE.
                    val startPage = Intent(mContext, LiveBroadcastDetailActivity::class.java)
                    startPage.putExtra("media", item as Serializable)
                    startPage.putExtra("from", from)
                    mContext!!.startActivity(startPage)
                } else {
                    // Returns before the play count is raised, so a refused tap does not count as
                    // a play.
                    if (item.state == 2 && item.timeTotal == null) {
                        ToastUtil.shortToast(mContext, "正在生成回放,请稍后再试")
                        return@setOnClickListener
                    }
                    // The play count is raised locally: "41" becomes "42", and
                    // notifyDataSetChanged rebinds every row. A null or non-numeric studyNum is
                    // caught and logged, so navigation still goes ahead.
                    try {
                        var play = item.studyNum!!.toInt()
                        item.studyNum = "" + ++play
                        notifyDataSetChanged()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // The owner shortcut applies only to live rows; every other non-upcoming row
                    // falls through to the detail page.
                    if (item.state == 1) {
                        if (BaseApplication.instance.user_2 != null) {
                            if (item.userId == "" + BaseApplication.instance.user_2!!.userId) {
                                if (getPermissions(permissions, (mContext as Activity), 202)) {
                                    val startPage = Intent(mContext, PushActivity::class.java)
                                    startPage.putExtra("id", item.id.toString())
                                    mContext!!.startActivity(startPage)
                                } else {
                                    ToastUtil.shortToast(mContext,"请打开权限")
                                }
                                return@setOnClickListener
                            }
                        }
                    }
                    val startPage = Intent(mContext, LiveBroadcastDetailActivity::class.java)
                    startPage.putExtra("media", item as Serializable)
                    startPage.putExtra("from", from)
                    mContext!!.startActivity(startPage)
                }
            }
        }
        // Only upcoming, unreserved rows get a reservation listener; nums is the count captured at
        // bind time.
        if (item.state == 0 && !item.reservation) {
            val nums = finishNum
            book2.setOnClickListener {
                if (Events.antiShake()) {

                    if (isLogin()) {
                        // Relies on isLogin() returning true only when user_2 is set, since it is
                        // dereferenced with !!.
                        val userId = BaseApplication.instance.user_2!!.userId.toString()
                        //预约
                        if (item.state == 0) {
                            if (!item.reservation) {
                                // The owner cannot reserve their own item, and the tap is ignored
                                // without any message.
                                if (item.userId == userId) {
                                    return@setOnClickListener
                                }
                                try {
                                    // Optimistic update: nums "7" becomes "8" and reservation
                                    // turns true, and the rebind then clears this listener through
                                    // the else branch below. If nums is not numeric, neither field
                                    // changes, but the commit below still runs.
                                    item.reservationNum = "" + (nums.toInt() + 1)
                                    item.reservation = true
                                    notifyDataSetChanged()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                // Sends the item id and the current username; nothing here waits
                                // for the result or rolls back the local change.
                                if (reservationViewModel != null) {
                                    reservationViewModel!!.commit(
                                        item.id.toString() + "",
                                        BaseApplication.instance.user_2!!.username!!
                                    )
                                }

                                if (logManager != null) {
                                    logManager!!.setEvent(LogManager.LIVE_RE, item.id.toString(), "")
                                }
                            }
                        }
                    } else {
                        // A user who is not signed in gets a toast and is sent to
                        // QuickLoginActivity, and the item is left unchanged.
                        ToastUtil.shortToast(mContext, "请先登录")
                        val intent = Intent(mContext, QuickLoginActivity::class.java)
                        mContext!!.startActivity(intent)
                    }
                }
            }
        } else {
            // recycled views must not keep another item's reservation listener, and the button
            // without one is not clickable, so a tap on it opens the row
            book2.setOnClickListener(null)
            book2.isClickable = false
        }
    }
}

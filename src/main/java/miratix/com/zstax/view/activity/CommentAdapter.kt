/*
 * Binds live-room MessageBean items into item_room_comment rows and reads and writes state on the
 * owning LiveBroadcastDetailActivity. A row whose nick contains the activity's notice text and
 * whose content is null shows the notice view instead of the message. A tap, after the anti-shake
 * and login checks, requests the sender's info through userInfoViewModel2. A long press on another
 * user's message opens a JubaoDialog whose result goes to JubaoCallback.
 */
package miratix.com.zstax.view.activity

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import de.hdodenhof.circleimageview.CircleImageView
import java.util.Random
import miratix.com.zstax.R
import miratix.com.zstax.base.BaseApplication
import miratix.com.zstax.bean.MessageBean
import miratix.com.zstax.ext.loginContinueOrJump
import miratix.com.zstax.util.Events
import miratix.com.zstax.widget.JubaoDialog

class CommentAdapter(private val activity: LiveBroadcastDetailActivity) :
    BaseQuickAdapter<MessageBean, BaseViewHolder>(R.layout.item_room_comment) {
    override fun convert(helper: BaseViewHolder, item: MessageBean) {
        val tvContent: TextView = helper.itemView.findViewById(com.aliyun.vodplayer.R.id.tv_content)
        val tvName: TextView = helper.itemView.findViewById(com.aliyun.vodplayer.R.id.tv_name)
        val linearLayout: LinearLayout = helper.itemView.findViewById(R.id.ll_root)
        val head: CircleImageView = helper.itemView.findViewById(R.id.im_head)
        // Gives index 0, 1 or 2 into activity.clos for the name colour, so clos needs at least
        // three entries, and a row's colour can change on each rebind.
        val num = Random().nextInt(3)
        val notice: TextView = helper.itemView.findViewById(com.aliyun.vodplayer.R.id.tv_notice)
        // The notice check runs first, and a non-null content below overrides it by showing the
        // row and hiding the notice.
        item.nick?.let {
            if (it.contains(activity.notice)) {
                linearLayout.visibility = View.GONE
                notice.visibility = View.VISIBLE
            } else {
                linearLayout.visibility = View.VISIBLE
                notice.visibility = View.GONE
            }
        }
        item.content?.let {
            notice.visibility = View.GONE
            linearLayout.visibility = View.VISIBLE
            tvContent.text = it
            // The name is followed by a full-width colon, so nick "Amy" shows as "Amy：".
            tvName.text = item.nick + "："
            tvName.setTextColor(activity.resources.getColor(activity.clos[num]))
            // A failed avatar load falls back to the defalticon image.
            Glide.with(activity).load(item.url).error(R.mipmap.defalticon).into(head)
            // Listeners are reassigned on every bind, so a recycled row acts on its current item.
            linearLayout.setOnClickListener {
                if (Events.antiShake() && activity.loginContinueOrJump()) {
                    activity.isMessage = true
                    activity.userInfoViewModel2.commit(item.uid)
                }
            }
            linearLayout.setOnLongClickListener {
                // Reporting is offered only when the message has an id and its nick differs from
                // the logged-in user's nickname.
                if (item.id?.toLong() != null) {
                    if (item.nick != BaseApplication.instance.user_2?.nickname) {
                        val jubao = JubaoDialog(activity, JubaoCallback(this, item, activity))
                        jubao.show()
                    }
                }
                // Returning true consumes the long press, so the click listener does not also
                // fire.
                true
            }
        }
    }

}

/*
 * Binds each friend application to an item_newfriend row: a display name, the request wording, an
 * avatar and an action button whose label, colors and click behavior depend on the application
 * type. The name falls back from the nickname, to a name cut out of the wording, to a fixed label.
 * Tapping the button on an incoming request calls doResponse, which accepts it through the IM SDK
 * and hides the row on success; the other types only show a toast.
 */
package miratix.com.zstax.view.fragment.im

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.imsdk.v2.V2TIMFriendApplication
import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tim.uikit.component.CircleImageView
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import miratix.com.zstax.R

class NewFriendAdapter(data: MutableList<V2TIMFriendApplication>) :
    BaseQuickAdapter<V2TIMFriendApplication, BaseViewHolder>(R.layout.item_newfriend, data) {

    override fun convert(holder: BaseViewHolder, item: V2TIMFriendApplication) {
        // Rows hidden by a successful accept are recycled, so each bind makes the view visible
        // again before filling it.
        holder.itemView.visibility = View.VISIBLE
        var from = ""
        if (item.addWording != null && item.addWording.contains("我是")) {
            try {
                // Takes the text between the first 我是 and the last full-width comma: "我是Tom，请加我"
                // gives substring(2, 5) = "Tom". With no comma the end index is -1, and if the
                // comma comes before 我是 the start passes the end; either case throws, the catch
                // swallows it and from stays empty.
                from = item.addWording.substring(
                    item.addWording.indexOf("我是") + 2,
                    item.addWording.lastIndexOf("，")
                )
            } catch (e: Exception) {

            }

        }
        //如果nickName为空，尝试使用从申请语中截取出的名字
        var name: String = ""
        // Precedence: nickname first, then the name cut from the wording, then the fixed label
        // 用户申请.
        if (TextUtils.isEmpty(item.nickname)) {
            if (TextUtils.isEmpty(from)) {
                name = "用户申请"
            } else {
                name = from
            }
        } else {
            name = item.nickname
        }
        holder.setText(R.id.tv_name, name)
        holder.setText(R.id.tv_content, item.addWording)
        // A non-empty face URL is loaded into the avatar by Glide; otherwise the launcher icon is
        // set directly.
        if (item.faceUrl.isNotEmpty())
            Glide.with(context).load(item.faceUrl).into(holder.getView<ImageView>(R.id.iv_head))
        else
            holder.getView<CircleImageView>(R.id.iv_head)
                .setImageResource(R.mipmap.ic_launcher)

        //type    Int  申请类型 1为别人请求添加你 ,2为你请求添加别人,3为已经同意的好友
        when (item.type) {
            1 -> {
                holder.setText(
                    R.id.tv_button,
                    context.resources.getString(R.string.tv_button_agree)
                )
                holder.getView<TextView>(R.id.tv_button)
                    .setBackground(context.resources.getDrawable(R.drawable.shape_agree))
                holder.getView<TextView>(R.id.tv_button)
                    .setTextColor(context.resources.getColor(R.color.white))
            }
            2 -> {
                holder.setText(
                    R.id.tv_button,
                    context.resources.getString(R.string.tv_button_refouse)
                )
                holder.getView<TextView>(R.id.tv_button)
                    .setTextColor(context.resources.getColor(R.color.COLOR_FFA5A5))
            }
            3 -> {
                holder.setText(
                    R.id.tv_button,
                    context.resources.getString(R.string.tv_button_alagree)
                )
                holder.getView<TextView>(R.id.tv_button)
                    .setBackground(context.resources.getDrawable(R.drawable.shape_alagree))
                holder.getView<TextView>(R.id.tv_button)
                    .setTextColor(context.resources.getColor(R.color.COLOR_BCBCBC))
            }
        }

        // The listener is set again on every bind and captures this item, so a recycled button
        // always acts on the application it currently shows.
        holder.getView<TextView>(R.id.tv_button).setOnClickListener(View.OnClickListener {
            when (item.type) {
                1 -> {
                    doResponse(
                        holder.getView<TextView>(R.id.tv_button),
                        item,
                        holder.itemView
                    )
                }
                2 -> {
                    Toast.makeText(context, "等待好友验证", Toast.LENGTH_SHORT).show()
                }
                3 -> {
                    Toast.makeText(context, "已添加了好友请求", Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    /**
     * 接受好友请求
     */
    private fun doResponse(
        tv: TextView,
        data: V2TIMFriendApplication,
        out: View
    ) {
        // The response type passed to acceptFriendApplication is fixed at 1 for every accept made
        // here.
        val type = 1
        V2TIMManager.getFriendshipManager().acceptFriendApplication(data, type, object : V2TIMValueCallback<V2TIMFriendOperationResult> {
            override fun onError(code: Int, desc: String) {
                ToastUtil.toastShortMessage(desc)
            }
            override fun onSuccess(result: V2TIMFriendOperationResult?) {
                // On success the whole row is hidden but stays in the adapter data; convert makes
                // it visible again if the row is rebound.
                out.visibility = View.GONE
                tv.text = "已同意"
            }
        })

    }
}

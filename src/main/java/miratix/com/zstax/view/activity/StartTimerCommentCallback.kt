/*
 * Handles a group-info reply from the IM SDK by reading the group's custom fields and, when the
 * bean's state is 1, writing the like count into the tv_zan label.
 */
package miratix.com.zstax.view.activity

import android.widget.TextView

import com.tencent.imsdk.v2.V2TIMGroupInfoResult
import com.tencent.imsdk.v2.V2TIMValueCallback

import miratix.com.zstax.R
import miratix.com.zstax.bean.LiveVideosBean

class StartTimerCommentCallback(private val bean: LiveVideosBean, private val activity: LiveBroadcastDetailActivity) : V2TIMValueCallback<List<V2TIMGroupInfoResult>> {
    override fun onSuccess(v2TIMGroupInfoResults: List<V2TIMGroupInfoResult>) {
        // Only the first result is read; any later entries are ignored.
        val infoResult = v2TIMGroupInfoResults[0]
        val customInfo = infoResult.groupInfo.customInfo
        var commentNum = ""
        if (customInfo["comment_num"] != null) {
            // Custom values arrive as byte arrays and are decoded with the platform default
            // charset.
            commentNum = String(customInfo["comment_num"]!!)
        }
        var zanNum = ""
        if (customInfo["thumbs_up_num"] != null) {
            zanNum = String(customInfo["thumbs_up_num"]!!)
            if (bean.state == 1) {
                activity.findViewById<TextView>(R.id.tv_zan).text = "${zanNum}本场点赞"
            }
        }
    }

    /**
     * Failures are ignored, so the label keeps its previous text.
     */
    override fun onError(code: Int, desc: String) {
    }
}

/*
 * Shows a popup holding a ChatLayout for the one-to-one conversation chatId, with a SyView
 * background built from the logged-in user's mobile. If lastId is given, the message id stored
 * under "taxCard" plus lastId is read and passed to the IM message manager's findMessages. If that
 * message is found, the layout is anchored on it through setLast and setChatInfo2. Otherwise, or
 * on error, it gets a plain setChatInfo. In every branch initDefault runs before the chat info is
 * set, and ChatLayoutHelper customizes the layout afterwards.
 */
package miratix.com.zstax.widget

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil

import miratix.com.zstax.R
import miratix.com.zstax.base.BaseApplication
import miratix.com.zstax.util.ChatLayoutHelper
import com.tencent.qcloud.tim.uikit.base.SharedConfig
import miratix.com.zstax.util.StringUtil
import miratix.com.zstax.view.fragment.im.ChatLayout

class HisMessagePopupWindow(context: Context, chatId:String,lastId:String?,valid:Boolean) : PopupWindow(context) {
    var context: Context
    var his_chat:ChatLayout
    init {
        this.context=context
        Log.e("lastId = ",  lastId.toString())
        // Height is the raw screen height in pixels minus 300, so a 2000 px screen gives 1700;
        // width follows the parent.
        height = Resources.getSystem().displayMetrics.heightPixels-300
        width = ViewGroup.LayoutParams.MATCH_PARENT
        isOutsideTouchable = true
        isFocusable = true
        val color = context.resources.getColor(R.color.translate)
        val drawable = ColorDrawable(color)
        setBackgroundDrawable(drawable)
        val contentView = LayoutInflater.from(context).inflate(R.layout.pop_his_message, null, false)
        setContentView(contentView)
        contentView.findViewById<View>(R.id.ll_x).setOnClickListener {
            dismiss()
        }
        his_chat=contentView.findViewById<ChatLayout>(R.id.his_chat)
        val user = BaseApplication.getInstance().user
        val startStrings = StringUtil.getStartString(user?.mobile)
        // If no user is logged in, the mobile passed to getStartString is null.
        val sy=SyView(context,startStrings,-30,14)
        his_chat.setBackDrawable(sy)
            var chatInfo= ChatInfo()
            chatInfo.type= V2TIMConversation.V2TIM_C2C
            chatInfo.id=chatId
            // Id of the last stored message for this card, if any
            val msg_id=lastId?.let { SharedConfig.getInstance().getStringConfig("taxCard$it","") }
            // With no lastId or no stored entry, the list still holds one item, an empty string,
            // rather than being empty.
            val listOf = listOf(msg_id ?: "")

            V2TIMManager.getMessageManager().findMessages(listOf, object : V2TIMValueCallback<List<V2TIMMessage>> {
                override fun onSuccess(v2TIMMessages: List<V2TIMMessage>?) {
                    // Only the first converted message is used as the anchor.
                    val messageInfos: MutableList<MessageInfo?>? = MessageInfoUtil.TIMMessages2MessageInfos(v2TIMMessages, false)
                    if(messageInfos!=null&&messageInfos.size>0){
                        // setLast is called before initDefault here, while the other two paths
                        // call only initDefault and setChatInfo.
                        his_chat.setLast( messageInfos[0])
                        his_chat.initDefault()
                        his_chat.setChatInfo2(chatInfo,messageInfos[0])
                        ChatLayoutHelper(context).customizeChatLayout(his_chat)
                    }else{
                        his_chat.initDefault()
                        his_chat.setChatInfo(chatInfo)
                        ChatLayoutHelper(context).customizeChatLayout(his_chat)
                    }

                }

                // On error the popup gets the same unanchored setup as an empty result.
                override fun onError(i: Int, s: String?) {
                    his_chat.initDefault()
                    his_chat.setChatInfo(chatInfo)
                    ChatLayoutHelper(context).customizeChatLayout(his_chat)
                }
            })
        // This runs before the asynchronous findMessages callback has called initDefault and set
        // the chat info.
        his_chat.hisTitleBar()
        initVM()
        initV()
        initEvent()
        initObserver()
    }

    fun initVM() {

    }

    fun initV() {

    }

    fun initEvent() {

    }

    fun initObserver() {

    }

    fun hiddenBackground() {
    }
}

/*
 * Hosts an instant-messaging chat screen built on a ChatLayout and configures it from the
 * fragment's arguments. Each onResume reloads the "chatInfo", "ask" and "valid" arguments and,
 * when a ChatInfo is present, runs initUI and then ChatLayoutHelper. initUI sets up the title bar,
 * avatar and long-press handling, the @-member picker and location sending, and the right-icon
 * menu built by show(). The tax-service view model's reply, observed in createObserver, sets valid
 * and the layout notice, and onStop turns a shared "types" list into analytics events and then
 * empties it.
 */
package miratix.com.zstax.view.fragment.im

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.viewModels

import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMGroupAtInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout
import com.tencent.qcloud.tim.uikit.modules.conversation.Constant
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo
import com.tencent.qcloud.tim.uikit.modules.group.info.StartGroupMemberSelectActivity
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil
import com.tencent.qcloud.tim.uikit.utils.ToastUtil

import java.io.Serializable

import miratix.com.zstax.R
import miratix.com.zstax.base.BaseApplication
import miratix.com.zstax.base.BaseTFragment
import miratix.com.zstax.bean.ShareBean
import miratix.com.zstax.util.BitmapUtils
import miratix.com.zstax.util.ChatLayoutHelper
import miratix.com.zstax.util.Events
import miratix.com.zstax.util.JsonUtils
import miratix.com.zstax.util.ScrollableViewRECUtil
import com.tencent.qcloud.tim.uikit.base.SharedConfig
import miratix.com.zstax.util.StringUtil
import miratix.com.zstax.view.activity.ComplaintActivity
import miratix.com.zstax.view.activity.FriendProfileActivity
import miratix.com.zstax.view.activity.MapActivity
import miratix.com.zstax.view.activity.StartGroupChatActivity
import miratix.com.zstax.view.fragment.imbean.ImViewModel
import miratix.com.zstax.viewmodel.TaxAskServiceViewModel
import miratix.com.zstax.widget.DeleteDialog
import miratix.com.zstax.widget.SyView

class ChatChildFragment : BaseTFragment<ImViewModel>() {

    /**
     * Reloaded from the "chatInfo" argument in every onResume; most methods dereference it with
     * !!, so they must run only after that non-null check.
     */
    var mChatInfo: ChatInfo? = null
    private var isAsk = false
    private var mTitleBar: TitleBarLayout? = null
    private var popupWindow: PopupWindow? = null
    /**
     * Starts at -1 or the "valid" argument, and is set to 0 or 1 by createObserver before being
     * passed to setNotice.
     */
    private var valid = -1
    /**
     * Scoped to this fragment through viewModels, so its liveData survives configuration changes
     * together with the fragment.
     */
    val taxServiceViewModel by viewModels<TaxAskServiceViewModel>()

    override fun initView(savedInstanceState: Bundle?) {
        // pageId_f is later sent as the "from" extra to the profile and card-forwarding screens.
        pageId_f = "chat"
    }

    /**
     * Called from onResume every time the fragment resumes, so all of the listeners below are
     * registered again on each resume.
     */
    fun initUI() {
        // Only the SW_ID conversation sends the user's mobile with "shuiwen" to the tax service;
        // the !! throws if there is no user or no mobile, and the reply is handled in
        // createObserver.
        if (mChatInfo?.id == Constant.SW_ID) {
            val s = BaseApplication.getInstance().getUser_2()?.mobile
            taxServiceViewModel.commit(s!!, "shuiwen")

        }
        // initDefault runs before setChatInfo, so the layout is built before the conversation data
        // is applied to it.
        requireView().findViewById<ChatLayout>(R.id.chat_layout).initDefault()
        //设置参数
        requireView().findViewById<ChatLayout>(R.id.chat_layout).setChatInfo(mChatInfo)
        setEvent("chat_more", "", "msg")
        // Chats with SW_ID, or those opened with the "ask" flag, get a SyView background drawn
        // from the start of the user's mobile number.
        if (mChatInfo?.id == Constant.SW_ID || isAsk) {
            val syView = SyView(
                context!!,
                StringUtil.getStartString(BaseApplication.getInstance().getUser_2()?.mobile),
                -30,
                14
            )
            requireView().findViewById<ChatLayout>(R.id.chat_layout).setBackDrawable(syView)

        }

        //点击左上角的"回退"按钮关闭当前页面
        mTitleBar = requireView().findViewById<ChatLayout>(R.id.chat_layout).titleBar
        mTitleBar!!.setOnLeftClickListener {
            setEvent("chat_back", "", "msg")
            activity!!.finish()
        }
        // Only one-to-one chats change the right icon; group chats keep the layout's default title
        // bar.
        if (mChatInfo!!.type == V2TIMConversation.V2TIM_C2C) {
            // IDs that start with ID_HEAD, or that equal SW_ID or FWZS_HEAD, get setRightIcon(0).
            // Every other one-to-one chat gets the popup menu.
            if (!mChatInfo!!.id!!.startsWith(Constant.ID_HEAD) && mChatInfo!!.id!! != Constant.SW_ID) {
                if (mChatInfo!!.id!! == Constant.FWZS_HEAD) {
                    requireView().findViewById<ChatLayout>(R.id.chat_layout).titleBar.setRightIcon(0)

                } else {
                    requireView().findViewById<ChatLayout>(R.id.chat_layout).titleBar
                        .setOnRightClickListener {
                            // This check uses contains rather than startsWith, so an id holding
                            // any of the three prefixes anywhere inside it opens no menu.
                            if (mChatInfo!!.id!!.contains(Constant.ID_HEAD)
                                || mChatInfo!!.id!!.contains(Constant.SW_HEAD)
                                || mChatInfo!!.id!!.contains(
                                    Constant.FWZS_HEAD
                                )
                            ) {
                                return@setOnRightClickListener
                            }
                            // The close and open indicators swap before the popup appears; the
                            // dismiss listener in show() swaps them back.
                            requireView().findViewById<ChatLayout>(R.id.chat_layout).titleBar.setClossVisi(
                                View.GONE
                            )
                            requireView().findViewById<ChatLayout>(R.id.chat_layout).titleBar.setOpenVisi(
                                View.VISIBLE
                            )
                            show()
                        }
                }
            } else {
                requireView().findViewById<ChatLayout>(R.id.chat_layout).titleBar.setRightIcon(0)
            }
        }
        requireView().findViewById<ChatLayout>(R.id.chat_layout).getMessageLayout()
            .setOnItemClickListener(object : MessageLayout.OnItemClickListener {
                override fun onMessageLongClick(view: View, position: Int, messageInfo: MessageInfo) {
                    //因为adapter中第一条为加载条目，位置需减1
                    requireView().findViewById<ChatLayout>(R.id.chat_layout).messageLayout.showItemPopMenu(position - 1, messageInfo, view)
                }

                override fun onUserIconClick(view: View, position: Int, messageInfo: MessageInfo) {
                    val entity = ChatInfo()
                    entity.id = messageInfo.fromUser
                    // Avatar taps open a profile only in chats whose id starts with none of the
                    // three prefixes, and the ChatInfo passed on carries only the sender's id.
                    if (!mChatInfo?.id!!.startsWith(Constant.ID_HEAD) && !mChatInfo?.id!!.startsWith(
                            Constant.SW_HEAD
                        ) && !mChatInfo?.id!!.startsWith(
                            Constant.FWZS_HEAD
                        )
                    ) {
                        val fromUser: String? = messageInfo.fromUser
                        // userId is converted to a string before the comparison, so the event
                        // tells the user's own avatar apart from a friend's.
                        if (fromUser == BaseApplication.getInstance().getUser_2()?.userId.toString()) {
                            setEvent("chat_myAvatar", fromUser.toString(), "msg")
                        } else {
                            setEvent("chat_friendAvatar", fromUser.toString(), "msg")
                        }
                        // The profile opens only when Events.antiShake(600) returns true.
                        if (Events.antiShake(600)) {
                            val intent =
                                Intent(BaseApplication.getInstance(), FriendProfileActivity::class.java)
                            // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started
                            // from the application context, not from an Activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.putExtra("TYPE", "USER")
                            intent.putExtra("from", pageId_f)

                            intent.putExtra("content", entity as Serializable)
                            BaseApplication.getInstance().startActivity(intent)
                        }
                    }
                }
            })


        // 群成员选择器管理回调
        requireView().findViewById<ChatLayout>(R.id.chat_layout).getInputLayout().setStartActivityListener(
            object : InputLayout.onStartActivityListener {
                //跳转群成员界面
                override fun onStartGroupMemberSelectActivity() {
                    val intent = Intent(context, StartGroupMemberSelectActivity::class.java)
                    val groupInfo = GroupInfo()
                    groupInfo.id = mChatInfo!!.id
                    groupInfo.chatName = mChatInfo!!.chatName
                    intent.putExtra("groupInfo", groupInfo as Serializable)
                    // Request code 1 is the value that onActivityResult matches to fill in the
                    // selected members.
                    startActivityForResult(intent, 1)
                }

                override fun handleStartGroupLiveActivity(): Boolean {

                    return true
                }

            })
        //发送定位
        requireView().findViewById<ChatLayout>(R.id.chat_layout).inputLayout
            .setmStartLocationListener(object: InputLayout.onStartLocationListener{
                override fun startLocation() {
                    ShareBean()
                    val intent = Intent(context, MapActivity::class.java)
                    // The map screen receives the chat id, which may be null because of the safe
                    // call.
                    intent.putExtra("id",mChatInfo?.id)
                    startActivity(intent)
                }
            })
    }

    /**
     * 从选人界面返回
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 1 with result code 3 is handled. Any other result is ignored, and a null
        // intent in the handled case throws at the !!.
        if (requestCode == 1 && resultCode == 3) {
            val users = data!!.getStringExtra("user_id_select")

            val selectUserCards = data.getStringExtra("user_namecard_select")

            // Selected name cards and user ids are passed together, so the input box can insert
            // the @ mentions for those users.
            requireView().findViewById<ChatLayout>(R.id.chat_layout).getInputLayout()
                .updateInputText(selectUserCards, users)
        }
    }



    /**
     * Shows the @ banner text that matches getAtInfoType's result and hides the banner for 0.
     */
    private fun updateAtInfoLayout() {
        when (getAtInfoType(mChatInfo!!.atInfoList)) {
            1 -> {
                requireView().findViewById<ChatLayout>(R.id.chat_layout).atInfoLayout.visibility = View.VISIBLE
                requireView().findViewById<ChatLayout>(R.id.chat_layout).atInfoLayout.text =
                    BaseApplication.getInstance().getString(R.string.ui_at_me)
            }

            2 -> {
                requireView().findViewById<ChatLayout>(R.id.chat_layout).atInfoLayout.visibility = View.VISIBLE
                requireView().findViewById<ChatLayout>(R.id.chat_layout).atInfoLayout.text =
                    BaseApplication.getInstance().getString(R.string.ui_at_all)
            }

            3 -> {
                requireView().findViewById<ChatLayout>(R.id.chat_layout).atInfoLayout.visibility = View.VISIBLE
                requireView().findViewById<ChatLayout>(R.id.chat_layout).atInfoLayout.text =
                    BaseApplication.getInstance().getString(R.string.ui_at_all_me)
            }

            else -> requireView().findViewById<ChatLayout>(R.id.chat_layout).atInfoLayout.visibility = View.GONE
        }
    }

    // 返回 1: @我, 2: @所有人, 3: @所有人和我, 0: 无
    private fun getAtInfoType(atInfoList: List<V2TIMGroupAtInfo>?): Int {
        // A null or empty list returns 0 before the loop starts.
        if (atInfoList == null || atInfoList.isEmpty()) {
            return 0
        }
        var atMe = false
        var atALl = false
        for (atInfo in atInfoList) {
            if (atInfo.atType == 1) {
                atMe = true
            } else if (atInfo.atType == 2) {
                atALl = true
            } else if (atInfo.atType == 3) {
                atMe = true
                atALl = true
                break
            }
        }
        // For example, the list [atType 1, atType 2] sets both flags and returns 3 even though no
        // entry has type 3.
        if (atMe && atALl) {
            return 3
        } else if (atMe) {
            return 1
        } else if (atALl) {
            return 2
        } else {
            return 0
        }
    }

    override fun onResume() {
        super.onResume()
        // The arguments are read on every resume, so a changed Bundle takes effect the next time
        // the fragment resumes.
        mChatInfo = requireArguments().getSerializable("chatInfo") as ChatInfo?
        isAsk = requireArguments().getBoolean("ask", false)
        valid = requireArguments().getInt("valid", -1)
        // Without a ChatInfo the method returns before initUI, leaving the layout unconfigured.
        if (mChatInfo == null) {
            return
        }
        initUI()
        // The layout is customised after initUI, so these settings are applied on top of the
        // defaults set there.
        ChatLayoutHelper(activity as Context?).customizeChatLayout(requireView().findViewById<ChatLayout>(R.id.chat_layout))
    }

    override fun onDestroyView() {
        // exitChat runs before super.onDestroyView, while the view and its ChatLayout can still be
        // reached.
        view?.findViewById<ChatLayout>(R.id.chat_layout)?.exitChat()
        super.onDestroyView()
    }

    //此处主要为fragment提供了ChatLayout的生命周期管理
    override fun onDestroy() {
        super.onDestroy()
        // The null check is needed because view returns null once the fragment's view has been
        // destroyed.
        val chatLayout = view?.findViewById<ChatLayout>(R.id.chat_layout)
        if (chatLayout != null) {
            chatLayout.exitChat()
        }
    }

    /**
     * Builds a new PopupWindow on every call and anchors it under the title bar's right area.
     */
    fun show() {
        popupWindow = PopupWindow(context)
        val view = LayoutInflater.from(context).inflate(R.layout.pop_child_menu, null)
        popupWindow!!.setContentView(view)
        val tv_im = view.findViewById<TextView>(R.id.tv_im)
        val tv_add_friend = view.findViewById<TextView>(R.id.tv_add_friend)
        val tv_pic = view.findViewById<TextView>(R.id.tv_pic)
        val tv_bao = view.findViewById<TextView>(R.id.tv_bao)
        val tv_sao = view.findViewById<TextView>(R.id.tv_sao)

        // A transparent background together with focusable and outside-touchable lets a tap
        // outside the menu dismiss it.
        popupWindow!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow!!.isFocusable = true
        popupWindow!!.isTouchable = true
        popupWindow!!.isOutsideTouchable = true
        // The dp offsets 15.5 and 65 are converted to pixels and measured from the top-right
        // corner for Gravity.TOP or Gravity.RIGHT.
        popupWindow!!.showAtLocation(requireView().findViewById<ChatLayout>(R.id.chat_layout).titleBar.rightLayout,
            Gravity.TOP or Gravity.RIGHT, ScreenUtil.getPxByDp(15.5F), ScreenUtil.getPxByDp(65F))
        popupWindow!!.setOnDismissListener {
            requireView().findViewById<ChatLayout>(R.id.chat_layout).titleBar.setClossVisi(View.VISIBLE)
            requireView().findViewById<ChatLayout>(R.id.chat_layout).titleBar.setOpenVisi(View.GONE)
        }
        //投诉
        tv_bao.setOnClickListener { quickStart(ComplaintActivity::class.java) }

        //发起群聊
        tv_im.setOnClickListener {
            setEvent("chat_startGroupChat", "", "msg")

            val intent = Intent(BaseApplication.getInstance(), StartGroupChatActivity::class.java)
            intent.putExtra("type", 1)
            activity!!.startActivity(intent)
            popupWindow!!.dismiss()
        }

        // Forwards this contact as a card. It fetches the chat partner's profile, packs it into a
        // ShareBean of type "podfile" serialised as JSON, and opens StartGroupChatActivity in mode
        // 3.
        tv_add_friend.setOnClickListener {
            setEvent("chat_repostCard", "", "msg")

            val userIds: MutableList<String> = ArrayList()
            userIds.add(mChatInfo !!.id!!)
            V2TIMManager.getInstance().getUsersInfo(userIds, object : V2TIMValueCallback<MutableList<out V2TIMUserFullInfo>> {
                override fun onSuccess(v2TIMUserFullInfos: MutableList<out V2TIMUserFullInfo>?) {
                    // An empty or null result, or an error in onError, ends the action silently.
                    if (v2TIMUserFullInfos == null || v2TIMUserFullInfos.size == 0) {
                        return
                    }
                    val info = v2TIMUserFullInfos[0]
                    val beans = ShareBean()
                    beans.title = info.nickName
                    beans.faceUrl = info.faceUrl
                    beans.userID = info.userID
                    beans.chatInfo = mChatInfo
                    beans.type = "podfile"
                    val intent = Intent(context, StartGroupChatActivity::class.java)
                    intent.putExtra("type", 3)
                    intent.putExtra("id", info.userID)
                    intent.putExtra("from", pageId_f)
                    intent.putExtra("message", JsonUtils.beanToJson(beans))

                    startActivity(intent)
                }

                override fun onError(code: Int, desc: String) {}
            })
            // The popup closes at once, before the asynchronous user-info reply arrives.
            popupWindow!!.dismiss()
        }


        //截图
        tv_pic.setOnClickListener {
            setEvent("chat_chatPic", "", "msg")
            // The toast is shown right after saveBitmap returns, whatever that call did.
            BitmapUtils.saveBitmap(miratix.com.zstax.util.ScreenUtil.captureScreen(activity as Activity?),
                    activity as Context?
                )
            Toast.makeText(context, "截图成功", Toast.LENGTH_SHORT).show()
            popupWindow!!.dismiss()
        }

        //删除好友
        tv_sao.setOnClickListener {
            setEvent("chat_delFriend", "", "msg")

            popupWindow?.dismiss()
            // The friend is removed only after the DeleteDialog confirmation runs its callback.
            DeleteDialog(this@ChatChildFragment) {
                delete()
            }.show()
        }
    }

    /**
     * Deletes the chat partner from the friend list with type 2. On success it removes the
     * conversation and finishes the host activity; on failure it shows the SDK's error text.
     */
    private fun delete() {
        val userIds: MutableList<String> = ArrayList()
        userIds.add(mChatInfo!!.id!!)
        V2TIMManager.getFriendshipManager().deleteFromFriendList(userIds,
            2,
            object : V2TIMValueCallback<List<V2TIMFriendOperationResult?>?> {
                override fun onError(code: Int, desc: String) {
                    ToastUtil.toastShortMessage(desc)
                }

                override fun onSuccess(v2TIMFriendOperationResults: List<V2TIMFriendOperationResult?>?) {
                    ConversationManagerKit.getInstance().deleteConversation(mChatInfo!!.id, false)
                    (context as Activity?)?.finish()
                }
            })
    }
    /**
     * Records the chat layout into a bitmap with ScrollableViewRECUtil and saves it through the
     * onRecFinish callback.
     */
    private fun start(){
        val scrollableViewRECUtil =
            ScrollableViewRECUtil(requireView().findViewById<ChatLayout>(R.id.chat_layout), 0)
        scrollableViewRECUtil.start(object : ScrollableViewRECUtil.OnRecFinishedListener{
            override fun onRecFinish(bitmap: Bitmap) {
                BitmapUtils.saveBitmap(bitmap,activity as Context?)
                Toast.makeText(context,"Success", Toast.LENGTH_LONG).show()
            }
        })
        // Recording stops 3000 ms after it starts, so at most that span of the view is captured.
        requireView().findViewById<ChatLayout>(R.id.chat_layout).postDelayed({ scrollableViewRECUtil.stop() }, 3000)

    }


    override fun onStop() {
        // Each stored "1", "2" or "3" logs a picture, camera or file event; any other value is
        // skipped.
        val str = SharedConfig.getInstance().getlistStringConfig("types")
        if (str.size > 0) {
            for (s in str) {
                if (s == "1") {
                    setEvent("chat_picture", "", "msg")
                } else if (s == "2") {
                    setEvent("chat_takePhoto", "", "msg")
                } else if (s == "3") {
                    setEvent("chat_file", "", "msg")
                }
            }
            // The list is cleared and written back so that the same entries are not logged again
            // at the next stop, and an empty list skips the write.
            str.clear()
            SharedConfig.getInstance().putlistString(str, "types")
        }
        super.onStop()
    }

    override fun layoutId(): Int {
        return R.layout.fragment_chatchild
    }

    override fun createObserver() {
        // Only a 200 reply whose data is "0" or "1" changes valid; any other reply leaves the
        // notice as it was, and requireView throws if it arrives with no view.
        taxServiceViewModel.liveData.observe(this, {
            it ?: return@observe
            if (it.code == 200) {
                val data = it.data as String?
                if (data != null) {
                    if (data == "0") {
                        valid = 0
                        requireView().findViewById<ChatLayout>(R.id.chat_layout).setNotice(valid)
                    } else if (data == "1") {
                        valid = 1
                        requireView().findViewById<ChatLayout>(R.id.chat_layout).setNotice(valid)
                    }
                }
            }
        })
    }

}

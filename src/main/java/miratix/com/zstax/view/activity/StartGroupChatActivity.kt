/*
 * Lets the user pick friends and then either create a new group chat or send a share to them,
 * depending on the integer "type" intent extra. Modes 0 to 2 create a group, mode 3 sends a card
 * parsed from the "message" extra, and mode 4 sends an image path or a content card to chosen
 * friends and chosen joined groups. Chosen friends build up in mMembers, with the logged-in user
 * kept at index 0. In mode 4, chosen groups are tracked by each adapter2 item's isSelect flag. In
 * the other modes, each change to the selection makes checkHasGroup look for existing groups that
 * already hold exactly those members.
 */
package miratix.com.zstax.view.activity

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMCustomElem
import com.tencent.imsdk.TIMImageElem
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.TIMMessage
import com.tencent.imsdk.TIMValueCallBack
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.component.LineControllerView
import com.tencent.qcloud.tim.uikit.component.SelectionActivity
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import de.hdodenhof.circleimageview.CircleImageView
import java.io.Serializable
import miratix.com.zstax.R
import miratix.com.zstax.base.BaseApplication
import miratix.com.zstax.base.BaseTActivity
import miratix.com.zstax.base.LogManager
import miratix.com.zstax.bean.GroupStore
import miratix.com.zstax.bean.LocalV2GroupInfo
import miratix.com.zstax.bean.ShareBean
import miratix.com.zstax.util.Events
import miratix.com.zstax.util.JsonUtils
import com.tencent.qcloud.tim.uikit.base.SharedConfig
import miratix.com.zstax.util.StatusBarUtils
import miratix.com.zstax.view.fragment.im.ChatActivity
import miratix.com.zstax.view.fragment.imbean.ImViewModel

/**
 * The screen is built in initView through init(). The right title-bar button then sends a share or
 * creates a group, and the left button leaves.
 */
class StartGroupChatActivity : BaseTActivity<ImViewModel>() {
    private var mTitleBar: TitleBarLayout? = null
    private var mContactListView: ContactListView? = null
    /**
     * Not read anywhere in this class.
     */
    private var messageInfo: MessageInfo? = null
    /**
     * Index 0 is always the logged-in user, added in init. The rest are the friends the user has
     * checked, added and removed by the contact list's selection listener.
     */
    private val mMembers = ArrayList<GroupMemberInfo>()
    /**
     * Set by setGroupType from the "type" extra. It picks the title and indexes mGroupTypeValue
     * when a group is created.
     */
    private var mGroupType = -1
    /**
     * Set true just before the create request is sent and reset only on error, so taps made while
     * a request is pending return at once.
     */
    private var mCreating = false
    private var mJoinType: LineControllerView? = null
    private var mJoinTypes = ArrayList<String>()
    private var mGroupTypeValue = ArrayList<String>()
    /**
     * Starts at 2, matching the initial text set on the join-type row. It becomes -1 for private
     * groups (mGroupType 0) just before creation.
     */
    private var mJoinTypeIndex = 2
    /**
     * Used in every mode except 4. It lists existing joined groups whose members match the current
     * selection, and tapping one opens that group's chat.
     */
    private var adapter: BaseQuickAdapter<V2TIMGroupInfo, BaseViewHolder>? = null
    /**
     * Used only in mode 4. It lists all joined groups with checkboxes, and the isSelect flags it
     * holds decide which groups receive the share.
     */
    private var adapter2: BaseQuickAdapter<LocalV2GroupInfo, BaseViewHolder>? = null
    private var mMembers2 = ArrayList<LocalV2GroupInfo>()

    override fun layoutId(): Int {
        return R.layout.activity_startgroup
    }

    /**
     * The status-bar padding on ly_tool is set before init builds the rest of the screen.
     */
    override fun initView(savedInstanceState: Bundle?) {
        pageId = "group"
        StatusBarUtils.setTopViewPadding(findViewById<LinearLayout>(R.id.ly_tool), this)
        init()
    }

    /**
     * Starts as an empty list and is replaced only when the joined-group query returns a non-empty
     * result. If checkHasGroup runs before that, it clears the panel and finds no match.
     */
    var grouplist: List<V2TIMGroupInfo>? = null
    /**
     * Copy of the "type" extra, with a default of 0. Every branch in init, checkHasGroup and the
     * right-button handler checks it.
     */
    var type = -1
    /**
     * Wires the whole screen. It queries joined groups, picks an adapter by mode, loads contacts,
     * registers the listeners, and sets up the right-button send logic using intent extras read
     * once here.
     */
    private fun init() {
        val intent = intent
        type = intent.getIntExtra("type", 0)
        grouplist = ArrayList<V2TIMGroupInfo>()
        // This call is asynchronous. grouplist is only filled in when it succeeds, so early
        // matching runs see the empty list.
        V2TIMManager.getGroupManager()
            .getJoinedGroupList(object : V2TIMValueCallback<List<V2TIMGroupInfo>> {
                override fun onSuccess(v2TIMGroupInfos: List<V2TIMGroupInfo>) {
                    // An empty result keeps the empty list set above, so checkHasGroup skips its
                    // member queries.
                    if (v2TIMGroupInfos.isNotEmpty()) {
                        grouplist = v2TIMGroupInfos
                    }
                }

                override fun onError(code: Int, desc: String) {
                    ToastUtil.toastShortMessage("Error code = $code, desc = $desc")
                }
            })

        // Mode 4 shows every joined group as a checkable row. The other modes use the plain
        // adapter that lists matching groups.
        if (type == 4) {
            adapter2 = object : BaseQuickAdapter<LocalV2GroupInfo, BaseViewHolder>(R.layout.item_group) {
                override fun convert(helper: BaseViewHolder, item: LocalV2GroupInfo) {
                    val circleImageView: CircleImageView = helper.getView<CircleImageView>(R.id.im_head)
                    val tv_name: TextView = helper.getView<TextView>(R.id.tv_name)
                    var check_box: CheckBox = helper.getView<CheckBox>(R.id.check_box)
                    // The checkbox is always shown and reflects item.isSelect. The share handler
                    // reads isSelect later, not the checkbox itself.
                    check_box.visibility = View.VISIBLE
                    check_box.isChecked = item.isSelect
                    tv_name.text = item.name
                    // Tapping the row toggles the checkbox and item.isSelect together, so both
                    // stay in step.
                    helper.getView<LinearLayout>(R.id.ll_root).setOnClickListener {
                        if (!check_box.isChecked) {
                            check_box.isChecked = true
                            item.isSelect = true
                        } else {
                            check_box.isChecked = false
                            item.isSelect = false
                        }
                    }

                    // The avatar is looked up as a local file path under the "group_"-prefixed
                    // conversation ID. When the path is empty, the image view is left as it is.
                    var url = ConversationManagerKit.getInstance().getGroupConversationAvatar("group_" + item.groupId)
                    if (!TextUtils.isEmpty(url)) {
                        circleImageView.setImageBitmap(BitmapFactory.decodeFile(url))
                    }
                }
            }
        } else {
            // Rows are only added by checkHasGroup, and only for a group whose member list exactly
            // matches the current selection.
            adapter = object : BaseQuickAdapter<V2TIMGroupInfo, BaseViewHolder>(R.layout.item_group) {
                override fun convert(helper: BaseViewHolder, item: V2TIMGroupInfo) {
                    val circleImageView: CircleImageView = helper.getView<CircleImageView>(R.id.im_head)
                    val tv_name: TextView = helper.getView<TextView>(R.id.tv_name)
                    Glide.with(this@StartGroupChatActivity)
                        .load(item.faceUrl)
                        .error(R.mipmap.defaulticon2)
                        .into(circleImageView)
                    tv_name.text = item.groupName
                    var ll_root: LinearLayout = helper.getView<LinearLayout>(R.id.ll_root)
                    // Opens the existing group's chat instead of creating a new one, then closes
                    // this screen. In this class, ChatInfo type 2 goes with group IDs and type 1
                    // with user accounts.
                    ll_root.setOnClickListener(View.OnClickListener {
                        val intent = ChatInfo()
                        intent.setType(2)
                        intent.setId(item.groupID)
                        intent.setChatName(item.groupName)
                        val intent1 = Intent(
                            this@StartGroupChatActivity,
                            ChatActivity::class.java
                        )
                        // ChatInfo is passed as a Serializable extra under "chatInfo", the same
                        // key every launch of ChatActivity in this class uses.
                        intent1.putExtra("chatInfo", intent as Serializable)
                        startActivity(intent1)
                        finish()
                    })
                }
            }


        }


        val linearLayoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_has).layoutManager = linearLayoutManager

        // Both adapters share one RecyclerView, so exactly one is attached based on the mode.
        if (type == 4) {
            findViewById<RecyclerView>(R.id.rv_has).adapter = adapter2
        } else {
            findViewById<RecyclerView>(R.id.rv_has).adapter = adapter
        }

        // The group_type strings are indexed later by mGroupType in createGroupChat. The join-type
        // strings feed the picker and the row's text.
        val createGroupTypes = resources.getStringArray(R.array.group_type)
        mGroupTypeValue.addAll(createGroupTypes.toList())
        val joinTypes = resources.getStringArray(R.array.group_join_type)
        mJoinTypes.addAll(joinTypes.toList())
        val owner = GroupMemberInfo()
        owner.setAccount(V2TIMManager.getInstance().getLoginUser())
        // Putting the owner first lets createGroupChat start the name with the login user and skip
        // index 0. It also makes mMembers.size == 1 mean that nobody is selected.
        mMembers.add(0, owner)
        //标题
        mTitleBar = findViewById(R.id.group_create_title_bar)
        // The right-hand title text acts as the confirm button. Its icon is hidden, so only the
        // text shows.
        mTitleBar!!.setTitle(resources.getString(R.string.sure), ITitleBarLayout.POSITION.RIGHT)
        mTitleBar!!.rightTitle.setTextColor(resources.getColor(R.color.title_bar_font_color))
        mTitleBar!!.rightIcon.visibility = View.GONE
        //发起群聊方式
        mJoinType = findViewById(R.id.group_type_join)
        // Opens the join-type picker and records an analytics event first.
        mJoinType!!.setOnClickListener {
            setEvent("group_autoCheck", "", "msg")

            showJoinTypePickerView()
        }
        mJoinType!!.setCanNav(true)
        // Index 2 matches the starting value of mJoinTypeIndex, so the row shows the default
        // before the user picks anything.
        mJoinType!!.setContent(mJoinTypes.get(2))

        //选择群聊成员范围
        mContactListView = findViewById(R.id.group_create_member_list)
        // Mode 3 loads contacts through loadFriendListDataAsync2 with the "id" extra. Every other
        // mode loads the plain friend list.
        if (type == 3) {
            var id = getIntent().getStringExtra("id")
            mContactListView!!.loadFriendListDataAsync2(id)
        } else {
            mContactListView!!.loadDataSource(ContactListView.DataSource.FRIEND_LIST)
        }
        setEvent("group_friendList", "", "msg")
        setEvent("group_letterIndex", "", "msg")
        //选择/取消选择群聊成员
        mContactListView!!.setOnSelectChangeListener { bean, isSelected ->
            if (isSelected) {
                //加数据
                val member = GroupMemberInfo()
                // A checked contact is added as a new member by its id, and matching groups are
                // then recomputed.
                member.account = bean.id
                mMembers.add(member)
                checkHasGroup()
            } else {
                //删数据
                var i = mMembers.size - 1
                // The list is walked from the end so that removeAt does not shift entries that are
                // still to be checked. Every entry with the unchecked id is removed, including
                // duplicates.
                while (i >= 0) {
                    if (mMembers.get(i).account == bean.id) {
                        mMembers.removeAt(i)
                    }
                    i--
                }
                checkHasGroup()
            }
        }
        // This must run after mTitleBar and mJoinType are assigned, because setGroupType
        // dereferences both with !!. For mode 4 it also starts loadGroup.
        setGroupType(intent.getIntExtra("type", 0))

        // In mode 4, EXTRA_TEXT is an image path when addType is null. Otherwise it is the shared
        // content's URL, stored in ShareBean.url.
        val text = intent.getStringExtra(Intent.EXTRA_TEXT)
        var addType = intent.getStringExtra("addType")
        var contentId = intent.getStringExtra("contentId")

        var imageUrl = intent.getStringExtra("imageUrl")
        var title = intent.getStringExtra(Intent.EXTRA_TITLE)
        var message = intent.getStringExtra("message")
        // Parsed once here and reused for every recipient in mode 3, where it is serialized back
        // to JSON with Gson.
        var shareCard = JsonUtils.jsonToBean(message, ShareBean::class.java)
        // Confirm dispatches by mode: mode 3 sends the card, mode 4 shares, and any other value
        // creates a group.
        mTitleBar!!.setOnRightClickListener {
            // A second tap within 3000 ms is ignored, so a double tap does not send everything
            // twice.
            if (!Events.antiShake(3000)) {
                return@setOnRightClickListener
            }
            setEvent("group_confirm", "", "msg")

            // Sends one C2C custom message per selected friend, skipping the logged-in user at
            // index 0. The first successful send closes the screen.
            if (type == 3) {
                for (localV2GroupInfo in mMembers) {
                    if (!localV2GroupInfo.account.equals(V2TIMManager.getInstance().loginUser)) {
                        val conversation =
                            TIMManager.getInstance()
                                .getConversation(
                                    TIMConversationType.C2C,
                                    localV2GroupInfo.account
                                )
                        val timMessage = TIMMessage()
                        val elem = TIMCustomElem()
                        // The payload is the JSON form of shareCard as bytes. Receivers tell it
                        // apart by this custom element data and desc.
                        elem.data = Gson().toJson(shareCard).toByteArray()
                        elem.desc = "这是一个分享"
                        timMessage.addElement(elem)

                        conversation.sendMessage(timMessage, object : TIMValueCallBack<TIMMessage?> {
                            override fun onSuccess(p0: TIMMessage?) {
                                finish()
                            }

                            override
                            fun onError(p0: Int, p1: String?) {
                                ToastUtil.toastShortMessage("Error code = $p0, desc = $p1")
                            }
                        })

                    }
                }
            } else if (type == 4) {
                // With no addType, the text is sent as an image file path. If text is null, the
                // let block is skipped and nothing is sent.
                if (addType == null) {
                    text?.let {
                        for (localV2GroupInfo in mMembers) {
                            if (!localV2GroupInfo.account.equals(V2TIMManager.getInstance().loginUser)) {
                                val conversation =
                                    TIMManager.getInstance()
                                        .getConversation(
                                            TIMConversationType.C2C,
                                            localV2GroupInfo.account
                                        )
                                val timMessage = TIMMessage()
                                val elem = TIMImageElem()
                                // Each selected friend, except the logged-in user, gets an image
                                // message built from the same local path.
                                elem.path = it
                                timMessage.addElement(elem)
                                conversation.sendMessage(
                                    timMessage,
                                    object : TIMValueCallBack<TIMMessage?> {
                                        override fun onSuccess(p0: TIMMessage?) {
                                        }

                                        override
                                        fun onError(p0: Int, p1: String?) {
                                            ToastUtil.toastShortMessage("Error code = $p0, desc = $p1")
                                        }
                                    })
                            }
                        }
                        // Also sends the image to every group row marked isSelect in adapter2,
                        // using a Group conversation keyed by groupId.
                        adapter2?.data?.let {
                            for (localV2GroupInfo in it) {
                                if (localV2GroupInfo.isSelect) {
                                    val conversation =
                                        TIMManager.getInstance()
                                            .getConversation(
                                                TIMConversationType.Group,
                                                localV2GroupInfo.groupId
                                            )
                                    val timMessage = TIMMessage()
                                    val elem = TIMImageElem()
                                    elem.path = text
                                    timMessage.addElement(elem)
                                    conversation.sendMessage(
                                        timMessage,
                                        object : TIMValueCallBack<TIMMessage?> {
                                            override fun onSuccess(p0: TIMMessage?) {
                                            }

                                            override
                                            fun onError(p0: Int, p1: String?) {
                                                Log.d("sendMessage = ", p1.toString())
                                                ToastUtil.toastShortMessage("Error code = $p0, desc = $p1")
                                            }
                                        })
                                }
                            }
                        }
                        // Runs as soon as all sends are queued, without waiting for their
                        // callbacks. Failures can still show a toast afterwards.
                        finish()
                    }
                } else if (addType == "ask"
                    || addType == "law"
                    || addType == "information"
                    || addType == "course"
                    || addType == "live"
                    || addType == "policy"
                    || addType == "service"
                    || addType == "taxQuestion"
                    || addType == "mentoring"
                    || addType == "interpret"
                    || addType == "forum"
                ) {
                    // For the listed content kinds, a ShareBean card is sent with the kind,
                    // content id, URL (the text), title, image URL and the current user's avatar.
                    // Any other addType value sends nothing.
                    text?.let {
                        // Captured by every C2C success callback below. It ensures that only the
                        // first friend whose send succeeds has a chat opened.
                        var chatOpened = false
                        for (localV2GroupInfo in mMembers) {
                            if (!localV2GroupInfo.account.equals(V2TIMManager.getInstance().loginUser)) {
                                val conversation =
                                    TIMManager.getInstance()
                                        .getConversation(
                                            TIMConversationType.C2C,
                                            localV2GroupInfo.account
                                        )
                                val timMessage = TIMMessage()
                                val elem = TIMCustomElem()
                                // A fresh bean is built for each recipient with identical fields.
                                // Only the conversation differs.
                                val bean = ShareBean()
                                bean.setType(addType)
                                bean.setFaceUrl(BaseApplication.getInstance().user_2?.avatar)
                                bean.setId(contentId)
                                bean.setUrl(it)
                                bean.setTitle(title)
                                bean.setImageUrl(imageUrl)
                                val json = Gson().toJson(bean)
                                elem.data = json.toByteArray()
                                elem.desc = "这是一个分享"
                                timMessage.addElement(elem)
                                conversation.sendMessage(
                                    timMessage,
                                    object : TIMValueCallBack<TIMMessage?> {
                                        override fun onSuccess(p0: TIMMessage?) {
                                            // If three friends are selected and all sends succeed,
                                            // only the first callback opens that friend's C2C chat
                                            // (ChatInfo type 1). The other two return here.
                                            if (chatOpened) return
                                            chatOpened = true
                                            val intent = ChatInfo()
                                            intent.setType(1)
                                            intent.setId(localV2GroupInfo.account)
                                            intent.setChatName("分享")
                                            val intent1 = Intent(
                                                BaseApplication.getInstance(),
                                                ChatActivity::class.java
                                            )
                                            intent1.putExtra("chatInfo", intent as Serializable)
                                            startActivity(intent1)
                                            finish()
                                        }

                                        override
                                        fun onError(p0: Int, p1: String?) {
                                            Log.d("sendMessage = ", p1.toString())
                                        }
                                    })
                            }
                        }
                        // The same card is sent to every selected group. Each group's success
                        // callback calls finish.
                        adapter2?.data?.let {
                            for (localV2GroupInfo in it) {
                                if (localV2GroupInfo.isSelect) {
                                    val conversation =
                                        TIMManager.getInstance()
                                            .getConversation(
                                                TIMConversationType.Group,
                                                localV2GroupInfo.groupId
                                            )
                                    val timMessage = TIMMessage()
                                    val elem = TIMCustomElem()
                                    val bean = ShareBean()
                                    bean.setType(addType)
                                    bean.setImageUrl(imageUrl)
                                    bean.setId(contentId)
                                    bean.setUrl(text)
                                    bean.setTitle(title)
                                    bean.setFaceUrl(BaseApplication.getInstance().user_2?.avatar)
                                    val json = Gson().toJson(bean)
                                    elem.data = json.toByteArray()
                                    elem.desc = "这是一个分享"
                                    timMessage.addElement(elem)
                                    conversation.sendMessage(
                                        timMessage,
                                        object : TIMValueCallBack<TIMMessage?> {
                                            override fun onSuccess(p0: TIMMessage?) {
                                                finish()
                                            }

                                            override
                                            fun onError(p0: Int, p1: String?) {
                                                Log.d("sendMessage = ", p1.toString())
                                            }
                                        })
                                }
                            }
                        }
                        // Called right after the sends are queued. The C2C success callback above
                        // may still start ChatActivity afterwards.
                        finish()
                    }
                }
            } else {
                // Modes 0 to 2, and any other value, reach here. createGroupChat applies its own
                // checks on members and join type.
                createGroupChat()
            }
        }

        mTitleBar!!.setOnLeftClickListener {
            if (!Events.antiShake()) {
                return@setOnLeftClickListener
            }
            setEvent("group_back", "", "msg")

            eventViewModel.todoEvent.postValue("会话列表")
            finish()
        }



        // Toggles the group list panel. The selected state of tv_group records whether rv_has is
        // visible, and the label changes to match.
        findViewById<TextView>(R.id.tv_group).setOnClickListener {
            if (!findViewById<TextView>(R.id.tv_group).isSelected) {
                findViewById<TextView>(R.id.tv_group).isSelected = true
                findViewById<RecyclerView>(R.id.rv_has).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_group).setText("群组(点击隐藏)")
            } else {
                findViewById<TextView>(R.id.tv_group).isSelected = false
                findViewById<RecyclerView>(R.id.rv_has).visibility = View.GONE
                findViewById<TextView>(R.id.tv_group).setText("群组(点击展开)")

            }
        }

    }


    /**
     * Bumped on each checkHasGroup run. Member callbacks carry the value from when they started
     * and drop their result if a newer run has begun.
     */
    private var checkRound = 0

    //决策群组列表
    fun checkHasGroup() {
        // Mode 4 lists all groups through loadGroup, so matching by membership does not apply.
        if (type == 4) {
            return
        }
        //已有群组列表
        if (grouplist != null) {
            // For example, if friend A is checked (round 1) and then B (round 2), any late round-1
            // callbacks are discarded and cannot add groups that match only A.
            checkRound++
            val round = checkRound
            // Results are cleared and the panel hidden before the new queries start. Rows come
            // back only as matches arrive.
            adapter?.data?.clear()
            adapter?.notifyDataSetChanged()
            findViewById<LinearLayout>(R.id.ll_group).visibility = View.GONE

            if (grouplist.isNullOrEmpty().not()) {
                grouplist?.let {
                    for (groupInfo in it) {
                        // One asynchronous member query is made per joined group, with 0 and 1 as
                        // arguments. A failed query is ignored, so that group simply never shows.
                        V2TIMManager.getGroupManager().getGroupMemberList(
                            groupInfo.groupID,
                            0,
                            1,
                            object : V2TIMValueCallback<V2TIMGroupMemberInfoResult> {
                                override fun onError(p0: Int, p1: String) {

                                }

                                override
                                fun onSuccess(p0: V2TIMGroupMemberInfoResult) {
                                    if (round != checkRound) return
                                    // A group matches when its member count equals mMembers.size
                                    // and every member account appears among the returned userIDs.
                                    // For example, selecting A and B gives 3 members with the
                                    // owner, so only 3-member groups containing the owner, A and B
                                    // are listed.
                                    if (mMembers.size == p0.memberInfoList.size) {
                                        var checkAllIsIn: Boolean = true
                                        for (info in mMembers) {
                                            var hasGroup = false
                                            for (i in p0.memberInfoList.indices) {
                                                if (info.account.equals((p0.memberInfoList[i] as V2TIMGroupMemberFullInfo).userID)) {
                                                    hasGroup = true
                                                    break
                                                }
                                            }
                                            if (hasGroup.not()) {
                                                checkAllIsIn = false
                                                break
                                            }
                                        }
                                        // Matches arrive one at a time from separate callbacks, so
                                        // the panel is made visible on the first match.
                                        if (checkAllIsIn) {
                                            adapter?.data?.add(groupInfo)
                                            adapter?.notifyDataSetChanged()
                                            findViewById<LinearLayout>(R.id.ll_group).visibility =
                                                View.VISIBLE
                                        }
                                    }
                                }

                            })
                    }
                }
            }
        }


    }

    /**
     * Sets mGroupType and the title for the mode. The join-type row is visible only for 1 and 2.
     * Mode 4 also loads the group list. Any other value gets the private-group title.
     */
    fun setGroupType(type: Int) {
        mGroupType = type
        when (mGroupType) {
            0 -> {
                mTitleBar!!.setTitle(
                    resources.getString(R.string.create_private_group),
                    ITitleBarLayout.POSITION.MIDDLE
                )
                mJoinType!!.visibility = View.GONE
            }
            1 -> {
                mTitleBar!!.setTitle(
                    resources.getString(R.string.create_group_chat),
                    ITitleBarLayout.POSITION.MIDDLE
                )
                mJoinType!!.visibility = View.VISIBLE
            }
            2 -> {
                mTitleBar!!.setTitle(
                    resources.getString(R.string.create_chat_room),
                    ITitleBarLayout.POSITION.MIDDLE
                )
                mJoinType!!.visibility = View.VISIBLE
            }
            3 -> {
                mTitleBar!!.setTitle("分享名片", ITitleBarLayout.POSITION.MIDDLE)
                mJoinType!!.visibility = View.GONE
            }
            // Mode 4 shares, and the share target groups come from loadGroup.
            4 -> {
                mTitleBar!!.setTitle("分享", ITitleBarLayout.POSITION.MIDDLE)
                mJoinType!!.visibility = View.GONE
                loadGroup()
            }
            else -> {
                mTitleBar!!.setTitle(
                    resources.getString(R.string.create_private_group),
                    ITitleBarLayout.POSITION.MIDDLE
                )
                mJoinType!!.visibility = View.GONE
            }
        }

    }

//群聊方式
    private fun showJoinTypePickerView() {
        // Launches the list picker with the join-type strings, preselecting the current
        // mJoinTypeIndex.
        val args = Bundle()
        args.putString("title", resources.getString(R.string.group_join_type))
        args.putStringArrayList("list", mJoinTypes)
        args.putInt("default_select_item_index", mJoinTypeIndex)
        // The picker returns the chosen index. It updates both the row text and mJoinTypeIndex,
        // then logs the choice through a newly initialised LogManager.
        SelectionActivity.startListSelection(this@StartGroupChatActivity, args) { data ->
            mJoinType!!.setContent(mJoinTypes.get(data as Int));
            mJoinTypeIndex = data as Int
            val manager = LogManager()
            manager.init()
            manager.setPageBean("addGroupMethod", "group", 3231, null)
            manager.setEvent("addGroupMethod_option", mJoinTypeIndex.toString(), "msg")

        }
    }

    /**
     * Creates a group from mMembers, opens its chat, and saves the full member string as the key
     * for the new group ID in SharedConfig.
     */
    private fun createGroupChat() {
        //为了防止多次点击多个创建群产生问题。
        if (mCreating) {
            return
        }
        // For modes below 3, a size of 1 means only the owner is present, so nobody was selected.
        if (mGroupType < 3 && mMembers.size == 1) {
            ToastUtil.toastLongMessage(resources.getString(R.string.tips_empty_group_member))
            return
        } else if (mGroupType > 0 && mJoinTypeIndex == -1) {
            ToastUtil.toastLongMessage(resources.getString(R.string.tips_empty_group_type))
        } else {
            // Private groups send a join type of -1 rather than the picker's index.
            if (mGroupType == 0) {
                mJoinTypeIndex = -1
            }
            val groupStore = GroupStore()
            val info = GroupInfo()
            // The name joins the login user and each selected account with "、". The loop starts at
            // 1 because index 0 is the owner, already used as the starting value.
            var groupName = V2TIMManager.getInstance().loginUser
            for (i in 1 until mMembers.size) {
                groupName += "、" + mMembers.get(i).account
            }
            val id = groupName.split("、".toRegex()).toTypedArray()
            for (i in id.indices) {
                val userId = id[i].toLong()
            }
            // The untruncated member string is kept for the SharedConfig key, before the display
            // name is shortened.
            groupStore.groupMember = groupName
            // Names over 20 chars become 17 chars plus "...", 20 in total. For example,
            // "1001、1002、1003、1004、1005" (24 chars) becomes "1001、1002、1003、10...".
            if (groupName.length > 20) {
                groupName = groupName.substring(0, 17)
                groupName += "..."
            }

            info.setChatName(groupName)
            info.setGroupName(groupName)
            info.setMemberDetails(mMembers)
            info.setGroupType(mGroupTypeValue.get(mGroupType))
            info.setJoinType(mJoinTypeIndex)
            // Set immediately before the asynchronous call, so the guard at the top holds until
            // the call fails or the activity finishes.
            mCreating = true
            // On success, data is the new group ID. It is used for the chat, stored under the
            // member string, and the chat opens with type 2.
            GroupChatManagerKit.createGroupChat(info, object : IUIKitCallBack {
                override fun onSuccess(data: Any) {
                    val intent = ChatInfo()
                    intent.setType(2)
                    intent.setId(data.toString())
                    groupStore.grourId = data.toString()

                    SharedConfig.getInstance().putConfig(groupStore.groupMember, groupStore.grourId)
                    intent.setChatName("群聊（" + info.memberCount + "）")
                    val intent1 =
                        Intent(BaseApplication.getInstance(), ChatActivity::class.java)
                    intent1.putExtra(
                        "chatInfo",
                        intent as Serializable
                    )
                    startActivity(intent1)
                    finish()
                }

                // Clearing the flag lets the user retry after the error toast.
                override fun onError(module: String, errCode: Int, errMsg: String) {
                    mCreating = false
                    ToastUtil.toastLongMessage("createGroupChat fail:$errCode=$errMsg")
                }
            })
        }
    }

    /**
     * Mode 4 only. It fills adapter2 with all joined groups and marks the panel as shown. It also
     * closes the screen when the friend list fails or has at most one entry.
     */
    private fun loadGroup() {
        findViewById<TextView>(R.id.tv_group).setText("群组(点击隐藏)")
        findViewById<TextView>(R.id.tv_group).isSelected = true
        // This second joined-group query feeds only adapter2. The one in init feeds grouplist for
        // checkHasGroup.
        V2TIMManager.getGroupManager().getJoinedGroupList(object :
            V2TIMValueCallback<List<V2TIMGroupInfo?>> {
            override fun onError(code: Int, desc: String) {
                findViewById<LinearLayout>(R.id.ll_group).visibility = View.GONE
            }

            override
            fun onSuccess(t: List<V2TIMGroupInfo?>?) {
                // A null, empty or failed result hides the group panel and leaves adapter2
                // unchanged.
                if (t == null) {
                    findViewById<LinearLayout>(R.id.ll_group).visibility = View.GONE
                }
                t?.let {
                    if (it.size == 0) {
                        findViewById<LinearLayout>(R.id.ll_group).visibility = View.GONE
                    } else {
                        findViewById<LinearLayout>(R.id.ll_group).visibility = View.VISIBLE
                        // The list is cleared before adding, so a repeated load replaces the rows
                        // instead of doubling them. New items start unselected.
                        adapter2?.data?.clear()
                        var list = ArrayList<LocalV2GroupInfo>()
                        for (v2TIMGroupInfo in t) {
                            var localV2GroupInfo = LocalV2GroupInfo()
                            localV2GroupInfo.url = v2TIMGroupInfo?.faceUrl
                            localV2GroupInfo.groupId = v2TIMGroupInfo?.groupID
                            localV2GroupInfo.name = v2TIMGroupInfo?.groupName
                            list.add(localV2GroupInfo)
                        }
                        adapter2?.data?.addAll(list)
                        adapter2?.notifyDataSetChanged()
                    }
                }
            }

        })


        // Runs alongside the group query. Its failure closes the screen even if groups loaded.
        V2TIMManager.getFriendshipManager()
            .getFriendList(object : V2TIMValueCallback<List<V2TIMFriendInfo>> {
                override fun onError(code: Int, desc: String) {
                    miratix.com.zstax.util.ToastUtil.shortToast(this@StartGroupChatActivity, "获取好友列表失败")
                    finish()
                }

                override
                fun onSuccess(t: List<V2TIMFriendInfo>) {
                    // A list of zero or one friend shows the toast and closes the page.
                    if (t.size <= 1) {
                        miratix.com.zstax.util.ToastUtil.shortToast(this@StartGroupChatActivity, "您还没有好友")
                        finish()
                    }

                }

            })
    }


    /**
     * Logs the group_back event each time the activity stops, whatever caused the stop.
     */
    override fun onStop() {
        setEvent("group_back", "", "msg")
        super.onStop()
    }

}

/*
 * Creates a new group chat seeded with the logged-in user and the account passed in the "USERIM"
 * extra, plus any contacts the user ticks in the list. initV reads that extra before init, so the
 * second seeded member gets the id. init then wires the title bar, the join-type row and the
 * contact list, and applies the "type" extra through setGroupType. The confirm button runs
 * createGroupChat, which checks the member count and join type, builds a name from member accounts
 * and hands a GroupInfo to GroupChatManagerKit. On success it opens ChatActivity for the returned
 * group id and closes itself.
 */
package miratix.com.zstax.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.component.LineControllerView
import com.tencent.qcloud.tim.uikit.component.SelectionActivity
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo
import com.tencent.qcloud.tim.uikit.utils.ToastUtil

import miratix.com.zstax.R
import miratix.com.zstax.base.BaseActivity
import miratix.com.zstax.base.BaseApplication
import miratix.com.zstax.databinding.ActivityStartusergroupBinding
import miratix.com.zstax.util.Events
import miratix.com.zstax.util.StatusBarUtils
import miratix.com.zstax.view.fragment.im.ChatActivity

class StartUserGroupChatActivity : BaseActivity<ActivityStartusergroupBinding>() {
    /**
     * Members sent with the group: index 0 is the logged-in user, index 1 the passed-in account,
     * and ticked contacts are appended after them.
     */
    private val mMembers: MutableList<GroupMemberInfo> = ArrayList()
    private var mGroupType = -1

    /**
     * Index into mJoinTypes; it starts at 2 to match the content shown by init, and is forced to
     * -1 for private groups.
     */
    private var mJoinTypeIndex = 2
    private lateinit var mTitleBar: TitleBarLayout
    private lateinit var mJoinType: LineControllerView
    private lateinit var mContactListView: ContactListView
    private val mJoinTypes = ArrayList<String>()
    private val mGroupTypeValue = ArrayList<String>()
    /**
     * Set just before the create request and cleared only on error, so further taps while a
     * request is pending do nothing.
     */
    var mCreating = false
    private var userId = ""

    override fun initV() {
        // 设置状态栏 padding
        StatusBarUtils.setTopViewPadding(findViewById(R.id.ly_tool), this)
        // Must run before init, which seeds the second member with this id.
        userId = intent.getStringExtra("USERIM").toString()
        init()
    }

    private fun init() {
        var types = resources.getStringArray(R.array.group_type)
        mGroupTypeValue.addAll(types.toList())
        types = resources.getStringArray(R.array.group_join_type)
        mJoinTypes.addAll(types.toList())
        val member = GroupMemberInfo()
        val member2 = GroupMemberInfo()
        member2.setAccount(userId)
        member.setAccount(V2TIMManager.getInstance().loginUser)
        mMembers.add(0, member)
        mMembers.add(1, member2)
        mTitleBar = findViewById(R.id.group_create_title_bar)
        mTitleBar.setTitle(resources.getString(R.string.sure), ITitleBarLayout.POSITION.RIGHT)
        mTitleBar.rightTitle.setTextColor(resources.getColor(R.color.title_bar_font_color))
        mTitleBar.rightIcon.visibility = View.GONE
        mTitleBar.setOnRightClickListener(View.OnClickListener {
            if (Events.antiShake()) {
                createGroupChat()
            }
        })
        mTitleBar.setOnLeftClickListener{
            finish()
        }
        mJoinType = findViewById(R.id.group_type_join)
        mJoinType.setOnClickListener(View.OnClickListener {
            if (Events.antiShake()) {
                showJoinTypePickerView()
            }
        })
        mJoinType.setCanNav(true)
        mJoinType.setContent(mJoinTypes[2])
        mContactListView = findViewById(R.id.group_create_member_list)
        mContactListView.loadDataSource(1)
        mContactListView.setOnSelectChangeListener(ContactListView.OnSelectChangeListener { contactItemBean, isSelected ->
            if (isSelected) {
                val info = GroupMemberInfo()
                info.setAccount(contactItemBean.getId())
                mMembers.add(info)
            } else {
                // Walks backwards so removeAt does not shift entries still to be checked; every
                // entry with a matching id is removed, including a seeded one with that id.
                for (i in mMembers.indices.reversed()) {
                    if (mMembers[i].account == contactItemBean.getId()) {
                        mMembers.removeAt(i)
                    }
                }
            }
        })
        // Runs last because setGroupType writes to mTitleBar and mJoinType, which are only
        // assigned above.
        setGroupType(intent.getIntExtra("type", 0))
    }

    fun setGroupType(type: Int) {
        mGroupType = type
        // Types 1 and 2 show the join-type row; 0 and any other value use the private-group title
        // and hide it.
        when(mGroupType){
            0 -> {
                mTitleBar.setTitle(resources.getString(R.string.create_private_group), ITitleBarLayout.POSITION.MIDDLE)
                mJoinType.visibility = View.GONE
            }
            1 -> {
                mTitleBar.setTitle(resources.getString(R.string.create_group_chat), ITitleBarLayout.POSITION.MIDDLE)
                mJoinType.visibility = View.VISIBLE
            }
            2 -> {
                mTitleBar.setTitle(resources.getString(R.string.create_chat_room), ITitleBarLayout.POSITION.MIDDLE)
                mJoinType.visibility = View.VISIBLE
            }
            else  -> {
                mTitleBar.setTitle(resources.getString(R.string.create_private_group), ITitleBarLayout.POSITION.MIDDLE)
                mJoinType.visibility = View.GONE
            }
        }
    }

    /**
     * 加群方式
     */
    private fun showJoinTypePickerView() {
        val bundle = Bundle()
        bundle.putString("title", resources.getString(R.string.group_join_type))
        bundle.putStringArrayList("list", mJoinTypes)
        bundle.putInt("default_select_item_index", mJoinTypeIndex)
        // The picked index is stored so the next opening of the picker starts on it.
        SelectionActivity.startListSelection(this, bundle) { contentItemIndex ->
            mJoinType.setContent(mJoinTypes[contentItemIndex as Int])
            mJoinTypeIndex = contentItemIndex
        }
    }

    private fun createGroupChat() {
        if (mCreating) {
            return
        }
        // A list holding only one member is rejected. The two seeded members keep the size at 2 or
        // more unless a deselect removed one.
        if (mGroupType < 3) {
            if (mMembers.size == 1) {
                ToastUtil.toastLongMessage(resources.getString(R.string.tips_empty_group_member))
                return
            }
        }
        if (mGroupType > 0) {
            if (mJoinTypeIndex == -1) {
                ToastUtil.toastLongMessage(resources.getString(R.string.tips_empty_group_type))
                return
            }
        }
        // Private groups always send -1 as join type, whatever was picked before.
        if (mGroupType == 0) {
            mJoinTypeIndex = -1
        }
        val groupInfo = GroupInfo()
        // The loop starts at 1 because index 0 is the logged-in user, already the start of the
        // name. With user "a" and members "b" and "c" the name is "a、b、c".
        var name = V2TIMManager.getInstance().loginUser
        val len = mMembers.size
        for (i in 1 until len) {
            name = name + "、" + mMembers[i].account
        }
        // A name of 25 characters keeps its first 17 and gains "...", giving exactly 20.
        if (name.length > 20) {
            name = name.substring(0, 17)
            name += "..."
        }
        groupInfo.chatName = name
        groupInfo.groupName = name
        groupInfo.memberDetails = mMembers
        // mGroupType is used directly as an index into the group_type array, so the "type" extra
        // must lie within that array.
        groupInfo.groupType = mGroupTypeValue[mGroupType]
        groupInfo.joinType = mJoinTypeIndex
        mCreating = true
        GroupChatManagerKit.createGroupChat(groupInfo, object : IUIKitCallBack {
            override fun onSuccess(data: Any) {
                val chatInfo = ChatInfo()
                chatInfo.type = V2TIMConversation.V2TIM_GROUP
                // The success payload is taken as the new group's id for the chat screen.
                chatInfo.id = data.toString()
                chatInfo.chatName = groupInfo.groupName
                // Starting from the application context, not from this activity, is why
                // FLAG_ACTIVITY_NEW_TASK is added.
                val intent = Intent(BaseApplication.instance, ChatActivity::class.java)
                intent.putExtra("chatInfo", chatInfo)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                BaseApplication.instance.startActivity(intent)
                finish()
            }

            override fun onError(module: String, errCode: Int, errMsg: String) {
                mCreating = false
                ToastUtil.toastLongMessage("createGroupChat fail:$errCode=$errMsg")
            }
        })
    }

    override fun hasToolBar(): Boolean {
        return false
    }

    override fun getLayout(): Int {
        return R.layout.activity_startusergroup
    }

    override fun initVM() {

    }

    override fun initObserver() {
    }

    override fun initEvent() {


    }

    override fun initData() {
    }

}

/*
 * Full-screen page for inviting members to a group, built around GroupMemberInviteLayout. initView
 * gives the layout this fragment as its parent. initData feeds the layout the GroupInfo passed in
 * the "groupInfo" argument and makes the title bar's left button pop the back stack, which removes
 * this fragment when it was added with addToBackStack, as MyGroupInfoActivity does.
 */
package miratix.com.zstax.view.fragment.im

import android.os.Bundle
import android.view.View

import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInviteLayout

import miratix.com.zstax.R
import miratix.com.zstax.base.BaseTFragment
import miratix.com.zstax.view.fragment.imbean.ImViewModel

class GroupMemberInviteFragment : BaseTFragment<ImViewModel>() {
    private var mBaseView: View? = null
    private var mInviteLayout: GroupMemberInviteLayout? = null
    override fun layoutId(): Int {
        return R.layout.fragment_groupmemberinvite
    }

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<GroupMemberInviteLayout>(R.id.group_member_invite_layout).setParentLayout(this)
    }

    override fun initData() {
        // Both arguments and its "groupInfo" entry are required; the !! and the cast throw if
        // either is missing.
        requireView().findViewById<GroupMemberInviteLayout>(R.id.group_member_invite_layout)!!.setDataSource(arguments!!.getSerializable("groupInfo") as GroupInfo)
        requireView().findViewById<GroupMemberInviteLayout>(R.id.group_member_invite_layout)!!.titleBar.setOnLeftClickListener(View.OnClickListener { fragmentManager!!.popBackStack() })
    }
}

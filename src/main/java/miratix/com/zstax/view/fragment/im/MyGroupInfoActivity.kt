/*
 * Group details screen built on GroupInfoLayout for the group id passed as "group_id". The
 * activity registers itself as the layout's IPost, so the layout's ipost callback opens
 * GroupCodeActivity for that group. It also supplies a member router whose add action pushes
 * GroupMemberInviteFragment over the whole content view.
 */
package miratix.com.zstax.view.fragment.im

import android.content.Intent
import android.os.Bundle

import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfoLayout
import com.tencent.qcloud.tim.uikit.modules.group.info.IPost
import com.tencent.qcloud.tim.uikit.modules.group.member.IGroupMemberRouter

import miratix.com.zstax.R
import miratix.com.zstax.base.BaseActivity
import miratix.com.zstax.databinding.ActivityGroupinfoBinding

class MyGroupInfoActivity :BaseActivity<ActivityGroupinfoBinding>(), IPost {


    override fun initData() {

    }

    override fun getLayout(): Int {
        return R.layout.activity_groupinfo
    }

    override fun initV() {
        setBarTitle("群聊详情")
        val group_info_layout = findViewById<GroupInfoLayout>(R.id.group_info_layout)
        // Registers this activity as the receiver of ipost calls from the layout.
        group_info_layout.setiPost(this)
        findViewById<GroupInfoLayout>(R.id.group_info_layout).setGroupId(intent.getStringExtra("group_id"));
        // The member list and delete actions open nothing from this screen; add opens the invite
        // page over it.
        findViewById<GroupInfoLayout>(R.id.group_info_layout).setRouter(object : IGroupMemberRouter {
            override fun forwardListMember(data: GroupInfo?) {
            }

            override fun forwardDeleteMember(data: GroupInfo?) {
            }

            override fun forwardAddMember(data: GroupInfo?) {
                val fragment = GroupMemberInviteFragment()
                // The "groupInfo" key must match what GroupMemberInviteFragment reads in initData,
                // or that fragment throws.
                fragment.arguments = Bundle().apply { putSerializable("groupInfo", data) }
                // The fragment is added on top of android.R.id.content rather than replacing it,
                // and it is placed on the back stack so the fragment's title-bar back button can
                // pop it.
                supportFragmentManager.beginTransaction().add(android.R.id.content, fragment)
                    .addToBackStack(null).commit()
            }
        })
    }

    override fun initEvent() {

    }

    override fun initObserver() {

    }

    override fun initVM() {
    }

    override fun ipost(groupInfo: GroupInfo) {

        var intent = Intent(this,GroupCodeActivity::class.java)
        // "code" and "name" are the extras GroupCodeActivity reads; code becomes the group id at
        // the end of the QR link.
        intent.putExtra("code",groupInfo.id)
        intent.putExtra("name",groupInfo.groupName)
        startActivity(intent)

    }
}

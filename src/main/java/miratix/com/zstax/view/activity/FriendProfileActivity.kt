/*
 * Shows one user's profile and offers actions on them: open a chat, add them as a friend, set a
 * remark, recommend them, report them and delete them. initV reads the target from the "content"
 * extra, which is either a ChatInfo or a ContactItemBean, and stores its id in mUserID. It then
 * asks the IM SDK whether that user is a friend, which decides which actions stay visible. On each
 * onResume, initRemark loads the friend remark and then calls UserInfoViewModel2.commit.
 * initObserver draws the profile that comes back, and the callbacks share mUserID, mRemark,
 * userNick and isFriend.
 */
package miratix.com.zstax.view.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMFriendCheckResult
import com.tencent.imsdk.v2.V2TIMFriendInfoResult
import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import de.hdodenhof.circleimageview.CircleImageView
import java.util.regex.Pattern
import miratix.com.zstax.R
import miratix.com.zstax.base.BaseActivity
import miratix.com.zstax.base.BaseApplication
import miratix.com.zstax.bean.LoginResponse
import miratix.com.zstax.bean.ShareBean
import miratix.com.zstax.bean.User
import miratix.com.zstax.databinding.ActivityFriendprofileBinding
import miratix.com.zstax.util.Events
import miratix.com.zstax.util.JsonUtils
import miratix.com.zstax.util.StatusBarUtils
import miratix.com.zstax.view.fragment.im.ChatActivity
import miratix.com.zstax.view.fragment.im.FindFriendFragment
import miratix.com.zstax.view.fragment.im.RemarkActivity
import miratix.com.zstax.viewmodel.UserInfoViewModel2
import miratix.com.zstax.widget.DeleteDialog

class FriendProfileActivity : BaseActivity<ActivityFriendprofileBinding>() {
    /**
     * Set only when the extra is a ContactItemBean. The GROUP branch of the chat button reads its
     * remark and nickname from here.
     */
    private var mContactInfo: ContactItemBean? = null
    /**
     * Raw "content" extra, kept so initV can test its runtime type.
     */
    private var contact: Any? = null
    /**
     * Filled from the loaded profile's nickname and empty until the observer runs. For type USER
     * the chat button uses it as the chat title and falls back to mUserID while it is empty.
     */
    private var userNick = ""
    /**
     * Key for every SDK and view-model call. It stays empty when the extra is neither type or its
     * id is null.
     */
    var mUserID = ""
    /**
     * Set by initRemark only when the friend has a non-empty remark, and never set back to null
     * here. The observer's layout depends on whether it is null.
     */
    var mRemark: String? = null
    var mChatInfo: ChatInfo? = null

    /**
     * Becomes true only in the checkFriend success callback when the result is not resultType 0.
     * Until that callback arrives, a USER tap on the button goes to FindFriendFragment.
     */
    var isFriend = false

    override fun getLayout(): Int {
        return R.layout.activity_friendprofile
    }

    override fun initV() {
        StatusBarUtils.setTopViewPadding(findViewById(R.id.ly_people), this)

        findViewById<TextView>(R.id.tv_toolbar_title).text = resources.getString(R.string.title_people_name)
        findViewById<LinearLayout>(R.id.iv_left_back).setOnClickListener {
            finish()
        }

        contact = intent.getSerializableExtra("content")
        // The "" + prefix means a missing extra gives the string "null", never a null value, so
        // the comparisons below cannot see null.
        type = "" + intent.getStringExtra("TYPE")
        if (contact is ChatInfo) {
            mChatInfo = (contact as ChatInfo?)!!
            mChatInfo!!.id?.let {
                mUserID = it
            }
        } else if (contact is ContactItemBean) {
            mContactInfo = contact as ContactItemBean?
            mContactInfo!!.id?.let {
                mUserID = it
            }

        }

        // Viewing one's own profile: hide the friend actions
        if (mUserID == BaseApplication.getInstance().user_2?.userId.toString()) {
            findViewById<LinearLayout>(R.id.ll_bottom).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rl_bao).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rl_tj).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rl_bz).visibility = View.GONE
        }

        findViewById<TextView>(R.id.btn_add_friend).setOnClickListener {
            // The body runs only when Events.antiShake() returns true.
            if (Events.antiShake()) {
            // This local shadows the field, so building the chat target leaves the field mChatInfo
            // unchanged.
            val mChatInfo = ChatInfo()
            mChatInfo.type = V2TIMConversation.V2TIM_C2C
            mChatInfo.id = mUserID

            // Title rules: for USER, the nickname, or the id if the nickname is empty; for GROUP,
            // the contact's remark, then its nickname, then the id; for any other type, the id.
            var chatName: String? = mUserID
            if (type == "USER") {
                chatName =
                        if (!TextUtils.isEmpty(userNick)) userNick
                        else mUserID
            } else if (type == "GROUP") {
                chatName =
                        if (!TextUtils.isEmpty(mContactInfo!!.remark)) mContactInfo!!.remark
                        else if (!TextUtils.isEmpty(mContactInfo!!.nickname)) mContactInfo!!.nickname
                        else chatName
            }
            // A USER who is not a confirmed friend is sent to FindFriendFragment with USER_CODE,
            // and the return stops ChatActivity from opening.
            if (type == "USER"  && !isFriend) {
                var intent = Intent(this, FindFriendFragment::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("USER_CODE", mUserID)
                startActivity(intent)
                return@setOnClickListener
            }
            mChatInfo.chatName = chatName
            var intent = Intent(this, ChatActivity::class.java)
            intent.putExtra("chatInfo", mChatInfo)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The chat is started from the application object, which is not an Activity, so the
            // NEW_TASK flag added above is needed.
            BaseApplication.getInstance().startActivity(intent)
            }
        }
        // Runs once per initV with mUserID. Its callbacks change visibility after the view has
        // already been drawn.
        V2TIMManager.getFriendshipManager().checkFriend(mUserID,1, object : V2TIMValueCallback<V2TIMFriendCheckResult?> {
            override fun onSuccess(t: V2TIMFriendCheckResult?) {
                // Only a non-null result with resultType 0 is treated as not a friend: the
                // friend-only rows and delete are hidden and the button text is replaced. A null
                // result falls through and sets isFriend.
                if (t != null && t.resultType==0){
                    findViewById<RelativeLayout>(R.id.rl_bz).visibility = View.GONE
                    findViewById<RelativeLayout>(R.id.rl_tj).visibility = View.GONE
                    findViewById<RelativeLayout>(R.id.rl_bao).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_delete).visibility = View.GONE
                    findViewById<TextView>(R.id.btn_add_friend).text = "添加好友"
                }else{
                    isFriend = true
                }
            }

            // On error the friend-only rows are hidden, but the button keeps its text and isFriend
            // stays false.
            override fun onError(code: Int, desc: String?) {

                findViewById<RelativeLayout>(R.id.rl_bz).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.rl_tj).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.rl_bao).visibility = View.GONE
                findViewById<TextView>(R.id.tv_delete).visibility = View.GONE
            }

        })

    }

    private var type = ""
    override fun initData() {

    }

    override fun initEvent() {

        findViewById<RelativeLayout>(R.id.rl_bao).setOnClickListener {
            quickStart(ComplaintActivity::class.java)
        }

        findViewById<TextView>(R.id.tv_delete).setOnClickListener {
            // delete() runs only from the dialog's confirm callback, never directly from the tap.
            var deleteDialog = DeleteDialog(this) {
                delete()
            }
            deleteDialog.show()
        }

        findViewById<RelativeLayout>(R.id.rl_bz).setOnClickListener {
            // Passes the current remark, which may be null. onResume reloads it when this screen
            // comes back to the front.
            val intent = Intent(this, RemarkActivity::class.java)
            intent.putExtra("id", mUserID)
            intent.putExtra("remark", mRemark)
            startActivity(intent)
        }

        findViewById<RelativeLayout>(R.id.rl_tj).setOnClickListener {
            val ids: MutableList<String> = ArrayList()
            ids.add(mUserID)
            // Recommend flow: fetch the user's full info, wrap it in a ShareBean, and hand it as
            // JSON to StartGroupChatActivity with type 3. An empty list or an error does nothing.
            V2TIMManager.getInstance().getUsersInfo(ids, object : V2TIMValueCallback<List<V2TIMUserFullInfo?>> {
                override fun onSuccess(infoList: List<V2TIMUserFullInfo?>) {
                    if (infoList == null || infoList.size == 0) return
                    val userFullInfo = infoList[0]
                    val bean = ShareBean()
                    bean.title = userFullInfo!!.nickName
                    bean.faceUrl = userFullInfo!!.faceUrl
                    bean.userID = userFullInfo.userID
                    // This is null when the screen was opened with a ContactItemBean.
                    bean.chatInfo = mChatInfo
                    bean.type = "podfile"
                    val intent = Intent(this@FriendProfileActivity, StartGroupChatActivity::class.java)
                    intent.putExtra("type", 3)
                    intent.putExtra("id", mUserID)
                    intent.putExtra("from", this@FriendProfileActivity.pageId)
                    intent.putExtra("message", JsonUtils.beanToJson(bean))
                    this@FriendProfileActivity.startActivity(intent)
                }

                override fun onError(code: Int, desc: String) {}
            })
        }
    }

    private val userInfoViewModel2 by viewModels<UserInfoViewModel2>()

    override fun initVM() {
    }


    override fun initObserver() {
        // Only responses with code 200 and non-null data change the views. Any other response
        // leaves them as they were.
        userInfoViewModel2.getLiveData().observe(this) { userInfoResponsePageResult ->
            if (userInfoResponsePageResult != null) {
                if (userInfoResponsePageResult.code == 200) {
                    val data = userInfoResponsePageResult.data as LoginResponse?
                    if (data != null) {
                        val user: User? = data.user
                        if (user != null) {
                            // gender 1 gets icon_sex. Null and every other value get icon_sex_man.
                            if (user.gender != null && user.gender == 1) {
                                findViewById<ImageView>(R.id.iv_sex).setImageResource(R.mipmap.icon_sex)
                            } else {
                                findViewById<ImageView>(R.id.iv_sex).setImageResource(R.mipmap.icon_sex_man)
                            }
                            // The avatar tap that opens PhotoActivity is wired only when the
                            // avatar URL is non-empty.
                            if (user.avatar != null && user.avatar != "") {
                                Glide.with(this).load(user.avatar).into(findViewById<CircleImageView>(R.id.iv_image))
                                findViewById<CircleImageView>(R.id.iv_image).setOnClickListener {
                                    var photo = user.avatar
                                    val intent = Intent(this, PhotoActivity::class.java)
                                    intent.putExtra("photo", photo)
                                    startActivity(intent)
                                }
                            } else {
                                findViewById<CircleImageView>(R.id.iv_image).setImageResource(R.mipmap.ic_launcher)
                            }

                            findViewById<TextView>(R.id.tv_username).text = "昵称：" + user.nickname
                            if (TextUtils.isEmpty(user.nickname)) {
                                findViewById<TextView>(R.id.tv_username).visibility = View.GONE
                            }
                            // With no remark, tv_remark shows the nickname or a placeholder, and
                            // the separate nickname line is hidden.
                            if (mRemark == null) {
                                findViewById<TextView>(R.id.tv_remark).text = if (TextUtils.isEmpty(user.nickname)) "昵称：暂未设置" else user.nickname
                                findViewById<TextView>(R.id.tv_username).visibility = View.GONE
                            }

                            // With a remark, the nickname line shows only when it differs. For
                            // example, remark "Bob" and nickname "Robert" give tv_remark "Bob"
                            // plus a visible "昵称：Robert" line.
                            if (mRemark != null) {
                                if (mRemark == user.nickname) {
                                    findViewById<TextView>(R.id.tv_remark).text = mRemark
                                    findViewById<TextView>(R.id.tv_username).visibility = View.GONE
                                } else {
                                    findViewById<TextView>(R.id.tv_remark).text = mRemark
                                    findViewById<TextView>(R.id.tv_username).visibility = View.VISIBLE
                                }
                            }
                            // Stored for the chat-title rules in the chat button handler.
                            userNick = user.nickname?.toString() ?: ""
                            var mobiles = user.mobile
                            // Masks the middle digits of the number
                            if (mobiles?.let { isMobileNum(it) } == true) {
                                // The regex guarantees exactly 11 digits, so both substrings are
                                // in range. For example, "13812345678" becomes "138****5678". A
                                // number that fails the check leaves the field's existing text.
                                var s = mobiles!!.substring(0, 3) + "****" + mobiles.substring(7, mobiles.length)
                                findViewById<TextView>(R.id.tv_user_phone).text = "手机号：" + s
                            }

                        }
                        var detail = data.detail
                        if (detail != null) {
                            var area = ""
                            // Builds the region text. All three parts empty gives the placeholder.
                            // With province empty and area set, only the area shows and the city
                            // is dropped. With province set and area empty, it shows "province" or
                            // "province city". With only the city set, the city shows. With
                            // province and area set, it shows "province area", plus " city" when
                            // there is a city.
                            area = if (TextUtils.isEmpty(detail.provinceName) && TextUtils.isEmpty(detail.areaName) && TextUtils.isEmpty(detail.cityName)) {
                                "地区：未设置"
                            } else if (TextUtils.isEmpty(detail.provinceName) && !TextUtils.isEmpty(detail.areaName)) {
                                detail.areaName.toString()
                            } else if (!TextUtils.isEmpty(detail.provinceName) && TextUtils.isEmpty(detail.areaName)) {
                                if (TextUtils.isEmpty(detail.cityName)) {
                                    detail.provinceName.toString()
                                } else {
                                    detail.provinceName + " " + detail.cityName
                                }
                            } else if (TextUtils.isEmpty(detail.provinceName) && TextUtils.isEmpty(detail.areaName)) {
                                detail.cityName.toString()
                            } else if (TextUtils.isEmpty(detail.cityName)) {
                                detail.provinceName + " " + detail.areaName
                            } else {
                                detail.provinceName + " " + detail.areaName + " " + detail.cityName
                            }
                            findViewById<TextView>(R.id.tv_user_address).text = area
                            // Company and job are written only when non-null. Otherwise the
                            // layout's existing text remains.
                            detail.companyName?.let { findViewById<TextView>(R.id.tv_company).text = it }
                            detail.jobTitle?.let { findViewById<TextView>(R.id.tv_job).text = it }
                        }
                    }


                }
            }
        }

    }

    override fun hasToolBar(): Boolean {

        return false
    }


    fun isMobileNum(mobiles: String?): Boolean {
        // Matches 11 digits starting with 13x, 18x, or 15x where x is not 4. The caller only
        // passes non-null values.
        val p = Pattern.compile("^((13[0-9])|(15[^4,\\D])|(18[0-9]))\\d{8}$")
        val m = p.matcher(mobiles)
        return m.matches()
    }

    private fun delete() {
        val ids: MutableList<String> = ArrayList()
        ids.add(mUserID)
        // On success the list of per-user results is not inspected. The matching conversation is
        // removed and the screen closes. On error the SDK's description is shown as a toast.
        V2TIMManager.getFriendshipManager().deleteFromFriendList(ids, 2,
            object : V2TIMValueCallback<List<V2TIMFriendOperationResult?>> {
                override fun onSuccess(v2TIMFriendOperationResults: List<V2TIMFriendOperationResult?>?) {
                    ConversationManagerKit.getInstance().deleteConversation(mUserID, false)  //删除好友时同时删除对应的会话
                    finish()
                }

                override fun onError(code: Int, desc: String) {
                    ToastUtil.toastShortMessage(desc);
                }
            })
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so a remark edited in RemarkActivity is reloaded along with the
        // profile.
        initRemark()
    }
    private fun initRemark() {

        val ids: MutableList<String> = ArrayList()
        ids.add(mUserID)
        // Success and error both end in commit(mUserID), so the profile loads even when the remark
        // lookup fails. An empty list also just leads to commit, without a remark.
        V2TIMManager.getFriendshipManager().getFriendsInfo(ids, object : V2TIMValueCallback<List<V2TIMFriendInfoResult>> {
            override fun onSuccess(list: List<V2TIMFriendInfoResult>) {
                if (list.size > 0) for (result in list) {
                    // Only an entry whose friendInfo userID equals mUserID can set the remark.
                    // Null entries and null friendInfo are skipped.
                    if ((if (result != null && result.friendInfo != null) result.friendInfo.userID else null) == mUserID) {
                        val friendRemark = result.friendInfo.friendRemark
                        if (!TextUtils.isEmpty(friendRemark)) {
                            mRemark = friendRemark
                        }
                    }
                }
                userInfoViewModel2.commit(mUserID)
            }

            override fun onError(code: Int, desc: String) {
                userInfoViewModel2.commit(mUserID)
            }
        })
    }
}

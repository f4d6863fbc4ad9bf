/*
 * Shows another user's profile and lets the signed-in user send them a friend request through the
 * Tencent IM SDK. initView reads the target's id from the intent, asks UserInfoViewModel2 to load
 * that profile and builds a default greeting. createObserver fills the profile views when the
 * response arrives and stores the IM id that addFriend needs, so sending only works after a
 * successful load. Sending is a two-tap flow: the add button reveals the message box and send
 * button, and send submits the request, toasts the result and closes the screen on success.
 */
package miratix.com.zstax.view.fragment.im

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.tencent.imsdk.v2.V2TIMFriendAddApplication
import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import de.hdodenhof.circleimageview.CircleImageView
import java.util.regex.Pattern
import miratix.com.zstax.R
import miratix.com.zstax.base.BaseApplication
import miratix.com.zstax.base.BaseTActivity
import miratix.com.zstax.util.StatusBarUtils
import miratix.com.zstax.view.fragment.imbean.ImViewModel
import miratix.com.zstax.viewmodel.UserInfoViewModel2

/**
 * An Activity despite its name; the view model type and the layout come from BaseTActivity and
 * layoutId.
 */
class FindFriendFragment : BaseTActivity<ImViewModel>() {


    /**
     * IM user id of the target, copied from the loaded profile's userId; it stays empty until a
     * code-200 response arrives, and addFriend does nothing while it is empty.
     */
    private var imCode = ""
    private var mUserID = ""

    private val userInfoViewModel2 by viewModels<UserInfoViewModel2>()

    override fun layoutId(): Int {
        return R.layout.fragment_findfriend
    }

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtils.setTopViewPadding(findViewById<LinearLayout>(R.id.ly_tal), this)
        findViewById<TextView>(R.id.tv_toolbar_title).text = resources.getString(R.string.title_add_friend)
        findViewById<LinearLayout>(R.id.iv_left_back).setOnClickListener { finish() }
        // A missing "USER_CODE" extra becomes the literal string "null" through Kotlin's toString
        // on a null String?, and that string is still sent to commit.
        mUserID = getIntent().getStringExtra("USER_CODE").toString()

        findViewById<Button>(R.id.btn_add_friend).setOnClickListener(onClick)
        findViewById<Button>(R.id.btn_send_friend).setOnClickListener(onClick)

        userInfoViewModel2.commit(mUserID)
        // The default greeting uses the current user's mobile, and it is replaced by a
        // company-and-nickname greeting when the app-wide detail has a non-null companyName. It
        // only sets the hint, which addFriend uses when the message box is left empty.
        var doc = "你好，我是" + BaseApplication.instance.user_2?.mobile + "，很高兴认识你"
        BaseApplication.instance.detail?.let {
            it.companyName?.let {
                doc = "你好，我是来自" + it + "公司的" +
                        BaseApplication.instance.user_2?.nickname + "，很高兴认识你"
            }
        }
        findViewById<EditText>(R.id.et_content).hint = doc

    }

    /**
     * The first tap on the add button swaps it for the send button and shows the message box. Only
     * the send button starts a request.
     */
    var onClick = View.OnClickListener { v: View ->
        when (v.id) {
            R.id.btn_add_friend -> {
                findViewById<Button>(R.id.btn_add_friend).visibility = View.GONE
                findViewById<Button>(R.id.btn_send_friend).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ly_content).visibility = View.VISIBLE
            }
            R.id.btn_send_friend -> {
                addFriend()
                // Posted right after addFriend returns, so it fires before the asynchronous friend
                // request has a result, and even when addFriend returned early because imCode was
                // empty.
                eventViewModel.todoEvent.postValue("2222")
            }
        }
    }

    override fun createObserver() {
        userInfoViewModel2.liveData.observe(this, {
            it?.let {
                // Responses with any other code, or a null body, leave the views and imCode
                // unchanged.
                if (it.code == 200) {
                    val response = it.data
                    response?.let { it1 ->
                        it1.user?.let {

                            imCode = it.userId.toString()
                            if (it.gender == 0) {
                                findViewById<ImageView>(R.id.iv_sex).visibility = View.INVISIBLE
                                findViewById<ImageView>(R.id.iv_sex)
                                    .setImageResource(R.mipmap.icon_sex_man)
                            } else if (it.gender == 1) {
                                findViewById<ImageView>(R.id.iv_sex).visibility = View.INVISIBLE
                                findViewById<ImageView>(R.id.iv_sex)
                                    .setImageResource(R.mipmap.icon_sex)
                            }
                            // Both null and empty avatars fall back to the launcher icon;
                            // otherwise Glide loads the URL into the round image.
                            if (it.avatar != null && it.avatar != "") {
                                Glide.with(this).load(it.avatar).into(findViewById<CircleImageView>(R.id.iv_image))
                            } else {
                                findViewById<CircleImageView>(R.id.iv_image).setImageResource(R.mipmap.ic_launcher)
                            }
                            findViewById<TextView>(R.id.tv_username).text = it.nickname
                            if (!TextUtils.isEmpty(it.mobile) && isMobileNum(it.mobile)) {
                                // The username is masked by keeping its first three characters and
                                // everything from index 7. For example, 13812345678 becomes
                                // 138****5678.
                                val tel = it.username!!.substring(0, 3) + "****" + it.username!!.substring(7, it.username!!.length)
                                findViewById<TextView>(R.id.tv_user_phone).setText("手机号：$tel")
                            }

                        }
                        it1.detail?.let {
                            var address = ""
                            // The branches are tested in order over province, area and city. For
                            // example, province "P", area empty and city "C" reaches the third
                            // branch and gives "P C". All three empty gives the unset label.
                            address = if (TextUtils.isEmpty(it.provinceName) && TextUtils.isEmpty(it.areaName) && TextUtils.isEmpty(it.cityName)) {
                                "未设置"
                            } else if (TextUtils.isEmpty(it.provinceName) && !TextUtils.isEmpty(it.areaName)) {
                                "" + it.areaName
                            } else if (!TextUtils.isEmpty(it.provinceName) && TextUtils.isEmpty(it.areaName)) {
                                if (TextUtils.isEmpty(it.cityName)) {
                                    "" + it.provinceName
                                } else it.provinceName + " " + it.cityName
                            } else if (TextUtils.isEmpty(it.provinceName) && TextUtils.isEmpty(it.areaName)) {
                                "" + it.cityName
                            } else if (!TextUtils.isEmpty(it.cityName)) {
                                it.provinceName + " " + it.areaName + " " + it.cityName
                            } else {
                                "" + it.provinceName + " " + it.areaName
                            }
                            findViewById<TextView>(R.id.tv_user_address).text = address
                            var content = ""
                            // If companyName or jobTitle is empty, the fixed "暂未设置" placeholder is
                            // shown in its place. For example, company "X" with no job title gives
                            // "公司:X,职务:暂未设置".
                            content = if (TextUtils.isEmpty(it.companyName) && TextUtils.isEmpty(it.jobTitle)) {
                                "公司:暂未设置,职务:暂未设置"
                            } else if (it.companyName == null || it.companyName == "") {
                                if (!TextUtils.isEmpty(it.jobTitle)) {
                                    "公司:暂未设置,职务:" + it.jobTitle
                                } else {
                                    "公司:暂未设置,职务:暂未设置"
                                }
                            } else if (!TextUtils.isEmpty(it.companyName)) {
                                if (it.jobTitle == null || it.jobTitle == "") {
                                    "公司:" + it.companyName + ",职务:暂未设置"
                                } else {
                                    "公司:" + it.companyName + ",职务:" + it.jobTitle
                                }
                            } else {
                                "公司:" + it.companyName + ",职务:" + it.jobTitle
                            }
                            findViewById<TextView>(R.id.tv_content).text = content
                        }
                    }
                }

            }
        })

    }


    fun isMobileNum(mobiles: String?): Boolean {
        // This matches exactly 11 digits starting with 13, 15 or 18. After 15 the class [^4,\D]
        // allows any digit except 4, so 15412345678 fails and 15912345678 passes. A null input
        // makes matcher throw, but the caller checks isEmpty first.
        val p = Pattern.compile("^((13[0-9])|(15[^4,\\D])|(18[0-9]))\\d{8}\$")
        val m = p.matcher(mobiles)
        return m.matches()
    }


    /**
     * 申请添加好友
     */
    fun addFriend() {
        // This is empty when the profile has not loaded or its response was not code 200.
        if (TextUtils.isEmpty(imCode)) {
            return
        }
        val application = V2TIMFriendAddApplication(imCode)
        // If nothing was typed, the greeting hint set in initView is sent as the request wording.
        if (TextUtils.isEmpty(findViewById<EditText>(R.id.et_content).text.toString())) {
            application.setAddWording(findViewById<EditText>(R.id.et_content).hint.toString())
        } else {
            application.setAddWording(findViewById<EditText>(R.id.et_content).text.toString())
        }
        application.setAddSource("android")
        val finalApplication = application
        V2TIMManager.getFriendshipManager().addFriend(finalApplication, object : V2TIMValueCallback<V2TIMFriendOperationResult> {
                    override fun onError(code: Int, desc: String) {
                        ToastUtil.toastShortMessage(desc)
                    }

                    override fun onSuccess(v2TIMFriendOperationResult: V2TIMFriendOperationResult) {
                        // Each listed result code maps to a short toast. For 30001, resultInfo
                        // decides between the "already friends" message and the limit message. Any
                        // other code shows the raw code and resultInfo in a long toast.
                        when (v2TIMFriendOperationResult.resultCode) {
                            0 -> ToastUtil.toastShortMessage(getString(R.string.success))
                            30003 -> ToastUtil.toastShortMessage("对方还未注册税信")
                            30010 -> ToastUtil.toastShortMessage(getString(R.string.friend_limit))
                            30014 -> ToastUtil.toastShortMessage(getString(R.string.other_friend_limit))
                            30539 -> ToastUtil.toastShortMessage(getString(R.string.wait_agree_friend))
                            30525 -> ToastUtil.toastShortMessage(getString(R.string.set_in_blacklist))
                            30515 -> ToastUtil.toastShortMessage(getString(R.string.in_blacklist))
                            30516 -> ToastUtil.toastShortMessage(getString(R.string.forbid_add_friend))
                            30001 -> if (TextUtils.equals(v2TIMFriendOperationResult.resultInfo, "Err_SNS_FriendAdd_Friend_Exist")) {
                                ToastUtil.toastShortMessage(getString(R.string.have_be_friend))
                            } else {
                                ToastUtil.toastShortMessage(getString(R.string.friend_limit))
                            }
                            else -> ToastUtil.toastLongMessage(v2TIMFriendOperationResult.resultCode.toString() + " " + v2TIMFriendOperationResult.resultInfo)
                        }
                        // The screen closes after every onSuccess, whatever the result code.
                        // onError only toasts the description and leaves the screen open so the
                        // user can retry.
                        finish()
                    }
                }
            )
    }
}

/*
 * Shows an incoming friend application and lets the user accept or refuse it. initData sends the
 * "UserId" extra to userInfoViewModel2.commit, and initObserver renders the profile that comes
 * back on its liveData into the avatar, nickname, masked phone, address and company views. initV
 * reads the "UserId", "Remark" and serialized "DATA" extras and attaches the shared onClick
 * listener to both buttons. onClick passes datItem to the IM friendship manager, so datItem must
 * already be set from initV. Either result closes the screen on success and shows the SDK's error
 * text as a toast on failure.
 */
package miratix.com.zstax.view.fragment.im

import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.tencent.imsdk.v2.V2TIMFriendApplication
import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import de.hdodenhof.circleimageview.CircleImageView
import java.util.regex.Pattern
import miratix.com.zstax.R
import miratix.com.zstax.base.BaseActivity
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.LoginResponse
import miratix.com.zstax.databinding.FragmentFriendrequestBinding
import miratix.com.zstax.util.StatusBarUtils
import miratix.com.zstax.viewmodel.UserInfoViewModel2

class FriendRequestActivity : BaseActivity<FragmentFriendrequestBinding>() {
    /**
     * Its liveData emits a PageResult whose data this screen casts to LoginResponse in
     * initObserver.
     */
    private val userInfoViewModel2: UserInfoViewModel2 by viewModels()

    /**
     * Set in initData and set again in initV, where a missing extra becomes the text "null"
     * through toString.
     */
    private var userId: String = ""
    private var remark = ""
    /**
     * Assigned only in initV. Reading it earlier throws, and a missing "DATA" extra makes the cast
     * at assignment throw.
     */
    private lateinit var datItem: V2TIMFriendApplication
    override fun initData() {
        intent.getStringExtra("UserId")?.let {
            userId = it
            // The profile is not returned here; it arrives asynchronously through the liveData
            // observed in initObserver.
            userInfoViewModel2.commit(it)
        }
    }

    override fun initEvent() {

    }

    /**
     * Matches exactly 11 digits starting with 13x, 18x or 15x other than 154. The class [^4,\D]
     * also rejects a comma and any non-digit. For example "13812345678" matches and "15412345678"
     * does not. Callers check for an empty value first.
     */
    fun isMobileNum(mobiles: String?): Boolean {
        val p = Pattern.compile("^((13[0-9])|(15[^4,\\D])|(18[0-9]))\\d{8}$")
        val m = p.matcher(mobiles)
        return m.matches()
    }

    override fun initV() {
        setPageId("newFriendRequest")
        StatusBarUtils.setTopViewPadding(findViewById<LinearLayout>(R.id.ly_find), this)
        // hasToolBar returns false, so the screen's own title bar views are filled in here.
        findViewById<TextView>(R.id.tv_toolbar_title).text =
            resources.getString(R.string.tv_tool_friendrequest)
        findViewById<LinearLayout>(R.id.iv_left_back).setOnClickListener(View.OnClickListener {
            setEvent("newFriendRequest_back", "", "msg")
            onBackPressed()
        })

        // Re-reads the extra already handled in initData, without a null check.
        userId = intent.getStringExtra("UserId").toString()
        remark = intent.getStringExtra("Remark").toString()
        datItem =
            intent.getSerializableExtra("DATA") as V2TIMFriendApplication
        // Both buttons share one listener that dispatches on the clicked view's id.
        findViewById<Button>(R.id.btn_agree).setOnClickListener(onClick)
        findViewById<Button>(R.id.btn_refouse).setOnClickListener(onClick)
    }

    override fun initObserver() {
        userInfoViewModel2.liveData.observe(this, { mBean: PageResult<*>? ->

            mBean?.let {
                // Only code 200 is rendered; any other code or a null result leaves the views
                // unchanged.
                if (mBean.code == 200) {
                    val bean = mBean.data as LoginResponse?
                    bean?.user?.let { it2 ->
                        if (it2.gender == 0) {

                            // Only gender values 0 and 1 choose an icon. Any other value leaves
                            // the image view untouched. The visibility set here is the same in
                            // both branches.
                            findViewById<ImageView>(R.id.iv_sex).visibility = View.INVISIBLE
                            findViewById<ImageView>(R.id.iv_sex)
                                .setImageResource(R.mipmap.icon_sex_man)
                        } else if (it2.gender == 1) {

                            findViewById<ImageView>(R.id.iv_sex).visibility = View.INVISIBLE
                            findViewById<ImageView>(R.id.iv_sex)
                                .setImageResource(R.mipmap.icon_sex)

                        }
                        // A null or empty avatar URL falls back to the launcher icon instead of a
                        // Glide load.
                        if (it2.avatar != null && it2.avatar != "") {

                            Glide.with(this).load(it2.avatar)
                                .into(findViewById<CircleImageView>(R.id.iv_image))
                        } else {

                            findViewById<CircleImageView>(R.id.iv_image).setImageResource(R.mipmap.ic_launcher)

                        }

                        findViewById<TextView>(R.id.tv_username).text = it2.nickname
                        // The check uses mobile, but the masked text is cut from username. It
                        // keeps characters 0 to 2 and everything from index 7. For example
                        // "13812345678" becomes "138****5678".
                        if (!TextUtils.isEmpty(it2.mobile) && isMobileNum(it2.mobile)) {
                            // Show the username with its middle characters masked
                            val phoneHead = it2.username!!.substring(0, 3)
                            var  phoneTail = it2.username!!.substring(7, it2.username!!.length)

                            var maskedPhone = phoneHead + "****" + phoneTail
                            findViewById<TextView>(R.id.tv_user_phone).setText("手机号：" + maskedPhone)
                        }


                    }
                    bean?.detail?.let { bean ->
                        var address = ""
                        // Address rules: if all three fields are empty, the "not set" text is
                        // used. Without a province, only the area is shown, or only the city when
                        // the area is also empty. With a province but no
                        // area, it shows province plus city if present. Otherwise it shows
                        // province, area and city, skipping an empty city. For example, province
                        // "A", area "", city "C" gives "A C".
                        address = if (TextUtils.isEmpty(bean.provinceName) && TextUtils.isEmpty(bean.areaName) && TextUtils.isEmpty(
                                bean.cityName
                            )
                        ) {
                            "地区：未设置"
                        } else if (TextUtils.isEmpty(bean.provinceName) && !TextUtils.isEmpty(bean.areaName)) {
                            bean.areaName.toString()
                        } else if (!TextUtils.isEmpty(bean.provinceName) && TextUtils.isEmpty(bean.areaName)) {

                            if (TextUtils.isEmpty(bean.cityName)) {
                                bean.provinceName.toString()
                            } else {
                                bean.provinceName + " " + bean.cityName
                            }

                        } else if (TextUtils.isEmpty(bean.provinceName) && TextUtils.isEmpty(bean.areaName)) {
                            bean.cityName.toString()
                        } else {
                            if (TextUtils.isEmpty(bean.cityName)) {
                                bean.provinceName + " " + bean.areaName
                            } else {
                                bean.provinceName + " " + bean.areaName + " " + bean.cityName
                            }
                        }

                        var company = ""
                        // When both fields are empty, a placeholder is used for each. Company name
                        // with no job title gives the company plus a job placeholder. Both present
                        // gives both. For example company "X" and job null yields the X company
                        // text with the job marked as not set.
                        if (TextUtils.isEmpty(bean.companyName) && TextUtils.isEmpty(bean.jobTitle)) {
                            company = "公司:暂未设置,职务:暂未设置"
                        } else if ((bean.companyName != null && bean.companyName != "") || TextUtils.isEmpty(
                                bean.jobTitle
                            )
                        ) {
                            company =
                                if (!TextUtils.isEmpty(bean.companyName) && (bean.jobTitle == null || bean.jobTitle == "")) {
                                    "公司:" + bean.companyName + ",职务:暂未设置"
                                } else {
                                    "公司:" + bean.companyName + ",职务:" + bean.jobTitle
                                }

                        } else {
                            // Reached only when the company name is empty and the job title is
                            // not, since the first branch takes the case where both are empty.
                            company = "公司:暂未设置,职务:" + bean.jobTitle
                        }

                        // Both texts are set only when detail is non-null, so a response without
                        // detail keeps the layout's defaults.
                        findViewById<TextView>(R.id.tv_user_address).setText(address)

                        findViewById<TextView>(R.id.tv_content).setText(company)

                    }
                }
            }
        })


    }

    /**
     * Declared as a property so initV can attach the same instance to both buttons.
     */
    var onClick: View.OnClickListener = View.OnClickListener { v ->
        when (v.id) {
            R.id.btn_agree -> {
                setEvent("newFriendRequest_agree", "", "msg")

                val friendshipManager = V2TIMManager.getFriendshipManager()
                // Passes the literal response type 1 along with the application object received in
                // the "DATA" extra.
                friendshipManager.acceptFriendApplication(
                    datItem,
                    1,
                    object : V2TIMValueCallback<V2TIMFriendOperationResult?> {
                        override fun onError(code: Int, desc: String) {
                            // On failure the screen stays open, so the user can tap again.
                            ToastUtil.toastShortMessage(desc)
                        }

                        override fun onSuccess(v2TIMFriendOperationResult: V2TIMFriendOperationResult?) {

                            // The screen closes only after the SDK confirms the operation.
                            onBackPressed()
                        }
                    })
            }
            R.id.btn_refouse -> {
                setEvent("newFriendRequest_refuse", "", "msg")
                val friendshipManager = V2TIMManager.getFriendshipManager()
                // The refuse call takes no response type, only the application and a callback.
                friendshipManager.refuseFriendApplication(
                    datItem,
                    object : V2TIMValueCallback<V2TIMFriendOperationResult?> {
                        override fun onError(code: Int, desc: String) {
                            ToastUtil.toastShortMessage(desc)
                        }

                        override fun onSuccess(v2TIMFriendOperationResult: V2TIMFriendOperationResult?) {

                            onBackPressed()
                        }
                    })
            }
        }
    }

    override fun getLayout(): Int = R.layout.fragment_friendrequest
    override fun hasToolBar(): Boolean = false

    override fun initVM() {

    }


}

/*
 * Shows one user's public profile, built from a User passed in the intent extra "user": the avatar
 * and nickname come straight from it, company and region come from UserInfoViewModel2, and that
 * user's media list comes from PageHerLiveViewModel into rv_live. initV fills the user field, and
 * initObserver reads it; if it is still null there, the media list is not requested.
 * Pull-to-refresh reruns initObserver. The chat icon fetches the IM friend list and opens a friend
 * profile when the user is found there, or the add-friend screen otherwise.
 */
package miratix.com.zstax.view.activity

import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.Glide
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo

import kotlinx.android.synthetic.main.activity_expert_detail.*


import miratix.com.zstax.R
import miratix.com.zstax.adapter.AliveListAdapter
import miratix.com.zstax.base.BaseActivity
import miratix.com.zstax.bean.User
import miratix.com.zstax.databinding.ActivityExpertDetailBinding
import miratix.com.zstax.ext.init
import miratix.com.zstax.util.Events
import miratix.com.zstax.util.StatusBarUtils
import miratix.com.zstax.util.ToastUtil
import miratix.com.zstax.view.fragment.im.FindFriendFragment
import miratix.com.zstax.viewmodel.PageHerLiveViewModel
import miratix.com.zstax.viewmodel.ReservationViewModel
import miratix.com.zstax.viewmodel.UserInfoViewModel2

class ExpertActivityDetail: BaseActivity<ActivityExpertDetailBinding>() {
    /**
     * Assigned in initVM through getViewModel, unlike the two fields below, which use
     * viewModels().
     */
    lateinit var herLiveViewModel: PageHerLiveViewModel
    lateinit var mediaListAdapter: AliveListAdapter
    val  userInfoViewModel2: UserInfoViewModel2 by viewModels()
    val reservationViewModel: ReservationViewModel by viewModels()
    /**
     * Stays null until initV reads the extra; without it the activity finishes.
     */
    var user: User? = null
    override fun getLayout(): Int {
        return R.layout.activity_expert_detail
    }

    override fun hasToolBar(): Boolean {
        return false
    }

    override fun initData() {

    }

    override fun initV() {
        pageId = "userHome"
        StatusBarUtils.setTopViewPadding(binding.llUp,this)
        mediaListAdapter = AliveListAdapter(this)
        mediaListAdapter.setViewModel(reservationViewModel)
        mediaListAdapter.setLogM(logManager)
        mediaListAdapter.setFrom(1)
        rv_live.init(

            LinearLayoutManager(this),
            mediaListAdapter
        )
        // The safe cast turns a missing extra or one of another type into null, which shows the
        // "no such user" toast and closes the screen.
        user = intent.getSerializableExtra("user") as? User
        if(user == null){
            ToastUtil.shortToast(this, "无此用户")
            finish()
            return
        }
       user?.let {
           Glide.with(this).load(it.avatar).error(R.mipmap.defalticon).into(cim_head)
           tv_nick.text = it.nickname ?:""
           // Only starts the detail request; the result arrives through liveData, which
           // initObserver observes.
           userInfoViewModel2.commit(it.userId.toString())
       }
    }

    override fun initVM() {
       herLiveViewModel = getViewModel(PageHerLiveViewModel::class.java)
    }

    override fun initObserver() {
        // The media request is made only when user and its userId are non-null.
        user?.userId?.let { id ->
            herLiveViewModel!!.commit(id.toString())
                .observe(this
                ) { medias ->
                    if (findViewById<SwipeRefreshLayout>(R.id.refresh).isRefreshing) {
                        findViewById<SwipeRefreshLayout>(R.id.refresh).isRefreshing = false
                    }
                    mediaListAdapter.submitList(medias)
                    reusmeShow()
                }
        }
        userInfoViewModel2.liveData?.observe(this){
            // Any null along data and detail means nothing is updated.
            var detailBean = it?.data?.detail
            detailBean?.let { detail ->
                tv_company.text = detail.companyName ?:""
                // Joins the non-empty parts as "province-city-area", so province "A", an empty
                // city and area "C" give "A-C", while an empty province with city "B" gives "-B".
                val builder = StringBuilder()
                if (!TextUtils.isEmpty(detail.provinceName)) {
                    builder.append(detail.provinceName)
                }
                if (!TextUtils.isEmpty(detail.cityName)) {
                    builder.append("-" + detail.cityName)
                }
                if (!TextUtils.isEmpty(detail.areaName)) {
                    builder.append("-" + detail.areaName)
                }
                // When all three parts are empty, tv_area keeps its previous text.
                if (builder.isNotEmpty()) {
                    tv_area.text = builder.toString()
                }
            }
        }
    }

    override fun initEvent() {
        refresh.setOnRefreshListener { initObserver() }
        binding.llLeft.setOnClickListener { onBackPressed() }
        findViewById<ImageView>(R.id.im_chat).setOnClickListener{
            // The tap is handled only when Events.antiShake() allows it.
            if (Events.antiShake()) {
               user?.let {user ->
                   var isFriend = false
                   V2TIMManager.getFriendshipManager()
                       .getFriendList(object : V2TIMValueCallback<List<V2TIMFriendInfo>> {
                           override fun onSuccess(v2TIMFriendInfos: List<V2TIMFriendInfo>) {
                               if (v2TIMFriendInfos.isNotEmpty()) {
                                   for (v2TIMFriendInfo in v2TIMFriendInfos) {
                                       // The IM userID is a string, so the numeric userId is
                                       // converted before comparing.
                                       if (v2TIMFriendInfo.userID == user.userId.toString()) {
                                           isFriend = true
                                           break
                                       }
                                   }
                                   if (isFriend) {
                                       gotoFriend(user)
                                   } else {
                                       gotoAdd(user)
                                   }
                               } else {
                                   gotoAdd(user)
                               }
                           }

                           // A failed friend-list fetch is treated like "not a friend".
                           override fun onError(code: Int, desc: String) {
                               //获取好友列表失败
                               gotoAdd(user)
                           }
                       })
               }
            }
        }

    }

    /**
     * Passes the target as a ChatInfo holding only the id, under "content", with TYPE "USER".
     */
    fun gotoFriend(user: User) {
        val info = ChatInfo()
        info.id = user.userId.toString()
        val intent = Intent(this@ExpertActivityDetail, FriendProfileActivity::class.java)
        intent.putExtra("content", info)
        intent.putExtra("TYPE","USER")
        startActivity(intent)
    }

    /**
     * Passes the target id as a string under "USER_CODE".
     */
    fun gotoAdd(user: User) {
        val intent = Intent(this@ExpertActivityDetail, FindFriendFragment::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("USER_CODE",user.userId.toString())
        startActivity(intent)
    }
    /**
     * Runs 200 ms later on the looper of the calling thread, the main thread when called from the
     * observer.
     */
    private fun reusmeShow() {
        Handler().postDelayed({
            //延迟后先隐藏再显示列表
            rv_live.visibility = View.GONE
            rv_live.visibility = View.VISIBLE
        }, 200)
    }
}

/*
 * Searches for users and starts the add-friend flow. initV sets up the list and its click
 * handling, and initEvent wires the close button, the search box and pull-to-refresh. A search
 * goes from the text box through commit() to PageUserSearchViewModel, and the LiveData it returns
 * fills the shared userAdapter. Tapping a row's add view asks the IM SDK whether that user is
 * already a friend, then opens FindFriendFragment or FriendProfileActivity with the user id. The
 * other BaseActivity hooks are left empty.
 */
package miratix.com.zstax.view.activity

import android.content.Intent
import android.os.Handler
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.tencent.imsdk.v2.V2TIMFriendCheckResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import kotlinx.android.synthetic.main.activity_search2.*
import miratix.com.zstax.R
import miratix.com.zstax.adapter.UserAdapter
import miratix.com.zstax.base.BaseActivity
import miratix.com.zstax.base.BaseApplication
import miratix.com.zstax.databinding.ActivitySearch2Binding
import miratix.com.zstax.ext.init
import miratix.com.zstax.util.Events
import miratix.com.zstax.util.KeyboardHelper
import miratix.com.zstax.util.StatusBarUtils
import miratix.com.zstax.view.fragment.im.FindFriendFragment
import miratix.com.zstax.viewmodel.PageUserSearchViewModel

class SearchUserActivity : BaseActivity<ActivitySearch2Binding>() {
    private var init: Boolean = false
    /**
     * Created empty on first use. initV binds it to rv_search, and commit() replaces its data on
     * every search.
     */
    private val userAdapter by lazy { UserAdapter(arrayListOf()) }
    override fun initVM() {
    }

    override fun hasToolBar(): Boolean = false
    val pageUserSearchViewModel: PageUserSearchViewModel by viewModels()

    override fun initData() {

    }

    override fun initObserver() {

    }

    override fun initV() {
        setPageId("search")
        StatusBarUtils.setTopViewPadding(rl_top, this)
        ed_search.isFocusable = true;
        ed_search.isFocusableInTouchMode = true;
        ed_search.requestFocus();
        KeyboardHelper.getInstance().openKeyBoard(ed_search)
        rv_search.init(LinearLayoutManager(this), userAdapter)
        userAdapter.addChildClickViewIds(R.id.ll_add)
        // The position indexes straight into the adapter's current data, so it must still match
        // the list that was shown when the row was tapped.
        userAdapter.setOnItemChildClickListener { adapter, view, position ->
            var userId = userAdapter.data[position].userId
            val userBean = BaseApplication.instance.user_2
            // Both ids are compared as strings. If user_2 is null, the right side becomes the text
            // "null", so the code goes on to the friend check.
            if (userId == userBean?.userId.toString()) {
                Toast.makeText(this, "不能添加自己为好友哦", Toast.LENGTH_SHORT)
                    .show();
            } else {
                // The check runs asynchronously, and its result comes back through the callback
                // below with type 1 passed as given.
                V2TIMManager.getFriendshipManager()
                    .checkFriend(userId, 1, object :
                        V2TIMValueCallback<V2TIMFriendCheckResult> {
                        override fun onSuccess(v2TIMFriendCheckResult: V2TIMFriendCheckResult?) {
                            v2TIMFriendCheckResult?.run {
                                // A resultType of 0 opens FindFriendFragment with the id under
                                // "USER_CODE". Any other value opens the profile screen.
                                if (v2TIMFriendCheckResult.resultType == 0) {
                                    val intent =
                                        Intent(
                                            this@SearchUserActivity,
                                            FindFriendFragment::class.java
                                        )
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    intent.putExtra("USER_CODE", userId)
                                    startActivity(intent)
                                } else {
                                    // The profile screen receives a ChatInfo that carries only the
                                    // user id, along with the "USER" type marker.
                                    val info = ChatInfo()
                                    info.id = userId
                                    val intent = Intent(
                                        this@SearchUserActivity,
                                        FriendProfileActivity::class.java
                                    )
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    intent.putExtra("TYPE", "USER")
                                    intent.putExtra("content", info)
                                    // This launch uses the application context instead of the
                                    // activity, which is why FLAG_ACTIVITY_NEW_TASK is set above.
                                    BaseApplication.instance?.startActivity(intent)
                                }
                            }
                        }

                        // SDK failures only show the SDK's description, and no navigation happens.
                        override fun onError(code: Int, desc: String) {
                            Toast.makeText(this@SearchUserActivity, desc, Toast.LENGTH_SHORT)
                                .show()
                        }
                    })
            }

        }
    }

    override fun initEvent() {
        im_close.setOnClickListener {
            // antiShake filters rapid repeat taps so back is not triggered several times.
            if (Events.antiShake()) {
                onBackPressed()
            }
        }
        // Returning false leaves the editor action unconsumed, so the default handling still runs
        // after the search starts.
        ed_search.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_NULL) {
                KeyboardHelper.getInstance().hideKeyBoard(ed_search)
                commit()
            }
            false
        }
        // Pulling to refresh does not reload anything. It only stops the spinner after 500 ms.
        refresh.setOnRefreshListener {
            if (refresh.isRefreshing) {
                Handler().postDelayed(Runnable { refresh.setRefreshing(false) }, 500)
            }
        }
    }

    private fun commit() {
        // Clearing first means an empty or failed result leaves no stale rows from the previous
        // search.
        userAdapter.setList(arrayListOf())
        var keyValue: String = ed_search.text.toString()
        keyValue?.let {
            pageUserSearchViewModel?.commit(it)?.observe(this, { list ->
                dissmissLoading()
                list?.run {
                    try {
                        // With an empty list, the background stays visible and the list stays
                        // cleared. Any exception while showing results is caught and ignored.
                        if (this.size > 0) {
                            hiddenBackground(true)
                            reusmeShow(true)
                            if (refresh.isRefreshing) {
                                refresh.setRefreshing(false)
                            }

                            userAdapter.setList(this)
                        }
                    } catch (e: Exception) {

                    }

                }

            })
        }
    }

    /**
     * Passing true hides the ll_bg placeholder and false shows it. Only commit() calls this, and
     * only with true.
     */
    private fun hiddenBackground(tag: Boolean) {
        if (tag) {
            ll_bg!!.visibility = View.GONE
        } else {
            ll_bg!!.visibility = View.VISIBLE
        }
    }

    override fun getLayout(): Int = R.layout.activity_search2

    /**
     * The tag argument has no effect. The Handler posts to the looper of the thread that calls
     * this, and the toggle runs 200 ms later.
     */
    private fun reusmeShow(tag: Boolean) {
        // Hide and show the list again so it is redrawn with the new results
        Handler().postDelayed({
            rv_search.visibility = View.GONE
            rv_search.visibility = View.VISIBLE
        }, 200)
    }
}

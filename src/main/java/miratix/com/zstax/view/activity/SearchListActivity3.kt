/*
 * Searches users by the text typed into a field, lists the matches, and routes a tap on a row's
 * add-friend icon to one of two screens. initV does all the wiring: it focuses the search field,
 * opens the keyboard, attaches UserAdapter to the list and registers the listeners. The keyboard's
 * editor action runs commit, which observes PageUserSearchViewModel's result and fills the adapter
 * only when matches come back. A tap on the add icon asks the Tencent IM friendship manager about
 * the tapped user before picking the target screen. The remaining BaseActivity hooks are left
 * empty.
 */
package miratix.com.zstax.view.activity

import android.os.Handler
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView.OnEditorActionListener
import android.widget.Toast
import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.tencent.imsdk.v2.V2TIMFriendCheckResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import java.io.Serializable
import miratix.com.zstax.R
import miratix.com.zstax.adapter.UserAdapter
import miratix.com.zstax.base.BaseActivity
import miratix.com.zstax.base.BaseApplication
import miratix.com.zstax.bean.UserSearchInfo
import miratix.com.zstax.databinding.ActivitySearch2Binding
import miratix.com.zstax.ext.init
import miratix.com.zstax.util.KeyboardHelper
import miratix.com.zstax.util.StatusBarUtils
import miratix.com.zstax.viewmodel.PageUserSearchViewModel
import miratix.com.zstax.view.fragment.im.FindFriendFragment

class SearchListActivity3 : BaseActivity<ActivitySearch2Binding>() {
    private var init = false
    /**
     * Created lazily with an empty list; commit replaces its contents and the click handler reads
     * rows back from it by position.
     */
    private val userAdapter by lazy { UserAdapter(arrayListOf()) }
    val pageUserSearchViewModel: PageUserSearchViewModel by viewModels()

    private fun commit() {
        // The old results are cleared before the query, so a null or empty answer leaves the list
        // blank instead of stale.
        userAdapter.setList(arrayListOf())
        val tag = findViewById<EditText>(R.id.ed_search).text.toString()
        if (tag != null) {
            pageUserSearchViewModel.commit(tag).observe(this, Observer {
                // The loading indicator is dismissed on every emission, including null and empty
                // ones.
                dissmissLoading()
                try {
                    if (it != null) {
                        // With zero matches the background visibility is left as it is and the
                        // list stays cleared.
                        if (it.size > 0) {
                            hiddenBackground(true)
                            reusmeShow(true)
                            // Stops a pull-to-refresh spinner that may still be running when
                            // results arrive.
                            if (findViewById<SwipeRefreshLayout>(R.id.refresh).isRefreshing)
                                findViewById<SwipeRefreshLayout>(R.id.refresh).isRefreshing = false
                            userAdapter.setList(it)
                        }
                    }
                } catch (e: Exception) {

                }
            })
        }
    }

    /**
     * true hides the ll_bg layout and false shows it; commit only ever passes true.
     */
    private fun hiddenBackground(tag: Boolean) {
        if (tag) {
            findViewById<LinearLayout>(R.id.ll_bg).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.ll_bg).visibility = View.VISIBLE

        }
    }

    // Hides and re-shows the result list after a short delay to force it to redraw
    private fun reusmeShow(tag: Boolean) {
        val handler = Handler()
        handler.postDelayed({
            findViewById<RecyclerView>(R.id.rv_search).visibility = View.GONE
            findViewById<RecyclerView>(
                R.id.rv_search
            ).visibility = View.VISIBLE
        }, 200)
    }

    override fun initData() {

    }

    override fun initEvent() {
    }



    override fun initObserver() {

    }

    override fun getLayout(): Int = R.layout.activity_search2

    override fun initV() {
        setPageId("search")

        StatusBarUtils.setTopViewPadding(
            findViewById<RelativeLayout>(
                R.id.rl_top
            ), (this)
        )
        // Focus is requested before openKeyBoard so the keyboard attaches to the search field.
        findViewById<EditText>(R.id.ed_search).setFocusable(true)
        findViewById<EditText>(R.id.ed_search).setFocusableInTouchMode(true)
        findViewById<EditText>(R.id.ed_search).requestFocus()
        KeyboardHelper.getInstance().openKeyBoard(findViewById<EditText>(R.id.ed_search))
        findViewById<RecyclerView>(R.id.rv_search).init(
            LinearLayoutManager(this),
            userAdapter
        )
        userAdapter.apply {
            // Registering iv_add_friend is what makes the child click listener below fire for that
            // icon.
            addChildClickViewIds(R.id.iv_add_friend)
            // The position i indexes the adapter's current data, and the row is cast to
            // UserSearchInfo to read its imcode.
            setOnItemChildClickListener { baseQuickAdapter, view, i ->
                var userid = (userAdapter.data.get(i) as UserSearchInfo).imcode
                // Matching the logged-in user's imcode shows a toast and skips the check; if
                // user_2 is null the comparison is false and the check proceeds.
                if (userid.toString() == BaseApplication.instance.user_2?.imcode) {
                    Toast.makeText(this@SearchListActivity3, "不能添加自己为好友哦", Toast.LENGTH_SHORT)
                        .show()
                } else {
                    // 1: check the relation in one direction only
                    V2TIMManager.getFriendshipManager().checkFriend(
                        userid,
                        1,
                        object : V2TIMValueCallback<V2TIMFriendCheckResult?> {
                            override fun onError(code: Int, desc: String) {
                                Toast.makeText(this@SearchListActivity3, desc, Toast.LENGTH_SHORT)
                                    .show()
                            }

                            override fun onSuccess(v2TIMFriendCheckResult: V2TIMFriendCheckResult?) {
                                if (v2TIMFriendCheckResult != null) {
                                    // A result type of 0 opens FindFriendFragment with the code
                                    // under USER_CODE; any other type opens FriendProfileActivity.
                                    if (v2TIMFriendCheckResult.resultType == 0) {
                                        val intent = Intent(
                                            this@SearchListActivity3,
                                            FindFriendFragment::class.java
                                        )
                                        // Marks the launch to start a new task.
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        intent.putExtra("USER_CODE", userid)
                                        startActivity(intent)
                                    } else {
                                        val info = ChatInfo()
                                        info.id = userid
                                        val intent = Intent(
                                            this@SearchListActivity3,
                                            FriendProfileActivity::class.java
                                        )
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        intent.putExtra("TYPE", "USER")
                                        // The cast picks the Serializable overload of putExtra, so
                                        // the ChatInfo travels under the key content.
                                        intent.putExtra("content", info as Serializable?)
                                        // Launched from the application context, which Android
                                        // allows only because FLAG_ACTIVITY_NEW_TASK was added
                                        // above.
                                        BaseApplication.instance.startActivity(intent)

                                    }
                                }
                            }
                        })
                }
            }
        }

        findViewById<RelativeLayout>(R.id.im_close).setOnClickListener { onBackPressed() }
        // Pulling to refresh does not run the search again; it only turns the spinner off after
        // 500 ms.
        findViewById<SwipeRefreshLayout>(R.id.refresh).setOnRefreshListener {
            Handler().postDelayed({ findViewById<SwipeRefreshLayout>(R.id.refresh).isRefreshing = false }, 500)
        }
        findViewById<EditText>(R.id.ed_search).setOnEditorActionListener(OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_NULL) {
                KeyboardHelper.getInstance().hideKeyBoard(findViewById<EditText>(R.id.ed_search))
                commit()
            }
            // Returning false leaves the event unconsumed, so the field's default handling still
            // runs.
            false
        })
    }

    override fun initVM() {
    }

    /**
     * Tells BaseActivity that this screen has no toolbar.
     */
    override fun hasToolBar(): Boolean = false
}

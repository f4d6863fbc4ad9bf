/*
 * Shows friend applications from the IM SDK's friendship manager in a RecyclerView, with an
 * empty-state text when there are none. initV sets up the views once: the address-book header, the
 * back button and item clicks. onResume then calls init each time the page comes to the front, so
 * the list is fetched again after returning from FriendRequestActivity. init copies the fetched
 * applications into dataList and hands that list to newFriendAdapter, and the item click reads
 * both by position.
 */
package miratix.com.zstax.view.fragment.im

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.tencent.imsdk.v2.V2TIMFriendApplication
import com.tencent.imsdk.v2.V2TIMFriendApplicationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import java.io.Serializable
import miratix.com.zstax.R
import miratix.com.zstax.base.BaseActivity
import miratix.com.zstax.databinding.FragmentNewfriendBinding
import miratix.com.zstax.ext.init
import miratix.com.zstax.util.StatusBarUtils
import miratix.com.zstax.widget.PullLoadMoreView
import miratix.com.zstax.widget.recycleview.SpaceItemDecoration

class NewFriendActivity : BaseActivity<FragmentNewfriendBinding>() {

    /**
     * Starts with an empty list; init fills it through setList, so no rows show until the first
     * fetch returns.
     */
    private val newFriendAdapter: NewFriendAdapter by lazy { NewFriendAdapter(ArrayList()) }
    /**
     * Copy of the adapter rows, used by the item click to read the userID at a tapped position, so
     * it must be filled in the same order as the adapter.
     */
    private var dataList = ArrayList<V2TIMFriendApplication>()
    private lateinit var ly_addressbook :LinearLayout

    override fun initObserver() {

    }
    override fun getLayout(): Int = R.layout.fragment_newfriend

    /**
     * Requests the application list asynchronously; the success callback updates views directly,
     * and an error only shows the SDK's description in a toast.
     */
    fun init() {
        V2TIMManager.getFriendshipManager().getFriendApplicationList(object :
            V2TIMValueCallback<V2TIMFriendApplicationResult?> {
            override fun onSuccess(v2TIMFriendApplicationResult: V2TIMFriendApplicationResult?) {
                // Asserts the result is non-null so its members can be read below without safe
                // calls; a null result throws here.
                v2TIMFriendApplicationResult!!
                // Only a non-null, empty list counts as empty: the recycler becomes INVISIBLE and
                // the empty text is shown instead.
                if(v2TIMFriendApplicationResult.friendApplicationList!=null&& v2TIMFriendApplicationResult.friendApplicationList.size==0){
                    findViewById<RecyclerView>(R.id.recycle).visibility= View.INVISIBLE
                    findViewById<TextView>(R.id.empty_text).visibility=View.VISIBLE
                }else{
                    findViewById<RecyclerView>(R.id.recycle).visibility= View.VISIBLE
                    findViewById<TextView>(R.id.empty_text).visibility=View.GONE
                    // Clearing first keeps repeated onResume calls from appending duplicates, e.g.
                    // three applications fetched twice stay three rows.
                    dataList.clear()
                    dataList.addAll(v2TIMFriendApplicationResult.friendApplicationList)
                    newFriendAdapter.setList(dataList)

                }

            }

            override fun onError(i: Int, s: String?) {
                Toast.makeText(this@NewFriendActivity, s, Toast.LENGTH_SHORT).show()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        init()
    }

    override fun initV() {
        setPageId("newFriend")
        findViewById<TextView>(R.id.tv_toolbar_title).text=
            resources.getString(R.string.tool_new_friend)
        StatusBarUtils.setTopViewPadding(findViewById(R.id.ly_new), this);
        findViewById<PullLoadMoreView>(R.id.pullLoadMoreView).addHeadView(R.layout.top_friend)
        // Looked up inside pullLoadMoreView after the top_friend header has been added; tapping it
        // records an event and starts AddressBookActivity.
        ly_addressbook=findViewById<PullLoadMoreView>(R.id.pullLoadMoreView).findViewById(R.id.ly_addressbook)
        ly_addressbook.setOnClickListener {
            setEvent ("newFriend_addressBook", "", "msg")
            quickStart(AddressBookActivity::class.java) }
        findViewById<LinearLayout>(R.id.iv_left_back).setOnClickListener(onClick)

        val recyclerView =findViewById<RecyclerView>(R.id.recycle)
        // dp2px turns 1dp into pixels for the screen density, e.g. 3px at density 3.0.
        recyclerView.init(LinearLayoutManager(this), newFriendAdapter)
            .addItemDecoration(SpaceItemDecoration(0, ConvertUtils.dp2px(1f), R.color.black))


        setEvent("newFriend_pullRefresh", "", "msg")
        setEvent("newFriend_newFriendList", "", "msg")

        // Only rows of type 1 open FriendRequestActivity; other rows do nothing on a row tap, and
        // their button is handled in the adapter.
        newFriendAdapter.setOnItemClickListener { adapter, view, position ->
            if(newFriendAdapter.data.get(position).type==1){
                var userId=dataList.get(position).userID
                setEvent("newFriend_agree", userId, "msg")
                val intent = Intent(this, FriendRequestActivity::class.java)
                intent.putExtra("UserId",userId)
                intent.putExtra("Remark",newFriendAdapter.data.get(position).addWording)
                intent.putExtra("from",pageId)
                // The whole application goes under DATA through the Serializable cast, next to its
                // sender id, its request wording as Remark and this page id as from.
                intent.putExtra("DATA", newFriendAdapter.data.get(position) as Serializable?)
                startActivity(intent)
            }

        }
    }

    /**
     * Shared click handler that dispatches on view id; only the back button is handled.
     */
    var onClick =  object :View.OnClickListener{
        override fun onClick(p0: View?) {
            when (p0!!.id) {
                R.id.iv_left_back -> {
                    onBackPressed()
                }
            }
        }
    }

    override fun hasToolBar(): Boolean {
        return false
    }

    override  fun initData() {}
    override fun initEvent() {}

    override fun initVM() {


    }
}

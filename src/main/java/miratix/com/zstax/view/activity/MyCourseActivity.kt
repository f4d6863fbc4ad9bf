/*
 * Shows the user's purchased-course list in a RecyclerView with a footer, loading it through
 * PageMyCourseViewModel.commit() once in initData and again on each swipe-to-refresh. The canload
 * flag gates loading. A non-null result fills the adapter, hides the ll_bg background when it has
 * items, shows the footer and clears the flag. A refresh empties the list and sets the flag again
 * before reloading.
 */
package miratix.com.zstax.view.activity

import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import miratix.com.zstax.R
import miratix.com.zstax.adapter.MyCourseListAdapter
import miratix.com.zstax.base.BaseActivity
import miratix.com.zstax.databinding.ActivityMycourseBinding
import miratix.com.zstax.ext.showFooter
import miratix.com.zstax.viewmodel.PageMyCourseViewModel

class MyCourseActivity : BaseActivity<ActivityMycourseBinding>() {

    var myCourseListAdapter: MyCourseListAdapter? = null
    val pageMyCourseViewModel by viewModels<PageMyCourseViewModel>()
    lateinit var footer: View
    /**
     * Stays true until a non-null result arrives, so later commit() calls do nothing unless a
     * refresh resets it; a null result leaves it true.
     */
    var canload = true

    override fun getLayout(): Int = R.layout.activity_mycourse

    override fun initVM() {
    }

    override fun initV() {
        setBarTitle("已购课程")
        myCourseListAdapter = MyCourseListAdapter(this)

        findViewById<RecyclerView>(R.id.rv_course).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_course).adapter = myCourseListAdapter
        // Inflated against the RecyclerView without attaching, so it gets the list's layout
        // params; it stays GONE until a result with at least one item arrives.
        footer = LayoutInflater.from(this).inflate(R.layout.footer_layout, findViewById<RecyclerView>(R.id.rv_course), false)
        footer.visibility = View.GONE
        showFooter(footer, findViewById<RecyclerView>(R.id.rv_course))
        myCourseListAdapter?.addFooterView(footer)
    }

    override fun initEvent() {
        findViewById<SwipeRefreshLayout>(R.id.refresh).setOnRefreshListener {
            // Clearing the list first makes the reload start from an empty list, and canload must
            // be true again or commit() would skip the request.
            myCourseListAdapter?.submitList(null)
            canload = true
            commit()
        }
    }

    override fun initObserver() {
    }

    override fun initData() {
        commit()
    }

    /**
     * true hides ll_bg and false shows it; the null checks let this run when the layout has no
     * ll_bg.
     */
    private fun hiddenBackground(tag: Boolean) {
        if (tag) {
            if (findViewById<LinearLayout>(R.id.ll_bg) != null)
                findViewById<LinearLayout>(R.id.ll_bg).visibility = View.GONE
        } else {
            if (findViewById<LinearLayout>(R.id.ll_bg) != null)
                findViewById<LinearLayout>(R.id.ll_bg).visibility = View.VISIBLE
        }
    }

    private fun commit() {
        if (canload)
            pageMyCourseViewModel.commit().observe(this, Observer {
                // Any result, null included, ends the refresh spinner.
                if (findViewById<SwipeRefreshLayout>(R.id.refresh).isRefreshing)
                    findViewById<SwipeRefreshLayout>(R.id.refresh).isRefreshing = false
                if (it != null) {
                    if (it.size > 0) {
                        hiddenBackground(true)
                        footer.visibility = View.VISIBLE
                        footer.findViewById<TextView>(R.id.tv_text).text = "已全部加载完毕"
                    }
                    myCourseListAdapter?.submitList(it)
                    // Posted so the scroll to the top runs after this observer callback returns,
                    // not in the middle of the list submission.
                    Handler().post {
                        findViewById<RecyclerView>(R.id.rv_course).scrollToPosition(0)
                    }
                    canload = false
                }
            })
    }
}

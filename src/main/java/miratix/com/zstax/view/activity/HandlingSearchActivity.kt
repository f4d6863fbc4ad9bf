/*
 * Searches tax services by keyword and shows the results in a paged list with pull-to-refresh and
 * load-more. A search from the keyboard action stores the keyword and resets the page to 1.
 * Refresh also resets the page, and load-more advances it. Each path calls commit, which sends the
 * current page and keyword to ServiceViewModel. The observer merges each reply into the services
 * list that the adapter also holds. The first page replaces the list and later pages append to it.
 * `pages`, `keyword` and `services` are shared between the listeners and the observer, so each
 * reply is read against whatever page was last requested.
 */
package miratix.com.zstax.view.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import miratix.com.zstax.R
import miratix.com.zstax.adapter.ServiceAdapter1
import miratix.com.zstax.base.BaseActivity
import miratix.com.zstax.bean.TaxService
import miratix.com.zstax.databinding.ActivityHandlingSearchBinding
import miratix.com.zstax.util.AppUtils
import miratix.com.zstax.util.KeyboardHelper
import miratix.com.zstax.viewmodel.ServiceViewModel

class HandlingSearchActivity : BaseActivity<ActivityHandlingSearchBinding>() {

    private var serviceAdapter1: ServiceAdapter1? = null
    private val serviceViewModel: ServiceViewModel by viewModels()
    /**
     * The adapter holds this same list, so each change is followed by notifyDataSetChanged.
     */
    var services = mutableListOf<TaxService>()
    /**
     * Updated only by the keyboard action; tv_r, refresh and load-more reuse the last submitted
     * keyword even if the field was edited since.
     */
    private var keyword = ""
    /**
     * One-based page sent with each request; reset to 1 by search and refresh, incremented by
     * load-more, decremented when a later page fails.
     */
    var pages = 1

    override fun initData() {

    }

    override fun initV() {
        findViewById<RecyclerView>(R.id.rv_service).layoutManager = LinearLayoutManager(this)
        serviceAdapter1 = ServiceAdapter1(services, this)
        serviceAdapter1?.setLogM(logManager)
        findViewById<RecyclerView>(R.id.rv_service)?.adapter = serviceAdapter1
        findViewById<EditText>(R.id.ed_sear)?.isFocusable = true
        findViewById<EditText>(R.id.ed_sear)?.isFocusableInTouchMode = true
        findViewById<EditText>(R.id.ed_sear)?.requestFocus()
        KeyboardHelper.getInstance().openKeyBoard(findViewById<EditText>(R.id.ed_sear))
    }

    override fun initVM() {
        findViewById<ImageView>(R.id.im_clear).visibility = View.GONE
        if (AppUtils.isNetworkAvailable(this)) {
            findViewById<LinearLayout>(R.id.ll_nonet).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.ll_nonet).visibility = View.VISIBLE
        }


    }

    override fun initObserver() {
        serviceViewModel.liveData.observe(this, {
            if (it != null) {
                // Both are finished because the reply may answer either a refresh or a load-more.
                findViewById<SmartRefreshLayout>(R.id.refresh)?.finishRefresh()
                findViewById<SmartRefreshLayout>(R.id.refresh)?.finishLoadMore()
                if (it.code == 200) {
                    // A null data list, or an empty first page, shows the empty placeholder over
                    // the current rows.
                    if (it.data == null || (pages == 1 && it.data?.isEmpty() == true)) {
                        findViewById<LinearLayout>(R.id.ll_bg).visibility = View.VISIBLE
                    }
                    val data = it.data
                    // A non-empty later page is appended, while an empty later page changes
                    // nothing and leaves load-more enabled.
                    if (data != null && data.size > 0) {
                        findViewById<LinearLayout>(R.id.ll_bg).visibility = View.GONE
                        // A first page starts a new result set, so it clears the old rows and
                        // undoes the finished state a previous query may have set.
                        if (pages == 1) {
                            serviceAdapter1?.setFinish(false)
                            findViewById<SmartRefreshLayout>(R.id.refresh)?.setEnableLoadMore(true)
                            services.clear()
                        }
                        services.addAll(data)
                        serviceAdapter1?.notifyDataSetChanged()

                        // Compares the rows gathered so far with the server total; with a total of
                        // 25 and pages of 10, 10 and 5 rows, the list reaches 25 and load-more
                        // turns off.
                        it.pager?.total?.let { total ->
                            if (services.size >= total.toInt()) {
                                findViewById<SmartRefreshLayout>(R.id.refresh)?.setEnableLoadMore(false)
                                serviceAdapter1?.setFinish(true)
                            }
                        }
                    }
                } else if (pages > 1) {
                    // Rolls back a failed load-more, so a failure on page 3 leaves pages at 2 and
                    // the next pull asks for page 3 again.
                    pages--
                }
            }
        })

    }

    override fun initEvent() {
        findViewById<EditText>(R.id.ed_sear)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if (s.length > 0) {
                    findViewById<ImageView>(R.id.im_clear).visibility = View.VISIBLE
                } else {
                    findViewById<ImageView>(R.id.im_clear).visibility = View.GONE
                }
            }
        })

        findViewById<EditText>(R.id.ed_sear)?.setOnEditorActionListener(
            TextView.OnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_NULL) {
                    keyword = findViewById<EditText>(R.id.ed_sear)?.text.toString().trim()
                    pages = 1
                    commit()
                }
                return@OnEditorActionListener false
            })


        // Clears the text and rows but keeps keyword and pages, so refresh still repeats the last
        // search.
        findViewById<ImageView>(R.id.im_clear)?.setOnClickListener {
            findViewById<EditText>(R.id.ed_sear).setText("")
            findViewById<RecyclerView>(R.id.rv_service).removeAllViews()
            services.clear()
            serviceAdapter1?.notifyDataSetChanged()
        }

        findViewById<TextView>(R.id.tv_back).setOnClickListener {
            onBackPressed()
        }

        // Resubmits with the current page and keyword; neither is reset here.
        findViewById<TextView>(R.id.tv_r)?.setOnClickListener {
            commit()
        }

        findViewById<SmartRefreshLayout>(R.id.refresh)?.setOnRefreshListener {
            pages = 1
            commit()
        }

        findViewById<SmartRefreshLayout>(R.id.refresh)?.setOnLoadMoreListener {
            ++pages
            commit()
        }

    }

    private fun commit() {
        hideSoftKeyboard()
        // Only the banner depends on connectivity; the request is sent either way.
        if (AppUtils.isNetworkAvailable(this)) {
            findViewById<LinearLayout>(R.id.ll_nonet)?.visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.ll_nonet)?.visibility = View.VISIBLE
        }

        findViewById<RecyclerView>(R.id.rv_service).removeAllViews()
        serviceAdapter1?.setKeyword(keyword)
        serviceViewModel.commit(pages, keyword,logManager)
    }

    /**
     * The layout supplies its own back button (tv_back) in place of the base toolbar.
     */
    override fun hasToolBar() = false
    override fun getLayout() = R.layout.activity_handling_search
}

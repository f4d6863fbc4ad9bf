/*
 * Shows a paged list of orders for one status tab and starts an Alipay payment when the adapter
 * reports a pay tap. newInstance stores the tab label, onCreate reads it back, and initView builds
 * the adapter and footer. initData then calls commit, which maps the label to a status code and
 * observes the PagedList that PageBookViewModel returns; initList renders it. pay asks
 * PayViewModel for an order string, whose observer hands it to aliPay with mHandler. mHandler
 * opens PayResultActivity with the stored bookBean when the result status is "9000".
 */
package miratix.com.zstax.view.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import java.io.Serializable
import kotlinx.android.synthetic.main.fragment_book.*
import miratix.com.zstax.R
import miratix.com.zstax.adapter.BookListAdapter
import miratix.com.zstax.alipay.PayResult
import miratix.com.zstax.base.BaseTFragment
import miratix.com.zstax.bean.BookBean
import miratix.com.zstax.ext.aliPay
import miratix.com.zstax.ext.showFooter
import miratix.com.zstax.util.ToastUtil
import miratix.com.zstax.view.activity.PayResultActivity
import miratix.com.zstax.view.fragment.imbean.ImViewModel
import miratix.com.zstax.viewmodel.PageBookViewModel
import miratix.com.zstax.viewmodel.PayViewModel

class BookFragment : BaseTFragment<ImViewModel>(), BookListAdapter.IPay {

    companion object {

        /**
         * The label goes in with putSerializable but comes back out with getString in onCreate;
         * this works because the value stored is a String.
         */
        fun newInstance(s: String): BookFragment {
            val bundle = Bundle()
            bundle.putSerializable("type", s)

            val resultFragment = BookFragment()
            resultFragment.arguments = bundle
            return resultFragment
        }
    }

    /**
     * Holds the item from the latest pay call so mHandler can attach it to the result Intent; it
     * stays null until pay runs.
     */
    var bookBean: BookBean? = null

    lateinit var type: String

    lateinit var bookListAdapter: BookListAdapter

    val pageBookViewModel: PageBookViewModel by viewModels()

    val payViewModel: PayViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the fragment was created without the arguments that newInstance
        // supplies.
        type = arguments?.getString("type")!!
        setTitle(type)
    }

    override fun layoutId() = R.layout.fragment_book

    fun initEvent() {
        refresh.setOnRefreshListener {
            // Clearing the list and resetting canload before commit is needed, because commit
            // returns at once once a list has loaded.
            bookListAdapter.submitList(null)
            canload = true
            commit()
        }
        payViewModel.liveData.observe(this,
            Observer {
                it?.also {
                    // Payment starts only when the view model reports success; result is cast to
                    // String and throws if it is null.
                    if (it.success) {
                        activity?.also { act ->
                            act.aliPay(mHandler, it.result!! as String)
                        }
                    }
                }
            })
    }

    private fun hiddenBackground(tag: Boolean) {
        if (tag) {
            ll_bg?.visibility = View.GONE
        } else {
            ll_bg?.visibility = View.VISIBLE
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        bookListAdapter = BookListAdapter(context)
        rv_book.layoutManager = LinearLayoutManager(context)
        rv_book.adapter = bookListAdapter
        // The footer is attached with the list as its parent but not added to it, then kept hidden
        // until a non-empty page arrives.
        footer =
            LayoutInflater.from(context).inflate(R.layout.footer_layout, rv_book, false)
        footer.visibility = View.GONE
        showFooter(footer, rv_book)
        bookListAdapter.addFooterView(footer)
        bookListAdapter.setiPay(this@BookFragment)
        // These branches do nothing; setup is the same for every tab label.
        when (type) {
            "待付款" -> {

            }
            "已完成" -> {

            }
            "已关闭" -> {

            }
        }
        initEvent()

    }

    lateinit var footer: View

    /**
     * Starts true and is set false by initList after the first non-null list, so later commit
     * calls are skipped until a refresh.
     */
    var canload = true


    override fun createObserver() {

    }

    override fun initData() {
        commit()

    }


    /**
     * Labels outside the three known ones load nothing. Every call that gets past the guard adds a
     * new observer to the LiveData it is given.
     */
    private fun commit() {
        if (!canload) {
            return
        }
        when (type) {
            "待付款" -> {
                pageBookViewModel.commit(1).observe(this, Observer {
                    initList(it)
                })
            }
            "已完成" -> {
                pageBookViewModel.commit(2).observe(this, Observer {
                    initList(it)
                })
            }
            "已关闭" -> {
                pageBookViewModel.commit(3).observe(this, Observer {
                    initList(it)
                })
            }
        }
    }

    /**
     * Always stops the refresh spinner. A null list changes nothing else and leaves canload true.
     */
    fun initList(it: PagedList<BookBean>?) {
        if (refresh.isRefreshing) {
            refresh.isRefreshing = false
        }
        if (it != null) {
            // A non-empty list hides the empty-state background and shows the footer with its
            // end-of-list text. An empty list shows the background and hides the footer.
            if (it.size > 0) {
                hiddenBackground(true)
                footer.visibility = View.VISIBLE
                footer.findViewById<TextView>(R.id.tv_text).text = "已全部加载完毕"
            } else {
                hiddenBackground(false)
                footer.visibility = View.GONE
            }
            bookListAdapter.submitList(it)
            // Posting the scroll lets it run after the submitted list has been handed to the
            // adapter, so the view returns to the top after a refresh.
            Handler().post {
                rv_book.scrollToPosition(0)
            }
            canload = false

        }

    }

    // Receives the Alipay SDK result (what == 1) and opens the result page on success
    private val mHandler =
        @SuppressLint("HandlerLeak")
        object : Handler() {
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    1 -> {
                        val payResult =
                            PayResult(msg.obj as Map<String?, String?>)
                        val resultInfo = payResult.result
                        if (TextUtils.equals(
                                payResult.resultStatus,
                                "9000"
                            )
                        ) {
                            ToastUtil.shortToast(context, "支付成功")
                            startActivity(
                                Intent(
                                    context,
                                    PayResultActivity::class.java
                                ).apply {
                                    putExtra("book", bookBean as Serializable?)
                                })
                            // Closes the host activity after launching the result page, so going
                            // back skips the list.
                            activity?.finish()
                        } else {
                            // Any status other than "9000" is reported as a failure.
                            ToastUtil.shortToast(context, R.string.pay_failed)
                        }
                    }
                    else -> {
                    }
                }
            }
        }


    override fun pay(it: BookBean?) {
        bookBean = it
        // No request is sent while the fragment is detached. The !! throws if the item or its
        // orderNo is null.
        if (activity != null) {
            payViewModel.commit(it?.orderNo!!, it.goodsName, it.goodsPrice.toString())
        }
    }



}

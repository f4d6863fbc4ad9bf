/*
 * Shows one tab of the browsing history as a paged list, filtered by a browse type taken from the
 * tab title, with pull-to-refresh, load-more and batch deletion. newInstance stores the title,
 * onCreate reads it back, and initView maps it to browseType and attaches an adapter over the
 * shared historys list. commit asks hisViewModel for page `pages`, and the observer set up in
 * initEvent fills or clears historys and reports to the host MyHisActivity. Deletion sends the
 * adapter's selected ids through hisDelViewModel, and a successful result leaves edit mode and
 * reloads from page 1.
 */
package miratix.com.zstax.view.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import miratix.com.zstax.R
import miratix.com.zstax.adapter.HisMultiAdapter
import miratix.com.zstax.base.BaseTFragment
import miratix.com.zstax.bean.HisBean
import miratix.com.zstax.util.Events
import miratix.com.zstax.util.ToastUtil
import miratix.com.zstax.view.activity.MyHisActivity
import miratix.com.zstax.view.fragment.imbean.ImViewModel
import miratix.com.zstax.viewmodel.HisDelViewModel
import miratix.com.zstax.viewmodel.HisViewModel

class HisFragment : BaseTFragment<ImViewModel>() {
    lateinit var type: String
    lateinit var footer: View
    var hisMultiAdapter: HisMultiAdapter? = null
    lateinit var activity: MyHisActivity
    /**
     * null is used for the "综合" tab, meaning no type filter. A title that matches none of the
     * cases also leaves it null, so that tab queries like the combined one.
     */
    var browseType: Int? = null
    private val hisViewModel: HisViewModel by viewModels()

    companion object {
        // The title is stored under "type". onCreate reads it back with getString, and the !!
        // there throws if the argument is missing.
        fun newInstance(s: String): HisFragment {
            val args = Bundle()
            args.putSerializable("type", s)
            val fragment = HisFragment()
            fragment.arguments = args
            return fragment
        }

    }


    override fun initView(savedInstanceState: Bundle?) {
        // The host must be MyHisActivity, because any other context makes this cast throw.
        activity = context as MyHisActivity
        view!!.findViewById<ImageView>(R.id.im_no).setImageResource(R.mipmap.nols)
        view!!.findViewById<TextView>(R.id.tv_no).text = "暂无浏览记录"

        // Map the tab title to the browse type used by the history query
        when (type) {
            "综合" -> {
                browseType = null
            }
            "资讯" -> {
                browseType = 1
            }
            "课程" -> {
                browseType = 2
            }
            "直播" -> {
                browseType = 3
            }
            "解读" -> {
                browseType = 8
            }
            "服务" -> {
                browseType = 9
            }

            "官方答疑" -> {
                browseType = 6
            }
            "政策" -> {
                browseType = 7
            }
            "论坛" -> {
                browseType = 11
            }
            "税问问答" -> {
                browseType = 10
            }


        }


        view!!.findViewById<ImageView>(R.id.im_check)?.isSelected = false
        // The adapter receives the historys list itself, so the rows change only through
        // clear/addAll on that list followed by notifyDataSetChanged.
        hisMultiAdapter = HisMultiAdapter(historys, context, false)
        view!!.findViewById<RecyclerView>(R.id.rv_his)?.layoutManager =
            LinearLayoutManager(context)
        view!!.findViewById<RecyclerView>(R.id.rv_his).adapter = hisMultiAdapter
        initEvent()

    }

    override fun createObserver() {
        // Dismisses the loading dialog that delete opened. On code 200 it resets the host's state,
        // hides the edit bar and refetches page 1 so that deleted rows drop out. Any other code
        // only shows the returned msg, and a null result only closes the dialog.
        hisDelViewModel.liveData.observe(this) {
            dissmissDialog()
            if (it != null) {
                if (it.code == 200) {
                    activity.resumeRight()
                    showBottom(false)
                    pages = 1
                    commit()
                } else {
                    ToastUtil.shortToast(context, "${it.msg}")
                }
            }
        }
    }

    /**
     * true shows the bottom bar and the adapter's selection column. false also resets the
     * select-all icon and clears any selection through cancle.
     */
    fun showBottom(show: Boolean) {
        if (show) {
            view!!.findViewById<LinearLayout>(R.id.ll_bottom)?.visibility = View.VISIBLE
        } else {
            view!!.findViewById<LinearLayout>(R.id.ll_bottom)?.visibility = View.GONE
            view!!.findViewById<ImageView>(R.id.im_check).isSelected = false
            view!!.findViewById<ImageView>(R.id.im_check).setImageResource(R.mipmap.nocheck)
            cancle()
        }

        hisMultiAdapter?.showSide(show)

    }

    override fun initData() {

        commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before initView, so type is set by the time the when-mapping reads it.
        type = arguments?.getString("type")!!
        setTitle(type)

    }

    var historys: MutableList<HisBean> = arrayListOf()
    val hisDelViewModel: HisDelViewModel by viewModels()

    fun initEvent() {
        view!!.findViewById<SmartRefreshLayout>(R.id.refresh)
            ?.setOnRefreshListener {
                pages = 1
                commit()
            }
        view!!.findViewById<SmartRefreshLayout>(R.id.refresh)
            ?.setOnLoadMoreListener {
                // The page number advances before the request. The observer steps it back if that
                // page comes back null, fails or has null data.
                pages++
                commit()
            }

        view!!.findViewById<TextView>(R.id.tv_delete)
            .setOnClickListener {
                // delete runs only when Events.antiShake() returns true.
                if (Events.antiShake())
                    delete()
            }

        view!!.findViewById<LinearLayout>(R.id.tv_cancel)
            .setOnClickListener {
                // The selected flag of im_check holds the select-all state. If it is selected, a
                // tap clears the whole selection. Otherwise the tap selects every row.
                if (view!!.findViewById<ImageView>(R.id.im_check).isSelected) {
                    view!!.findViewById<ImageView>(R.id.im_check).isSelected = false
                    view!!.findViewById<ImageView>(R.id.im_check)
                        .setImageResource(R.mipmap.nocheck)
                    cancle()
                } else {
                    view!!.findViewById<ImageView>(R.id.im_check).isSelected = true
                    view!!.findViewById<ImageView>(R.id.im_check)
                        .setImageResource(R.mipmap.hascheck)
                    check()
                }

            }

        // Registered with the fragment as owner, and initEvent is called from initView.
        hisViewModel.liveData.observe(this) {
            if (it != null) {
                hiddenBackground(true)
                if (it.code == 200) {
                    val bean = it.data as List<HisBean>?
                    if (bean != null) {
                        if (bean.isNotEmpty()) {
                            // Page 1 replaces the list and turns load-more back on. Later pages
                            // are appended. For example, with a total of 25 and pages of 10, 10
                            // and 5 rows, historys reaches 25 on the third page, and load-more is
                            // then disabled and the adapter is marked finished.
                            if (pages == 1) {
                                hisMultiAdapter?.setFinish(false)
                                view!!.findViewById<SmartRefreshLayout>(R.id.refresh)
                                    ?.setEnableLoadMore(true)
                                historys.clear()
                            }
                            historys.addAll(bean)
                            hisMultiAdapter?.notifyDataSetChanged()
                            val total = it.pager?.total
                            if (total != null) {
                                if (historys.size >= total) {
                                    view!!.findViewById<SmartRefreshLayout>(R.id.refresh)
                                        ?.setEnableLoadMore(false)
                                    hisMultiAdapter?.setFinish(true)
                                }
                            }
                            activity.resetState(type, true)
                            showBottom(false)
                        } else {
                            showBottom(false)
                            if (pages == 1) {
                                historys.clear()
                                hisMultiAdapter?.notifyDataSetChanged()
                                activity.resetState(type, false)
                                hiddenBackground(false)
                            }
                        }
                    } else if (pages > 1) {
                        pages--
                    }

                } else if (pages > 1) {
                    pages--
                }
            } else if (pages > 1) {
                pages--
            }

        }

    }

    /**
     * Always stops both refresh and load-more animations. tag true hides the empty-state view
     * ll_bg, and false shows it.
     */
    private fun hiddenBackground(tag: Boolean) {
        view!!.findViewById<SmartRefreshLayout>(R.id.refresh)
            ?.finishRefresh()
        view!!.findViewById<SmartRefreshLayout>(R.id.refresh)
            ?.finishLoadMore()
        if (tag) {
            view!!.findViewById<LinearLayout>(R.id.ll_bg)
                ?.visibility = View.GONE
        } else {
            view!!.findViewById<LinearLayout>(R.id.ll_bg)
                ?.visibility = View.VISIBLE
        }
    }


    private fun commit() {
        hisViewModel.commit(pages, browseType, logManager)

    }

    fun delete() {
        // The !! throws if the adapter has not been created yet. With nothing selected, no request
        // is sent.
        if (hisMultiAdapter?.ids!!.size > 0) {
            var builder = StringBuilder()
            hisMultiAdapter?.ids?.forEach {
                // Every id is followed by a comma, so ids 3 and 7 give "3,7," with the trailing
                // comma kept.
                builder.append(it.id.toString() + ",")

            }
            var ids = builder.toString()
            hisDelViewModel.commit(ids)
            // The dialog opened here is closed by the hisDelViewModel observer in createObserver.
            initLoading(auto = true)
        }

    }

    fun cancle() {
        if (hisMultiAdapter?.ids!!.size > 0) {
            hisMultiAdapter?.clear()
        }

    }

    fun check() {
        hisMultiAdapter?.allCheck()

    }


    /**
     * The current page, starting at 1. The refresh listener, the load-more listener and the delete
     * success handler all set or change it before commit reads it.
     */
    var pages = 1

    override fun layoutId() = R.layout.fragment_his
}

/*
 * Shows a list of download tasks in one of two modes, "已下载" or "下载中", chosen by the "type"
 * argument that newInstance stores and onCreate reads. commit() is the one refresh path: it
 * reloads every DownloadModel from DownloadUtils, filters by downloadStatus, hands the result to
 * the matching adapter, toggles the empty-state background, reports to MyDownloadActivity through
 * resetState and closes the bottom edit bar. Selection lives in each adapter's ids, and delete()
 * turns those ids into deleteDownload calls before running commit() again. A broadcast receiver
 * registered in initEvent sends live progress to DownLoadAdapter and is removed in onDestroyView.
 */
package miratix.com.zstax.view.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smartrefresh.layout.SmartRefreshLayout

import java.util.ArrayList
import java.util.HashMap

import miratix.com.zstax.R
import miratix.com.zstax.adapter.DownLoadAdapter
import miratix.com.zstax.adapter.LargeDownAdapter
import miratix.com.zstax.base.BaseApplication
import miratix.com.zstax.base.BaseTFragment
import miratix.com.zstax.bean.LargeDownBean
import miratix.com.zstax.util.BroadcastManager
import miratix.com.zstax.util.DownloadModel
import miratix.com.zstax.util.DownloadUtils
import miratix.com.zstax.util.Events
import miratix.com.zstax.util.JsonUtils
import miratix.com.zstax.view.activity.MyDownloadActivity
import miratix.com.zstax.view.fragment.imbean.ImViewModel

/**
 * Must be hosted by MyDownloadActivity, because initView casts its context to that class.
 */
class DownloadFragment : BaseTFragment<ImViewModel>() {

    /**
     * Set in onCreate before the view exists. Any value other than the two mode strings leaves the
     * list without an adapter and makes commit, showBottom, delete, check and cancle do nothing to
     * the list.
     */
    lateinit var type: String

    /**
     * Unfiltered result of the latest commit. delete() looks up child tasks here, so it reflects
     * the last reload rather than the current storage.
     */
    var mData: List<DownloadModel>? = null

    var downLoadAdapter: DownLoadAdapter? = null

    var largeDownAdapter: LargeDownAdapter? = null
    lateinit var activity: MyDownloadActivity

    // Registered with each new view in initEvent and released with the view.
    private var downloadingReceiver: BroadcastReceiver? = null

    lateinit var footer: View
    override fun layoutId(): Int {
        return R.layout.fragment_his
    }

    override fun initView(savedInstanceState: Bundle?) {
        activity = context as MyDownloadActivity
        requireView().findViewById<ImageView?>(R.id.im_check)?.isSelected = false
        downLoadAdapter = DownLoadAdapter(context)
        largeDownAdapter = LargeDownAdapter(context)
        requireView().findViewById<RecyclerView?>(R.id.rv_his)?.layoutManager = LinearLayoutManager(context)
        requireView().findViewById<ImageView>(R.id.im_no).setImageResource(R.mipmap.noxz)
        requireView().findViewById<TextView>(R.id.tv_no).text = "暂无下载"
        // The mode decides which adapter the list uses for the fragment's whole life.
        if (type == "已下载") {
            requireView().findViewById<RecyclerView>(R.id.rv_his).adapter = largeDownAdapter
        } else if (type == "下载中") {
            requireView().findViewById<RecyclerView>(R.id.rv_his).adapter = downLoadAdapter
        }
        initEvent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the fragment was built without a "type" argument. newInstance stores a
        // String with putSerializable, so getString can read it back.
        type = arguments?.getString("type")!!
        setTitle(type)
    }

    fun initEvent() {
        //事件
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener {
            requireView().findViewById<RecyclerView>(R.id.rv_his).removeAllViews()
            // commit is synchronous, so the refresh indicator is finished right after the reload.
            commit()
            it.finishRefresh()
        }
        requireView().findViewById<TextView>(R.id.tv_delete).setOnClickListener {
            // delete runs only when Events.antiShake() returns true.
            if (Events.antiShake()) {
                delete()
            }
        }
        requireView().findViewById<LinearLayout>(R.id.tv_cancel).setOnClickListener {
            // The selected state of im_check works as the select-all flag: clearing it calls
            // cancle, setting it calls check.
            if (requireView().findViewById<ImageView>(R.id.im_check).isSelected) {
                requireView().findViewById<ImageView>(R.id.im_check).isSelected = false
                requireView().findViewById<ImageView>(R.id.im_check).setImageResource(R.mipmap.nocheck)
                cancle()
            } else {
                requireView().findViewById<ImageView>(R.id.im_check).isSelected = true
                requireView().findViewById<ImageView>(R.id.im_check).setImageResource(R.mipmap.hascheck)
                check()
            }
        }
        downloadingReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                try {
                    // The "result" extra is turned into a string and parsed as JSON. A null parse
                    // result returns early and an exception is printed, and in both cases the
                    // adapter is left unchanged.
                    val downloadManger =
                        JsonUtils.jsonToBean("${intent.getSerializableExtra("result")}", DownloadModel::class.java)
                            ?: return
                    downLoadAdapter?.doPost(downloadManger)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Registered again for each new view, under the same action name that onDestroyView
        // releases.
        BroadcastManager.getInstance(context).addAction("UPDATE_DOWNLOADING_VIEW", downloadingReceiver)
    }

    /**
     * 延迟后将列表滚回顶部并重新显示
     */
    private fun reusmeShow(tag: Boolean) {
        // After 200 ms the list is hidden, scrolled to the top and shown again.
        Handler().postDelayed(Runnable {
            requireView().findViewById<RecyclerView?>(R.id.rv_his)?.visibility = View.GONE
            requireView().findViewById<RecyclerView?>(R.id.rv_his)?.scrollToPosition(0)
            requireView().findViewById<RecyclerView?>(R.id.rv_his)?.visibility = View.VISIBLE
        }, 200)
    }

    /**
     * 隐藏无数据背景
     */
    private fun hiddenBackground(isHidden: Boolean) {
        if (isHidden) {
            requireView().findViewById<LinearLayout?>(R.id.ll_bg)?.visibility = View.GONE
        } else {
            requireView().findViewById<LinearLayout?>(R.id.ll_bg)?.visibility = View.VISIBLE
        }
    }

    private fun commit() {
        mData = DownloadUtils.getModelList(activity, false)
        if (type == "已下载") {
            // Status 1 counts as finished here, and the "下载中" branch takes every other status.
            var finishedDown: List<DownloadModel>? = mData?.filter { it.downloadStatus == 1 }
            val largeDownMap = HashMap<String, LargeDownBean>()
            finishedDown?.forEach {
                val downBean = LargeDownBean()
                downBean.id = it.parentId
                downBean.name = it.parentName
                downBean.url = it.parentUrl
                // Keyed by parentId, so finished tasks that share a parent collapse into one row,
                // and the last one written sets its name and url. For example, three finished
                // tasks under parent A and one under B give two rows.
                largeDownMap[it.parentId] = downBean
            }
            // Row order follows HashMap iteration and is not guaranteed.
            val largeDowns = ArrayList<LargeDownBean>(largeDownMap.values)
            largeDownAdapter?.mList = largeDowns
            if (largeDowns.size > 0) {
                hiddenBackground(true)
                // resetState tells the activity whether this mode currently has items.
                activity.resetState(type, true)
            } else {
                hiddenBackground(false)
                activity.resetState(type, false)
            }

        } else if (type == "下载中") {
            val data: List<DownloadModel>? = mData?.filter { it.downloadStatus != 1 }
            downLoadAdapter?.mList = data
            if (data != null && data.size > 0) {
                hiddenBackground(true)
                activity.resetState(type, true)
            } else {
                hiddenBackground(false)
                activity.resetState(type, false)
            }
        }
        // Every reload leaves edit mode, and the adapters hide their selection controls.
        showBottom(false)
    }

    /**
     * 展示底部
     */
    fun showBottom(isShow: Boolean) {
        if (isShow) {
            requireView().findViewById<LinearLayout?>(R.id.ll_bottom)?.visibility = View.VISIBLE
        } else {
            requireView().findViewById<LinearLayout?>(R.id.ll_bottom)?.visibility = View.GONE
        }
        if (type == "已下载") {
            largeDownAdapter?.showSide(isShow)
        } else if (type == "下载中") {
            downLoadAdapter?.showSide(isShow)
        }
    }

    override fun initData() {
        commit()
    }

    override fun createObserver() {
    }

    fun delete() {
        if (type == "已下载") {
            // Here ids holds parent ids. Each id is matched against mData, so every task under a
            // selected parent is deleted.
            if (largeDownAdapter!!.ids.size > 0) {
                largeDownAdapter!!.ids.forEach {
                    var downloads = mData?.filter { models -> models.parentId == it }
                    downloads?.forEach { downloadModel ->
                        deleteDownload(downloadModel)
                    }
                }
                commit()
            }
        } else if (type == "下载中") {
            if (downLoadAdapter!!.ids.size > 0) {
                // Here ids holds DownloadModel entries, which are cast directly. Null entries are
                // skipped.
                for (i in 0 until downLoadAdapter!!.ids.size) {
                    if (downLoadAdapter!!.ids[i] != null) {
                        deleteDownload(downLoadAdapter!!.ids[i] as DownloadModel)
                    }
                }
                downLoadAdapter?.notifyDataSetChanged()
                commit()
            }
        }
        // Runs even when nothing was selected, so the activity's right-hand control and the bottom
        // bar are always reset after a delete tap.
        activity.resumeRight()
        showBottom(false)
    }

    /**
     * 删除下载任务
     */
    fun deleteDownload(downloadModel: DownloadModel) {
        try {
            // Removes the stored task, tells other views through "UPDATE_DOWNLOAD_VIEW", then
            // drops the task from the app's queue by downloadId. An exception stops the rest of
            // the steps for this model only, and the caller's loop goes on.
            DownloadUtils.deleteTask(context, downloadModel)
            BroadcastManager.getInstance(context).sendBroadcast("UPDATE_DOWNLOAD_VIEW")
            BaseApplication.getInstance().downloadQueue?.delete(downloadModel.downloadId)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun cancle() {
        if (type == "已下载") {
            largeDownAdapter?.clear()
        } else if (type == "下载中") {
            // The downloading adapter is cleared only when it has a selection.
            if (downLoadAdapter!!.ids.size > 0) {
                downLoadAdapter?.clear()
            }
        }
    }

    fun check() {
        if (type == "已下载") {
            largeDownAdapter?.allCheck()
        } else if (type == "下载中") {
            downLoadAdapter?.allCheck()
        }
    }

    override fun onDestroyView() {
        // Unregistered before super.onDestroyView so that no progress update reaches a destroyed
        // view.
        downloadingReceiver?.let { BroadcastManager.getInstance(context).destroy("UPDATE_DOWNLOADING_VIEW", it) }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so deletions or progress made elsewhere show up when the user
        // returns.
        commit()
    }

    companion object {
        fun newInstance(s: String): DownloadFragment {
            val args = Bundle()
            args.putSerializable("type", s)
            val fragment = DownloadFragment()
            fragment.arguments = args
            return fragment
        }
    }
}

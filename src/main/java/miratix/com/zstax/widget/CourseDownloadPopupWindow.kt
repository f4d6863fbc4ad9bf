/*
 * Shows course videos in a six-column grid and starts downloads for the ones the user has
 * selected. initData derives the total, in-progress and finished counts from each item's
 * downloadStatus and writes a progress line. On API 24 and above, initEvent registers a receiver
 * for "UPDATE_DOWNLOADING_VIEW" that hands each parsed DownloadModel to the adapter and recomputes
 * the counts. dismiss removes that receiver by the same action name.
 */
package miratix.com.zstax.widget

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import miratix.com.zstax.R
import miratix.com.zstax.adapter.CourseDownloadAdapter
import miratix.com.zstax.bean.LiveVideosBean
import miratix.com.zstax.util.BroadcastManager
import miratix.com.zstax.util.DownloadModel
import miratix.com.zstax.util.DownloadUtils
import miratix.com.zstax.util.JsonUtils

class CourseDownloadPopupWindow(
    context: Context,
    height: Int,
    list: List<LiveVideosBean>,
    var name: String,
    var url: String,
    var isPay: Boolean
) : PopupWindow(context) {
    var context: Context = context
    lateinit var rv_all_course: RecyclerView
    var list: List<LiveVideosBean> = list
    var handler: Handler = Handler()
    /**
     * Throws ClassCastException when the popup is built from a context that is not an
     * AppCompatActivity.
     */
    var activity: AppCompatActivity = context as AppCompatActivity
    lateinit var tv_download: TextView
    lateinit var tv_now: TextView
    var downloading: Int = 0
    var total: Int = 0
    var downloaded: Int = 0
    lateinit var courseDownloadAdapter:CourseDownloadAdapter


    init {
        height.let {
            setHeight(it)
        }
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        setBackgroundDrawable(ColorDrawable(context.resources.getColor(R.color.white)))
        val view =
            LayoutInflater.from(context).inflate(R.layout.pop_course_download, null, false)
        contentView = view

        view.findViewById<View>(R.id.ll_x).setOnClickListener {
            dismiss()
        }

        rv_all_course = view.findViewById(R.id.rv_all_course)
        tv_download = view.findViewById(R.id.tv_download)
        tv_now = view.findViewById(R.id.tv_now)

        initVM()
        initV()
        // initEvent uses Stream, which needs API 24, so below that neither the receiver nor the
        // download click listener is set.
        if (Build.VERSION.SDK_INT>=24){
            initEvent()
        }

        initObserver()

        // Runs last because it writes into tv_now and tv_download, which are looked up above.
        initData()
    }

    fun initData() {
        total = list.size
        // Status 0 counts as downloading and 1 as downloaded, while other values add only to
        // total. Example: statuses 0,0,1,2,2 give downloading 2 and downloaded 1, so the text
        // shows 2/4.
        downloading = list.count { it.downloadStatus == 0 }
        downloaded = list.count { it.downloadStatus == 1 }

        // With no item in status 0, only tv_now changes and tv_download keeps its previous text.
        if (downloading == 0) {
            tv_now.text = "当前无下载任务"
        } else {
            var have = total - downloaded
            tv_now.text = "开始下载${downloading}/${have} 个"
            tv_download.text = "开始下载"
        }
    }

    fun initV() {
        rv_all_course.layoutManager = GridLayoutManager(context, 6)
        courseDownloadAdapter = CourseDownloadAdapter(context)
        courseDownloadAdapter.setPay(isPay)
        rv_all_course.adapter = courseDownloadAdapter
        courseDownloadAdapter.mList = list

    }

    fun initVM() {

    }

    fun initEvent() {

        BroadcastManager.getInstance(context)
            .addAction("UPDATE_DOWNLOADING_VIEW", object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    try {
                        val downloadModel: DownloadModel? =
                            JsonUtils.jsonToBean(
                                intent.getSerializableExtra("result").toString(),
                                DownloadModel::class.java
                            )
                        // A null parse leaves the adapter and counts untouched, and any exception
                        // is printed and the broadcast ignored.
                        if (downloadModel == null) {
                            return
                        }
                        courseDownloadAdapter?.onChange(downloadModel)
                        initData()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })

        tv_download.setOnClickListener {
            // Calls DownloadUtils.download once per item whose downloadSelect is set, passing this
            // popup's name and url; nothing runs if mList is null.
            courseDownloadAdapter.mList?.stream()?.filter {
                it.downloadSelect
            }?.forEach {
                DownloadUtils.download(context, it, false, name, url)
            }
        }

    }

    fun hiddenBackground() {

    }

    override fun dismiss() {
        super.dismiss()
        // Unregisters the receiver added in initEvent so it does not keep firing after the popup
        // closes.
        BroadcastManager.getInstance(context).destroy("UPDATE_DOWNLOADING_VIEW")
    }

    fun initObserver() {

    }

}

/*
 * Shows the finished downloads that belong to one parent id from the launching intent, and lets
 * the user select and delete them. initV reads the intent extras and attaches a DownLoadAdapter
 * set to mode 1. initEvent adds an edit toggle, select-all and delete. initData reloads the stored
 * models, filters them and pushes the result into the adapter.
 */
package miratix.com.zstax.view.activity

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import miratix.com.zstax.R
import miratix.com.zstax.adapter.DownLoadAdapter
import miratix.com.zstax.base.BaseActivity
import miratix.com.zstax.base.BaseApplication
import miratix.com.zstax.databinding.ActivityDownloadDetailBinding
import miratix.com.zstax.util.BroadcastManager
import miratix.com.zstax.util.DownloadModel
import miratix.com.zstax.util.DownloadUtils
import miratix.com.zstax.util.Events

class DownActivity : BaseActivity<ActivityDownloadDetailBinding>() {
    private var title: String? = null
    /**
     * Parent id from the intent extra "id". initData keeps only models whose parentId equals it,
     * so a missing extra matches only models with a null parentId.
     */
    var mid: String? = null
    lateinit var tvR: TextView
    var downloadAdapter: DownLoadAdapter? = null
    override fun initV() {
        //下载管理入口初始化
        mid = intent.getStringExtra("id")
        title = intent.getStringExtra("title")
        title?.let { setBarTitle(it) }
        // The selected state of this text view records whether edit mode is on, and it starts off.
        tvR = setRightTv("编辑")
        tvR.isSelected = false
        val im_check = findViewById<ImageView>(R.id.im_check)
        im_check?.setSelected(false)
        tvR.setTextColor(resources.getColor(R.color.COLOR_333333))
        downloadAdapter = DownLoadAdapter(this)
        downloadAdapter?.setFrom(1)
        findViewById<RecyclerView>(R.id.rv_course)?.setLayoutManager(LinearLayoutManager(this))
        findViewById<RecyclerView>(R.id.rv_course)?.setAdapter(downloadAdapter)
    }

    override fun initEvent() {
        tvR.setOnClickListener(View.OnClickListener {
            // Leaving edit mode hides the bottom bar and the adapter's side area. Entering it
            // shows both.
            if (tvR.isSelected) {
                tvR.setSelected(false)
                tvR.setText("编辑")
                findViewById<LinearLayout>(R.id.ll_bottom)?.visibility = View.GONE
                downloadAdapter?.showSide(false)
            } else {
                tvR.setSelected(true)
                tvR.setText("取消")
                findViewById<LinearLayout>(R.id.ll_bottom)?.visibility = View.VISIBLE
                downloadAdapter?.showSide(true)
            }
        })

        findViewById<TextView>(R.id.tv_delete).setOnClickListener {
            // When Events.antiShake() returns false, the tap is ignored.
            if (!Events.antiShake()) {
                return@setOnClickListener
            }
            // Each non-null entry in the adapter's ids is deleted. initData then reloads from
            // storage, so the removed items drop out of the list.
            if (downloadAdapter!!.ids.size > 0) {
                for (i in 0 until downloadAdapter!!.ids.size) {
                    if (downloadAdapter!!.ids[i] != null) {
                        deleteDownload(downloadAdapter!!.ids[i])
                    }
                }
                downloadAdapter?.notifyDataSetChanged()
                initData()
            }
        }

        findViewById<LinearLayout>(R.id.tv_cancel).setOnClickListener(View.OnClickListener {
            val im_check = findViewById<ImageView>(R.id.im_check)
            // The icon's selected state tracks select-all. A second tap clears the adapter's
            // selection and resets the icon.
            if (im_check.isSelected) {
                im_check.isSelected = false
                im_check.setImageResource(R.mipmap.nocheck)
                downloadAdapter?.clear()
            } else {
                im_check.isSelected = true
                im_check.setImageResource(R.mipmap.hascheck)
                downloadAdapter?.allCheck()
            }
        })
    }

    override fun initObserver() {

    }

    override fun initVM() {

    }

    override fun initData() {
        //获取已下载完成的列表
        val list: List<DownloadModel> = DownloadUtils.getModelList(this, false)
        // Example: with 5 stored models, 3 of them with status 1 and 2 of those under mid, the
        // list shows 2.
        val listComplate = list.filter { item: DownloadModel ->
            item.downloadStatus == 1 && item.parentId == mid
        }
        downloadAdapter?.mList = listComplate
        downloadAdapter?.notifyDataSetChanged()
    }

    //删除下载
    fun deleteDownload(downloadModel: DownloadModel) {
        // Removes the stored task, broadcasts UPDATE_DOWNLOAD_VIEW and drops the id from the
        // shared download queue. An exception skips the remaining steps for that model and is only
        // printed, so the delete loop goes on with the next model.
        try {
            DownloadUtils.deleteTask(this, downloadModel)
            BroadcastManager.getInstance(this).sendBroadcast("UPDATE_DOWNLOAD_VIEW")
            BaseApplication.instance.downloadQueue?.delete(downloadModel.downloadId)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
    override fun getLayout(): Int {
        return R.layout.activity_download_detail
    }

}

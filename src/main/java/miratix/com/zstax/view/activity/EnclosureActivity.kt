/*
 * Downloads an attachment from a URL into an app-private directory, lists the files stored there,
 * and opens a file in an external viewer through a FileProvider content URI. initData takes one of
 * two paths. A local path is opened at once and the screen finishes. Otherwise the list is filled
 * and an optional download runs on OkHttp's worker thread: it writes a temporary file, renames it,
 * then goes back to the UI thread to refresh the list and either show the saved path or open the
 * file.
 */
package miratix.com.zstax.view.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import miratix.com.zstax.R
import miratix.com.zstax.adapter.EnclosureAdapter
import miratix.com.zstax.base.BaseActivity
import miratix.com.zstax.databinding.ActivityEnclosureBinding
import miratix.com.zstax.util.ToastUtil

/**
 * 附件页：
 * "enclosure" 为附件地址时先下载到本地附件目录，下载完成后用系统应用打开（"save" 为 true 时只保存不打开）；
 * "localFile" 为本地附件路径时直接打开它。页面列出已下载的全部附件，点击即打开。
 */
class EnclosureActivity : BaseActivity<ActivityEnclosureBinding>() {

    private lateinit var enclosureAdapter: EnclosureAdapter

    override fun getLayout(): Int {
        return R.layout.activity_enclosure
    }

    override fun initV() {
        setBarTitle("附件")
        enclosureAdapter = EnclosureAdapter(this)
        binding.rvEnclosure.layoutManager = LinearLayoutManager(this)
        binding.rvEnclosure.adapter = enclosureAdapter
    }

    override fun initObserver() {
    }

    override fun initEvent() {
    }

    override fun initData() {
        val localFile = intent.getStringExtra("localFile")
        if (localFile != null) {
            // Opened from the list of another attachment page: only the viewer is needed.
            openFile(File(localFile))
            // Finishes even when openFile only showed a toast, so a missing file leaves nothing
            // behind but that message.
            finish()
            return
        }
        refreshList()
        val url = intent.getStringExtra("enclosure")
        if (!url.isNullOrEmpty()) {
            download(url, intent.getBooleanExtra("save", false))
        }
    }

    private fun enclosureDir(): File {
        // Falls back to internal storage when getExternalFilesDir returns null, for example when
        // external storage is unavailable.
        val dir = File(getExternalFilesDir(null) ?: filesDir, "enclosure")
        if (!dir.exists()) dir.mkdirs()
        return dir
    }

    /**
     * Newest first.
     */
    private fun refreshList() {
        // listFiles returns null when the directory cannot be read; the null-safe chain then gives
        // an empty list, which shows the empty-state text.
        val files = enclosureDir().listFiles()?.filter { it.isFile }?.sortedByDescending { it.lastModified() }
        val paths = files?.map { it.absolutePath } ?: emptyList()
        enclosureAdapter.setList(paths)
        binding.tvEmpty.visibility = if (paths.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * The file keeps the url's last path segment as its name; a file already downloaded under
     * that name is used as it is.
     */
    private fun download(url: String, saveOnly: Boolean) {
        val name = File(Uri.parse(url).lastPathSegment ?: "enclosure").name
            .takeIf { it.isNotEmpty() && it != "." && it != ".." } ?: "enclosure"
        val target = File(enclosureDir(), name)
        // An existing file is used with no network call, so a file that changed at the same URL is
        // not fetched again.
        if (target.exists()) {
            onDownloaded(target, saveOnly)
            return
        }
        showLoading(false)
        val request = Request.Builder().url(url).build()
        // enqueue runs both callbacks on an OkHttp worker thread, which is why all UI work goes
        // through runOnUiThread.
        OkHttpClient().newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    dissmissLoading()
                    ToastUtil.shortToast(this@EnclosureActivity, "附件下载失败")
                }
            }

            override fun onResponse(call: Call, response: Response) {
                // Written to a temporary name first, so a broken download never looks complete.
                val part = File(target.parentFile, target.name + ".part")
                // ok is true only when the response is 2xx, has a body, the copy completes and
                // renameTo succeeds. An IOException deletes the partial file, and the response is
                // always closed.
                val ok = try {
                    val body = response.body()
                    if (response.isSuccessful && body != null) {
                        body.byteStream().use { input ->
                            FileOutputStream(part).use { output -> input.copyTo(output) }
                        }
                        part.renameTo(target)
                    } else {
                        false
                    }
                } catch (e: IOException) {
                    part.delete()
                    false
                } finally {
                    response.close()
                }
                runOnUiThread {
                    dissmissLoading()
                    if (ok) {
                        onDownloaded(target, saveOnly)
                    } else {
                        ToastUtil.shortToast(this@EnclosureActivity, "附件下载失败")
                    }
                }
            }
        })
    }

    private fun onDownloaded(file: File, saveOnly: Boolean) {
        refreshList()
        if (saveOnly) {
            ToastUtil.shortToast(this, "已保存到" + file.absolutePath)
        } else {
            openFile(file)
        }
    }

    /**
     * Hands the file to whichever installed app views its type.
     */
    private fun openFile(file: File) {
        if (!file.exists()) {
            ToastUtil.shortToast(this, "文件不存在")
            return
        }
        val extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString())
        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase()) ?: "*/*"
        // The authority must match a FileProvider whose configured paths cover the enclosure
        // directory; otherwise getUriForFile throws IllegalArgumentException.
        val uri = FileProvider.getUriForFile(this, "miratix.com.zstax.FileProvider", file)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri, type)
        // Grants the receiving app read access to this single content URI only.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ToastUtil.shortToast(this, "没有可以打开该文件的应用")
        }
    }
}

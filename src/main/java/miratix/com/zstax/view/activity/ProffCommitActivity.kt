/*
 * Complaint form that takes free text and up to three optional images. Tapping one of three image
 * slots records the slot in `which` and calls getWritePermissions; hasWritePermissionMethod opens
 * a PhotoDialog offering camera (request 102) or gallery (request 101). Either result goes to the
 * system crop screen (request 103), and the cropped file is posted as multipart to the upload URL.
 * The returned URL is stored as the slot view's tag and displayed. Send reads the text and the
 * three tags into a ProffReq and commits it through ProffViewModel, and a successful result closes
 * the screen.
 */
package miratix.com.zstax.view.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.google.gson.Gson

import java.io.File
import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

import miratix.com.zstax.R
import miratix.com.zstax.base.BaseActivity
import miratix.com.zstax.base.BaseApplication
import miratix.com.zstax.base.BaseUrl
import miratix.com.zstax.base.HttpInterceptor
import miratix.com.zstax.base.NetClient
import miratix.com.zstax.base.Result1
import miratix.com.zstax.bean.ProffReq
import miratix.com.zstax.bean.UploadFileResponse
import miratix.com.zstax.databinding.ActivityProofBinding
import miratix.com.zstax.ext.getFileFromUri
import miratix.com.zstax.util.Events
import miratix.com.zstax.util.JsonUtils
import miratix.com.zstax.util.ToastUtil
import miratix.com.zstax.viewmodel.ProffViewModel
import miratix.com.zstax.widget.PhotoDialog

class ProffCommitActivity : BaseActivity<ActivityProofBinding>() {
    /**
     * Holds the URL from the latest upload response, which is then copied into the tag of the slot
     * named by `which`.
     */
    private var modifyPath: String? = null

    // 用户选择之后返回的照片的Uri
    private var imgUri: Uri? = null

    // 裁剪后图片的保存Uri
    private var outUri: Uri? = null

    /**
     * Assigned in initV; hasWritePermissionMethod uses it, so that callback must not run before
     * initV.
     */
    private lateinit var photoDialog: PhotoDialog

    val proffViewModel: ProffViewModel by viewModels()

    /**
     * Slot index: 0 front, 1 mid, 2 back, and -1 before any tap. It is read only when an upload
     * response arrives, so the image lands in whichever slot was tapped last.
     */
    var which = -1
    override fun getLayout(): Int {
        return R.layout.activity_proof
    }

    override fun initVM() {
    }

    override fun initData() {

    }

    override fun initV() {
        setBarTitle("投诉")
        // photoType 2 opens the gallery with request 101, and photoType 1 opens the camera with
        // request 102. The Uri returned by takePhoto is kept because the camera result may come
        // back without data.
        photoDialog = PhotoDialog(this@ProffCommitActivity, object : PhotoDialog.OnCloseListener {
            override fun onClick(dialog: PhotoDialog?, photoType: Int) {
                when (photoType) {
                    2 -> {
                        dialog!!.selectPhoto(101)
                    }
                    1 -> {
                        imgUri = dialog!!.takePhoto(102)
                    }
                }
            }
        })
    }

    override fun initObserver() {
        // Null or unsuccessful results are ignored, so the form stays open for another try; only
        // success shows a toast and closes.
        proffViewModel.liveData.observe(this, Observer {
            if (it != null) {
                if (it.success) {
                    ToastUtil.shortToast(this@ProffCommitActivity, "提交成功")
                    finish()
                }
            }
        })
    }

    override fun initEvent() {

        // The three slot listeners differ only in the index they store; Events.antiShake gates
        // repeated taps.
        findViewById<ImageView>(R.id.im_front).setOnClickListener {
            if (Events.antiShake()) {
                which = 0
                getWritePermissions()
            }
        }
        findViewById<ImageView>(R.id.im_mid).setOnClickListener {
            if (Events.antiShake()) {
                which = 1
                getWritePermissions()
            }
        }
        findViewById<ImageView>(R.id.im_back).setOnClickListener {
            if (Events.antiShake()) {
                which = 2
                getWritePermissions()
            }
        }

        // Each close button restores the add icon and clears the slot's tag, so Send posts null
        // for that image and the close icon hides again.
        findViewById<ImageView>(R.id.im_close1).setOnClickListener {
            if (Events.antiShake()) {
                Glide.with(this@ProffCommitActivity).load(R.mipmap.add)
                    .into(findViewById(R.id.im_front))
                findViewById<ImageView>(R.id.im_close1).visibility = View.GONE
                findViewById<ImageView>(R.id.im_front).tag = null
            }
        }
        findViewById<ImageView>(R.id.im_close2).setOnClickListener {
            if (Events.antiShake()) {
                Glide.with(this@ProffCommitActivity).load(R.mipmap.add)
                    .into(findViewById(R.id.im_mid))
                findViewById<ImageView>(R.id.im_close2).visibility = View.GONE
                findViewById<ImageView>(R.id.im_mid).tag = null
            }
        }
        findViewById<ImageView>(R.id.im_close3).setOnClickListener {
            if (Events.antiShake()) {
                Glide.with(this@ProffCommitActivity).load(R.mipmap.add)
                    .into(findViewById(R.id.im_back))
                findViewById<ImageView>(R.id.im_close3).visibility = View.GONE
                findViewById<ImageView>(R.id.im_back).tag = null
            }
        }
        findViewById<TextView>(R.id.tv_send).setOnClickListener {
            if (Events.antiShake()) {
                val text = findViewById<EditText>(R.id.ed_content).text
                // Text containing only whitespace is rejected. Images are optional: a slot whose
                // tag is unset or not a String yields null.
                if (text.trim().isNotEmpty()) {
                    val url0 = findViewById<ImageView>(R.id.im_front).tag as? String
                    val url1 = findViewById<ImageView>(R.id.im_mid).tag as? String
                    val url2 = findViewById<ImageView>(R.id.im_back).tag as? String
                    val proffReq = ProffReq()
                    proffReq.content = findViewById<EditText>(R.id.ed_content).text.toString().trim()
                    proffReq.image0 = url0
                    proffReq.image1 = url1
                    proffReq.image2 = url2
                    // String concatenation turns a missing user or id into the text "null" rather
                    // than failing.
                    proffReq.userId = "" + BaseApplication.instance.user_2?.userId
                    proffViewModel.commit(proffReq)
                } else {
                    ToastUtil.shortToast(this@ProffCommitActivity, "请输入投诉内容")
                }
            }
        }
    }

    /**
     * Shows the camera/gallery chooser once the write-permission flow reaches this override.
     */
    override fun hasWritePermissionMethod() {
        photoDialog.show()
    }

    /**
     * Request codes chain 101 or 102 into the crop step (103), and 103 into the upload. Any
     * exception along the chain, including a failed file conversion, ends in the failure toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            when {
                // Uses the Uri in the result intent when there is one; otherwise it keeps the Uri
                // saved from takePhoto.
                requestCode == 102 && resultCode == Activity.RESULT_OK -> {
                    // 拍照
                    if (data != null && data.data != null) {
                        imgUri = data.data
                    }
                    imgUri?.let {
                        startPhotoZoom(
                            it
                        )
                    }
                }
                requestCode == 101 && resultCode == Activity.RESULT_OK -> {
                    // 相册
                    if (data != null) {
                        if (data.data != null) {
                            imgUri = data.data
                            imgUri?.let {
                                startPhotoZoom(
                                    it
                                )
                            }
                        }
                    }
                }
                // Crop apps may return the image in data or only write it to EXTRA_OUTPUT, so
                // outUri from startPhotoZoom is the fallback.
                requestCode == 103 && resultCode == Activity.RESULT_OK -> {
                    // 裁剪返回
                    var u: Uri? = data?.data
                    if (u == null) {
                        u = outUri
                    }
                    if (u == null) {
                        ToastUtil.shortToast(this@ProffCommitActivity, "未获取到图片信息")
                        return
                    }
                    val uriStr = u.toString()
                    if (TextUtils.isEmpty(uriStr)) {
                        ToastUtil.shortToast(this@ProffCommitActivity, "未获取到图片信息")
                        return
                    }
                    // The upload runs asynchronously; the loading indicator shown next is
                    // dismissed by either callback in uploadFile.
                    val file = getFileFromUri(u, this)!!
                    uploadFile(BaseUrl.instance.UPLOAD_URL, file)
                    showLoading(true)
                }
            }
        } catch (e: Exception) {
            ToastUtil.shortToast(this@ProffCommitActivity, "上传图片失败")
            e.printStackTrace()
        }
    }

    //调用系统裁剪
    fun startPhotoZoom(uri: Uri) {
        // Requests a square 1:1 crop scaled to 150x150 JPEG. The crop app reads these extras and
        // writes its result to the file behind outUri.
        imgUri = uri
        val intent = Intent("com.android.camera.action.CROP")

        //针对7.0版本的适配
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Grants the crop app read access to the source Uri on API 24 and later.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        intent.setDataAndType(uri, "image/*")
        //是否支持剪切
        intent.putExtra("crop", "true")
        //是否保持比例
        intent.putExtra("scale", true)
        //裁剪后宽高的比例
        intent.putExtra("aspectX", 1)
        intent.putExtra("aspectY", 1)
        //输出图片的宽高
        intent.putExtra("outputX", 150)
        intent.putExtra("outputY", 150)
        //是否返回数据
        intent.putExtra("return-data", true)
        //不启用人脸检测
        intent.putExtra("noFaceDetection", true)
        //设定裁剪后图片的存储路径
        val file = File(Environment.getExternalStorageDirectory(), "image_crop.jpg")
        // Every crop reuses the same file at the external storage root, so each new crop
        // overwrites the previous one.
        if (!file.parentFile.exists()) {
            file.parentFile.mkdirs()
        }
        // Saved in a field so the 103 branch of onActivityResult can find the output when the crop
        // app returns no data.
        outUri = Uri.fromFile(file)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outUri)
        //设置输出图片格式
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
        startActivityForResult(intent, 103)
    }

    /**
     * Sends one multipart form part named "file", typed image/jpeg, with the file's name, through
     * NetClient's client with an HttpInterceptor set. enqueue returns at once, and both callbacks
     * run off the main thread, hence runOnUiThread for toasts and image loads.
     */
    @Throws(Exception::class)
    fun uploadFile(url: String?, file: File?) {
        val builder =
            MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)
        builder.addFormDataPart(
            "file", file?.name, RequestBody.create(
                MediaType.parse("image/jpeg"), file
            )
        )
        val request: Request = Request.Builder().post(builder.build()).url(url).build()
        BaseApplication.instance.token
        val client = NetClient.netClient?.setInterceptor(HttpInterceptor())
        val call = client!!.newCall(request)
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                dissmissLoading()
                runOnUiThread {
                    ToastUtil.shortToast(this@ProffCommitActivity, "上传图片失败")
                }
            }

            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                dissmissLoading()
                // The body is parsed in two steps: first as the Result1 envelope, whose message is
                // kept for the toast. Its result field is then re-serialized with Gson and parsed
                // as UploadFileResponse to reach the url.
                val s = response.body()!!.string()
                val gson = Gson()
                try {
                    val uploadFileResponse =
                        JsonUtils.jsonToBean(s, Result1::class.java)
                    val result: UploadFileResponse? =
                        JsonUtils.jsonToBean(gson.toJson(uploadFileResponse?.result), UploadFileResponse::class.java)
                    val msg: String? = uploadFileResponse?.message
                    // When result is null, no tag is set and no toast appears; only the loading
                    // indicator has been dismissed.
                    if (result != null) {
                        modifyPath = result.url
                        if (which == 0) {
                            findViewById<ImageView>(R.id.im_front).tag = modifyPath
                        } else if (which == 1) {
                            findViewById<ImageView>(R.id.im_mid).tag = modifyPath
                        } else if (which == 2) {
                            findViewById<ImageView>(R.id.im_back).tag = modifyPath
                        }
                        runOnUiThread {
                            // Skips UI work if the screen was closed while the upload was in
                            // flight.
                            if (isFinishing || isDestroyed) return@runOnUiThread
                            ToastUtil.shortToast(this@ProffCommitActivity, msg)
                            if (which == 0) {
                                // default3 shows until the uploaded URL loads. Revealing the close
                                // icon lets the user clear this slot again.
                                Glide.with(this@ProffCommitActivity).load(result.url)
                                    .placeholder(R.mipmap.default3)
                                    .into(findViewById(R.id.im_front))
                                findViewById<ImageView>(R.id.im_close1).visibility = View.VISIBLE
                            } else if (which == 1) {
                                Glide.with(this@ProffCommitActivity).load(result.url)
                                    .placeholder(R.mipmap.default3)
                                    .into(findViewById(R.id.im_mid))
                                findViewById<ImageView>(R.id.im_close2).visibility = View.VISIBLE
                            } else if (which == 2) {
                                Glide.with(this@ProffCommitActivity).load(result.url)
                                    .placeholder(R.mipmap.default3)
                                    .into(findViewById(R.id.im_back))
                                findViewById<ImageView>(R.id.im_close3).visibility = View.VISIBLE
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    runOnUiThread {
                        ToastUtil.shortToast(this@ProffCommitActivity, "上传图片失败")
                    }
                }
            }
        })
    }

}

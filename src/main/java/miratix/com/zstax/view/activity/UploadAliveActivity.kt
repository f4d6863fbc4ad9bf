/*
 * Collects a live entry's title, viewing password, comment rule, channel, cover image and video,
 * then submits them through AddLiveViewModel. The cover goes from camera or gallery to a crop
 * step, then GeneralTool.uploadFile, and the returned URL is kept as the tag of the cover
 * ImageView. The video goes from the gallery to GeneralTool.getFileSign, then a direct PUT of the
 * file to the signed URL, and only a 200 reply stores its path in videoPath. Both upload replies
 * arrive in onResult, told apart by the request URL, while the rule and channel ids also live in
 * view tags. Leaving with a title typed offers to save a draft as JSON under the "saveLive" key.
 */
package miratix.com.zstax.view.activity

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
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
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

import miratix.com.zstax.R
import miratix.com.zstax.base.BaseActivity
import miratix.com.zstax.base.BaseApplication
import miratix.com.zstax.base.BaseUrl
import miratix.com.zstax.base.HttpInterceptor
import miratix.com.zstax.base.NetClient
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.FileSignBody
import miratix.com.zstax.bean.LiveBody
import miratix.com.zstax.bean.LiveVideosBean
import miratix.com.zstax.bean.UploadFileResponse
import miratix.com.zstax.databinding.ActivityUploadLiveBinding
import miratix.com.zstax.ext.getFileFromUri
import miratix.com.zstax.ext.loadCover
import miratix.com.zstax.util.Events
import miratix.com.zstax.util.GeneralTool
import miratix.com.zstax.util.JsonUtils
import com.tencent.qcloud.tim.uikit.base.SharedConfig
import miratix.com.zstax.util.ToastUtil
import miratix.com.zstax.viewmodel.AddLiveViewModel
import miratix.com.zstax.viewmodel.IssueLiveViewModel
import miratix.com.zstax.widget.ChannelSelectDialog
import miratix.com.zstax.widget.PhotoDialog
import miratix.com.zstax.widget.RuleSelectDialog
import miratix.com.zstax.widget.loopview.SelectBean

/**
 * Implements GeneralTool.IPost so that upload and signature replies come back through onResult and
 * onError; it is registered in initV and released in onDestroy.
 */
class UploadAliveActivity : BaseActivity<ActivityUploadLiveBinding>(), RuleSelectDialog.SelectedListener,
    ChannelSelectDialog.SelectedListener, GeneralTool.IPost {
    /**
     * Created in initV and shown by hasWritePermissionMethod, so that callback must not run before
     * initV.
     */
    private lateinit var photoDialog: PhotoDialog
    /**
     * Camera target returned by takePhoto(102); the camera result branch falls back to it when the
     * returned Intent carries no data, then passes it to the crop step.
     */
    private var imgUri: Uri? = null
    /**
     * Uri returned by startPhotoZoom, used when the crop result Intent has no data of its own.
     */
    private var outUri: Uri? = null
    /**
     * Storage path of the uploaded video, taken from the signature reply. It is the value sent as
     * videoUrl and the gate that isChecked tests.
     */
    private var videoPath: String? = null
    /**
     * Local video used as the PUT body in onResult; cleared when the signature reply cannot be
     * handled.
     */
    private var videoFile: File? = null
    /**
     * Derived from the picked video's file extension, then used both as the PUT media type and as
     * its Content-Type header.
     */
    var mimeType: String? = null
    /**
     * Set to false before a cover upload and to true before a signature request; the non-signature
     * branch of onResult reads it to decide which view gets the returned URL.
     */
    var isVideo: Boolean = false//文件是视频
    var isClick = false//发送按钮是否可点击
    /**
     * send() commits through this model, and its liveData observer closes the screen on code 200.
     */
    val addLiveViewModel by viewModels<AddLiveViewModel>()
    /**
     * Only observed here: a code 200 on its liveData closes the screen.
     */
    val issueLiveViewModel by viewModels<IssueLiveViewModel>()
    override fun getLayout(): Int = R.layout.activity_upload_live
    override fun initData() {
    }

    override fun initV() {
        setBarTitle(R.string.uploadlive)
        GeneralTool.setIPost(this)
        // Default comment rule id until onRuleSelected replaces it; send() casts this tag to Int,
        // so it must hold an Int.
        findViewById<TextView>(R.id.tv_rule).tag = 1
        // Default channel id, sent as columnId unless onChannelSelected replaces it.
        findViewById<TextView>(R.id.tv_channel).tag = 23
        // photoType 1 means camera and 2 means gallery; the request codes 102 and 101 match the
        // branches in onActivityResult.
        photoDialog = PhotoDialog(this) { dialog, photoType ->
            //操作选择
            when (photoType) {
                1 -> {
                    imgUri = dialog.takePhoto(102)//调用相机
                }
                2 -> {
                    dialog.selectPhoto(101)//选择照片
                }
            }
        } //创建拍照框
    }

    override fun initObserver() {
        // Reply to commit: the message is always toasted and the loading shown by the send button
        // hidden, but the screen closes only on 200, so other codes leave the form open for a
        // retry.
        addLiveViewModel.liveData.observe(this, Observer {
            it?.apply {
                ToastUtil.shortToast(this@UploadAliveActivity, msg)
                dissmissLoading()
                if (code == 200) {
                    this@UploadAliveActivity.finish()
                }
            }
        })
        issueLiveViewModel.liveData.observe(this, Observer {
            it?.apply {
                if (code == 200) {
                    finish()
                }
            }
        })
    }

    override fun initEvent() {
        findViewById<EditText>(R.id.ed_title).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                if (p0?.length!! >= 30) {
                    p0.subSequence(0, 30)
                }

            }
        })

        findViewById<RelativeLayout>(R.id.rl_comment_rule).setOnClickListener {//评论规则
            if (Events.antiShake()) RuleSelectDialog(this, this).show()
        }
        findViewById<ImageView>(R.id.cim_photo).setOnClickListener {//封面
            if (Events.antiShake())
                // The photo dialog itself is opened in hasWritePermissionMethod below, not here.
                getWritePermissions()
        }
        findViewById<RelativeLayout>(R.id.rl_channel).setOnClickListener {//所发频道选择
            if (Events.antiShake())
                ChannelSelectDialog(this, this).show()
        }
        findViewById<ImageView>(R.id.cim_video).setOnClickListener {//选择上传视频
            if (Events.antiShake()) {
                val intent = Intent(Intent.ACTION_PICK)
                intent.type = "video/*"
                // Handled by the request code 105 branch of onActivityResult, which works out the
                // MIME type and asks for an upload signature.
                startActivityForResult(intent, 105)
            }

        }
        findViewById<TextView>(R.id.tv_send).setOnClickListener {//发送直播
            // A longer debounce than the other buttons, to guard against double submission.
            // Nothing is sent unless the agreement box is ticked and the video upload has
            // completed.
            if (Events.antiShake(1500)) {
                // Loading is shown before send(); send() hides it on a validation failure, and the
                // commit observer hides it after the reply.
                if (isChecked()) {
                    showLoading(false)
                    send()
                }
            }
        }
        // The draft dialog appears only when a title has been typed; otherwise the screen just
        // goes back.
        this.getBack().setOnClickListener {
            if (Events.antiShake()) {
                if (!TextUtils.isEmpty(findViewById<EditText>(R.id.ed_title).text.toString())) {
                    initBackDialog()
                } else {
                    onBackPressed()
                }
            }
        }
        findViewById<TextView>(R.id.tv_rule2).setOnClickListener {
            if (Events.antiShake())
                quickStart(RuleActivity::class.java)
        }
        // Recomputed through isChecked, so ticking the box alone leaves the send button dark until
        // the video upload has succeeded; onResult repeats the same drawable swap once videoPath
        // is set.
        findViewById<CheckBox>(R.id.check).setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(p0: CompoundButton?, p1: Boolean) {
                if (isChecked()) {
                    findViewById<TextView>(R.id.tv_send).background =
                        resources.getDrawable(R.drawable.bg_login_conner_color)
                    isClick = true
                } else {
                    findViewById<TextView>(R.id.tv_send).background =
                        resources.getDrawable(R.drawable.bg_login_conner_dark)
                    isClick = false
                }
            }
        })
    }

    /**
     * Cancel discards any stored draft and confirm stores the current form, and both then go back.
     */
    private fun initBackDialog() {
        val builder = AlertDialog.Builder(this, R.style.MyDialog)
        val view = View.inflate(this, R.layout.dialog_confirm1, null)
        var dialog: AlertDialog? = null
        builder.setView(view)
        builder.setCancelable(true)
        dialog = builder.create()
        dialog?.show()
        val cancel = view.findViewById<TextView>(R.id.cancel)
        val confirm = view.findViewById<TextView>(R.id.action)
        cancel.setOnClickListener {
            if (Events.antiShake()) {
                // Clears the "saveLive" entry, so an older saved draft is discarded as well.
                SharedConfig.getInstance().clear("saveLive")
                dialog?.dismiss()
                onBackPressed()
            }
        }
        confirm.setOnClickListener {
            if (Events.antiShake()) {
                //保存直播信息
                if (!TextUtils.isEmpty(findViewById<EditText>(R.id.ed_title).text.toString())) {
                    // Only the title, password, comment rule and cover URL go into the draft; the
                    // channel and the video are not saved.
                    val bean = LiveVideosBean()
                    bean.liveName = findViewById<EditText>(R.id.ed_title).text.toString()
                    bean.seePwd = findViewById<EditText>(R.id.ed_pass).text.toString()
                    // A null rule id from the selection dialog is skipped, leaving the bean's own
                    // default commentRule.
                    findViewById<TextView>(R.id.tv_rule).tag.let {
                        if (it is Int)
                            bean.commentRule = it
                    }
                    // Null when no cover has been uploaded yet, since the tag is set only by a
                    // successful cover upload.
                    bean.imageUrl = findViewById<ImageView>(R.id.cim_photo).tag as? String
                    SharedConfig.getInstance().putConfig("saveLive", JsonUtils.beanToJson(bean))

                }
                dialog?.dismiss()
                onBackPressed()
            }
        }
    }

    /**
     * Checks run in order, title first and then cover, and each failure hides the loading and
     * toasts before returning; for example, a typed title without an uploaded cover stops at the
     * second check.
     */
    private fun send() {
        val name = findViewById<EditText>(R.id.ed_title).text.toString()
        val cover: String? = findViewById<ImageView>(R.id.cim_photo).tag as? String
        val seePwd: String? = findViewById<EditText>(R.id.ed_pass).text.toString().trim()
        if (TextUtils.isEmpty(name)) {
            ToastUtil.shortToast(this, "请输入主题")
            dissmissLoading()
            return
        }
        if (TextUtils.isEmpty(cover)) {
            dissmissLoading()
            ToastUtil.shortToast(this, "请选择封面")
            return
        }
        val body = LiveBody()
        // Reads the rule id from the tag set in initV or onRuleSelected.
        body.commentRule = findViewById<TextView>(R.id.tv_rule).tag as Int
        body.liveName = name
        body.detailExplain = name
        body.acrossCover = cover
        if (seePwd != null) {
            body.seePwd = seePwd
        }
        body.userId = BaseApplication.instance.user_2?.userId.toString()
        body.columnId = findViewById<TextView>(R.id.tv_channel).tag as Int
        // Non-null here, because the send button only calls send() when isChecked() has seen
        // videoPath set.
        body.videoUrl = videoPath
        body.state = 2
        body.liveType = 3
        addLiveViewModel.commit(body)
    }

    /**
     * The whole body is inside try, so any thrown failure, such as a null file from getFileFromUri
     * hitting !!, ends in the "上传失败" toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            // Prefers a uri returned in the Intent and otherwise keeps the uri given by takePhoto.
            if (requestCode == 102 && resultCode == RESULT_OK) {
                //拍照
                if (data != null && data.data != null) {
                    imgUri = data.data
                }
                if (imgUri != null) {
                    outUri = GeneralTool.startPhotoZoom(this, imgUri!!)//将拍到的照片截图
                }
            } else if (requestCode == 101 && resultCode == RESULT_OK && data != null) { //如果是返回图片

                if (data.data != null) {
                    imgUri = data.data
                    outUri = imgUri?.let { GeneralTool.startPhotoZoom(this, it) }//截图
                }
            } else if (requestCode == GeneralTool.REQUEST_CROP && resultCode == RESULT_OK) {//截图返回
                val uri = data?.data ?: outUri
                if (uri != null) {
                    val path = uri.toString()
                    if (!TextUtils.isEmpty(path)) {
                        val file = getFileFromUri(uri, this)!!//获取file
                        // Cleared before the upload so that onResult routes the returned URL to
                        // the cover image rather than the video.
                        isVideo = false
                        showLoading(false)
                        GeneralTool.uploadFile("file", BaseUrl.instance.UPLOAD_URL, file, "image/jpeg")
                        return
                    }
                }
                // Reached when neither the Intent nor outUri gives a non-empty uri.
                ToastUtil.shortToast(this, "未获取到图片信息")
            } else if (requestCode == 105) {
                if (data != null && data.data != null) {
                    val uri = data.data
                    if (uri != null) {
                        val path = uri.toString()
                        if (!TextUtils.isEmpty(path)) {
                            val file = getFileFromUri(uri, this)//获取file
                            // The extension is the text after the last dot, e.g. "clip.mp4" gives
                            // "mp4" and then "video/mp4"; with no dot, lastIndexOf returns -1, so
                            // the whole name is looked up. An unknown extension gives null, and
                            // then nothing is uploaded and no message appears.
                            val format = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                                file!!.name.substring(
                                    file.name.lastIndexOf(
                                        "."
                                    ) + 1
                                )
                            )//文件类型
                            mimeType = format
                            if (format != null) {
                                isVideo = true
                                showLoading(false)
                                GeneralTool.getFileSign(BaseUrl.instance.OSS_SIGN, file, format, "3")
                                videoFile = file
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            ToastUtil.shortToast(this, "上传失败")
            e.printStackTrace()
        }
    }

    /**
     * Stores the chosen id in the tag that send() and the draft read, and shows the item name.
     */
    override fun onRuleSelected(bean: SelectBean?) {
        findViewById<TextView>(R.id.tv_rule).setText(bean?.itemName)
        findViewById<TextView>(R.id.tv_rule).tag = bean?.id
    }

    override fun onChannelSelected(bean: SelectBean?) {
        findViewById<TextView>(R.id.tv_channel).setText(bean?.itemName)
        findViewById<TextView>(R.id.tv_channel).tag = bean?.id
    }

    /**
     * 是否可以发送
     *
     */
    fun isChecked(): Boolean {
        return findViewById<CheckBox>(R.id.check).isChecked && videoPath != null
    }

    /**
     * @param response 接口返回数据
     */
    override fun onResult(response: Response) {
        // The body can be read only once, so it is read here and then parsed in whichever branch
        // applies.
        val string = response.body()!!.string()
        val gson = Gson()
        val url: String = response.request().url().toString()
        // Replies from the signature request are recognised by the SIGN_SUB fragment in their URL;
        // every other reply is handled as a file upload.
        if (url.contains(BaseUrl.SIGN_SUB)) {
            try {
                val res2 = JsonUtils.jsonToBean(string, PageResult::class.java)
                // PageResult's data is serialized back to JSON and parsed again, this time as
                // FileSignBody.
                val fileSignBody = JsonUtils.jsonToBean(gson.toJson(res2?.data), FileSignBody::class.java)
                val uploadurl: String? = fileSignBody.url
                // videoPath is set only when the PUT replies 200, and is reset to null on a non-200
                // reply. Because isChecked() needs a non-null videoPath, the send button turns
                // active only after the upload has completed.
                videoPath = null
                // Captured in a local variable so the PUT callback can store it in videoPath once
                // the upload succeeds.
                val filePath = fileSignBody.allFilePath
                val mediaType = MediaType.parse(mimeType)
                /*生成请求体*/
                val requestBody = RequestBody.create(mediaType, videoFile)
                /*生成request*/
                val builder = Request.Builder()
                    .put(requestBody).url(uploadurl)
                builder.addHeader("Content-Type", mimeType)
                val request = builder.build()

                // enqueue runs the PUT asynchronously, and its callbacks do not run on the UI
                // thread, hence the runOnUiThread blocks below.
                val httpClient = NetClient.getNetClient()?.setInterceptor(HttpInterceptor())
                val call = httpClient!!.newCall(request)
                call.enqueue(object :Callback{
                    override fun onFailure(call: Call, e: IOException) {
                        this@UploadAliveActivity.runOnUiThread {
                            ToastUtil.shortToast(this@UploadAliveActivity,"${e.message}")
                        }
                    }

                    override fun onResponse(call: Call, response: okhttp3.Response) {
                        // Only the status code matters, so the body is closed straight away.
                        response.body()?.close()
                        if (response.code() == 200) {
                            this@UploadAliveActivity.runOnUiThread {
                                // The reply can arrive after the screen has closed; views are then
                                // left untouched.
                                if (isFinishing || isDestroyed) return@runOnUiThread
                                videoPath = filePath
                                dissmissLoading()
                                // Glide loads the local video file into the video slot as a
                                // preview.
                                Glide.with(this@UploadAliveActivity).load(videoFile)
                                    .placeholder(R.mipmap.default3).into(findViewById<ImageView>(R.id.cim_video))
                                if (isChecked()) {
                                    findViewById<TextView>(R.id.tv_send).background =
                                        resources.getDrawable(R.drawable.bg_login_conner_color)
                                    isClick = true
                                } else {
                                    findViewById<TextView>(R.id.tv_send).background =
                                        resources.getDrawable(R.drawable.bg_login_conner_dark)
                                    isClick = false
                                }
                            }
                        } else {
                            dissmissLoading()
                            videoPath = null
                            this@UploadAliveActivity.runOnUiThread {
                                ToastUtil.shortToast(this@UploadAliveActivity,"上传视频失败")
                            }
                        }
                    }

                })
            } catch (e: Exception) {
                // Any failure while parsing the signature or building the request hides the
                // loading, toasts, and drops the selected video file.
                runOnUiThread {
                    dissmissLoading()
                    ToastUtil.shortToast(this, "获取文件签名失败")
                }
                videoFile = null

            }
        } else {
            // Reply to GeneralTool.uploadFile, parsed the same two-step way as the signature
            // reply.
            try {
                dissmissLoading()
                val res2 = JsonUtils.jsonToBean(string, PageResult::class.java)
                val res = JsonUtils.jsonToBean(gson.toJson(res2?.data), UploadFileResponse::class.java)
                if (res != null) {
                    // isVideo decides the target: a video URL goes to videoPath and the send
                    // button state, a cover URL goes to the cover image.
                    if (isVideo) {
                        videoPath = res.url
                        if (videoPath != null) {
                            if (isChecked()) {
                                runOnUiThread {
                                    findViewById<TextView>(R.id.tv_send).background =
                                        resources.getDrawable(R.drawable.bg_login_conner_color)
                                    isClick = true
                                }
                            } else {
                                runOnUiThread {
                                    findViewById<TextView>(R.id.tv_send).background =
                                        resources.getDrawable(R.drawable.bg_login_conner_dark)
                                    isClick = false
                                }
                            }
                        }
                        runOnUiThread {
                            val img: ImageView = findViewById(R.id.cim_video)
                            loadCover(img, videoPath, this)
                        }
                    } else {
                        // This tag is the cover URL that send() requires and that the draft saves.
                        findViewById<ImageView>(R.id.cim_photo).tag = res.url
                        runOnUiThread {
                            Glide.with(this).load(res.url) //加载封面图片
                                .placeholder(R.mipmap.default3).into(findViewById<ImageView>(R.id.cim_photo))
                        }

                    }
                }
            } catch (e: Exception) {
                dissmissLoading()
                e.printStackTrace()
                runOnUiThread {
                    ToastUtil.shortToast(this, "上传失败")
                }
            }
        }
    }

    /**
     * Errors hide the loading indicator and show a message.
     */
    override fun onError(e: Exception) {
        // Upload failures reset only the loading state; videoPath and the cover tag keep their
        // earlier values.
        dissmissLoading()
        runOnUiThread { ToastUtil.shortToast(this, "上传失败") }
    }

    /**
     * Permission callback: the photo dialog opens only from here.
     */
    override fun hasWritePermissionMethod() {
        photoDialog.show()
    }

    override fun onDestroy() {
        // Pairs with GeneralTool.setIPost(this) in initV.
        GeneralTool.onDestroy()
        super.onDestroy()
    }

    override fun initVM() {
    }

}

/*
 * Collects a person's identity details (name, gender, ID number, the front and back images of the
 * ID card, bank account, bank name and phone) and submits them through AddPersonAuthenViewModel.
 * On start, initData fills the form from the cached user and requests any existing record, which
 * the CheckPersonAuthenViewModel observer then copies into the form. Each image goes from camera
 * or gallery to a crop step and then to an upload through GeneralTool, whose result arrives in
 * onResult. The ImageView tags hold the uploaded URLs and the tv_sex tag holds the gender code,
 * and the submit handler reads all of them back. A successful submit updates the cached user,
 * posts an EventBus message and closes the screen.
 */
package miratix.com.zstax.view.activity

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.viewModels

import com.bumptech.glide.Glide
import com.google.gson.Gson

import okhttp3.Response

import org.greenrobot.eventbus.EventBus

import miratix.com.zstax.R
import miratix.com.zstax.base.BaseActivity
import miratix.com.zstax.base.BaseApplication
import miratix.com.zstax.base.BaseUrl
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.PersonAuthen
import miratix.com.zstax.bean.PostMessage
import miratix.com.zstax.bean.UploadFileResponse
import miratix.com.zstax.bean.User
import miratix.com.zstax.databinding.ActivityIdentificationPersonBinding
import miratix.com.zstax.ext.getFileFromUri
import miratix.com.zstax.ext.mobileCheck
import miratix.com.zstax.util.Check
import miratix.com.zstax.util.Events
import miratix.com.zstax.util.GeneralTool
import miratix.com.zstax.util.IDCardValidate
import miratix.com.zstax.util.JsonUtils
import miratix.com.zstax.util.ToastUtil
import miratix.com.zstax.viewmodel.AddPersonAuthenViewModel
import miratix.com.zstax.viewmodel.CheckPersonAuthenViewModel
import miratix.com.zstax.widget.GenderSelectDialog
import miratix.com.zstax.widget.PhotoDialog
import miratix.com.zstax.widget.loopview.SelectBean

class IdentificationPersonActivity : BaseActivity<ActivityIdentificationPersonBinding>(),
    GenderSelectDialog.SelectedListener, GeneralTool.IPost {
    val addPersonAuthenViewModel: AddPersonAuthenViewModel by viewModels()
    /**
     * The liveData of this view model is used only to prefill the form with a record that was
     * saved earlier.
     */
    val checkPersonAuthenViewModel: CheckPersonAuthenViewModel by viewModels()
    private lateinit var photoDialog: PhotoDialog
    /**
     * Crop output URI returned by startPhotoZoom; it is used when the crop result intent carries
     * no data.
     */
    private var outUri: Uri? = null
    /**
     * Set by takePhoto(102) before the camera opens, so it still points at the photo when the
     * camera returns no data URI.
     */
    private var imgUri: Uri? = null
    private var modifyPath: String? = null
    /**
     * -1 means no side is chosen, 0 means front and 1 means back. It is set on click and read
     * later in onResult, because the upload result arrives asynchronously and must be routed to
     * the right image.
     */
    var frontOrBack: Int = -1
    /**
     * Mirrors the agreement checkbox; the submit button does nothing while this is false.
     */
    var isClick: Boolean = false;
    var isNew: Boolean = false;

    override fun getLayout(): Int {
        return R.layout.activity_identification_person
    }

    override fun initVM() {

    }

    override fun initObserver() {
        // Fills only the fields whose values are non-null. The raw sex value is stored as the
        // tv_sex tag, so submit can read it back as a Number. A sex of 2 shows 女 and any other
        // value shows 男.
        checkPersonAuthenViewModel.liveData.observe(this, androidx.lifecycle.Observer {
            if (it != null) {
                if (it.code == 200) {
                    if (it.data != null) {

                        var personAuthen = it.data as PersonAuthen
                        if (personAuthen.uname != null) {
                            findViewById<EditText>(R.id.et_name).setText(personAuthen.uname);
                        }
                        findViewById<TextView>(R.id.tv_sex).setTag(personAuthen.sex);
                        if (personAuthen.sex == 2.toLong()) {
                            findViewById<TextView>(R.id.tv_sex).setText("女");
                        } else {
                            findViewById<TextView>(R.id.tv_sex).setText("男");
                        }
                        if (personAuthen.identityNum != null) {
                            findViewById<EditText>(R.id.et_idNum).setText(personAuthen.identityNum);
                        }
                        if (personAuthen.imgFront != null) {
                            // Loads the saved image URL into the view and shows the close button
                            // beside it; the image view's tag is not changed here.
                            Glide.with(this).load(personAuthen.imgFront).error(R.mipmap.default3)
                                .into(findViewById<ImageView>(R.id.im_front));
                            findViewById<ImageView>(R.id.im_front_close2).setVisibility(View.VISIBLE);
                        }
                        if (personAuthen.imgObverse != null) {
                            Glide.with(this).load(personAuthen.imgObverse).error(R.mipmap.default3)
                                .into(findViewById<ImageView>(R.id.im_back));
                            findViewById<ImageView>(R.id.im_back_close2).setVisibility(View.VISIBLE);
                        }

                        if (personAuthen.bankAcc != null) {
                            findViewById<EditText>(R.id.et_bandAcc).setText(personAuthen.bankAcc);
                        }
                        if (personAuthen.bankName != null) {
                            findViewById<EditText>(R.id.et_bandName).setText(personAuthen.bankName);
                        }
                        if (personAuthen.mobile != null) {
                            findViewById<EditText>(R.id.et_phone).setText(personAuthen.mobile);
                        }
                    }
                }
            }
        })
        // Every non-null response shows its msg and hides the loading indicator. On code 200 the
        // gender from the returned User is copied into the cached user_2 and saved again with
        // setUser. PostMessage(1, "") is then posted to other subscribers before the screen
        // closes.
        addPersonAuthenViewModel.liveData.observe(this, {
            if (it != null) {
                ToastUtil.shortToast(this, "${it.msg}")
                dissmissLoading();
                if (it.code == 200) {
                    BaseApplication.instance.user_2?.gender = (it.data as User?)?.gender;

                    BaseApplication.instance.setUser(BaseApplication.instance.user_2, null);
                    EventBus.getDefault().post(PostMessage(1, ""));
                    finish();
                }
            }
        })
    }

    override fun initEvent() {
        // The side is recorded before the photo dialog opens, so that onResult knows which image
        // view the uploaded URL belongs to.
        findViewById<ImageView>(R.id.im_front).setOnClickListener {
            if (Events.antiShake()) {
                frontOrBack = 0
                photoDialog.show()
            }
        }
        findViewById<ImageView>(R.id.im_back).setOnClickListener {
            if (Events.antiShake()) {
                frontOrBack = 1
                photoDialog.show()
            }
        }

        // Puts back the add placeholder, hides this button and clears the tag, so a later submit
        // sends null for the front image.
        findViewById<ImageView>(R.id.im_front_close2).setOnClickListener {
            if (Events.antiShake()) {
                Glide.with(this).load(R.mipmap.add).into(findViewById<ImageView>(R.id.im_front))
                findViewById<ImageView>(R.id.im_front_close2).visibility = View.GONE
                findViewById<ImageView>(R.id.im_front).setTag(null)
            }

        }
        findViewById<ImageView>(R.id.im_back_close2).setOnClickListener {
            if (Events.antiShake()) {
                Glide.with(this).load(R.mipmap.add).into(findViewById<ImageView>(R.id.im_back))
                findViewById<ImageView>(R.id.im_back_close2).visibility = View.GONE
                findViewById<ImageView>(R.id.im_back).setTag(null)

            }
        }
        // The listener ignores its checked argument and reads the box through isChecked(). It
        // switches the send button's background and isClick together.
        findViewById<CheckBox>(R.id.check).setOnCheckedChangeListener { buttonView, checked ->
            if (isChecked()) {
                findViewById<TextView>(R.id.tv_send).background =
                    resources.getDrawable(R.drawable.bg_login_conner_color);
                isClick = true;
            } else {
                findViewById<TextView>(R.id.tv_send).background =
                    resources.getDrawable(R.drawable.bg_login_conner_dark);
                isClick = false;
            }
        }
        findViewById<RelativeLayout>(R.id.rl_gender).setOnClickListener {
            if (Events.antiShake()) {
                // The chosen gender comes back through onGenderSelected.
                GenderSelectDialog(this, this).show()
            }
        }
        findViewById<TextView>(R.id.tv_send).setOnClickListener {
            if (Events.antiShake()) {
                // Validation runs in this order: phone, then ID number, then bank card. The first
                // failing check stops the submit, and the name and bank name are sent without any
                // check.
                if (isClick) {

                    var id = BaseApplication.instance.user_2?.userId.toString();
                    var name = findViewById<EditText>(R.id.et_name).getText().toString().trim();
                    // 性别可能来自接口（Long）或选择框（Int）
                    var gender = findViewById<TextView>(R.id.tv_sex).getTag() as? Number;
                    var tel = findViewById<EditText>(R.id.et_phone).getText().toString().trim();
                    if (!mobileCheck(
                            this,
                            findViewById<EditText>(R.id.et_phone)
                        )
                    ) return@setOnClickListener
                    // Gender code sent as category. It defaults to 1 when tv_sex has no numeric
                    // tag; for example, a tag of Int 2 from the dialog becomes 2L.
                    var category: Long

                    if (gender != null) {
                        category = gender.toLong();
                    } else {
                        category = (1).toLong();
                    }
                    // Uploaded image URLs, or null when a side was never uploaded or was cleared
                    // with its close button.
                    var imgFront = findViewById<ImageView>(R.id.im_front).getTag() as? String;
                    var imgReverse = findViewById<ImageView>(R.id.im_back).getTag() as? String;

                    var idNum = findViewById<EditText>(R.id.et_idNum).getText().toString().trim();
                    var bankAcc = findViewById<EditText>(R.id.et_bandAcc).getText().toString().trim();
                    var bankName =
                        findViewById<EditText>(R.id.et_bandName).getText().toString().trim();
                    if (idNum != null && idNum.length >= 1) {
                        // An ID number that is empty or fails validate_effective shows the same
                        // toast.
                        if (IDCardValidate.validate_effective(idNum)) {

                            if (bankAcc != null && bankAcc.length >= 1) {
                                if (Check.checkBankCard(bankAcc)) {

                                    // Passes null as the last argument. The result is handled by
                                    // the addPersonAuthenViewModel observer.
                                    addPersonAuthenViewModel.commit(
                                        id,
                                        name,
                                        category,
                                        tel,
                                        imgFront,
                                        imgReverse,
                                        idNum,
                                        bankAcc,
                                        bankName,
                                        null
                                    )
                                    // The loading indicator stays up until the submit observer
                                    // gets a response.
                                    showLoading(true);
                                } else {
                                    ToastUtil.shortToast(this, "请输入正确银行卡号");
                                }
                            } else {
                                ToastUtil.shortToast(this, "请输入正确银行卡号");
                            }
                        } else {
                            ToastUtil.shortToast(this, "请输入正确身份证号");
                        }
                    } else {
                        ToastUtil.shortToast(this, "请输入正确身份证号");
                    }


                }

            }
        }
        findViewById<TextView>(R.id.tv_agreement).setOnClickListener {
            quickStart(AgreementActivity::class.java);
        }
    }

    /**
     * Prefills the name from realname and the phone from the cached user, then requests the saved
     * record by userId. The observer may later overwrite these fields if the record has its own
     * values. When user_2 is null, nothing is filled or requested.
     */
    override fun initData() {
        val user = BaseApplication.instance.user_2
        if (user != null) {
            if (user.realname != null) {

                findViewById<EditText>(R.id.et_name).setText(user.realname);
            }
            findViewById<EditText>(R.id.et_phone).setText(user.mobile);

            checkPersonAuthenViewModel.commit(user.userId.toString())
        }

    }


    /**
     * Reads the agreement checkbox state directly from the view.
     */
    fun isChecked(): Boolean {
        var checked = findViewById<CheckBox>(R.id.check).isChecked;
        if (checked) {
            return true;
        }
        return false;
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            // Camera result: a data URI in the intent is preferred; otherwise imgUri from
            // takePhoto is used. Either way the image goes on to cropping, with the crop target
            // kept in outUri.
            if (requestCode == 102 && resultCode == RESULT_OK) {
                // 拍照
                if (data != null && data.data != null) {
                    imgUri = data.data
                }
                imgUri?.let {
                    outUri = GeneralTool.startPhotoZoom(this, it)
                }
            } else if (requestCode == 101 && resultCode == RESULT_OK && data != null) {
                // 从相册选择照片
                if (data.data != null) {
                    // Gallery result: only an intent that carries a data URI starts cropping;
                    // otherwise nothing happens.
                    imgUri = data.data
                    imgUri?.let {
                        outUri = GeneralTool.startPhotoZoom(this, it);
                    }
                }
            } else if (requestCode == GeneralTool.REQUEST_CROP && resultCode == RESULT_OK) {
                // 照片剪切完成
                val uri = data?.data ?: outUri
                // Crop result: the intent's URI is used, falling back to outUri. An empty URI
                // string shows the "no image" toast.
                if (uri != null && !TextUtils.isEmpty(uri.toString())) {
                    // A null file path throws here and is caught below, which shows the
                    // upload-failure toast.
                    val path = getFileFromUri(uri, this)!!

                    // The upload runs asynchronously and reports through onResult or onError; both
                    // of them dismiss the loading indicator shown just after.
                    GeneralTool.uploadFile(
                        "file",
                        BaseUrl.instance!!.UPLOAD_URL,
                        path,
                        "image/jpeg"
                    )

                    showLoading(true);

                } else {
                    ToastUtil.shortToast(this, "未获取到图片信息")
                }
            }
        } catch (e: Exception) {
            // Catches any exception from the camera, gallery or crop steps, including the file
            // lookup.
            ToastUtil.shortToast(this, "上传图片失败")
            e.printStackTrace()
        }
    }

    /**
     * Registers this activity as GeneralTool's IPost receiver, so that upload results reach
     * onResult and onError. Photo type 1 opens the camera with request 102 and keeps the returned
     * URI; type 2 opens the gallery with request 101.
     */
    override fun initV() {
        setBarTitle(R.string.identification_person)
        GeneralTool.setIPost(this);

        photoDialog = PhotoDialog(this, object : PhotoDialog.OnCloseListener {
            override fun onClick(dialog: PhotoDialog?, photoType: Int) {
                when (photoType) {
                    1 -> {
                        imgUri = dialog!!.takePhoto(102)
                    }
                    2 -> dialog!!.selectPhoto(101)
                }
            }

        });

    }

    /**
     * The tag is set to Int 2 for 女 and to 1 for anything else, including a null bean, whose text
     * is then null.
     */
    override fun onGenderSelected(bean: SelectBean?) {
        findViewById<TextView>(R.id.tv_sex).setText(bean?.itemName);
        if ("女" == bean?.itemName) findViewById<TextView>(R.id.tv_sex).setTag(2);
        else findViewById<TextView>(R.id.tv_sex).setTag(1);


    }


    /**
     * The upload response is first parsed as a PageResult. Its untyped data is then serialized
     * again with Gson and parsed into UploadFileResponse to get the URL.
     */
    override fun onResult(response: Response) {
        dissmissLoading();
        var string = response.body()!!.string();
        val gson = Gson()
        try {
            var data: PageResult<*>? = JsonUtils.jsonToBean<PageResult<*>>(string, PageResult::class.java)
            val response: UploadFileResponse? =
                JsonUtils.jsonToBean<UploadFileResponse>(
                    gson.toJson(data?.data),
                    UploadFileResponse::class.java
                )
            // The server's msg is shown only when no UploadFileResponse could be parsed and the
            // msg is not empty.
            var str = data?.msg
            if (response != null) {
                modifyPath = response.url
                // When frontOrBack is still -1, the URL is stored in modifyPath only and no image
                // view is updated.
                if (frontOrBack == 0) {
                    findViewById<ImageView>(R.id.im_front).setTag(modifyPath)
                } else if (frontOrBack == 1) {
                    findViewById<ImageView>(R.id.im_back).setTag(modifyPath)
                }
                // Glide loading and the close-button changes are posted to the UI thread.
                runOnUiThread {
                    when (frontOrBack) {
                        0 -> {
                            Glide.with(this).load(response.url).placeholder(R.mipmap.default3)
                                .into(findViewById<ImageView>(R.id.im_front))
                            findViewById<ImageView>(R.id.im_front_close2).visibility = View.VISIBLE
                        }
                        1 -> {
                            Glide.with(this).load(response.url).placeholder(R.mipmap.default3)
                                .into(findViewById<ImageView>(R.id.im_back))
                            findViewById<ImageView>(R.id.im_back_close2).visibility = View.VISIBLE
                        }
                    }
                }

            } else if (!TextUtils.isEmpty(str)) {
                runOnUiThread { ToastUtil.shortToast(this, "$str") }
            }

        } catch (e: Exception) {
            e.printStackTrace();
        }
    }

    /**
     * An upload failure hides the loading indicator and shows the failure toast on the UI thread.
     */
    override fun onError(e: Exception) {
        dissmissLoading()
        runOnUiThread { ToastUtil.shortToast(this, "上传图片失败") }
    }

    override fun onDestroy() {
        // Calls GeneralTool.onDestroy first, which pairs with GeneralTool.setIPost in initV.
        GeneralTool.onDestroy();
        super.onDestroy()

    }
}

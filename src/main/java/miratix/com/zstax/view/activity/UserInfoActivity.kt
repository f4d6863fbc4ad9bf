/*
 * Shows the signed-in user's profile in a form and, when the user leaves the screen, sends only
 * the fields that changed. initData loads the profile, fills the form and copies each server value
 * into userInfoUpdateReqBody as a baseline. saveInfo clones that baseline, overwrites the fields
 * whose form values differ from userAll, and submits the clone only if it no longer equals the
 * baseline. Otherwise it just closes. Photo changes go through a camera or album request, then a
 * crop request, then an upload through GeneralTool, which reports back to onResult or onError. The
 * region picker is built on a background thread and reports the chosen region to onSureCity.
 */
package miratix.com.zstax.view.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.KeyEvent
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import kotlinx.android.synthetic.main.activity_user_info.*
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import miratix.com.zstax.R
import miratix.com.zstax.base.BaseActivity
import miratix.com.zstax.base.BaseApplication
import miratix.com.zstax.base.BaseUrl
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.PostMessage
import miratix.com.zstax.bean.UploadFileResponse
import miratix.com.zstax.bean.UserAll
import miratix.com.zstax.bean.UserInfoUpdateReqBody
import miratix.com.zstax.bean.UserLogin
import miratix.com.zstax.databinding.ActivityUserInfoBinding
import miratix.com.zstax.ext.getFileFromUri
import miratix.com.zstax.ext.getPermissions
import miratix.com.zstax.ext.gotoPictureSelect
import miratix.com.zstax.ext.gotoTakePhoto
import miratix.com.zstax.local.LCity
import miratix.com.zstax.local.LDistrict
import miratix.com.zstax.local.LState
import miratix.com.zstax.util.Events
import miratix.com.zstax.util.GeneralTool
import miratix.com.zstax.util.JsonUtils
import miratix.com.zstax.util.ToastUtil
import miratix.com.zstax.viewmodel.PutUserAllViewModel
import miratix.com.zstax.viewmodel.UserAllViewModel
import miratix.com.zstax.widget.CityAreaDialog
import miratix.com.zstax.widget.CommonSelectDialog
import miratix.com.zstax.widget.PhotoDialog

/**
 * Implements three callbacks: region confirmation (onSureCity), a shared option picker
 * (onSexSelect, used for gender, job and photo source) and upload results (onResult/onError).
 */
class UserInfoActivity : BaseActivity<ActivityUserInfoBinding>(), CityAreaDialog.OnCloseListener, CommonSelectDialog.OnCloseListener, GeneralTool.IPost {

    /**
     * Stays null until the background thread in initCityDialog finishes, so tapping the area field
     * before then does nothing.
     */
    private var cityDialog: OptionsPickerView<*>? = null
    private var commonDialog: CommonSelectDialog? = null

    private var imgUri: Uri? = null // 原始Uri
    private var outUri: Uri? = null // 裁剪后Uri
    private var photoDialog: PhotoDialog? = null

    /**
     * Server copy of the profile set in initData; saveInfo compares form values against it and
     * does nothing while it is null.
     */
    var userAll: UserAll? = null
    /**
     * Baseline body holding the server values; saveInfo submits a clone only when that clone no
     * longer equals this object.
     */
    var userInfoUpdateReqBody: UserInfoUpdateReqBody? = null

    /**
     * These three are set only by onSureCity, so they stay null unless a region is confirmed, and
     * saveInfo then leaves the stored region alone.
     */
    private var areaName: String? = null
    private var cityName: String? = null
    private var provinceName: String? = null
    private val userAllViewModel: UserAllViewModel by viewModels()
    private val putUserAllViewModel: PutUserAllViewModel by viewModels()

    /**
     * URL returned by a successful upload in onResult; saveInfo sends it as the new photo when it
     * differs from the stored one.
     */
    private var modifyPath: String? = null
    /**
     * Checked with getPermissions under request code 1005 before the camera is launched.
     */
    private val permissions = arrayOf("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE")

    override fun getLayout(): Int {
        return R.layout.activity_user_info
    }

    /**
     * Registers this activity as the upload callback before any upload can start, and creates the
     * baseline body before initData writes into it.
     */
    override fun initV() {
        pageId = "myInfo"
        setBarTitle(R.string.user_info)
        GeneralTool.setIPost(this)
        // Type 1 launches the camera with request 102 and keeps the returned Uri; type 2 launches
        // selection with request 101; onActivityResult handles both codes.
        photoDialog = PhotoDialog(this, object : PhotoDialog.OnCloseListener {
            override fun onClick(dialog: PhotoDialog?, photoType: Int) {
                when (photoType) {
                    1 -> imgUri = dialog!!.takePhoto(102)
                    2 -> dialog!!.selectPhoto(101)
                }
            }
        })
        userInfoUpdateReqBody = UserInfoUpdateReqBody()
        initCityDialog(false)
        initCommonDialog()
    }

    override fun initVM() {
    }

    override fun initObserver() {
        // On 200 the returned user and detail are stored in the application and a PostMessage(1,
        // "") is posted on EventBus; any other code shows the server message.
        putUserAllViewModel.liveData.observe(this, Observer {
            dissmissLoading()
            if (null != it) {
                when (it.code) {
                    200 -> {
                        val userLogin = it.data as UserLogin?
                        if (userLogin != null) {
                            BaseApplication.getInstance().setUser(userLogin.user, userLogin.detail?.roleType)
                            if (userLogin.detail != null) {
                                BaseApplication.getInstance().setDetail(userLogin.detail)
                            }
                            EventBus.getDefault().post(PostMessage(1, ""))
                        }
                    }
                    else -> {
                        ToastUtil.shortToast(this, it.msg.toString())
                    }
                }
            }
            // The screen closes after every response, including a null one, because saving is
            // triggered by leaving the page.
            finish()
        })
    }

    override fun initEvent() {
        tv_area?.setOnClickListener {
            cityDialog?.show()
        }
        cim_photo?.setOnClickListener {
            getWritePermissions()
        }
        ll_mycard?.setOnClickListener {
            val intent = Intent(this, MyCardActivity::class.java)
            intent.putExtra("from", pageId)
            startActivity(intent)
        }
        rl_job?.setOnClickListener {
            // Only proceeds when Events.antiShake() returns true; the same picker instance is
            // switched to job mode before showing.
            if (Events.antiShake()) {
                commonDialog?.initType(CommonSelectDialog.Type.job)
                commonDialog?.getOptionPicker()?.show()
            }
        }
        rl_gender.setOnClickListener {
            if (Events.antiShake()) {
                commonDialog?.initType(CommonSelectDialog.Type.sex)
                commonDialog?.getOptionPicker()?.show()
            }
        }
        // The back arrow and the hardware back key (onKeyDown) share this path, so leaving the
        // screen saves pending edits.
        back.setOnClickListener {
            if (userInfoUpdateReqBody == null || userAll == null) {
                finish()
            }
            saveInfo()
        }
    }

    /**
     * 保存信息
     */
    fun saveInfo() {
        // Nothing happens unless Events.antiShake() returns true and userAll is loaded.
        if (Events.antiShake()) {
            val nickname = et_nike.text.toString().trim()
            // Working on a clone keeps the baseline intact for the final comparison; if the clone
            // is not a UserInfoUpdateReqBody, backParam is null and neither a commit nor finish
            // happens.
            val backParam = userInfoUpdateReqBody?.clone() as? UserInfoUpdateReqBody
            userAll?.let {
                // A non-empty nickname is sent if it changed; an empty one is replaced by the
                // masked mobile. For example, "13812345678" becomes "138****5678": the first three
                // characters, then everything from index 7.
                if (!TextUtils.isEmpty(nickname) && nickname != it.nickname) {
                    //昵称
                    backParam?.nickName = nickname
                } else if (TextUtils.isEmpty(nickname)) {
                    //系统获取昵称
                    val telNumber = it.mobile!!.substring(0, 3) + "****" + it.mobile!!.substring(7, it.mobile!!.length)
                    backParam?.nickName = telNumber
                }
                //省
                if (!TextUtils.isEmpty(provinceName) && provinceName != it.detailDTO.provinceName) {
                    backParam?.provinceName = provinceName
                }
                //市
                if (!TextUtils.isEmpty(cityName) && cityName != it.detailDTO.cityName) {
                    backParam?.cityName = cityName
                }
                //区
                if (!TextUtils.isEmpty(areaName) && areaName != it.detailDTO.areaName) {
                    backParam?.areaName = areaName
                }
                // modifyPath is set only after a successful upload, so the photo is sent only
                // after the user uploads a new image.
                if (!TextUtils.isEmpty(modifyPath) && modifyPath != it.photo) {
                    backParam?.photo = modifyPath
                }
                if (!TextUtils.isEmpty(et_company.text)) {
                    val companyName = et_company.text?.toString()?.trim()
                    if (companyName != null) {
                        if (companyName != it.detailDTO.companyName) {
                            backParam?.companyName = companyName
                        }
                    }
                }
                if (!TextUtils.isEmpty(et_name.text)) {
                    val realName = et_name.text?.toString()
                    if (realName != null) {
                        if (realName != it.realname) {
                            backParam?.realName = realName
                        }
                    }
                }
                if (!TextUtils.isEmpty(tv_job.text)) {
                    val jobTitle = tv_job.text?.toString()?.trim()
                    if (jobTitle != null) {
                        if (jobTitle != it.detailDTO.jobTitle) {
                            backParam?.jobTitle = jobTitle
                        }
                    }
                }
                if (!TextUtils.isEmpty(et_industry.text)) {
                    val tvIndustry = et_industry.text?.toString()?.trim()
                    if (tvIndustry != null) {
                        if (tvIndustry != it.detailDTO.industry) {
                            backParam?.industry = tvIndustry
                        }
                    }
                }
                // 男 maps to 1 and 女 to 2; any other non-empty text gives 0, which is still sent if
                // the stored gender differs.
                if (!TextUtils.isEmpty(tv_sex.text)) {
                    var sex = 0
                    if (tv_sex.text.toString() == "男") {
                        sex = 1
                    } else if (tv_sex.text.toString() == "女") {
                        sex = 2
                    }
                    if (sex != it.gender) {
                        backParam?.gender = sex
                    }
                }
                // If any field was overwritten, the clone differs and is submitted, and the
                // response observer closes the screen; otherwise the screen closes at once.
                if (null != backParam) {
                    if (backParam != userInfoUpdateReqBody) {
                        putUserAllViewModel.commit(backParam)
                    } else {
                        finish()
                    }
                }
            }
        }
    }


    /**
     * Requests the profile by user_2's userId. If user_2 is null, no request is made, userAll
     * stays null and saveInfo never submits.
     */
    override fun initData() {
        val user = BaseApplication.getInstance().user_2
        user?.let { u ->
            userAllViewModel.commit(u.userId.toLong())
        }
        userAllViewModel.liveData.observe(this, Observer {
            if (null != it) {
                when (it.code) {
                    200 -> {
                        // Each server field is written both into the form and into the baseline,
                        // so an untouched form yields a clone equal to the baseline.
                        userAll = it.data as UserAll?
                        userAll?.apply {
                            userInfoUpdateReqBody?.userId = userId.toLong()
                            Glide.with(this@UserInfoActivity).load(photo).error(R.mipmap.defalticon).into(cim_photo)
                            userInfoUpdateReqBody?.photo = photo
                            nickname?.let { nick ->
                                et_nike.setText(nick)
                                userInfoUpdateReqBody?.nickName = nickname
                            }
                            // Gender 1 shows 男 and 2 shows 女; other values leave tv_sex unchanged
                            // but still go into the baseline.
                            gender?.let { sex ->
                                userInfoUpdateReqBody?.gender = sex
                                when (sex) {
                                    1 -> {
                                        tv_sex.text = "男"
                                    }
                                    2 -> {
                                        tv_sex.text = "女"
                                    }
                                }
                            }
                            realname?.let { realName ->
                                userInfoUpdateReqBody?.realName = realName
                                et_name.setText(realName)
                            }
                            detailDTO?.apply {
                                //行业
                                industry?.let {
                                    userInfoUpdateReqBody?.industry = it
                                    et_industry.setText(it)
                                }
                            }
                            detailDTO?.let {
                                // Province and city are joined with "-", so "A" and "B" give "A-B"
                                // and a city alone gives "-B"; the district is neither shown nor
                                // stored in the baseline here.
                                val stringBuilder = StringBuilder()
                                if (!TextUtils.isEmpty(it.provinceName)) {
                                    userInfoUpdateReqBody?.provinceName = it.provinceName
                                    stringBuilder.append(it.provinceName)
                                }
                                if (!TextUtils.isEmpty(it.cityName)) {
                                    userInfoUpdateReqBody?.cityName = it.cityName
                                    stringBuilder.append("-" + it.cityName)
                                }
                                if (stringBuilder.isNotEmpty()) {
                                    tv_area.text = stringBuilder.toString()
                                }
                                //职位
                                it.jobTitle?.let { jobTitle ->
                                    userInfoUpdateReqBody?.jobTitle = jobTitle
                                    tv_job.text = jobTitle
                                }
                                //公司
                                it.companyName?.let { companyName ->
                                    userInfoUpdateReqBody?.companyName = companyName
                                    et_company.setText(companyName)
                                }
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * The CityAreaDialog is constructed off the main thread, and its picker is assigned and shown
     * or dismissed on the UI thread; initV passes false, so the picker is prepared hidden.
     */
    private fun initCityDialog(sure: Boolean) {
        Thread {
            val cityAreaDialog = CityAreaDialog(this, false, this)
            runOnUiThread {
                cityDialog = cityAreaDialog.getCityOptionPicker()
                if (sure) cityDialog?.show() else cityDialog?.dismiss()
            }
        }.start()
    }

    private fun initCommonDialog() {
        commonDialog = CommonSelectDialog(this, this)
    }

    /**
     * 拼接地区
     */
    private fun setStateAndCity(stateName: String?, city: String?, area: String?) {
        // Appends each non-empty part followed by "-" and then drops the trailing dash: ("P", "C",
        // "") gives "P-C-" and then "P-C"; all-empty input leaves "".
        var tempCity = ""
        if (!TextUtils.isEmpty(stateName)) {
            tempCity = "$stateName-"
        }
        if (!TextUtils.isEmpty(city)) {
            tempCity += "$city-"
        }
        if (!TextUtils.isEmpty(area)) {
            tempCity += "$area-"
        }
        if (!TextUtils.isEmpty(tempCity)) {
            tempCity = tempCity.substring(0, tempCity.length - 1)
        }
        tv_area?.text = tempCity
    }

    /**
     * A "-" city or district from the picker is treated as absent and stored as "", which saveInfo
     * skips as empty.
     */
    override fun onSureCity(state: LState, city: LCity, district: LDistrict) {
        val stateNm = state.getStateName()
        val cityNm = if (TextUtils.equals("-", city.getCityName())) "" else city.getCityName()
        val region = if (TextUtils.equals("-", district.getDistrictName())) "" else district.getDistrictName()
        provinceName = stateNm
        cityName = cityNm
        areaName = region
        setStateAndCity(stateNm, cityNm, region)
    }


    /**
     * For 102 (camera), data.data is used when present, otherwise the Uri kept at launch; both 102
     * and 101 (album) pass the image to startPhotoZoom, whose returned Uri is kept in outUri.
     * REQUEST_CROP then uploads data.data, or outUri when that is null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            if (requestCode == 102 && resultCode == Activity.RESULT_OK) {//拍照修改完成
                if (data != null) {
                    if (data.data != null) {
                        imgUri = data.data
                    }
                }
                if (null != imgUri) {
                    outUri = GeneralTool.startPhotoZoom(this, imgUri!!)
                }
            } else if (requestCode == 101 && resultCode == Activity.RESULT_OK && null != data) {//相册选择
                if (data.data != null) {
                    var uri = data.data
                    imgUri = uri
                    if (uri != null)
                        outUri = GeneralTool.startPhotoZoom(this, uri)
                }
            } else if (requestCode == GeneralTool.REQUEST_CROP && resultCode == Activity.RESULT_OK) {
                var upLoadUri = data?.data
                if (upLoadUri == null) {
                    upLoadUri = outUri
                }
                if (upLoadUri != null) {
                    var `in` = upLoadUri.toString()
                    if (!TextUtils.isEmpty(`in`)) {
                        //选择完毕 上传图片
                        val file = getFileFromUri(upLoadUri, this)!!
                        showLoading(false)
                        GeneralTool.uploadFile("file", BaseUrl.instance.UPLOAD_URL, file, "image/jpg")
                        // Returning here skips the "no image" toast, which appears only when the
                        // crop result yields no usable Uri.
                        return
                    }
                }
                ToastUtil.shortToast(this, "未获取到图片信息")
            }
        } catch (e: Exception) {
            ToastUtil.shortToast(this, "上传失败")
            e.printStackTrace()
        }
    }


    override fun onStop() {
        super.onStop()
    }


    //上传回调
    override fun onResult(response: Response) {
        // The body is parsed twice: first as a PageResult, then its data is re-serialized with
        // Gson and parsed as an UploadFileResponse to read the URL.
        dissmissLoading()
        val data = response.body()!!.string()
        val gson = Gson()
        try {
            val result = JsonUtils.jsonToBean(data, PageResult::class.java)
            val bean = JsonUtils.jsonToBean(gson.toJson(result?.data), UploadFileResponse::class.java)
            result?.msg
            bean?.let {
                modifyPath = bean.url
                // modifyPath is set directly, while the Glide load into cim_photo is posted with
                // runOnUiThread.
                runOnUiThread {
                    Glide.with(this).load(bean.url).placeholder(R.mipmap.defaulticon2).into(cim_photo)
                }
            }
        } catch (e: Exception) {
            // Parse failures are only logged, and modifyPath keeps its previous value.
            e.printStackTrace()
        }
    }


    override fun onError(e: Exception) {
        // Hides the loading indicator and shows the toast on the UI thread.
        runOnUiThread {
            dissmissLoading()
            ToastUtil.shortToast(this, "上传图片失败")
        }
    }

    override fun onDestroy() {
        // Paired with GeneralTool.setIPost in initV; it runs before super.onDestroy.
        GeneralTool.onDestroy()
        super.onDestroy()
    }

    /**
     * Reached after getWritePermissions on the photo tap; opens the shared picker in camera mode,
     * and the chosen source comes back through onSexSelect.
     */
    override fun hasWritePermissionMethod() {
        if (Events.antiShake()) {
            commonDialog?.initType(CommonSelectDialog.Type.camera)
            commonDialog?.getOptionPicker()?.show()
        }
    }


    /**
     * One callback serves every CommonSelectDialog type, so it dispatches on the chosen text: two
     * gender labels, camera, album, and any other text, which is treated as a job title.
     */
    override fun onSexSelect(content: String?) {
        if (content == null) return
        when (content) {
            "男" -> {
                tv_sex?.text = content
            }
            "女" -> {
                tv_sex?.text = content
            }
            "相机" -> {
                // Launches the camera with request 102 and keeps the Uri for when the result
                // intent carries no data.
                if (getPermissions(permissions, this, 1005)) {
                    imgUri = gotoTakePhoto(this, 102)
                } else {
                    ToastUtil.shortToast(this, "请到系统-设置-打开摄像头权限")
                }
            }
            "相册" -> {
                gotoPictureSelect(this, 101)
            }
            else -> {
                tv_job.text = content
            }
        }
    }

    /**
     * Only the first back event (repeatCount 0) triggers saving, and it is consumed so the screen
     * closes only through saveInfo or the save response. Other keys return false without calling
     * super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            if (userInfoUpdateReqBody == null || userAll == null) {
                finish()
            }
            saveInfo()
            return true
        }
        return false
    }
}

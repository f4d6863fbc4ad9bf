/*
 * Runs the screen where a user creates, edits and publishes a live broadcast, either starting now
 * or scheduled for a later time. Form values live in views, and the people, rule, channel and
 * cover values are kept in view tags, which checkLive reads to build a LiveBody. A submit runs
 * through a chain of view models: check, then add or modify, then issue. Each step's LiveData
 * observer triggers the next step, and an instant live ends in PushActivity. Cover images go
 * through camera or gallery, then crop, then upload, and the result comes back through the
 * GeneralTool.IPost callbacks. An unsaved form can be kept as a JSON draft under the "saveLive"
 * config key and is reloaded on the next open.
 */
package miratix.com.zstax.view.activity

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.TextView

import androidx.activity.viewModels

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bumptech.glide.Glide
import com.google.gson.Gson

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import kotlinx.android.synthetic.main.activity_online_live.*

import okhttp3.Response

import miratix.com.zstax.R
import miratix.com.zstax.alilive.PushActivity
import miratix.com.zstax.base.BaseActivity
import miratix.com.zstax.base.BaseApplication
import miratix.com.zstax.base.BaseUrl
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.LiveBody
import miratix.com.zstax.bean.LiveVideosBean
import miratix.com.zstax.bean.UploadFileResponse
import miratix.com.zstax.databinding.ActivityOnlineLiveBinding
import miratix.com.zstax.engine.base.FlutterUtils
import miratix.com.zstax.ext.getFileFromUri
import miratix.com.zstax.ext.getPermissions
import miratix.com.zstax.flutter.FlutterCacheManager
import miratix.com.zstax.util.Events
import miratix.com.zstax.util.GeneralTool
import miratix.com.zstax.util.JsonUtils
import com.tencent.qcloud.tim.uikit.base.SharedConfig
import miratix.com.zstax.util.ToastUtil
import miratix.com.zstax.viewmodel.AddLiveViewModel
import miratix.com.zstax.viewmodel.CheckLiveViewModel
import miratix.com.zstax.viewmodel.IssueLiveViewModel
import miratix.com.zstax.viewmodel.ModifyLiveViewModel
import miratix.com.zstax.widget.ChannelSelectDialog
import miratix.com.zstax.widget.PeopleSelectDialog
import miratix.com.zstax.widget.PhotoDialog
import miratix.com.zstax.widget.RuleSelectDialog
import miratix.com.zstax.widget.loopview.SelectBean

class SendAliveActivity : BaseActivity<ActivityOnlineLiveBinding>(),
    PeopleSelectDialog.SelectedListener, RuleSelectDialog.SelectedListener,
    ChannelSelectDialog.SelectedListener, GeneralTool.IPost {
    private lateinit var photoDialog: PhotoDialog
    /**
     * Set to 1 when the add or modify result should be issued at once. It is loaded from the
     * remembered "send" choice in initV and set by the publish-now button of the choice dialog.
     */
    var isSend = 0
    /**
     * Mirrors the result of isChecked(), updated by the agreement checkbox and title listeners.
     */
    var isClick = false
    val addLiveViewModel by viewModels<AddLiveViewModel>()
    val modifyLiveViewModel by viewModels<ModifyLiveViewModel>()
    val issueLiveViewModel by viewModels<IssueLiveViewModel>()
    val checkLiveViewModel by viewModels<CheckLiveViewModel>()
    /**
     * Taken from the "modify" intent extra. After a successful check it makes the check observer
     * call modifyLive instead of sendLive.
     */
    var modify = false
    /**
     * Requested with request code 1005 before a submit is allowed to continue.
     */
    var permissions = arrayOf<String>(
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_PHONE_STATE
    )
    override fun getLayout(): Int {
        return R.layout.activity_online_live
    }

    override fun initV() {
        setBarTitle(R.string.sendbroadcast)
        GeneralTool.setIPost(this)
        // An existing live passed in makes this an edit form. Without it, a saved draft may fill
        // the form below.
        media = intent.getSerializableExtra("live") as? LiveVideosBean
        type = intent.getIntExtra("type", 0)
        modify = intent.getBooleanExtra("modify",false)
        if (type == 0) { //及时
            ll_time.visibility = View.GONE;
        } else {
            ll_time.visibility = View.VISIBLE;
        }
        // The draft is loaded only when no live was passed in, so an explicit live always takes
        // precedence over the stored draft.
        if (media == null && SharedConfig.getInstance()
                .getStringConfig("saveLive", null) != null
        ) {
            media = JsonUtils.jsonToBean(
                SharedConfig.getInstance().getStringConfig("saveLive", null), LiveVideosBean::class.java
            )
        }
        // A remembered "send" value of 0 or 1 from an earlier choice dialog overrides the default
        // of 0. A value of -1 means no choice has been stored.
        if (SharedConfig.getInstance().getIntConfig("send", -1) != -1) {
            isSend = SharedConfig.getInstance().getIntConfig("send", -1)
        }
        if (media != null) {
            ed_title.setText(media?.liveName)
            if (!TextUtils.isEmpty(media?.seePwd)) {
                ed_pass.setText(media?.seePwd)
            }
            Glide.with(this)
                .load(media?.imageUrl)
                .placeholder(R.mipmap.default3)
                .into(cim_photo)
            cim_photo.tag = media?.imageUrl
            // A personNum of exactly 1000000 shows the no-limit label. Any other value shows the
            // number with the people suffix, for example 50 shows "50人".
            if (media?.personNum == null || media?.personNum != 1000000) {
                tv_people.setText(media!!.personNum.toString() + "人")
            } else {
                tv_people.setText("不限")
            }
            // The tag, not the text, carries the value that checkLive sends.
            tv_people.tag = media?.personNum
            tv_rule.tag = media?.commentRule
            if (media?.commentRule == 2) {
                tv_rule.setText("关注我的人")
            } else {
                tv_rule.setText("所有人")
            }
            // Drops the last 3 characters, so a server value in the form "yyyy-MM-dd HH:mm:ss"
            // becomes "yyyy-MM-dd HH:mm", matching what the time picker writes into tv_pick.
            var data = media?.liveDate?.substring(0, media?.liveDate!!.length - 3)
            if (data != null) {
                tv_pick.setText(data)
            }
            tv_send.setText("修改")
            // Channel ids 22 to 25 each map to a label. Any other id sets the tag but leaves the
            // label text unchanged.
            if (media?.columnId != null) {
                val i = media?.columnId!!.toInt()
                tv_channel.tag = i
                if (i == 23) {
                    tv_channel.setText("税务讲堂")
                }
                if (i == 22) {
                    tv_channel.setText("企业培训")
                }
                if (i == 25) {
                    tv_channel.setText("聊一聊")
                }
                if (i == 24) {
                    tv_channel.setText("知识分享")
                }
            }
        }
        // A fresh form starts with people tag 1000000 (no-limit label), comment rule 1 and channel
        // 23. These are the same ids the selection dialogs and the prefill use.
        if (media == null) {
            tv_people.tag = 1000000
            tv_rule.tag = 1
            tv_channel.tag = 23
        }
        // Type 1 opens the camera with request 102 and keeps the returned Uri in imgUri, because
        // onActivityResult may get no data back for a photo. Type 2 opens the gallery with request
        // 101.
        photoDialog = PhotoDialog(this, object : PhotoDialog.OnCloseListener {
            override fun onClick(dialog: PhotoDialog?, type: Int) {
                when(type){
                    1->{
                        imgUri = dialog!!.takePhoto(102)
                    }
                    2->{
                        dialog!!.selectPhoto(101)
                    }
                }
            }

        },)
    }

    override fun initObserver() {
        // Result of creating a live. On success the draft is cleared. If issuing is wanted, or the
        // live is instant, the returned live is passed to the issue step. A scheduled live that is
        // not to be issued simply closes the screen.
        addLiveViewModel.liveData.observe(this){
            dissmissLoading()
           it?.let {
               when(it.code){
                   200->{
                       SharedConfig.getInstance().clear("saveLive")
                       if(isSend==1 || type==0){
                           if(it.data!=null){
                               issueLiveViewModel.commit(it.data as LiveVideosBean)
                           }else{
                               ToastUtil.shortToast(this,"发布失败")
                           }
                       }else{
                           finish()
                       }
                   }
                   else->{
                       ToastUtil.shortToast(this,it.msg+"")
                   }
               }
           }
        }

        // Same flow as the add observer, except the server message is shown as a toast for every
        // result, success included. Non-200 codes get no further handling.
        modifyLiveViewModel.liveData.observe(this){
            dissmissLoading()
            it?.let {
                ToastUtil.shortToast(this,it.msg)
                when(it.code){
                    200->{
                        SharedConfig.getInstance().clear("saveLive")
                        if(isSend==1 || type==0){
                            if(it.data!=null) {
                                issueLiveViewModel.commit(it.data as LiveVideosBean)
                            }else{
                                ToastUtil.shortToast(this,"发布失败")
                            }
                        }else{
                            finish()
                        }
                    }
                }
            }
        }

        // Result of the pre-submit check. Code 200 goes on to modify or add using the mliveBody
        // prepared in checkLive. Other codes are told apart by the msg text.
        checkLiveViewModel.liveData.observe(this){
            dissmissLoading()
            it?.let {
                when(it.code){
                    200->{
                        if(modify){
                            modifyLive()
                        }else {
                            sendLive()
                        }
                    }
                    else->{
                        when(it.msg){
                            "AfterImplict"->{
                                initConfirmDialog(null,"您有《${(it.data as LiveVideosBean?)?.liveName}》直播将在${(it.data as LiveVideosBean?)?.liveDate}开始，禁止创建多个时间相近的直播","确定","取消")
                            }

                            "BeforeImplict"->{
                                initConfirmDialog(null,"您有《${(it.data as LiveVideosBean?)?.liveName}》直播将在${(it.data as LiveVideosBean?)?.liveDate}开始，禁止创建多个时间相近的直播","确定","取消")
                            }

                            "FutureImplict"->{
                                initConfirmDialog(null,"您有《${(it.data as LiveVideosBean?)?.liveName}》直播将在${(it.data as LiveVideosBean?)?.liveDate}开始，禁止创建多个时间相近的直播","确定","取消")
                            }

                            "RunningAfterImplict"->{
                                // For a running live the conflicting id is passed so the confirm
                                // button can open it in PushActivity. If that id is null,
                                // return@observe leaves the observer without showing any dialog.
                                initConfirmDialog((it.data as LiveVideosBean?)?.id?.toString()?:return@observe,"您有《${(it.data as LiveVideosBean?)?.liveName}》直播正在进行中，不允许重复创建直播，是否进入《${(it.data as LiveVideosBean?)?.liveName}》直播？","是","否")
                            }

                            "Running"->{
                                initConfirmDialog((it.data as LiveVideosBean?)?.id?.toString()?:return@observe,"您有《${(it.data as LiveVideosBean?)?.liveName}》直播正在进行中，不允许重复创建直播，是否进入《${(it.data as LiveVideosBean?)?.liveName}》直播？","是","否")
                            }

                            else->{
                                ToastUtil.shortToast(this,it?.msg+"")
                            }
                        }

                    }
                }
            }
         }

        // Result of issuing the live. An instant live (type 0) hands its push stream url and id to
        // PushActivity before closing, while a scheduled one just closes.
        issueLiveViewModel.liveData.observe(this){
           it?.let {
               when(it.code){
                   200->{
                       if(type==0){
                           val newIntent = Intent(
                               this,
                               PushActivity::class.java
                           )
                           newIntent.putExtra("url", (it.data as LiveVideosBean?)?.pushStreamUrl)
                           newIntent.putExtra("id", (it.data as LiveVideosBean?)?.id.toString())
                           startActivity(newIntent)
                           finish()
                       }else{
                           finish()
                       }
                   }
                   else->{
                       ToastUtil.shortToast(this,it.msg+"")
                   }
               }
           }
        }
    }

    override fun initData() {
    }

    override fun initVM() {
    }

    override fun initEvent() {
        rl_people.setOnClickListener {
            if (Events.antiShake()) {
                PeopleSelectDialog(this, this).show()
            }
        }
        rl_comment_rule.setOnClickListener {
            if (Events.antiShake()) {
                RuleSelectDialog(this, this).show()
            }
        }
        rl_pick.setOnClickListener {view->
            val inputMethodManager: InputMethodManager =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            // Hides the keyboard first so it does not cover the picker.
            inputMethodManager.hideSoftInputFromWindow(
                view.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
            if (Events.antiShake()) {
                var startDate = Calendar.getInstance()
                startDate.set(Calendar.MINUTE, startDate.get(Calendar.MINUTE))
                val endDate = Calendar.getInstance()
                // The selectable range runs from now to 30 days ahead. Calendar is lenient, so day
                // 20 + 30 = 50 rolls into the following month rather than failing.
                endDate.set(Calendar.DAY_OF_MONTH, endDate.get(Calendar.DAY_OF_MONTH) + 30)
                var pvTime = TimePickerBuilder(
                    this,
                    OnTimeSelectListener { date, v ->//选中事件回调
                        val tv = v as TextView
                        // A time already in the past (for example after the picker sat open) is
                        // rejected and the field is cleared, which makes the later empty-time
                        // check block submission.
                        if (date.time < System.currentTimeMillis()) {
                            ToastUtil.shortToast(this,"开始时间必须大于当前时间")
                            tv.text = ""
                        } else {
                            val times = getTimes(date)
                            // getTimes zeroes the seconds, and the substring strips the trailing
                            // ":00", so the field shows minutes only. checkLive appends ":00"
                            // back.
                            times?.substring(0, times.length - 3).run {
                                tv.text = this
                            }
                        }
                    })
                    .setType(booleanArrayOf(true, true, true, true, true, false))
                    .setLabel(" 年", "月", "日", "时", "分", null)
                    .isCenterLabel(true)
                    .setDividerColor(Color.DKGRAY)
                    .setDate(startDate)
                    .setRangDate(startDate, endDate)
                    .setDecorView(null)
                    .setSubmitColor(resources.getColor(R.color.COLOR_178BF7))
                    .setCancelColor(resources.getColor(R.color.COLOR_178BF7))
                    .build()
                // Passing tv_pick here makes it the view delivered as v in the select callback
                // above.
                pvTime.show(findViewById(R.id.tv_pick))
            }
        }
        cim_photo.setOnClickListener {
            if(Events.antiShake()) {
                getWritePermissions()
            }
        }

        rl_channel.setOnClickListener {
            if (Events.antiShake()) {
                ChannelSelectDialog(this, this).show()
            }
        }

        tv_send.setOnClickListener {
            // When hasAlivePermissions is not true, none of the checks run and initAlivePermission
            // is called instead.
            var permission = hasAlivePermissions
            if (permission == true) {
                val title = ed_title.text.toString().trim()
                val pic = cim_photo.tag as? String
                val pickTime = tv_pick.text
                val pass = ed_pass.text.toString().trim()
                if (TextUtils.isEmpty(title)) {
                    ToastUtil.shortToast(this,"请输入主题")
                    return@setOnClickListener
                }
                if (TextUtils.isEmpty(pic)) {
                    ToastUtil.shortToast(this,"请选择封面")
                    return@setOnClickListener
                }
                if (ll_time.visibility == View.VISIBLE && TextUtils.isEmpty(tv_pick.text.toString())) {
                    ToastUtil.shortToast(this,"请选择开播时间")
                    return@setOnClickListener
                }
                if (TextUtils.isEmpty(tv_channel.text)) {
                    ToastUtil.shortToast(this,"请选择发布频道")
                    return@setOnClickListener
                }
                // Validation runs before the permission request, so a form that is incomplete
                // never triggers the permission prompt.
                if (permissions.getPermissions(this,1005)) {
                    if (Events.antiShake(1000)) {
                        // If the agreement checkbox is not ticked, the click does nothing and
                        // shows no message.
                        if (check.isChecked) {
                            // The now-or-later choice dialog appears only for a scheduled live
                            // with no stored "send" choice. Instant lives and remembered choices
                            // go straight to checkLive.
                            if (SharedConfig.getInstance()
                                    .getIntConfig("send", -1) == -1 && type!=0
                            ) {
                                initConfirmDialog()
                            } else {
                                checkLive()
                            }
                        }
                    }
                }
            } else {
                initAlivePermission()
            }
        }

        getBack().setOnClickListener {
            if (Events.antiShake()) {
                // A non-empty title means there is something worth saving, so the draft dialog is
                // offered. Otherwise the screen just goes back.
                if (!TextUtils.isEmpty(ed_title.text.toString())) {
                    initBackDialog()
                } else {
                    onBackPressed()
                }
            }
        }

        tv_rule2.setOnClickListener {
            if (Events.antiShake()) {
                FlutterUtils.start(this,FlutterCacheManager.ROUTE_RULEDETAILS)
            }
        }

        // Both arguments are ignored because isChecked() reads the checkbox and title itself.
        check.setOnCheckedChangeListener { _, _ ->
            if (isChecked()) {
                tv_send.setBackground(resources.getDrawable(R.drawable.bg_login_conner_color))
                isClick = true
            } else {
                tv_send.setBackground(resources.getDrawable(R.drawable.bg_login_conner_dark));
                isClick = false;
            }
        }

        ed_pass.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })

        ed_title.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                run {
                    // Deleting inside afterTextChanged fires this watcher again once. On that
                    // second pass the length is at most 35, so it stops there: a 40-character
                    // paste ends as 35 characters.
                    if (p0==null) return@run
                    // Titles are limited to 35 characters
                    if (p0.length > 35) {
                        p0.delete(35, p0.length)
                    }
                    // The send button style follows isChecked(), which needs both a ticked
                    // agreement and a non-blank title.
                    if (isChecked()) {
                        tv_send.setBackground(resources.getDrawable(R.drawable.bg_login_conner_color))
                        isClick = true
                    } else {
                        tv_send.setBackground(resources.getDrawable(R.drawable.bg_login_conner_dark));
                        isClick = false;
                    }
                }
            }
        })
    }

    /**
     * Offers two choices on leaving a filled form. Cancel discards any stored draft, and submit
     * writes the current form as the "saveLive" draft that initV reads back. Both then go back.
     */
    private fun initBackDialog() {
        var builder = AlertDialog.Builder(this, R.style.MyDialog)
        var view = View.inflate(this, R.layout.dialog_confirm1, null)
        builder.setView(view)
        builder.setCancelable(true)
        var dialog: AlertDialog? = builder.create()
        dialog?.show()
        val cancle: TextView = view.findViewById(R.id.tv_cancle)
        val submit: TextView = view.findViewById(R.id.tv_submit)
        cancle!!.setOnClickListener {
            if (Events.antiShake()) {
                SharedConfig.getInstance().clear("saveLive")
                dialog?.dismiss()
                onBackPressed()
            }
        }

        submit!!.setOnClickListener {
            if (Events.antiShake()) {
                if (!TextUtils.isEmpty(ed_title.text.toString())) {
                    var mediaBean = LiveVideosBean()
                    // Each value is read from the same tag or field that initV fills, so a saved
                    // draft round-trips through the prefill code.
                    mediaBean.personNum = tv_people.tag as? Int
                    mediaBean.liveName = ed_title.text.toString()
                    mediaBean.seePwd = ed_pass.text.toString()
                    (tv_rule.tag as? Int)?.let {
                        mediaBean.commentRule = it
                    }
                    mediaBean.imageUrl = cim_photo.tag as? String
                    // Kept in the server's "yyyy-MM-dd HH:mm:ss" form, which initV cuts back to
                    // minutes; an instant live keeps no time.
                    mediaBean.liveDate = if (TextUtils.isEmpty(tv_pick.text)) null else tv_pick.text.toString() + ":00"
                    mediaBean.columnId = tv_channel.tag as? Int
                    SharedConfig.getInstance()
                        .putConfig("saveLive", JsonUtils.beanToJson(mediaBean))
                }
                dialog?.dismiss()
                onBackPressed()
            }
        }

    }

    /**
     * Asks whether a scheduled live should also be issued right away. Ticking the box stores the
     * answer under "send" (0 for later, 1 for now), so tv_send skips this dialog next time. Either
     * button then runs checkLive.
     */
    private fun initConfirmDialog() {
        var builder = AlertDialog.Builder(this, R.style.MyDialog)
        var view = View.inflate(this, R.layout.dialog_confirm2, null)
        builder.setView(view)
        builder.setCancelable(true)
        var dialog: AlertDialog? = builder.create()
        dialog?.show()
        val delay: TextView = view.findViewById(R.id.tv_delay)
        val send: TextView = view.findViewById(R.id.tv_now)
        val checks: CheckBox = view.findViewById(R.id.checks)
        // The later button leaves isSend as it was, so only a previously loaded value of 1 would
        // still issue.
        delay!!.setOnClickListener {
            if (Events.antiShake()) {
                if (checks.isChecked) {
                    SharedConfig.getInstance()
                        .putConfig("send", 0)
                }
                checkLive()
                dialog?.dismiss()
            }
        }

        send!!.setOnClickListener {
            if (Events.antiShake()) {
                isSend = 1
                if (checks.isChecked) {
                    SharedConfig.getInstance()
                        .putConfig("send", 1)
                }
                checkLive()
                dialog?.dismiss()
            }
        }

    }

    /**
     * Validates the form again because it is also reached from the choice dialog. It then builds
     * the LiveBody, keeps it in mliveBody for the check observer, and submits it for checking with
     * loading shown.
     */
    private fun checkLive() {
        val title = ed_title.text.toString().trim()
        val pic = cim_photo.tag as? String
        val pickTime = tv_pick.text.toString() + ":00"
        val pass = ed_pass.text.toString().trim()
        if (TextUtils.isEmpty(title)) {
            ToastUtil.shortToast(this,"请输入主题")
            dissmissLoading()
            return
        }
        if (TextUtils.isEmpty(pic)) {
            ToastUtil.shortToast(this,"请选择封面")
            dissmissLoading()
            return
        }
        if (ll_time.visibility == View.VISIBLE && TextUtils.isEmpty(tv_pick.text.toString())) {
            ToastUtil.shortToast(this,"请选择开播时间")
            dissmissLoading()
            return
        }
        if (TextUtils.isEmpty(tv_channel.text)) {
            ToastUtil.shortToast(this,"请选择发布频道")
            dissmissLoading()
            return
        }
        val bean = LiveBody()
        // These casts rely on the tags set in initV or by the selection callbacks.
        bean.commentRule = tv_rule.tag as Int
        bean.personNum = tv_people.tag as Int
        bean.liveName =title
        bean.detailExplain = title
        bean.acrossCover = pic
        // An empty password is accepted and sent as empty. Any other password must be exactly 6
        // characters long, so a 5-character entry stops submission; only the length is checked
        // here.
        if (!TextUtils.isEmpty(pass) && pass.length!=6) {
            ToastUtil.shortToast(this,"如设置密码，则必须为6位数字")
            dissmissLoading()
            return
        } else if (pass!=null){
            bean.seePwd = pass
        }
        bean.userId = BaseApplication.getInstance().user_2?.userId.toString()
        // A scheduled live sends the picked minute plus ":00". An instant live sends the current
        // time in the same "yyyy-MM-dd HH:mm:ss" form.
        if (ll_time.visibility == View.VISIBLE) { //预约
            bean.liveDate = pickTime
        } else {
            val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val date = Date(System.currentTimeMillis())
            bean.liveDate = df.format(date)
        }
        // Instant lives get state 0 and liveType 1, scheduled lives get liveType 2 and no state.
        if (type == 0) { //及时
            bean.state = 0
            bean.liveType = 1
        } else {
            bean.liveType = 2
        }

        bean.columnId = tv_channel.tag as Int
        mliveBody = bean
        showLoading(false)
        checkLiveViewModel.commit(bean)
    }

    /**
     * Filled only by checkLive, so sendLive and modifyLive do nothing unless a check was submitted
     * first.
     */
    var mliveBody: LiveBody? = null
    private fun sendLive() {
        mliveBody?.let {
            showLoading(false)
            addLiveViewModel.commit(it)
        }
    }

    private fun modifyLive(){
        mliveBody?.let {
            showLoading(false)
            // The edit target's id comes from the live passed in or loaded as a draft.
            it.id = media?.id.toString()
            modifyLiveViewModel.commit(it)
        }
    }

    /**
     * Formats the picked date as "yyyy-MM-dd HH:mm:ss" with the seconds forced to 0, so the output
     * always ends in ":00".
     */
    private fun getTimes(date: Date): String? {
        //可根据需要自行截取数据显示、
        val myFmt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val calendar: Calendar = Calendar.getInstance()
        calendar.setTime(date)
        calendar.set(Calendar.SECOND, 0)
        return myFmt.format(calendar.getTime())
    }

    /**
     * Target of the crop step, used as a fallback when the crop result carries no data Uri.
     */
    private var outUri: Uri? = null
    /**
     * Holds the camera output Uri from takePhoto, since a camera result may come back with null
     * data.
     */
    private var imgUri: Uri? = null
    var media: LiveVideosBean? = null
    /**
     * Taken from the "type" extra. 0 is an instant live and hides the time row. Any other value is
     * treated as scheduled.
     */
    var type = 0

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            if (requestCode == 102 && resultCode == RESULT_OK) { //拍照
                // A data Uri in the camera result replaces the one kept from takePhoto. Otherwise
                // the stored imgUri is cropped.
                if (data != null && data.data != null) {
                    imgUri = data.data
                }
                imgUri?.let {
                    outUri = GeneralTool.startPhotoZoom2(this, it, 100.0, 74.0)
                }
            } else if (requestCode == 101 && resultCode == RESULT_OK) { //相册
                if (data != null) {
                    if (data.data != null) {
                        imgUri = data.data
                        imgUri?.let {
                            outUri = GeneralTool.startPhotoZoom2(this, it, 100.0, 74.0)
                        }
                    }
                }
            } else if (requestCode == GeneralTool.REQUEST_CROP && resultCode == RESULT_OK) { //裁剪
                var uri = data?.data
                uri = uri ?: outUri
                uri?.let {
                    if (!TextUtils.isEmpty(uri.toString())) {
                        val file: File? = uri.getFileFromUri(this)
                        showLoading(true)
                        GeneralTool.uploadFile("file", BaseUrl.instance.UPLOAD_URL, file!!, "image/jpeg")
                    } else {
                        ToastUtil.shortToast(this,"未获取到图片信息")
                    }
                } ?: ToastUtil.shortToast(this,"未获取到图片信息")
            }
        } catch (e: Exception) {
            ToastUtil.shortToast(this,"上传头像失败")
            e.printStackTrace()
        }
    }

    /**
     * Shows a conflict message with custom button labels. Both buttons close this screen. A
     * non-null id makes the confirm button open PushActivity with only that id, and no stream url
     * is passed.
     */
    private fun initConfirmDialog(id:String?,title:String,confirm:String,cancle:String) {
        var builder = AlertDialog.Builder(this, R.style.MyDialog)
        var view = View.inflate(this, R.layout.dialog_confirm5, null)
        val content= view.findViewById<TextView>(R.id.tv_title)
        (title).run {
            content.text = this
        }
        builder.setView(view)
        builder.setCancelable(true)
        var dialog: AlertDialog? = builder.create()
        // Only the buttons can close it by touch, although it is still cancelable by the back key.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.show()
        val delay: TextView = view.findViewById(R.id.tv_cancle)
        val send: TextView = view.findViewById(R.id.tv_confirm)
        send.text = confirm
        delay.text = cancle
        delay!!.setOnClickListener {
            dialog?.dismiss()
            finish()
        }

        send!!.setOnClickListener {
            id?.run {
                val newIntent = Intent(
                    this@SendAliveActivity,
                    PushActivity::class.java
                )
                newIntent.putExtra("id",id)
                startActivity(newIntent)
            }
            dialog?.dismiss()
            finish()
        }

    }



    /**
     * True only when the agreement checkbox is ticked and the trimmed title is not empty. A title
     * of only spaces counts as empty.
     */
    fun isChecked(): Boolean {
        if (check.isChecked) {
            if (!TextUtils.isEmpty(ed_title?.text?.toString()?.trim())) {
                return true
            }
        }
        return false
    }

    /**
     * Each selection callback stores the chosen id in the tag, because checkLive and the draft
     * read the tag rather than the label.
     */
    override fun onPeppleSelected(bean: SelectBean?) {
        tv_people.text = bean?.itemName
        tv_people.tag = bean?.id
    }

    override fun onRuleSelected(bean: SelectBean?) {
        tv_rule.text = bean?.itemName
        tv_rule.tag = bean?.id
    }

    override fun onChannelSelected(bean: SelectBean?) {
        tv_channel.text = bean?.itemName
        tv_channel.tag = bean?.id
    }

    /**
     * Reached once write permission is available after the cover click; it opens the
     * camera-or-gallery choice.
     */
    override fun hasWritePermissionMethod() {
        photoDialog.show()
    }

    /**
     * Parses the upload reply in two steps. The whole body is read as a PageResult, its data is
     * turned back into JSON, and that JSON is read as an UploadFileResponse. The returned url
     * becomes the cover tag that checkLive sends.
     */
    @Throws(IOException::class)
    override fun onResult(response: Response) {
        dissmissLoading()
        // The body can be read only once, so the string is taken here and reused for both parses.
        val json: String? = response.body()!!.string()
        val gson = Gson()
        try {
            val result: PageResult<*>? = JsonUtils.jsonToBean(json, PageResult::class.java)
            val json2 = gson.toJson(result?.data)
            val response: UploadFileResponse? =
                JsonUtils.jsonToBean(json2,
                    UploadFileResponse::class.java)
            if (response != null) {
                result?.msg
                cim_photo.tag = response.url
                // The image load is posted with runOnUiThread so Glide works on the main thread
                // whatever thread delivers this callback.
                runOnUiThread {
                    Glide.with(this).load(response.url).placeholder(R.mipmap.default3).into(cim_photo)
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clears the loading dialog shown before the upload and shows the failure toast on the main
     * thread.
     */
    override fun onError(e: Exception) {
        dissmissLoading()
        runOnUiThread { ToastUtil.shortToast(this, "上传图片失败") }
    }

    override fun onDestroy() {
        // Runs before super.onDestroy. GeneralTool was given this activity as its IPost listener
        // in initV.
        GeneralTool.onDestroy()
        super.onDestroy()
    }
}

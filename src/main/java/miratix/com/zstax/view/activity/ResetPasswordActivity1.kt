/*
 * Runs a reset-password screen where the user types a phone number, an SMS code and a new
 * password, can ask for the code, and then confirms. Three text watchers call isChecked() after
 * each edit, recolor the confirm button and store the result in isClick. The confirm click needs
 * isClick plus other checks before it asks checkExsitViewModel whether the phone exists. The
 * observers in initObserver carry the flow on: an existing account goes straight to
 * forgetPasswordViewModel, an unknown one gets a dialog whose confirm submits the same request,
 * and success opens PasswordLoginActivity on a cleared task.
 */
package miratix.com.zstax.view.activity

import android.app.AlertDialog
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels

import com.bumptech.glide.Glide

import kotlinx.android.synthetic.main.activity_reset_password_first.*

import miratix.com.zstax.R
import miratix.com.zstax.base.BaseActivity
import miratix.com.zstax.constant.Constant
import miratix.com.zstax.databinding.ActivityResetPasswordFirstBinding
import miratix.com.zstax.ext.CheckPwdUtils
import miratix.com.zstax.ext.countDown
import miratix.com.zstax.ext.mobileCheck
import miratix.com.zstax.ext.notEmpty
import miratix.com.zstax.util.Events
import miratix.com.zstax.util.RSAUtil
import miratix.com.zstax.util.ToastUtil
import miratix.com.zstax.viewmodel.CheckExsitViewModel
import miratix.com.zstax.viewmodel.ForgetPasswordViewModel
import miratix.com.zstax.viewmodel.SendValidCodeViewModel

/**
 * 忘记密码1
 */
class ResetPasswordActivity1 : BaseActivity<ActivityResetPasswordFirstBinding>() {
    /**
     * Holds the "phone" intent extra read in initVM, not the edited field, so the login screen
     * gets this value even if the user changed the number.
     */
    var phone: String? = null
    /**
     * Mirrors the last isChecked() result from the watchers; it starts false, so confirm does
     * nothing until an edit leaves all three fields valid.
     */
    var isClick = false
    var isSend = false
    /**
     * True while the password is shown as plain text; only the im_pass click flips it.
     */
    var see = false
    var isNew = false

    /**
     * The viewModels() delegates create each model lazily on first use and scope it to this
     * activity, so it outlives configuration changes.
     */
    val sendValidCodeViewModel: SendValidCodeViewModel by viewModels()
    val forgetPasswordViewModel: ForgetPasswordViewModel by viewModels()
    val checkExsitViewModel: CheckExsitViewModel by viewModels()
    override fun getLayout(): Int {
        return R.layout.activity_reset_password_first
    }

    override fun hasToolBar(): Boolean {
        return false
    }

    override fun initData() {

    }

    override fun initV() {

    }

    override fun initEvent() {
        val mActivity = this
        // Sends the fixed first argument "3" with the trimmed phone, but only after the debounce
        // and mobileCheck pass; the countdown starts later, in the observer, and only on code 200.
        btn_code!!.setOnClickListener {
            if (Events.antiShake()) {
                hideSoftKeyboard()
                if (mobileCheck(mActivity, ed_phone)) {
                    sendValidCodeViewModel?.commit("3", ed_phone.text.toString().trim())
                }
            }
        }

        //忘记密码判断用户是否存在
        tv_confirm!!.setOnClickListener {
            if (Events.antiShake()) {
                hideSoftKeyboard()
                // isClick reflects the fields after the last edit, and notEmpty checks the phone
                // and code fields again at click time.
                if (mobileCheck(mActivity, ed_phone) && isClick&&notEmpty(mActivity,ed_phone,ed_code)) {
                    // The trimmed password goes to checkPwd with arguments 6, 20 and 2; a false
                    // result shows a notice toast and sends no request.
                    if (!CheckPwdUtils.checkPwd(ed_password.text.toString().trim(), 6, 20, 2)) {
                        ToastUtil.shortToast(mActivity, Constant.PASSWORD_NOTICE)
                        return@setOnClickListener
                    }
                    // This loading indicator is dismissed by the checkExsitViewModel observer when
                    // its answer arrives.
                    showLoading(true)
                    checkExsitViewModel.commit(ed_phone.text.toString().trim())
                }
            }
        }
        //手机号输入监听
        ed_phone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable) {
                // Cuts the input to 11 characters, so pasting 13 digits keeps the first 11; the
                // delete re-enters this watcher, which then sees length 11.
                if (editable.length > 11) {
                    editable.delete(11, editable.length)
                }
                if (editable.isNotEmpty()) {
                    rl_clear.visibility = View.VISIBLE
                } else {
                    rl_clear.visibility = View.GONE
                }
                // Exactly 11 characters turns the code button to the full color; any other length
                // uses the faded color.
                if (editable.length == 11) {
                    isSend = true
                    btn_code!!.setTextColor(resources.getColor(R.color.COLOR_178BF7))
                } else {
                    isSend = false
                    btn_code!!.setTextColor(resources.getColor(R.color.COLOR_75178BF7))
                }
                // Runs after truncation, so the button state matches the text that stays in the
                // field.
                if (isChecked()){
                    tv_confirm!!.background = resources.getDrawable(R.drawable.bg_login_conner_color)
                    isClick = true
                }else{
                    tv_confirm!!.background = resources.getDrawable(R.drawable.bg_login_conner_dark)
                    isClick = false
                }

            }
        })

        /**
         * 验证码输入监听
         */
        ed_code.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable) {
                if (editable.isNotEmpty()) {
                    // The clear icon for the code field tracks whether the field has any text.
                    rl_clear3.visibility = View.VISIBLE
                } else {
                    rl_clear3.visibility = View.GONE
                }
                if (isChecked()){
                    tv_confirm!!.background = resources.getDrawable(R.drawable.bg_login_conner_color)
                    isClick = true
                }else{
                    tv_confirm!!.background = resources.getDrawable(R.drawable.bg_login_conner_dark)
                    isClick = false
                }
            }
        })
        //新密码输入监听
        ed_password.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable) {
                // Caps the password at 20 characters, the same upper bound isChecked() accepts.
                if (editable.length > 20) {
                    editable.delete(20, editable.length)
                }
                if (editable.isNotEmpty()) {
                    rl_clear2.visibility = View.VISIBLE
                } else {
                    rl_clear2.visibility = View.GONE
                }
                if (isChecked()){
                    tv_confirm!!.background = resources.getDrawable(R.drawable.bg_login_conner_color)
                    isClick = true
                }else{
                    tv_confirm!!.background = resources.getDrawable(R.drawable.bg_login_conner_dark)
                    isClick = false
                }
            }

        })
    }

    /**
     * 判断是否验证通过
     */
    fun isChecked(): Boolean = when {
        (ed_password.text.length in 6..20) && ed_code.text.isNotEmpty() && ed_phone.text.toString().trim().length == 11-> {//密码6到20位,验证码不为空，手机号为11，按钮可用
            // Password length counts untrimmed text, while the confirm click checks the trimmed
            // text; e.g. phone "1381234567" (10 digits) gives false whatever the other fields
            // hold.
            true
        }
        else -> {
            false
        }
    }

    override fun initObserver() {
        val activity = this
        checkExsitViewModel.liveData.observe(this) { it ->
            dissmissLoading()
            it?.let {
                if (it.code == 200) {
                    // data == true means the account exists, so the reset request goes out at once
                    // without the dialog.
                    if (it.data == true) {//用户存在的情况，直接去更改密码
                        val password: String = ed_password.text.toString().trim()
                        val smsCode: String = ed_code.text.toString().trim()
                        // The password goes through RSAUtil.getRSAPassword before submission; the
                        // phone and code are sent trimmed.
                        val rsaPassword = RSAUtil.getRSAPassword(password)
                        forgetPasswordViewModel.commit(ed_phone.text.toString().trim(), smsCode, rsaPassword)
                    } else {//用户不存在的情况
                        isNew = true
                        initConfirmDialog()
                    }
                } else {
                    // Any non-200 code shows the server message and leaves the screen as it was.
                    ToastUtil.shortToast(activity, it.msg.toString())
                }
            }
        }
        //发送验证码
        sendValidCodeViewModel.liveData.observe(this) { it ->
            if (it.code == 200) {
                // Starts the countdown on btn_code; codes other than 200 and 500 show nothing.
                runOnUiThread {
                    countDown(activity, btn_code)
                }
            } else if (it.code == 500) {
                ToastUtil.shortToast(activity, it.msg.toString())
            }
        }
        //忘记密码
        forgetPasswordViewModel.liveData.observe(this) { it ->
            dissmissLoading()
            it?.let {
                // Shared by both submit paths: the direct one above and the dialog confirm.
                if (it.code == 200) {
                    ToastUtil.shortToast(activity, "修改成功");
                    val intent = Intent(activity, PasswordLoginActivity::class.java)
                    // CLEAR_TASK with NEW_TASK finishes this activity and its back stack, so the
                    // login screen becomes the task root.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    if (phone != null) {
                        intent.putExtra("phone", phone)
                    }
                    startActivity(intent)
                } else {
                    ToastUtil.shortToast(activity, it.msg.toString())
                }
            }
        }
        // setText("") also fires the phone watcher, which hides the icon and sets isClick to false
        // on its own.
        rl_clear?.setOnClickListener {
            ed_phone!!.setText("")
            rl_clear?.visibility = View.GONE
        }
        rl_clear2?.setOnClickListener {
            ed_password!!.setText("")
            rl_clear2?.visibility = View.GONE
        }
        rl_clear3?.setOnClickListener {
            ed_code!!.setText("")
            rl_clear3?.visibility = View.GONE
        }
        ll_back!!.setOnClickListener { onBackPressed() }
        // Swaps the eye icon and the transformation method together so the icon always matches
        // what the field shows.
        im_pass!!.setOnClickListener {
            if (Events.antiShake()) {
                if (see) {
                    Glide.with(this).load(R.mipmap.unsee).into(im_pass)
                    ed_password!!.transformationMethod = PasswordTransformationMethod.getInstance()
                    see = false
                } else {
                    Glide.with(this).load(R.mipmap.see).into(im_pass)
                    ed_password!!.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    see = true
                }
            }
        }
    }

    /**
     * Opens when the account does not exist. Its confirm sends the same reset request if the phone
     * and password fields are not empty, and dismisses the dialog either way. tv_1 and tv_2 both
     * open AgreementActivity, the second with extra "current" = 1. tv_confirm here is looked up in
     * the inflated dialog view, not the activity's button of the same id.
     */
    private fun initConfirmDialog() {
        val builder = AlertDialog.Builder(this, R.style.MyDialog)
        val inflate =
            View.inflate(this, R.layout.dialog_xieyi, null)
        builder.setView(inflate)
        builder.setCancelable(true)
        var dialog: AlertDialog?
        dialog = builder.create()
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.show()
        val confirm = inflate.findViewById<TextView>(R.id.tv_confirm)
        val tv1 = inflate.findViewById<TextView>(R.id.tv_1)
        val tv2 = inflate.findViewById<TextView>(R.id.tv_2)
        val close = inflate.findViewById<ImageView>(R.id.im_close)
        close.setOnClickListener {
            dialog!!.dismiss()
        }
        confirm.setOnClickListener {
            if (notEmpty(this, ed_phone, ed_password)) {//手机号和密码不为空时提交
                val password: String = ed_password.text.toString().trim()
                forgetPasswordViewModel.commit(ed_phone.text.toString().trim(), ed_code.text.toString().trim(), RSAUtil.getRSAPassword(password))
                // Loading is shown after the commit; the forgetPasswordViewModel observer
                // dismisses it.
                showLoading(true)
            }
            dialog?.dismiss()
        }
        tv1.setOnClickListener {
            if (Events.antiShake()) {
                quickStart(AgreementActivity::class.java)
            }
        }
        tv2.setOnClickListener {
            if (Events.antiShake()) {
                val intent = Intent(this, AgreementActivity::class.java)
                intent.putExtra("current", 1)
                startActivity(intent)
            }
        }

    }

    /**
     * Prefills the phone from the intent and sets the clear icon and code-button color directly,
     * rather than waiting for the watcher to do it.
     */
    override fun initVM() {
        setPageId("resetPwd")
        phone = intent?.getStringExtra("phone")
        // TextUtils.isEmpty is true for both null and "", so a missing extra leaves the field
        // untouched.
        if (!TextUtils.isEmpty(phone)) {
            ed_phone.setText(phone)
            rl_clear?.let { it.visibility= View.VISIBLE }
            isSend = true
            btn_code!!.setTextColor(resources.getColor(R.color.COLOR_178BF7))
        }
    }

}

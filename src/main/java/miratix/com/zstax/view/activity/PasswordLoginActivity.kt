/*
 * Runs a phone-and-password login screen. Two text watchers decide whether the login button looks
 * active and set the shared isClick flag, which the login click handler reads. The handler
 * RSA-encrypts the password and calls NewLoginViewModel.commit. A 200 result saves the session
 * into CacheUtil and BaseApplication and then calls GetIMCodeViewModel.commit; that observer
 * stores any IM code and always calls toMain. If the agreement box is unchecked, a dialog lets the
 * user accept and submit in one step.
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
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.viewModels

import com.bumptech.glide.Glide

import miratix.com.zstax.R
import miratix.com.zstax.base.BaseActivity
import miratix.com.zstax.base.BaseApplication
import miratix.com.zstax.base.LogManager
import miratix.com.zstax.bean.LoginResponse
import miratix.com.zstax.databinding.ActivityPasswordLoginBinding
import miratix.com.zstax.ext.mobileCheck
import miratix.com.zstax.ext.notEmpty
import miratix.com.zstax.util.CacheUtil
import miratix.com.zstax.util.Events
import miratix.com.zstax.util.RSAUtil
import miratix.com.zstax.util.ToastUtil
import miratix.com.zstax.viewmodel.GetIMCodeViewModel
import miratix.com.zstax.viewmodel.NewLoginViewModel
import com.aliyun.vodplayer.R as VodR

class PasswordLoginActivity : BaseActivity<ActivityPasswordLoginBinding>() {

    /**
     * True while the password is shown as plain text; only the im_pass click handler flips it,
     * keeping the icon and the transformation method in step.
     */
    var see: Boolean = false
    val newLoginViewModel by viewModels<NewLoginViewModel>()
    val getIMCodeViewModel by viewModels<GetIMCodeViewModel>()

    override fun initV() {
        setPageId(LogManager.LOGIN_PAGE)
        setEvent(LogManager.LOGIN_EVENT,"","")
        // An optional "phone" extra pre-fills the phone field, and the clear button is shown so it
        // matches the non-empty text.
        val stringExtra = intent?.getStringExtra("phone")
        if (!TextUtils.isEmpty(stringExtra)) {
            findViewById<EditText>(R.id.ed_phone).setText(stringExtra)
            findViewById<RelativeLayout>(R.id.rl_clear)?.visibility = View.VISIBLE
        }
        // The "check" extra restores the agreement box and defaults to unchecked when absent.
        intent?.run {
            findViewById<CheckBox>(R.id.check).isChecked = getBooleanExtra("check", false)
        }
    }

    override fun initData() {
    }

    override fun initVM() {
    }

    override fun initObserver() {
        // Every login result, success or failure, first dismisses the loading indicator.
        newLoginViewModel.liveData.observe(this) { result ->
            dissmissLoading()
            result?.let {
                when (it.code) {
                    200 -> {
                        val loginResponse: LoginResponse? = it.data as LoginResponse?
                        loginResponse?.let { response ->
                            val userId = response.detail.userId
                            if (userId != null) {
                                // The id is stored as the decimal string of its Long value.
                                CacheUtil.setUserId(userId.toLong().toString())
                            }
                            CacheUtil.setIsLogin(true)
                            // The top-level accessToken is copied onto the user object before it
                            // is handed to BaseApplication, so the stored user carries the token.
                            response.user.accessToken = response.accessToken
                            BaseApplication.instance.setUser(response.user, response.detail?.roleType)
                            BaseApplication.instance.setDetail(response.detail)
                            val user = response.user
                            // When the user has no nickname, the mobile number is written into
                            // BaseApplication's user_2 nickname.
                            if (user != null && TextUtils.isEmpty(user.nickname)) {
                                BaseApplication.instance.user_2?.nickname = user.mobile
                            }
                            // Login does not navigate here; the IM code request is chained, and
                            // its observer calls toMain.
                            getIMCodeViewModel.commit()
                        }
                    }
                    else -> {
                        // For any code other than 200, the server's msg is shown and the user
                        // stays on this screen.
                        ToastUtil.shortToast(this,it.msg)
                        dissmissLoading()
                    }
                }
            }
        }
        // toMain runs after every IM code result, including a non-200 or null one, so failing to
        // get an IM code does not block entering the app.
        getIMCodeViewModel.liveData.observe(this) { result ->
            result?.let {
                when (it.code) {
                    200 -> {
                        val data: String? = it.data as String?
                        data?.let { imCode -> BaseApplication.instance.setIMCode(imCode) }
                    }
                }
            }
            toMain()
        }
    }

    override fun initEvent() {
        findViewById<TextView>(R.id.tv_quick_login).setOnClickListener {
            if (Events.antiShake()){
                // Quick login here means closing this activity and returning to whatever screen
                // started it.
                finish()
                setEvent(LogManager.SHIFT_QUICK_EVENT,"","")
            }
        }
        findViewById<TextView>(R.id.tv_forget).setOnClickListener {
            if (Events.antiShake()){
                val intent = Intent(this, ResetPasswordActivity1::class.java)
                // The typed phone is passed on to prefill the reset screen, and pageId tells it
                // where the user came from.
                intent.putExtra("phone", findViewById<EditText>(R.id.ed_phone).text.toString().trim())
                intent.putExtra("from", pageId)
                startActivity(intent)
            }
        }
        findViewById<TextView>(R.id.tv_agreement).setOnClickListener {
            if (Events.antiShake()){
                quickStart(AgreementActivity::class.java)
            }
        }
        findViewById<TextView>(R.id.tv_agreement2).setOnClickListener {
            if (Events.antiShake()){
                val intent = Intent(this,AgreementActivity::class.java)
                // Opens AgreementActivity with current=1, while tv_agreement opens it without
                // extras.
                intent.putExtra("current",1)
                startActivity(intent)
            }
        }
        findViewById<TextView>(R.id.tv_login).setOnClickListener {
            if (Events.antiShake()){
                hideSoftKeyboard()
                // The checks run in order: valid mobile, isClick set by the watchers, agreement
                // accepted, both fields non-empty. If isClick is false, nothing happens and no
                // message is shown. Only the unchecked-agreement case opens the dialog.
                if (mobileCheck(this, findViewById<EditText>(R.id.ed_phone))){
                    if (isClick){
                        if (isChecked()){
                            if (notEmpty(this,findViewById<EditText>(R.id.ed_phone),findViewById<EditText>(R.id.ed_password))){
                                val rsaPassword =
                                    RSAUtil.getRSAPassword(findViewById<EditText>(R.id.ed_password).text.toString().trim())
                                val phone = findViewById<EditText>(R.id.ed_phone).text.toString().trim()
                                // The !! throws if RSAUtil returns null for the password.
                                newLoginViewModel.commit(1,rsaPassword!!,"",phone)
                                setEvent(LogManager.LOGIN_REQUEST_EVENT,"","")
                            }
                        }else{
                            initConfirmDialog()
                        }
                    }
                }
            }
        }
        findViewById<EditText>(R.id.ed_phone).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The phone watcher marks the button active when the phone is exactly 11 characters
            // and the password is merely non-empty. The password watcher instead needs more than 5
            // characters, so the state depends on which field changed last.
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()){
                    findViewById<RelativeLayout>(R.id.rl_clear).visibility = View.VISIBLE
                }else{
                    findViewById<RelativeLayout>(R.id.rl_clear).visibility = View.GONE
                }
                // Caps input at 11 characters. The delete triggers afterTextChanged again, and
                // that second pass sees length 11 and sets the final state.
                if (s.length > 11) s.delete(11, s.length)
                if (s.length == 11 && !TextUtils.isEmpty(
                        findViewById<EditText>(
                            R.id.ed_password
                        ).text
                    )
                ) {
                    findViewById<TextView>(R.id.tv_login).background =
                        resources.getDrawable(R.drawable.bg_login_conner_color)
                    isClick = true
                } else {
                    findViewById<TextView>(R.id.tv_login).background =
                        resources.getDrawable(R.drawable.bg_login_conner_dark)
                    isClick = false
                }
            }
        })
        findViewById<EditText>(R.id.ed_password).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()){
                    findViewById<RelativeLayout>(R.id.rl_clear2).visibility = View.VISIBLE
                }else{
                    findViewById<RelativeLayout>(R.id.rl_clear2).visibility = View.GONE
                }
                // Caps the password at 20 characters, with the same re-entry as the phone cap.
                if (s.length > 20) s.delete(20, s.length)
                // Example: with an 11-character phone, a 5-character password leaves the button
                // dark, and typing a sixth character makes it active.
                if (findViewById<EditText>(R.id.ed_phone).text.toString()
                        .trim().length == 11 && s.length > 5
                ) {
                    findViewById<TextView>(R.id.tv_login).background =
                        resources.getDrawable(R.drawable.bg_login_conner_color)
                    isClick = true
                } else {
                    findViewById<TextView>(R.id.tv_login).background =
                        resources.getDrawable(R.drawable.bg_login_conner_dark)
                    isClick = false
                }
            }
        })
        // The listener does nothing; isChecked() reads the box state directly when login is
        // pressed.
        findViewById<CheckBox>(R.id.check).setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            }
        })
        findViewById<ImageView>(R.id.im_pass).setOnClickListener {
            if (Events.antiShake()){
                // Toggles between masked and plain password text and swaps the eye icon to match.
                if (see){
                    Glide.with(this).load(R.mipmap.unsee).into(findViewById<ImageView>(R.id.im_pass));
                    findViewById<EditText>(R.id.ed_password).transformationMethod = PasswordTransformationMethod.getInstance()
                    see = false
                }else{
                    Glide.with(this).load(R.mipmap.see).into(findViewById<ImageView>(R.id.im_pass));
                    findViewById<EditText>(R.id.ed_password).transformationMethod = HideReturnsTransformationMethod.getInstance()
                    see = true
                }
            }
        }
        findViewById<RelativeLayout>(R.id.rl_clear)?.setOnClickListener {
            // Clearing through setText fires the phone watcher, which also resets the button to
            // dark and isClick to false.
            findViewById<EditText>(R.id.ed_phone).setText("")
            findViewById<RelativeLayout>(R.id.rl_clear)?.visibility = View.GONE
        }
        findViewById<RelativeLayout>(R.id.rl_clear2)?.setOnClickListener {
            findViewById<EditText>(R.id.ed_password).setText("")
            findViewById<RelativeLayout>(R.id.rl_clear2)?.visibility = View.GONE
        }
        findViewById<LinearLayout>(R.id.ll_back).setOnClickListener {
            onBackPressed()
        }
        findViewById<RelativeLayout>(R.id.rl_check)?.setOnClickListener {
            // Tapping the surrounding row toggles the checkbox, giving it a larger touch target.
            findViewById<CheckBox>(R.id.check)?.isChecked = ! findViewById<CheckBox>(R.id.check).isChecked()
        }
    }

    lateinit var right: TextView
    /**
     * Written only by the two text watchers and read by the login handler as the gate for
     * submitting.
     */
    var isClick = false
    override fun getLayout(): Int = R.layout.activity_password_login

    override fun hasToolBar(): Boolean {
        return false
    }

    /**
     * Reports whether the agreement checkbox is ticked; the login handler uses it to choose
     * between submitting and showing the dialog.
     */
    fun isChecked(): Boolean {
        return if (findViewById<CheckBox>(R.id.check).isChecked()){
            true
        }else{
            false
        }
    }
    /**
     * Builds the agreement dialog, which can be closed by tapping outside it or the close icon.
     * Its confirm button ticks the agreement box and submits the login.
     */
    private fun initConfirmDialog(){
        val builder = AlertDialog.Builder(this, R.style.MyDialog)
        val dialogView = View.inflate(this, R.layout.dialog_xieyi, null)
        var dialog: AlertDialog? = null
        builder.setView(dialogView)
        builder.setCancelable(true)
        dialog = builder.create()
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.show()
        // The confirm button's id comes from the VodR resource class, not from the app's own R.
        val tvConfirm: TextView = dialogView.findViewById(VodR.id.tv_confirm)
        val tv1: TextView = dialogView.findViewById(R.id.tv_1)
        val tv2: TextView = dialogView.findViewById(R.id.tv_2)
        dialogView.findViewById<ImageView>(R.id.im_close).setOnClickListener {
            dialog!!.dismiss()
        }
        // Confirming ticks the box and submits if both fields are non-empty. Unlike the main
        // button, this path does not re-run mobileCheck or read isClick, and it does not log
        // LOGIN_REQUEST_EVENT. The dialog is dismissed whether or not a request was sent.
        tvConfirm.setOnClickListener {
            findViewById<CheckBox>(R.id.check).isChecked = true
            if (notEmpty(this,findViewById<EditText>(R.id.ed_phone),findViewById<EditText>(R.id.ed_password))){
                val rsaPassword =
                    RSAUtil.getRSAPassword(findViewById<EditText>(R.id.ed_password).text.toString().trim())
                val phone = findViewById<EditText>(R.id.ed_phone).text.toString().trim()
                newLoginViewModel.commit(1,rsaPassword!!,"",phone)
            }
            dialog?.dismiss()
        }
        // The two agreement links open the same screens as tv_agreement and tv_agreement2 on the
        // main page.
        tv1.setOnClickListener {
            if (Events.antiShake()){
                quickStart(AgreementActivity::class.java)
            }
        }
        tv2.setOnClickListener {
            if (Events.antiShake()){
                val intent = Intent(this,AgreementActivity::class.java)
                intent.putExtra("current",1)
                startActivity(intent)
            }
        }

    }
}

/*
 * Runs a phone-number and SMS-code login screen. The phone and code text watchers set the shared
 * isSend and isClick flags, and these flags gate the send-code and login taps. A send-code request
 * goes through sendValidCodeViewModel, and on success btn_code is handed to countDown. A login
 * request goes through newLoginViewModel; its observer stores the user, detail, account and user
 * id, then asks getIMCodeViewModel for an IM code. The IM observer stores that code and calls
 * toMain, so navigation happens only after both requests have answered.
 */
package miratix.com.zstax.view.activity

import android.app.AlertDialog
import android.content.Intent
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels

import kotlinx.android.synthetic.main.activity_quick_login.*

import miratix.com.zstax.R
import miratix.com.zstax.base.BaseActivity
import miratix.com.zstax.base.BaseApplication
import miratix.com.zstax.base.LogManager
import miratix.com.zstax.bean.LoginResponse
import miratix.com.zstax.databinding.ActivityQuickLoginBinding
import miratix.com.zstax.ext.countDown
import miratix.com.zstax.ext.mobileCheck
import miratix.com.zstax.ext.notEmpty
import miratix.com.zstax.util.CacheUtil
import miratix.com.zstax.util.Events
import miratix.com.zstax.util.ToastUtil
import miratix.com.zstax.viewmodel.GetIMCodeViewModel
import miratix.com.zstax.viewmodel.NewLoginViewModel
import miratix.com.zstax.viewmodel.SendValidCodeViewModel

/**
 * The base class calls the overridden hooks; this screen has no toolbar, and initVM is left empty.
 */
class QuickLoginActivity : BaseActivity<ActivityQuickLoginBinding>() {
    protected override fun getLayout(): Int {
        return R.layout.activity_quick_login
    }

    protected override fun hasToolBar(): Boolean {
        return false
    }

    protected override fun initV() {
        setPageId(LogManager.LOGIN_PAGE)
        setEvent(LogManager.LOGIN_EVENT, "", "")
    }

    protected override fun initData() {
        // A "phone" extra, if present, fills the phone field. This runs after initEvent, so it
        // also triggers the phone watcher.
        val intent: Intent? = getIntent()
        val phone: String? = intent?.getStringExtra("phone")
        if (phone != null) {
            ed_phone.setText(phone)
        }
    }

    protected override fun initVM() {
    }

    val sendValidCodeViewModel: SendValidCodeViewModel by viewModels()

    val newLoginViewModel: NewLoginViewModel by viewModels()

    val getIMCodeViewModel: GetIMCodeViewModel by viewModels()

    protected override fun initObserver() {
        sendValidCodeViewModel.liveData.observe(this, androidx.lifecycle.Observer {
            // A null code or any code other than 200 shows the server message; only a 200 starts
            // the button countdown.
            if ((it.code == null) || ((it.code) != 200)) {
                ToastUtil.shortToast(this, it.msg)
            } else {
                runOnUiThread {
                    countDown(this, btn_code)
                }
            }
        })
        newLoginViewModel.liveData.observe(this, androidx.lifecycle.Observer {
            // Loading is dismissed on every login response, including failures, before the result
            // is checked.
            dissmissLoading()
            if (it != null) {
                if ((it.code == null) || (it.code != 200)) {
                    ToastUtil.shortToast(this, it.msg)
                } else {
                    // When data is null after a 200, nothing is stored and no navigation happens,
                    // so the user stays on this page.
                    val data = it.data as LoginResponse?
                    if (data != null) {
                        val user = data.user
                        val accessToken = data.accessToken
                        // The token is copied onto the user object before setUser, so the stored
                        // user carries it.
                        user.accessToken = accessToken
                        BaseApplication.instance.setUser(data.user, data.detail?.roleType)
                        BaseApplication.instance.setDetail(data.detail)
                        // The account is taken from the phone field, not from the response.
                        CacheUtil.setUserAccount(ed_phone.getText().toString().trim())
                        CacheUtil.setUserId(data.detail?.userId.toString())
                        // With an empty nickname, the mobile number is written as the nickname on
                        // BaseApplication.instance.user_2, not on the local user.
                        if (user != null && TextUtils.isEmpty(user.nickname)) {
                            BaseApplication.instance.user_2?.nickname = user.mobile
                        }
                        // The IM code request is chained here; the login observer itself never
                        // leaves the page.
                        getIMCodeViewModel.commit()

                    }
                }
            }
        })
        getIMCodeViewModel.liveData.observe(this, androidx.lifecycle.Observer {
            if (it != null) {
                if (it.code != null && it.code == 200) {
                    val code = it.data as String?
                    if (code != null) BaseApplication.instance.setIMCode(code)
                }
            }
            // toMain runs for any IM response, including null or a non-200 code, so a failed IM
            // code does not block entry.
            toMain()
        })
        // Clearing a field also fires its text watcher, which disables the login button because
        // the length no longer matches.
        rl_clear?.setOnClickListener {
            ed_phone.setText("")
            rl_clear?.visibility = View.GONE
        }
        ll_back.setOnClickListener {
            onBackPressed()
        }
        rl_clear2?.setOnClickListener {
            ed_code.setText("")
            rl_clear2?.visibility = View.GONE
        }
    }

    protected override fun initEvent() {
        btn_code.setOnClickListener(onClick)
        tv_use_password.setOnClickListener(onClick)
        tv_login.setOnClickListener {
            // antiShake drops rapid repeat taps so only one login request goes out.
            if (Events.antiShake()) {
                hideSoftKeyboard()
                // isClick holds whatever the text watcher that ran last set: both watchers
                // need an 11-character phone and a code of exactly 6 characters.
                if (mobileCheck(this, ed_phone) && isClick) {
                    // An unticked agreement box opens the confirm dialog instead of logging in;
                    // the dialog can finish the login itself.
                    if (isChecked()) {
                        if (notEmpty(
                                this,
                                ed_code,
                                ed_phone
                            )
                        ) {
                            // The code is passed before the phone; the 2 and the empty string are
                            // sent unchanged.
                            newLoginViewModel?.commit(
                                2,
                                "",
                                ed_code.getText().toString().trim(),
                                ed_phone.getText().toString().trim()
                            )
                            setEvent(LogManager.LOGIN_REQUEST_EVENT, "", "")
                            setEvent(LogManager.INPUT_PHONE_EVENT, "", "")
                            // Loading is shown and then dismissed after 1500 ms even if no
                            // response has arrived; the observer may dismiss it earlier.
                            showLoading(true)
                            Handler().postDelayed({
                                dissmissLoading()
                            }, 1500)
                        }
                    } else {
                        initConfirmDialog()
                    }
                }
            }
        }
        tv_agreement.setOnClickListener {
            if (Events.antiShake()) {
                quickStart(AgreementActivity::class.java)
            }
        }
        tv_agreement2.setOnClickListener {
            if (Events.antiShake()) {
                val intent = Intent(this, AgreementActivity::class.java)
                intent.putExtra("current", 1)
                startActivity(intent)
            }
        }
        ed_phone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Runs after every edit, including the setText from initData and the clear button.
            override fun afterTextChanged(s: Editable) {
                if (s.length > 0) {
                    rl_clear.visibility = View.VISIBLE
                } else {
                    rl_clear.visibility = View.GONE
                }
                // Deleting the extra characters re-enters this watcher with 11 characters. For
                // example, pasting 13 digits leaves the first 11, and the later checks see length
                // 11.
                if (s.length > 11) {
                    s.delete(11, s.length)
                }
                // isSend is true only at exactly 11 characters; btn_code takes the solid or faded
                // blue colour to match.
                if (s.length == 11) {
                    isSend = true
                    btn_code.setTextColor(getResources().getColor(R.color.COLOR_178BF7))
                } else {
                    isSend = false
                    btn_code.setTextColor(getResources().getColor(R.color.COLOR_75178BF7))
                }

                // The login button needs an 11-character phone and a 6-character code here.
                if (s.length == 11 && ed_code.getText().length == 6) {
                    tv_login.background = getResources().getDrawable(R.drawable.bg_login_conner_color)
                    isClick = true
                } else {
                    tv_login.background = getResources().getDrawable(R.drawable.bg_login_conner_dark)
                    isClick = false

                }
            }

        })
        ed_code.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // The clear icon for the code field follows the same empty and non-empty rule as
                // the phone field.
                if (s.length > 0) {
                    rl_clear2.visibility = View.VISIBLE
                } else {
                    rl_clear2.visibility = View.GONE
                }
                // The phone is trimmed here, while the phone watcher checks the raw length; both
                // require 11 characters and a 6-character code.
                if (ed_phone.getText().toString().trim().length == 11 && s.length == 6) {
                    tv_login.background = getResources().getDrawable(R.drawable.bg_login_conner_color)
                    isClick = true
                } else {
                    tv_login.background = getResources().getDrawable(R.drawable.bg_login_conner_dark)
                    isClick = false

                }
            }
        })
        // The listener does nothing; the checkbox state is only read when login is tapped.
        check.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(p0: CompoundButton?, p1: Boolean) {
            }
        })
        // Tapping rl_check flips the checkbox, the same as tapping the box itself.
        rl_check?.setOnClickListener {
            check.isChecked = !check.isChecked
        }
    }

    /**
     * Returns the agreement checkbox state and is read only by the login tap.
     */
    fun isChecked(): Boolean {
        if (check.isChecked()) {
            return true
        } else {
            return false
        }
    }

    /**
     * Starts false, so login stays blocked until a watcher has seen an 11-character phone and a
     * 6-character code.
     */
    var isClick = false
    /**
     * Shared by btn_code and tv_use_password and dispatched on the view id. The keyboard is hidden
     * before antiShake, so even dropped taps hide it.
     */
    var onClick: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(v: View?) {
            hideSoftKeyboard()
            when (v!!.id) {
                R.id.btn_code -> {
                    if (Events.antiShake()) {
                        // Sending needs isSend (exactly 11 characters) and then mobileCheck; the
                        // request passes "1" with the trimmed phone.
                        if (isSend) {
                            if (mobileCheck(this@QuickLoginActivity, ed_phone)) {
                                setEvent(LogManager.SEND_CODE_EVENT, "", "")
                                sendValidCodeViewModel.commit(
                                    "1",
                                    ed_phone.getText().toString().trim()
                                )
                            }
                        }
                    }
                }
                // Opens password login with the typed phone, this page id and the checkbox state,
                // so that screen can start from the same input.
                R.id.tv_use_password -> {
                    if (Events.antiShake()) {
                        val intent: Intent =
                            Intent(this@QuickLoginActivity, PasswordLoginActivity::class.java)
                        intent.putExtra(
                            "phone",
                            ed_phone.getText().toString().trim()
                        )
                        intent.putExtra("from", getPageId())
                        intent.putExtra("check", check.isChecked())
                        setEvent(LogManager.SHIFT_PASSWORD_EVENT, "", "")
                        startActivity(intent)
                    }
                }
            }
        }
    }
    /**
     * Builds the agreement dialog from dialog_xieyi; it can be closed by the close icon, by a back
     * press or by a touch outside.
     */
    private fun initConfirmDialog() {
        val builder = AlertDialog.Builder(this, R.style.MyDialog)
        val inflate = View.inflate(this, R.layout.dialog_xieyi, null)
        builder.setView(inflate)
        builder.setCancelable(true)
        val dialog: AlertDialog = builder.create()
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
        val tv_confirm = inflate.findViewById<TextView>(R.id.tv_confirm)
        val tv_agreement_zhuce = inflate.findViewById<TextView>(R.id.tv_agreement_zhuce)
        val tv_agreement_zhuce_yinsi = inflate.findViewById<TextView>(R.id.tv_agreement_zhuce_yinsi)
        val iv_close = inflate.findViewById<ImageView>(R.id.iv_close)
        iv_close.setOnClickListener {
            dialog.dismiss()
        }
        tv_confirm.setOnClickListener {
            // Confirming the dialog accepts the agreement and continues the login
            check.isChecked = true
            // Only notEmpty is checked here; mobileCheck and isClick are not re-run as on the
            // tv_login path.
            if (notEmpty(
                    this,
                    ed_code,
                    ed_phone
                )
            ) {
                setEvent(LogManager.LOGIN_REQUEST_EVENT, "", "")
                setEvent(LogManager.INPUT_PHONE_EVENT, "", "")
                newLoginViewModel?.commit(
                    2,
                    "",
                    ed_code.getText().toString().trim(),
                    ed_phone.getText().toString().trim()
                )

                showLoading(true)
                Handler().postDelayed({
                    dissmissLoading()
                }, 1500)
            }
            // The dialog is dismissed whether or not the request was sent; the box stays ticked
            // either way.
            dialog.dismiss()
        }
        // The two links open AgreementActivity, plain or with current set to 1, the same as the
        // links on the main page.
        tv_agreement_zhuce.setOnClickListener {
            if (Events.antiShake()) {
                quickStart(AgreementActivity::class.java)
            }
        }
        tv_agreement_zhuce_yinsi.setOnClickListener {
            if (Events.antiShake()) {
                val intent = Intent(this, AgreementActivity::class.java)
                intent.putExtra("current", 1)
                startActivity(intent)
            }

        }
    }

    /**
     * Set only by the phone watcher, and true only while the phone has exactly 11 characters.
     */
    var isSend = false

}

/*
 * Runs SMS identity verification before cancelling the signed-in account. initData loads the
 * current user, which the click handlers and observers later read. The code button requests a code
 * for the user's mobile, and success starts a countdown on that button. Confirm submits the typed
 * code, and only a 200 result from that check triggers the cancellation request with the user's
 * id. When cancellation succeeds, the stored user is cleared and the app returns to the main
 * screen.
 */
package miratix.com.zstax.view.activity

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import miratix.com.zstax.R
import miratix.com.zstax.base.BaseActivity
import miratix.com.zstax.base.BaseApplication
import miratix.com.zstax.bean.User
import miratix.com.zstax.databinding.ActivityIdcheckBinding
import miratix.com.zstax.ext.countDown
import miratix.com.zstax.ext.notEmpty
import miratix.com.zstax.util.Events
import miratix.com.zstax.util.ToastUtil
import miratix.com.zstax.viewmodel.AddLogoffViewModel
import miratix.com.zstax.viewmodel.SendSmsCodeViewModel
import miratix.com.zstax.viewmodel.UseSmsViewModel

class IdCheckActivity : BaseActivity<ActivityIdcheckBinding>() {

    lateinit var user: User
    /**
     * Set by the text watcher on ed_code and read by the confirm handler, so confirm does nothing
     * until the code has 4 to 6 characters.
     */
    var able = false
    var code: String? = null

    val sendSmsCodeViewModel: SendSmsCodeViewModel by viewModels()

    val useSmsViewModel: UseSmsViewModel by viewModels()

    val addLogoffViewModel: AddLogoffViewModel by viewModels()

    override fun initV() {
        setBarTitle("身份验证")
    }

    override fun initObserver() {
        sendSmsCodeViewModel.liveData.observe(this){
            it?.let {
                if (it.code != 200) {
                    ToastUtil.shortToast(this,it.msg)
                } else {
                    this.runOnUiThread {
                        // A successful send starts countdown on btn_code; a failed send only shows
                        // the server message and leaves the button as it was.
                        this.countDown(findViewById(R.id.btn_code))
                    }
                }
            }
        }
        useSmsViewModel.liveData.observe(this){
            it?.let {
                if (it.code!=200){
                    ToastUtil.shortToast(this,it.msg)
                } else{
                    // Cancellation is chained here, so it is sent only after the SMS code has been
                    // verified.
                    addLogoffViewModel.commit(user.userId.toString())
                }
            }
        }
        addLogoffViewModel.liveData.observe(this){
            it?.let {
                if (it.code != 200) {
                    ToastUtil.shortToast(this,it.msg)
                } else {
                    ToastUtil.shortToast(this,"注销成功")
                    // Clears the stored user and its companion value before leaving, so the
                    // account is no longer held in the application after cancellation.
                    BaseApplication.getInstance().setUser(null,null)
                    toMain()
                }
            }
        }
    }

    override fun initEvent() {
        findViewById<EditText>(R.id.ed_code)?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                // the confirm button is enabled only for codes of 4 to 6 characters
                when(p0!!.length){
                    in 4..6->{
                        able = true
                        findViewById<TextView>(R.id.tv_confirm).setBackgroundResource(R.drawable.bg_login_conner4)
                    }
                    else->{
                        able = false
                        findViewById<TextView>(R.id.tv_confirm).setBackgroundResource(R.drawable.bg_login_unable)
                    }
                }
            }
        })

        findViewById<TextView>(R.id.tv_confirm)?.setOnClickListener {
            // Both the length flag and Events.antiShake must pass before the code is checked.
            if (able &&Events.antiShake()){
                if (notEmpty(this,findViewById(R.id.ed_code))){
                    // Uses the same "6" type string as the send request at btn_code, so the code
                    // is checked in the context it was issued for; the typed code is trimmed
                    // first.
                    useSmsViewModel.commit("6",user.mobile!!,findViewById<EditText>(R.id.ed_code).text.toString().trim())
                }
            }
        }

        findViewById<Button>(R.id.btn_code).setOnClickListener {
            if (Events.antiShake()){
                sendSmsCodeViewModel.commit("6",user.mobile!!)
            }
        }
    }

    override fun initVM() {

    }

    override fun initData() {
        // Assumes a user is signed in; this assignment fills the lateinit field that later
        // handlers read.
        user = BaseApplication.getInstance().user!!
        // mask the middle digits of the bound number
        val maskedName = user.username?.replaceRange(3,7,"****")
        findViewById<TextView>(R.id.tv_notice).text = "您的税本账号当前已绑定手机号${maskedName},点击【获取验证码】按钮，我们将发送短信验证码给您"
    }

    override fun getLayout(): Int = R.layout.activity_idcheck
}

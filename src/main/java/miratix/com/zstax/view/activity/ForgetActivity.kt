/*
 * Holds the SMS-code step of password recovery for the app's current user. The masked username
 * appears in the notice. The confirm button reacts only while the typed code has 4 to 6
 * characters. It then forwards the trimmed code to ForgetPassActivity and closes itself.
 */
package miratix.com.zstax.view.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

import kotlinx.android.synthetic.main.activity_forget2.*

import miratix.com.zstax.R
import miratix.com.zstax.base.BaseActivity
import miratix.com.zstax.base.BaseApplication
import miratix.com.zstax.bean.User
import miratix.com.zstax.databinding.ActivityForget2Binding
import miratix.com.zstax.ext.notEmpty
import miratix.com.zstax.util.Events

class ForgetActivity : BaseActivity<ActivityForget2Binding>() {
    /**
     * Written by the text watcher on every edit and read by the confirm handler.
     */
    var able = false
    override fun getLayout(): Int {
        return R.layout.activity_forget2
    }

    override fun initData() {
        user = BaseApplication.instance.user!!
        // Replaces characters 3 to 6 with four asterisks, so "12345678901" becomes "123****8901";
        // it assumes a username of at least seven characters.
        val s = user.username?.replaceRange(3, 7, "****")
        tv_notice.text = "短信验证码已发送至$s,请填写验证码"
    }

    override fun initV() {
        setBarTitle("短信验证")
    }

    override fun initVM() {

    }

    override fun initObserver() {

    }
    var code:String? = null
    /**
     * Assigned in initData, which must run before any read.
     */
    lateinit var user:User

    override fun initEvent() {
        findViewById<EditText>(R.id.ed_code)?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val len: Int = s?.length!!
                // The range is inclusive: "1234" and "123456" enable confirm, while "123" and
                // "1234567" disable it.
                if (len in 4..6) {
                    able = true
                }else{
                    able = false
                }
            }
        })

        findViewById<TextView>(R.id.tv_confirm)?.setOnClickListener{
            if(able && Events.antiShake()){
                val editTexts = arrayOf<EditText>(
                    ed_code,
                )
                // Continues only when notEmpty accepts the code field.
                if (notEmpty(this, *editTexts)) {
                    val intent = Intent(this@ForgetActivity,ForgetPassActivity::class.java)
                    intent.putExtra("code", ed_code.text.toString().trim())
                    startActivity(intent)
                    // Finishing removes this step from the back stack, so back from the next
                    // screen skips it.
                    finish()
                }

            }
        }
    }
}

/*
 * Shows a registration screen that takes a phone number and passes it to QuickLoginActivity. The
 * ed_phone text watcher recomputes isClick and the register button's background after every edit.
 * The register click handler reads isClick, so the button acts only while the latest text is 11
 * characters long and passed mobileCheck. The two agreement links both open AgreementActivity, and
 * every click goes through Events.antiShake() first.
 */
package miratix.com.zstax.view.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import kotlinx.android.synthetic.main.activity_register.*
import miratix.com.zstax.R
import miratix.com.zstax.base.BaseActivity
import miratix.com.zstax.databinding.ActivityRegisterBinding
import miratix.com.zstax.ext.mobileCheck
import miratix.com.zstax.util.Events

/**
 * 注册界面
 */
class RegisterActivity : BaseActivity<ActivityRegisterBinding>() {
    /**
     * Set only by the text watcher. It starts false, so the register button does nothing until a
     * qualifying number has been typed.
     */
    var isClick: Boolean = false

    override fun initVM() {
    }

    override fun initV() {
        // Sent as the "from" extra when QuickLoginActivity is opened.
        pageId = "register"
    }

    override fun getLayout(): Int {
        return R.layout.activity_register
    }

    override fun initObserver() {
    }

    override fun initEvent() {
        tv_register.setOnClickListener {
            if (Events.antiShake() && isClick) {
                setEvent("quickLogin_register", "", "")
                val intent = Intent(this, QuickLoginActivity::class.java)
                // The trimmed phone text goes under "phone". Trimming matters because the watcher
                // measured the untrimmed length.
                intent.putExtra("phone",ed_phone.text.toString().trim())
                intent.putExtra("from", pageId)
                startActivity(intent)
            }
        }
        ed_phone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // The length is checked before mobileCheck. For example, 10 digits darken the
                // button without validation, and a null Editable also counts as not 11.
                if (p0?.length == 11) {
                    if (mobileCheck(this@RegisterActivity,ed_phone) ) {
                        tv_register.background = resources.getDrawable(R.drawable.bg_login_conner_color)

                        isClick = true
                    } else {
                        tv_register.background = resources.getDrawable(R.drawable.bg_login_conner_dark)
                        isClick = false
                    }
                } else {
                    tv_register.background = resources.getDrawable(R.drawable.bg_login_conner_dark)
                    isClick = false
                }

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

        })
        tv_agreement.setOnClickListener {
            if (Events.antiShake()) {
                quickStart(AgreementActivity::class.java)
            }
        }
        tv_agreement2.setOnClickListener {
            if (Events.antiShake()) {
                val intent = Intent(this, AgreementActivity::class.java)
                // The extra current=1 tells this link apart from tv_agreement, which starts
                // AgreementActivity without any extra.
                intent.putExtra("current",1)
                startActivity(intent)
            }
        }
    }

    override fun initData() {

    }
}

/*
 * Lets the user set a new password for the account held in BaseApplication. When both fields are
 * filled and match, the confirm field is checked with CheckPwdUtils. The screen then sends the
 * phone shown on screen, the code from the launching intent and the RSAUtil-processed password
 * through ForgetPasswordViewModel.commit. The reply comes back on the view model's liveData: 200
 * opens AccountActivity and closes this screen, and any other code shows the server message. A
 * missing "code" extra or a missing application user throws through `!!`.
 */
package miratix.com.zstax.view.activity

import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import miratix.com.zstax.R
import miratix.com.zstax.base.BaseActivity
import miratix.com.zstax.base.BaseApplication
import miratix.com.zstax.bean.User
import miratix.com.zstax.constant.Constant
import miratix.com.zstax.databinding.ActivityPassResetBinding
import miratix.com.zstax.ext.CheckPwdUtils
import miratix.com.zstax.ext.confirmPasswordIsSame
import miratix.com.zstax.ext.notEmpty
import miratix.com.zstax.util.RSAUtil
import miratix.com.zstax.util.ToastUtil
import miratix.com.zstax.viewmodel.ForgetPasswordViewModel

class ForgetPassActivity : BaseActivity<ActivityPassResetBinding>() {

    val forgetPasswordViewModel: ForgetPasswordViewModel by viewModels()
    /**
     * Filled from the launching intent's "code" extra and passed unchanged as the second argument
     * of commit.
     */
    lateinit var code: String
    @get:JvmName("getUser_2")
    lateinit var user: User

    override fun initV() {
        setBarTitle("设置新密码")
    }

    override fun initVM() {
        code = intent?.getStringExtra("code")!!
    }

    override fun initObserver() {
        forgetPasswordViewModel.liveData.observe(this, {
            if (it != null) {
                // Only non-null replies close the loading dialog opened just before commit.
                dissmissLoading()
                if (it.code == 200) {
                    ToastUtil.shortToast(this, "修改成功")
                    quickStart(AccountActivity::class.java)
                    finish()
                } else {
                    ToastUtil.shortToast(this, it.msg)
                }
            }
        })
    }

    override fun initEvent() {
        findViewById<TextView>(R.id.tv_confirm)?.setOnClickListener {
            if (notEmpty(this, findViewById(R.id.ed_new), findViewById(R.id.ed_confirm))
                && confirmPasswordIsSame(this, findViewById(R.id.ed_new), findViewById(R.id.ed_confirm))
            ) {
                hideSoftKeyboard()
                // The confirm field is read after the match check above.
                var password = findViewById<EditText>(R.id.ed_confirm).text.toString().trim()
                // A password that fails this check never reaches the view model; PASSWORD_NOTICE
                // is shown instead.
                if (CheckPwdUtils.checkPwd(password, 6, 20, 2)) {
                    password?.let { pp ->
                        showLoading(false)
                        forgetPasswordViewModel.commit(
                            findViewById<TextView>(R.id.tv_phone).text.toString().trim(),
                            code, RSAUtil.getRSAPassword(pp)!!
                        )
                    }
                } else {
                    ToastUtil.shortToast(this, Constant.PASSWORD_NOTICE)
                }
            }
        }
    }

    override fun initData() {
        user = BaseApplication.instance.user_2!!
        findViewById<TextView>(R.id.tv_phone).text = user.username
    }

    override fun getLayout(): Int {
        return R.layout.activity_pass_reset
    }
}

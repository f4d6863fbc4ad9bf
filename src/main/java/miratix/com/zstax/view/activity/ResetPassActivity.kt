/*
 * Changes the logged-in user's password, with a verification-code path for a forgotten old
 * password. initData copies the user from BaseApplication into user, and both click handlers and
 * the code observer read that field, so it must be set before they run. The confirm button
 * validates the fields locally, RSA-encrypts the old and new passwords and submits them through
 * updatePasswordViewModel3. The result observer hides the loading indicator and reports the
 * outcome. The forget link opens a dialog whose confirm button requests a code through
 * sendValidCodeViewModel, and a 200 reply opens ForgetActivity with the stored mobile.
 */
package miratix.com.zstax.view.activity

import android.app.AlertDialog
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import kotlinx.android.synthetic.main.activity_reset.*
import miratix.com.zstax.R
import miratix.com.zstax.base.BaseActivity
import miratix.com.zstax.base.BaseApplication
import miratix.com.zstax.bean.UpdatePassReqBody
import miratix.com.zstax.bean.User
import miratix.com.zstax.constant.Constant
import miratix.com.zstax.databinding.ActivityResetBinding
import miratix.com.zstax.ext.CheckPwdUtils
import miratix.com.zstax.ext.confirmPasswordIsSame
import miratix.com.zstax.ext.notEmpty
import miratix.com.zstax.util.RSAUtil
import miratix.com.zstax.util.ToastUtil
import miratix.com.zstax.viewmodel.SendValidCodeViewModel
import miratix.com.zstax.viewmodel.UpdatePasswordViewModel3

/**
 * 修改密码
 */
class ResetPassActivity : BaseActivity<ActivityResetBinding>() {
    val updatePasswordViewModel3:UpdatePasswordViewModel3 by viewModels()
    val sendValidCodeViewModel:SendValidCodeViewModel by viewModels()
    /**
     * Holds the trimmed confirm-field text of the latest submission and is assigned just before
     * encryption.
     */
    var newPassword: String? = null
    /**
     * Assigned in initData from BaseApplication.instance.user, and the !! there throws if no user
     * is stored.
     */
    lateinit var user: User
    override fun initVM() {
    }

    override fun initV() {
        setBarTitle("修改密码")
    }

    override fun getLayout(): Int {
        return R.layout.activity_reset
    }

    override fun initObserver() {
        updatePasswordViewModel3.liveData.observe(this) {
            it?.let {
                dissmissLoading()
                // dissmissLoading runs for every non-null result before branching. On 200 the
                // activity shows a toast, opens AccountActivity and finishes. A 500 whose msg
                // equals "旧密码错误" gets a hint toward the forget link, and anything else shows the
                // server msg.
                if (it.code == 200) {
                    ToastUtil.shortToast(this, "修改成功")
                    quickStart(AccountActivity::class.java)
                    finish()
                } else if (it.code == 500 && it.msg == "旧密码错误") {
                    ToastUtil.shortToast(this, "旧密码错误,请点击 - 忘记旧密码 -来重置密码")

                } else {
                    ToastUtil.shortToast(this, it.msg)
                }
            }
        }
        // A successful result opens ForgetActivity with the stored mobile; otherwise the message
        // is shown.
        sendValidCodeViewModel.liveData.observe(this) {
            it?.let {
                if (it.code == 200) {
                    val intent = Intent(this, ForgetActivity::class.java)
                    intent.putExtra("phone",user.mobile)
                    startActivity(intent)
                } else {
                    ToastUtil.shortToast(this, it.msg)
                }
            }
        }
    }

    override fun initEvent() {
        tv_confirm?.setOnClickListener {
            if (notEmpty(this, ed_old, ed_new, ed_confirm)) {
                val old = ed_old.text.toString().trim()
                // Passes when no password is stored locally or when the stored one equals the
                // typed old password. Otherwise the handler does nothing further.
                if (TextUtils.isEmpty(user.passWord) || user.passWord == old) {
                    //判断新密码与确认密码是否一致
                    if (confirmPasswordIsSame(this, ed_new, ed_confirm)) {
                        // On failure the handler shows Constant.PASSWORD_NOTICE and
                        // return@setOnClickListener leaves it before loading starts or any request
                        // is sent.
                        if (!CheckPwdUtils.checkPwd(ed_new.text.toString().trim(),6,20,2)) {
                            ToastUtil.shortToast(this, Constant.PASSWORD_NOTICE)

                            return@setOnClickListener
                        }
                        newPassword = ed_confirm.text.toString().trim()
                        newPassword?.let {
                            // The loading indicator stays up until the updatePasswordViewModel3
                            // observer receives a result.
                            showLoading(false)
                            val newPwd= RSAUtil.getRSAPassword(it)
                            val oldPwd= RSAUtil.getRSAPassword(old)
                            // The userId is read from BaseApplication again rather than from the
                            // cached user field, and !! throws if it is null there.
                            val body = UpdatePassReqBody(newPwd,oldPwd, BaseApplication.instance.user!!.userId)
                            updatePasswordViewModel3.commit(body)
                        }

                    }
                }

            }
        }
        tv_forget?.setOnClickListener {
            initResetDialog()
        }
    }

    override fun initData() {
        user = BaseApplication.instance.user!!
    }

    private fun initResetDialog() {
        val builder = AlertDialog.Builder(this, R.style.MyDialog)
        var dialog: AlertDialog? = null
        val view: View = View.inflate(this, R.layout.dialog_confirm11, null)
        builder.setView(view)
        builder.setCancelable(false)
        dialog = builder.create()
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.show()
        val tv_cancel = view.findViewById<TextView>(R.id.tv_cancel)
        val tv_confirm = view.findViewById<TextView>(R.id.tv_confirm)
        val tv_msg = view.findViewById<TextView>(R.id.tv_msg)
        // The message is the layout's text followed by the masked username. For example,
        // "13812345678" with indices 3 to 6 replaced becomes "138****5678". Usernames of any other
        // length leave the message unchanged.
        var t=tv_msg.text.toString()
        var phone= user.username
        if(phone?.length==11){
            phone= phone?.replaceRange(3,7,"****")
            tv_msg.text=t+phone
        }
        tv_cancel.setOnClickListener {
            dialog?.dismiss()
        }
        tv_confirm.setOnClickListener {
            dialog?.dismiss()
            // The dialog is closed first, then the request sends "3" with the stored mobile, and
            // !! throws if mobile is null.
            sendValidCodeViewModel.commit("3",user?.mobile!!)
        }
    }
}

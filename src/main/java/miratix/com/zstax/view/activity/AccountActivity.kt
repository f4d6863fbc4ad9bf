/*
 * Hosts the account security menu: the password and phone rows open their own screens, and the
 * delete row handles account deletion. The delete row branches on logId. Any value other than -1
 * opens the deletion-in-progress screen with that id. A value of -1 shows the confirmation dialog
 * built in initDelDialog.
 */
package miratix.com.zstax.view.activity

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import miratix.com.zstax.R
import miratix.com.zstax.base.BaseActivity
import miratix.com.zstax.databinding.ActivityAccountBinding

class AccountActivity : BaseActivity<ActivityAccountBinding>() {
    /**
     * -1 means no deletion id; onResume writes -1 back each time the screen resumes.
     */
    var logId = -1
    override fun getLayout(): Int {
        return R.layout.activity_account
    }

    override fun initVM() {}
    override fun initV() {
        setBarTitle("账号安全")
    }

    override fun initData() {}
    override fun initEvent() {
        //密码
        findViewById<RelativeLayout>(R.id.rl_pass)?.setOnClickListener {
            quickStart(ResetPassActivity::class.java)
        }
        //手机
        findViewById<RelativeLayout>(R.id.rl_phone)?.setOnClickListener { quickStart(PhoneActivity::class.java) }
        //注消

        findViewById<RelativeLayout>(R.id.rl_logoff)?.setOnClickListener {
            if (logId != -1) {
                val intent = Intent(this, LogOffingActivituy::class.java)
                // The id is sent as a String, so the receiving screen has to read it with
                // getStringExtra.
                intent.putExtra("logId", logId.toString())
                startActivity(intent)
            } else {
                initDelDialog()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        logId = -1
    }

    override fun initObserver() {}

    private fun initDelDialog() {
        val builder = AlertDialog.Builder(this, R.style.MyDialog)
        val inflate =
            View.inflate(this, R.layout.dialog_confirm11, null)
        builder.setView(inflate)
        // Turning off both back-button cancel and outside-touch cancel means the dialog closes
        // only through one of its two buttons.
        builder.setCancelable(false)
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        val cancle = inflate.findViewById<View>(R.id.tv_cancle) as TextView
        cancle.setTextColor(resources.getColor(R.color.COLOR_178BF7))
        val confirm = inflate.findViewById<View>(R.id.tv_confirm) as TextView
        val reminder = inflate.findViewById<View>(R.id.tv_msg) as TextView
        reminder.text =
            "确定要注销账号吗？注销后将不会保留你的任何信息，所有账户信息将全部清除，请慎重考虑！"
        // The layout's cancel button is relabelled and tinted as the destructive choice, while the
        // confirm button becomes the keep-account choice.
        cancle.text = "狠心注销"
        confirm.text = "保留账号"

        // Choosing deletion starts DelActivity and then closes the dialog.
        cancle.setOnClickListener { v: View? ->
            quickStart(DelActivity::class.java)
            dialog.dismiss()
        }
        confirm.setOnClickListener { v: View? -> dialog.dismiss() }
    }

}

/*
 * Lets the logged-in user replace their phone number after SMS verification. Typing an
 * 11-character number that passes mobileCheck enables the code button, which asks the server to
 * send a code. Confirm first sends the number and code to useSmsViewModel. When that check returns
 * 200, the remembered number and the user id go to updatePhoneViewModel. When the update succeeds,
 * the stored user is cleared and the app returns to the main screen. When it fails, a blocking
 * dialog closes this screen.
 */
package miratix.com.zstax.view.activity

import android.app.AlertDialog
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import miratix.com.zstax.R
import miratix.com.zstax.base.BaseActivity
import miratix.com.zstax.base.BaseApplication
import miratix.com.zstax.bean.PhoneChangeReqBody
import miratix.com.zstax.bean.User
import miratix.com.zstax.databinding.ActivityPhoneBinding
import miratix.com.zstax.ext.countDown
import miratix.com.zstax.ext.mobileCheck
import miratix.com.zstax.ext.notEmpty
import miratix.com.zstax.util.Events
import miratix.com.zstax.util.ToastUtil
import miratix.com.zstax.viewmodel.SendSmsCodeViewModel
import miratix.com.zstax.viewmodel.UpdatePhoneViewModel
import miratix.com.zstax.viewmodel.UseSmsViewModel

class PhoneActivity : BaseActivity<ActivityPhoneBinding>(){

    override fun getLayout(): Int = R.layout.activity_phone

    override fun initVM() {
    }
    val sendSmsCodeViewModel:SendSmsCodeViewModel by viewModels()
    val updatePhoneViewModel:UpdatePhoneViewModel by viewModels()
    val useSmsViewModel:UseSmsViewModel by viewModels()
    /**
     * Trimmed contents of the code field, captured only when the phone field changes.
     */
    var code:String?=null
    /**
     * Set only by the confirm click. While it is null, a successful verification response is
     * ignored and no update is sent.
     */
    private var submittedPhone:String?=null
    /**
     * Gate for the confirm click. Both text watchers recompute it, so it reflects whichever field
     * changed last.
     */
    var able:Boolean=false
    /**
     * Assigned in initData. The verification observer reads user.userId, so this must be set
     * before a verification response arrives.
     */
    lateinit var user:User


    override fun initObserver() {
        sendSmsCodeViewModel.liveData.observe(this){
            it?.let {
                // A non-200 reply shows the server message. The button countdown starts only after
                // the server accepts the request.
                if (it.code != 200) {
                    ToastUtil.shortToast(this,it.msg)
                } else {
                    runOnUiThread {kotlin.run {
                        countDown(this, findViewById<Button>(R.id.btn_code))
                    } }
                }
            }
        }
        useSmsViewModel.liveData.observe(this){
            it?.let {response->
                if (response.code==200){
                    // The new number is the one sent for verification when confirm was tapped.
                    val phone=submittedPhone ?: return@let
                    val body=PhoneChangeReqBody(user.userId,phone)
                    updatePhoneViewModel.commit(body)
                }else{
                    ToastUtil.shortToast(this,response.msg)
                }
            }
        }
        updatePhoneViewModel.liveData.observe(this){
            it?.let {
                if (it.code==200){
                  // Clearing the stored user forces a fresh login with the new number, as the
                  // toast tells the user.
                  BaseApplication.instance.setUser(null,null)
                    ToastUtil.shortToast(this,"修改成功,请重新登录")
                    toMain()
                }else{
                    initErrorDialog()
                }
            }
        }
    }

    override fun initData() {
        user= BaseApplication.instance.user_2!!
        // Masks characters 3 to 6, so "13812345678" is shown as "138****5678".
        val phone=user.username?.replaceRange(3,7,"****")
        findViewById<TextView>(R.id.tv_phone).text="当前手机号："+phone
    }

    override fun initV() {
       setBarTitle("修改手机号")

    }

    override fun initEvent() {
        findViewById<EditText>(R.id.ed_phone)?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                code=findViewById<EditText>(R.id.ed_code)?.text?.toString()?.trim()
                // The button's colour shows its state. Its isClickable flag is what the click
                // handler checks.
                if (p0?.length==11 && mobileCheck(this@PhoneActivity,findViewById<EditText>(R.id.ed_phone))){
                    findViewById<Button>(R.id.btn_code).setTextColor(resources.getColor(R.color.COLOR_178BF7))
                    findViewById<Button>(R.id.btn_code).isClickable=true
                }else{
                    findViewById<Button>(R.id.btn_code).setTextColor(resources.getColor(R.color.COLOR_C8C8C8))
                    findViewById<Button>(R.id.btn_code).isClickable=false
                }
                // Here any non-empty code is enough. The code-field watcher instead requires 4 to
                // 6 characters.
                if (p0?.length==11 && !code.isNullOrEmpty()){
                    able = true
                    findViewById<TextView>(R.id.tv_confirm).setBackgroundResource(R.drawable.bg_login_conner4)
                }else{
                    able=false
                    findViewById<TextView>(R.id.tv_confirm).setBackgroundResource(R.drawable.bg_login_unable)
                }
            }
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })

        findViewById<EditText>(R.id.ed_code)?.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(p0: Editable?) {
                // Example: with an 11-character phone, the code "1234" sets able to true and "123"
                // sets it to false.
                if (p0?.length!! in 4..6 && findViewById<EditText>(R.id.ed_phone)?.text?.toString()?.trim()?.length==11){
                    able = true
                    findViewById<TextView>(R.id.tv_confirm).setBackgroundResource(R.drawable.bg_login_conner4)
                }else{
                    able=false
                    findViewById<TextView>(R.id.tv_confirm).setBackgroundResource(R.drawable.bg_login_unable)
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

        })

        findViewById<TextView>(R.id.tv_confirm)?.setOnClickListener {
            if (able){
             // The request goes ahead only when Events.antiShake() returns true.
             if (Events.antiShake()){
                 if(notEmpty(this, findViewById(R.id.ed_phone),findViewById(R.id.ed_code))){
                     // Stored before the request so the verification observer updates the number
                     // that was actually verified, even if the field is edited later.
                     submittedPhone=findViewById<EditText>(R.id.ed_phone).text.toString().trim()
                     // The first argument, "4", matches the one used when requesting the code.
                     useSmsViewModel.commit("4",submittedPhone!!,findViewById<EditText>(R.id.ed_code).text.toString().trim())
                 }
             }
            }
        }
        findViewById<Button>(R.id.btn_code).setOnClickListener {
            // Reuses the flag kept by the phone watcher, so taps on an invalid number do nothing.
            if (findViewById<Button>(R.id.btn_code).isClickable){
                if (Events.antiShake()){
                    if(mobileCheck(this, findViewById(R.id.ed_phone))){
                        sendSmsCodeViewModel.commit("4",findViewById<EditText>(R.id.ed_phone).text.toString().trim())
                    }
                }
            }
        }
    }
    /**
     * Shown when the update fails. The dialog cannot be cancelled, so its button is the only way
     * out, and it dismisses the dialog and finishes this activity.
     */
    private fun initErrorDialog(){
        val builder = AlertDialog.Builder(this,R.style.MyDialog)
        val view = View.inflate(this,R.layout.dialog_confirm12,null)
        builder.setView(view)
        builder.setCancelable(false)
        val dialog =builder.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        view.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            dialog.dismiss()
            finish()
        }
    }
}

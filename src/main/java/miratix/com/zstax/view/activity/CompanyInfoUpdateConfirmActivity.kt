/*
 * Confirms a change to the user's company information. It takes the edited User from the launching
 * intent and shows the account name beside the phone label. On confirm it sends that User through
 * UpdateUserViewModel.commit. The observer set up in initObserver handles the reply: on code 200
 * it refreshes the application's stored user and detail, broadcasts a PostMessage and closes the
 * screen.
 */
package miratix.com.zstax.view.activity

import kotlinx.android.synthetic.main.activity_company_info_update.*

import org.greenrobot.eventbus.EventBus

import miratix.com.zstax.R
import miratix.com.zstax.base.BaseActivity
import miratix.com.zstax.base.BaseApplication
import miratix.com.zstax.bean.PostMessage
import miratix.com.zstax.bean.User
import miratix.com.zstax.bean.UserLogin
import miratix.com.zstax.databinding.ActivityCompanyInfoBinding
import miratix.com.zstax.ext.notEmpty
import miratix.com.zstax.util.Events
import miratix.com.zstax.util.ToastUtil
import miratix.com.zstax.viewmodel.UpdateUserViewModel

class CompanyInfoUpdateConfirmActivity : BaseActivity<ActivityCompanyInfoBinding>() {

    /**
     * Must be set by initVM before initObserver or a confirm click uses it, or lateinit access
     * throws.
     */
    lateinit var updateUserViewModel: UpdateUserViewModel
    lateinit var user: User
    override fun getLayout(): Int = R.layout.activity_company_info_update

    override fun initV() {
        setBarTitle(R.string.company_info_update)
        // Throws if the intent has no Serializable User under the key user, because the cast is
        // not nullable.
        user = intent.getSerializableExtra("user") as User
        // Append the account name from the eighth character on
        tv_phone.text = "${tv_phone.text}${BaseApplication.instance?.user?.username?.substring(7)}"
    }

    override fun initData() {
    }

    override fun initVM() {
        updateUserViewModel = getViewModel(UpdateUserViewModel::class.java)
    }

    override fun initObserver() {
        updateUserViewModel.liveData.observe(this, {
            dissmissLoading()
            // A null reply is dropped only after the loading dialog is closed, so the dialog still
            // goes away.
            it ?: return@observe
            val code = it.code
            if(code != 200){
                ToastUtil.shortToast(this,"${it.msg}")
            }else{
                if(it.data != null){
                    // Runs before the copies below, which write job, company name and zxkf onto
                    // whatever user object the application holds after this call.
                    BaseApplication.instance!!.setUser(
                        (it.data as UserLogin?)?.user,
                        (it.data as UserLogin?)?.detail?.roleType
                        )
                    (it.data as UserLogin?)?.let {
                        BaseApplication.instance!!.user?.job = it.detail.jobTitle
                        BaseApplication.instance!!.user?.companyName = it.detail.companyName
                        BaseApplication.instance!!.user?.zxkf = it.detail?.isZxkf.toString()
                        it.detail?.let {
                            BaseApplication.instance!!.setDetail(it)
                        }
                    }
                }
                // Posted for a successful reply whether or not it carries data, and before finish,
                // so subscribers hear of the change either way.
                EventBus.getDefault().post(PostMessage(1, ""))
                ToastUtil.shortToast(this, "修改成功")
                finish()
            }
        })
    }

    override fun initEvent() {
        btn_code.setOnClickListener {
            Events.antiShake()
        }
        tv_confirm.setOnClickListener {
            // Commits only when the click passes the anti-shake check and ed_code passes notEmpty;
            // the observer closes the loading shown here.
            if(Events.antiShake()){
                if (notEmpty(this, ed_code)){
                    showLoading(true)
                    updateUserViewModel.commit(user)
                }
            }
        }
    }

}

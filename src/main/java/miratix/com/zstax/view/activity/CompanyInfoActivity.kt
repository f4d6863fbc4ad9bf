/*
 * Lets the user edit their company name, real name and job title and a yes/no service flag, then
 * saves them or sends them on for confirmation. initData fills the fields from BaseApplication's
 * user_2 and detail and creates the User that the tv_next click fills in and submits. Typing a
 * company name sends a search through companyInfoViewModel, and the results fill rv_company. A
 * picked company or job arrives back through the EventBus onEvent handlers. Registration in initV
 * must stay paired with the unregister in onDestroy, and initData must run before tv_next is
 * clicked because user is lateinit.
 */
package miratix.com.zstax.view.activity

import android.app.AlertDialog
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.io.Serializable
import kotlinx.android.synthetic.main.activity_company_info.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import miratix.com.zstax.R
import miratix.com.zstax.adapter.CompanyAdapber
import miratix.com.zstax.adapter.FunctionAdapber
import miratix.com.zstax.base.BaseActivity
import miratix.com.zstax.base.BaseApplication
import miratix.com.zstax.bean.CompanyInfo
import miratix.com.zstax.bean.DetailBean
import miratix.com.zstax.bean.PostMessage
import miratix.com.zstax.bean.User
import miratix.com.zstax.bean.UserLogin
import miratix.com.zstax.databinding.ActivityCompanyInfoBinding
import miratix.com.zstax.ext.init
import miratix.com.zstax.util.Events
import miratix.com.zstax.util.ToastUtil
import miratix.com.zstax.viewmodel.CompanyInfoViewModel
import miratix.com.zstax.viewmodel.UpdateUserViewModel

class CompanyInfoActivity : BaseActivity<ActivityCompanyInfoBinding>(){
    /**
     * initData reads this only to decide whether et_name is prefilled with the stored real name
     * (when null) or left blank.
     */
    var tv_back: TextView? = null


    /**
     * Built once by FunctionDialog and reused. onEvent(String) dismisses it.
     */
    private var dialog2: AlertDialog? = null
    val companyInfoViewModel by viewModels<CompanyInfoViewModel>()
    val updateUserViewModel by viewModels<UpdateUserViewModel>()
    /**
     * A fresh instance is made in initData. It collects only the fields the user filled in, then
     * goes either to updateUserViewModel.commit or, as a Serializable extra, to
     * CompanyInfoUpdateConfirmActivity.
     */
    lateinit var user: User
    override fun initV(){
        setPageId("comInfo")

        // Without this, the two onEvent handlers would never receive the picked job or company.
        EventBus.getDefault().register(this)
        setBarTitle(R.string.company_info)

        ll_company_choose.visibility = View.GONE
        ll_company_other.visibility = View.VISIBLE
    }
    override fun initVM(){
    }

    override fun initObserver(){

        // The list is rebound only for code 200 with a non-empty list, so an empty result leaves
        // the previous list showing. Any exception thrown while binding, such as a failing cast,
        // is caught and ignored.
        companyInfoViewModel.liveData.observe(this) {
            if (it != null)
            try {
                if (it.code == 200) {
                    if (it.data != null) {
                        val mList = it.data as MutableList<CompanyInfo>
                        if (mList.isNotEmpty()) {
                            // A new adapter is made and attached on every successful search
                            // response.
                            val adapber = CompanyAdapber(this)
                            rv_company.init(LinearLayoutManager(this), adapber)
                            adapber.mList = mList
                        }

                    }

                }
            }catch (e: Exception){}
        }

        // The loading indicator is dismissed on every response. A non-200 response shows its
        // message and keeps the screen open, while 200 updates the cached user and closes it.
        updateUserViewModel.liveData.observe(this){
            dissmissLoading()
            if (it != null){
                if (it.code != 200){
                    ToastUtil.shortToast(this,"${it.msg}")
                } else{

                    if(it.data != null) {
                        BaseApplication.instance.setUser(
                            (it.data as UserLogin?)?.user,
                            (it.data as UserLogin?)?.detail?.roleType
                        )

                        (it.data as UserLogin?)?.let { data ->
                            BaseApplication.instance.user_2?.job = data.detail?.jobTitle
                            BaseApplication.instance.user_2?.companyName = data.detail?.companyName
                            // If detail is null, toString on the null value stores the text
                            // "null".
                            BaseApplication.instance.user_2?.zxkf = data.detail?.isZxkf.toString()

                            val detail: DetailBean? = data.detail
                            if (detail != null)
                                BaseApplication.instance.setDetail(detail)
                        }
                    }
                    // Posted on every 200 response, even when data is null.
                    EventBus.getDefault().post(PostMessage(1,""))


                    finish()
                }

            }
        }
    }

    override fun initEvent(){
        tv_away.setOnClickListener {
            ll_company_choose.visibility = View.GONE
            ll_company_other.visibility = View.VISIBLE
        }
        rl_job.setOnClickListener {
            if (Events.antiShake()) {
                FunctionDialog()
            }
        }
        rl_service.setOnClickListener {
            if (Events.antiShake()) {
                // Any text other than "是", including blank, becomes "是".
                if (tv_service.text == "是") {
                    tv_service.text = "否"
                } else {
                    tv_service.text = "是"
                }
            }
        }
        tv_next.setOnClickListener {
            if (Events.antiShake()) {
                val user_2 = BaseApplication.instance.user_2
                if (!TextUtils.isEmpty(et_company.text)) {
                    user.companyName = et_company.text?.toString()?.trim()
                    // The !! throws if user_2 or its userId is null. userId is set only when the
                    // field above is non-empty.
                    val l:Long = user_2?.userId!!
                    user.userId = l as Long?

                }
                if (!TextUtils.isEmpty(et_name.text)) {
                    user.realName = et_name.text?.toString()
                    val l:Long = user_2?.userId!!
                    user.userId = l as Long?
                }
                if (!TextUtils.isEmpty(tv_job.text)) {
                    user.jobTitle = tv_job.text?.toString()?.trim()
                    val l:Long = user_2?.userId!!
                    user.userId = l as Long?
                }
                // Stores the code initData reads: "0" for "是", "1" for "否".
                user.zxkf = if (tv_service.text.toString() == "是") "0" else "1"
                // If all three fields were empty, userId keeps the value User() gave it. Nothing
                // is sent when it is -1.
                if (user.userId != -1L) {
                    // initData sets this label when the stored detail already has a company name.
                    // That routes the change through the confirmation screen instead of saving it
                    // directly.
                    if(tv_next.text == "验证"){
                        var intent = Intent(this, CompanyInfoUpdateConfirmActivity::class.java)
                        intent.putExtra("user", user as Serializable)
                        startActivity(intent)
                    }else{
                        updateUserViewModel.commit(user)
                    }
                }
            }
        }
        // Clearing the text fires the initData watcher's empty branch, which hides the search list
        // again.
        rl_cancle.setOnClickListener {
            et_company.setText("")
        }

        // Keeps the clear button visible only while the company field has text.
        et_company.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    if (s.isNotEmpty()) {
                        rl_cancle.visibility = View.VISIBLE
                    } else {
                        rl_cancle.visibility = View.GONE
                    }
                }
            }
        })
        ll_company_choose.visibility = View.GONE
        ll_company_other.visibility = View.VISIBLE

    }

    override fun initData(){
        user = User()
       var user_2 = BaseApplication.instance.user_2
      if (user_2 != null){

          // tv_back is never assigned in this class, so it is null here unless set from elsewhere.
          if (tv_back==null){
              et_name.setText(user_2?.realname)
          }else{
              et_name.setText("")
          }
          var detail = BaseApplication.instance.detail

          if (detail != null) {
              if (!TextUtils.isEmpty(detail?.companyName)) {
                  tv_next.text = "验证"
              }
              // The search watcher is added only below, so this prefill does not start a company
              // search.
              et_company.setText(detail?.companyName)
              tv_job.text = detail?.jobTitle

              // The reverse of the mapping in the tv_next click: "0" shows "是", and anything else,
              // including null, shows "否".
              if (detail?.isZxkf == "0") {
                  tv_service.text = "是"
              } else {
                  tv_service.text = "否"
              }
          }
      }


        // Every edit that leaves text sends a search request. For example, typing three characters
        // sends three requests for the first one, two and three characters.
        et_company.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                if (editable.isNotEmpty()) {
                    ll_company_choose.visibility = View.VISIBLE
                    ll_company_other.visibility = View.GONE
                    var name = et_company.getText().toString().trim()
                    companyInfoViewModel.commit(name)
                } else {
                    ll_company_choose.visibility = View.GONE
                    ll_company_other.visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }
    /**
     * The dialog is created only on the first call, and later calls show the same instance.
     */
    private fun FunctionDialog() {
        if (dialog2 == null) {
            val builder = AlertDialog.Builder(this, R.style.MyDialog)
            val view = View.inflate(this, R.layout.dialog_industry, null)
            val rv_industry: RecyclerView = view.findViewById(R.id.rv_industry)
            val tv_title: TextView = view.findViewById(R.id.tv_title)
            tv_title.text = "请选择职务"
            val adapber = FunctionAdapber(this)
            rv_industry.init(LinearLayoutManager(this), adapber)
            builder.setView(view)
            builder.setCancelable(true)
            dialog2 = builder.create()
        }

        dialog2?.show()
    }

    override fun getLayout():Int  = R.layout.activity_company_info

    /**
     * Receives every String posted on the default EventBus while this activity is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(s: String) {
        tv_job.text = s
        dialog2?.dismiss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(companyInfo: CompanyInfo) {
        et_company.setText(companyInfo?.Name)
        ll_company_choose.visibility = View.GONE
        ll_company_other.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initV so the bus no longer holds this finished activity.
        EventBus.getDefault().unregister(this)
    }
}

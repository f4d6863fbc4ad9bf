/*
 * Shows a topic's detail list and keeps users without the business edition from a paid topic.
 * initV reads the "id" and "fee" extras and starts a rights check. initObserver writes that
 * check's result to app-wide state and may show a no-rights dialog. initData loads the list for
 * sid, so it relies on initV having set sid first.
 */
package miratix.com.zstax.view.activity

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import miratix.com.zstax.R
import miratix.com.zstax.adapter.SpecialDetailListAdapter
import miratix.com.zstax.base.BaseActivity
import miratix.com.zstax.base.BaseApplication
import miratix.com.zstax.bean.BusinessRight
import miratix.com.zstax.databinding.ActivitySpecialDetailBinding
import miratix.com.zstax.ext.loginContinueOrJump
import miratix.com.zstax.util.DialogUtil
import miratix.com.zstax.viewmodel.CheckUserBusinessViewModel
import miratix.com.zstax.viewmodel.PageSpecialDetailViewModel

/**
 * 专题详情页
 */
class SpecialDetailActivity : BaseActivity<ActivitySpecialDetailBinding>() {
    /**
     * Topic id from the "id" extra; it stays 0 when the extra is missing, and that 0 is still sent
     * to the list query.
     */
    var sid:Long =0
    var specialDetailListAdapter: SpecialDetailListAdapter? = null


    val pageSpecialDetailViewModel: PageSpecialDetailViewModel by viewModels()
    val checkUserBusinessViewModel: CheckUserBusinessViewModel by viewModels()
    /**
     * Nullable paid flag, so every check compares it with true.
     */
    var fee: Boolean? = false

    override fun getLayout(): Int {
        return R.layout.activity_special_detail
    }

    override fun initEvent() {

    }


    override fun initVM() {

    }

    override fun initV() {
        setBarTitle("专题详情")
        setPageId("specialDetail")
        // The rights request starts before the extras are read, and its answer is handled by the
        // observer in initObserver.
        checkUserBusinessViewModel.commit()
        sid = intent.getLongExtra("id", 0)
        fee = intent.getBooleanExtra("fee", false)



        // When this returns false the screen closes at once.
        if (loginContinueOrJump(this)) {
            // 非企业版用户无法查看付费专题
            if (BaseApplication.instance.userType != 1) {
                // This first check uses the user type cached from before, and the observer checks
                // again with fresh data, so a non-enterprise user can see the dialog twice.
                if (fee == true) {
                    DialogUtil.showNoBusinessRightDialog(
                        this,
                        "该专题仅对企业版用户可见\n点击了解企业版",
                        "qiyeban"
                    )

                }

            }

        } else {
            finish()

        }
    }

    override fun initObserver() {
        checkUserBusinessViewModel.liveData.observe(this) { result ->
            result?.run {
                if (code == 200) {
                    val businessRight = data as BusinessRight?
                    //商业权益
                    businessRight?.run {
                        qiyeban?.run {
                            // Overwrites the app-wide user type, which this screen also reads on
                            // its next start.
                            BaseApplication.instance.userType = this
                            if (BaseApplication.instance.userType != 1) {
                                if (fee == true) {
                                    DialogUtil.showNoBusinessRightDialog(
                                        this@SpecialDetailActivity,
                                        "该专题仅对企业版用户可见\n点击了解企业版",
                                        "qiyeban"
                                    )

                                }
                            }
                        }
                        shuiwen?.run {
                            BaseApplication.instance.taxServiceState = this
                        }
                    }
                }
            }

        }

    }


    override fun initData() {
        specialDetailListAdapter=SpecialDetailListAdapter(this)
        findViewById<RecyclerView>(R.id.rv_specila).layoutManager= LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_specila).adapter=specialDetailListAdapter

        // Each emission of the returned LiveData replaces the adapter's whole list.
        pageSpecialDetailViewModel.commit(sid).observe(this){
            specialDetailListAdapter?.submitList(it)
        }
    }


}

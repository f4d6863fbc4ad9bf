package miratix.com.zstax.view.activity

import miratix.com.zstax.R
import miratix.com.zstax.base.BaseActivity
import miratix.com.zstax.databinding.ActivityRule2Binding

/**
 * Static page with the account-cancellation rules that DelActivity links to; the text is in the
 * layout, so only the title is set here.
 */
class RuleActivity2 : BaseActivity<ActivityRule2Binding>() {
    override fun initObserver() {
    }

    override fun getLayout(): Int {
        return R.layout.activity_rule2
    }

    override fun initV() {
        setBarTitle("账号注销须知")
    }

    override fun initEvent() {
    }

    override fun initData() {
    }
}

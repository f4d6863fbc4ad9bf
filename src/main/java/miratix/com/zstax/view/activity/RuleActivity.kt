/*
 * Shows a static rules screen: it supplies activity_rule as its layout and sets the bar title from
 * R.string.rule, and its other hooks are empty.
 */
package miratix.com.zstax.view.activity

import miratix.com.zstax.R
import miratix.com.zstax.base.BaseActivity
import miratix.com.zstax.databinding.ActivityRuleBinding

class RuleActivity : BaseActivity<ActivityRuleBinding>() {
    override fun initObserver() {
    }

    override fun getLayout(): Int {
        return R.layout.activity_rule
    }

    override fun initV() {
        setBarTitle(R.string.rule)
    }



    override fun initEvent() {
    }

    override fun initData() {
    }

    override fun initVM() {
    }
}

/*
 * Shows the code confirmation layout with a fixed bar title; every other BaseActivity hook is
 * empty, so no data loads and no listeners are set here.
 */
package miratix.com.zstax.view.activity

import miratix.com.zstax.R
import miratix.com.zstax.base.BaseActivity
import miratix.com.zstax.databinding.ActivityCodeConfirmBinding

class CodeConfirmActivity : BaseActivity<ActivityCodeConfirmBinding>() {
    override fun getLayout(): Int {
        return R.layout.activity_code_confirm
    }

    override fun initV() {
        setBarTitle("账号安全")
    }

    override fun initData() {

    }

    override fun initEvent() {

    }

    override fun initObserver() {

    }
    override fun initVM() {

    }
}

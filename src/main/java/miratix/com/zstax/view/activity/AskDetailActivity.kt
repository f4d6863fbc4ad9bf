/*
 * Shows the detail layout with a fixed bar title; the data, event, observer and ViewModel hooks
 * are all empty, so nothing is loaded or wired here.
 */
package miratix.com.zstax.view.activity

import miratix.com.zstax.R
import miratix.com.zstax.adapter.AskAdapber
import miratix.com.zstax.base.BaseActivity
import miratix.com.zstax.databinding.ActivityAskDetailBinding

class AskDetailActivity : BaseActivity<ActivityAskDetailBinding>() {
    var askListAdapter: AskAdapber? = null
    override fun getLayout(): Int {
        return R.layout.activity_ask_detail
    }

    override fun initV() {
        setBarTitle("税务问答")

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

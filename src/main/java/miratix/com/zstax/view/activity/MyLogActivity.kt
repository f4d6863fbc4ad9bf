/*
 * Shows a screen with a fixed title whose single text view displays the string from
 * MyLogUtil.getLog(); the remaining lifecycle hooks do nothing.
 */
package miratix.com.zstax.view.activity

import android.widget.TextView
import miratix.com.zstax.R
import miratix.com.zstax.base.BaseActivity
import miratix.com.zstax.databinding.ActivityLogBinding
import miratix.com.zstax.util.MyLogUtil

class MyLogActivity : BaseActivity<ActivityLogBinding>() {
    override fun getLayout() = R.layout.activity_log
    override fun initV() {
        title = "日志"
        findViewById<TextView>(R.id.tv_log).text = MyLogUtil.getLog()
    }

    override fun initData() {

    }

    override fun initVM() {

    }

    override fun initEvent() {

    }

    override fun initObserver() {

    }

}

/*
 * Supplies the activity_main layout and a toolbar flag to BaseActivity; the init hooks and onClick
 * have empty bodies, so nothing else is set up here.
 */
package miratix.com.zstax

import android.view.View

import miratix.com.zstax.base.BaseActivity
import miratix.com.zstax.databinding.ActivityMainBinding

class MainActivity : BaseActivity<ActivityMainBinding>() {

    override fun getLayout(): Int = R.layout.activity_main
    override fun initVM() {

    }

    override fun initV() {

    }

    override fun initEvent() {

    }

    override fun initData() {

    }

    override fun initObserver() {

    }

    override fun hasToolBar(): Boolean = true

    fun onClick(view: View) {

    }
}

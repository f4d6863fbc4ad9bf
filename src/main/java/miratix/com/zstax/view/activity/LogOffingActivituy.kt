/*
 * Final screen of account cancellation. It hides the back arrow, and its confirm button clears the
 * stored user with setUser(null, null) before toMain() moves on. onKeyDown returns false for every
 * key without calling the superclass method, and its back-key branch is empty.
 */
package miratix.com.zstax.view.activity

import android.view.KeyEvent
import android.widget.TextView
import miratix.com.zstax.R
import miratix.com.zstax.base.BaseActivity
import miratix.com.zstax.base.BaseApplication
import miratix.com.zstax.databinding.ActivityLogoffIngBinding
import miratix.com.zstax.util.Events

class LogOffingActivituy : BaseActivity<ActivityLogoffIngBinding>() {
    override fun getLayout(): Int {
        return R.layout.activity_logoff_ing
    }

    override fun initData() {
    }

    override fun initEvent() {
        findViewById<TextView?>(R.id.tv_confirm)?.setOnClickListener {
            if (!Events.antiShake()) {
                return@setOnClickListener
            }
            // The user is cleared before navigation, so it is already null when toMain() starts.
            BaseApplication.getInstance().setUser(null, null)
            toMain()
        }
    }

    override fun initObserver() {
    }


    override fun initV() {
        setBarTitle("注销")
        hiddenLeft()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.repeatCount == 0)) {
        }
        return false
    }
}

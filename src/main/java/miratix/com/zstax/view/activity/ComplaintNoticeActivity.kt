/*
 * Shows the complaint notice layout with no data, view model or listeners, and only asks the
 * window to resize above the soft keyboard.
 */
package miratix.com.zstax.view.activity

import android.view.WindowManager

import miratix.com.zstax.R
import miratix.com.zstax.base.BaseActivity
import miratix.com.zstax.databinding.ActivityComplaintNoticeBinding

class ComplaintNoticeActivity : BaseActivity<ActivityComplaintNoticeBinding>() {
    override fun getLayout(): Int = R.layout.activity_complaint_notice
    override fun initV() {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun initData() {
    }

    override fun initVM() {
    }

    override fun initObserver() {
    }

    override fun initEvent() {
    }
}

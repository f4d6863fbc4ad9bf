/*
 * Lists complaint categories as six rows that all open ProffCommitActivity through to(), and links
 * a notice text to ComplaintNoticeActivity. The window resizes when the soft keyboard appears.
 */
package miratix.com.zstax.view.activity

import android.view.WindowManager

import kotlinx.android.synthetic.main.activity_complaint.*

import miratix.com.zstax.R
import miratix.com.zstax.base.BaseActivity
import miratix.com.zstax.databinding.ActivityComplaintBinding

class ComplaintActivity : BaseActivity<ActivityComplaintBinding>() {

    override fun getLayout(): Int = R.layout.activity_complaint

    override fun initV() {
        // Resize rather than pan, so the layout shrinks to stay visible above the keyboard.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun initData() {
    }

    override fun initVM() {

    }

    override fun initObserver() {

    }

    override fun initEvent() {
        rl_1.setOnClickListener {
            to()
        }
        rl_2.setOnClickListener {
            to()
        }
        rl_3.setOnClickListener {
            to()
        }
        rl_4.setOnClickListener {
            to()
        }
        rl_5.setOnClickListener {
            to()
        }
        rl_6.setOnClickListener {
            to()
        }
        tv_notice.setOnClickListener {
            quickStart(ComplaintNoticeActivity::class.java)
        }
    }

    /**
     * Shared target for every row; no category is passed, so each row opens an identical screen.
     */
    fun to(){
        quickStart(ProffCommitActivity::class.java)
    }
}

/*
 * Gates account cancellation behind a short timed check and a confirmation checkbox. On entry an
 * image spins and a gear progress view counts from 0 to 99 on a background thread, then the
 * loading overlay is hidden. Ticking the checkbox sets isClick, which the cancel button checks
 * before asking AddLogoffViewModel to commit the current user's id. A response with code 200 opens
 * LogOffingActivituy and closes this screen.
 */
package miratix.com.zstax.view.activity

import android.animation.ObjectAnimator
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import miratix.com.zstax.R
import miratix.com.zstax.adapter.FundAdapber
import miratix.com.zstax.base.BaseActivity
import miratix.com.zstax.base.BaseApplication
import miratix.com.zstax.bean.User
import miratix.com.zstax.databinding.ActivityLogoffBinding
import miratix.com.zstax.util.Events
import miratix.com.zstax.viewmodel.AddLogoffViewModel
import miratix.com.zstax.widget.CircleGearView2

class LogOffActivity : BaseActivity<ActivityLogoffBinding>() {
    /**
     * Created through viewModels(), so it is scoped to this activity and its liveData is the one
     * observed in initObserver.
     */
    val addLogoffViewModel: AddLogoffViewModel by viewModels()
    var fundAdapber: FundAdapber? = null
    override fun getLayout(): Int {
        return R.layout.activity_logoff
    }

    override fun initData() {
    }

    override fun initEvent() {
        val check = findViewById<CheckBox>(R.id.check)
        check.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {

            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                // The checkbox is the only place that sets isClick, and the button background is
                // switched in the same branch so the look of the button and the click guard stay
                // in step.
                if (isChecked) {
                    findViewById<TextView>(R.id.tv_logoff).background = resources.getDrawable(R.drawable.bg_login_conner4)
                    isClick = true
                } else {
                    findViewById<TextView>(R.id.tv_logoff).background = resources.getDrawable(R.drawable.bg_login_unable)
                    isClick = false
                }
            }

        })
        findViewById<TextView?>(R.id.tv_logoff)?.setOnClickListener {
            if (isClick) {
                // A commit is sent only when Events.antiShake() returns true. A null user gives
                // the string "null" as the id, because toString() is called on the nullable
                // result.
                if (Events.antiShake()) {
                    addLogoffViewModel.commit(user?.userId.toString())
                }
            }
        }
    }


    override fun initObserver() {
        addLogoffViewModel.liveData.observe(this) {
            it?.apply {
                // Any other code, or a null value, leaves the user on this screen.
                if (code == 200) {
                    startActivity(Intent(this@LogOffActivity, LogOffingActivituy::class.java))
                    finish()
                }
            }
        }
    }


    /**
     * Read from the application object in initV and used as the source of the id sent on commit.
     */
    var user: User? = null
    var isClick = false
    override fun initV() {
        setBarTitle("资产检测中")
        user = BaseApplication.getInstance().user
        val im_load = findViewById<ImageView>(R.id.im_load)

        //旋转动画
        val animator = ObjectAnimator.ofFloat(im_load, "rotation", 0f, 360f)
        animator.duration = 3000
        // A repeatCount of 100 means 101 runs of 3000 ms each, which is far longer than the
        // progress loop, so the spin is stopped with animator.end() once count reaches 99.
        animator.repeatCount = 100
        animator.start()

        // Each pass sleeps 50 ms, so reaching 99 takes about 99 × 50 = 4950 ms. The increment runs
        // on this worker thread, and every view update is posted with runOnUiThread because views
        // may only be touched from the main thread.
        Thread {
            while (count < 99) {
                Thread.sleep(50)
                count++
                runOnUiThread {
                    setBarTitle("资产检测中")
                    findViewById<CircleGearView2>(R.id.circle).setProgress(count)
                    // Only the step that reaches 99 ends the check: it stops the spin, switches
                    // the bar title and removes the loading overlay.
                    if (count == 99) {
                        animator.end()
                        setBarTitle("注销账户")
                        findViewById<RelativeLayout>(R.id.rl_load).visibility = View.GONE
                    }
                }
            }
        }.start()
    }

    /**
     * Shared between the worker thread and the posted UI blocks, and it starts at 0 for each
     * activity instance.
     */
    var count = 0
}

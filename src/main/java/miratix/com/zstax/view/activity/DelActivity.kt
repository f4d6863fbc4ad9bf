/*
 * Shows the first step of closing the account: the stored user's nickname, masked account and
 * avatar, a consent checkbox, and a next button that leads to IdCheckActivity only once the box is
 * ticked.
 */
package miratix.com.zstax.view.activity

import android.view.View
import android.widget.TextView

import com.bumptech.glide.Glide

import kotlinx.android.synthetic.main.activity_del.*

import miratix.com.zstax.R
import miratix.com.zstax.base.BaseActivity
import miratix.com.zstax.base.BaseApplication
import miratix.com.zstax.bean.User
import miratix.com.zstax.databinding.ActivityDelBinding
import miratix.com.zstax.util.Events

class DelActivity : BaseActivity<ActivityDelBinding>() {

    /**
     * Mirrors the checkbox state; the next button's click reads this field instead of the
     * checkbox.
     */
    var isClick = false

    var user: User? = null
    override fun getLayout(): Int = R.layout.activity_del

    override fun initV() {
        setBarTitle("注销账户")
        user = BaseApplication.instance!!.user
        user?.let {
            tv_nick.setText(it.nickname)
            // Hides characters 3 to 6, so abcdefghij becomes abc****hij; a name shorter than seven
            // characters makes replaceRange throw.
            tv_account.setText("账号：${it.username?.replaceRange(3, 7, "****")}")
            Glide.with(this).load(it.avatar).into(cim)

        }

    }

    override fun initData() {
    }

    override fun initVM() {
    }

    override fun initObserver() {
    }

    override fun initEvent() {

        // Swaps the next button's background along with the flag, so the button looks enabled
        // exactly when a click will act.
        check.setOnCheckedChangeListener { p0, p1 ->
            if (p1){
                tv_next.background = resources.getDrawable(R.drawable.bg_login_conner4)
                isClick = true
            }else{
                tv_next.background = resources.getDrawable(R.drawable.bg_login_unable)
                isClick = false
            }
        }
        findViewById<TextView>(R.id.tv_rule)?.setOnClickListener(View.OnClickListener { quickStart(RuleActivity2::class.java) })
        // Needs both the ticked box and a passing anti-shake check before it opens
        // IdCheckActivity.
        findViewById<TextView>(R.id.tv_next)?.setOnClickListener(View.OnClickListener { if (isClick && Events.antiShake()) { quickStart(IdCheckActivity::class.java) } })
    }
}

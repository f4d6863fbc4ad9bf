/*
 * Shows a payment-success page that has no back arrow. The book taken from the starting intent
 * feeds both buttons. The study button opens course details with the book's goodsId, type 1 and
 * canPlay true. The book button opens WaitBookPayActivity with the book and state 2. Each button
 * finishes this page after starting the next one.
 */
package miratix.com.zstax.view.activity

import android.content.Intent
import android.view.KeyEvent
import android.widget.TextView
import miratix.com.zstax.R
import miratix.com.zstax.base.BaseActivity
import miratix.com.zstax.bean.BookBean
import miratix.com.zstax.databinding.ActivityPayresultBinding

class PayResultActivity : BaseActivity<ActivityPayresultBinding>() {
    var book: BookBean? = null
    override fun initV() {
        setBarTitle("付款成功")
        // A missing extra, or one that is not a BookBean, leaves book null, so the study button
        // then sends a null id.
        book = intent.getSerializableExtra("book") as? BookBean
        hiddenLeft()
    }

    override fun initEvent() {
        findViewById<TextView>(R.id.tv_study)?.setOnClickListener {
            startActivity(Intent(this, NewCourseDetailActivity::class.java).putExtra("id", book?.goodsId).putExtra("type", 1).putExtra("canPlay", true))
            finish()
        }
        findViewById<TextView>(R.id.tv_book)?.setOnClickListener {
            startActivity(Intent(this, WaitBookPayActivity::class.java).putExtra("book", book).putExtra("state", 2))
            finish()
        }
    }

    override fun initData() {

    }

    override fun getLayout() = R.layout.activity_payresult

    override fun initObserver() {

    }

    override fun initVM() {

    }

    // Key presses (including back) are swallowed; the page is left through its buttons.
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return false
    }
}

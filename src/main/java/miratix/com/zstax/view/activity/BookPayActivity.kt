/*
 * Confirms a book order and pays for it. initV reads a BookBean from the "book" extra and fills
 * the name and price fields. Tapping pay asks PayViewModel to commit the order, and a successful
 * LiveData response is handed to aliPay together with mHandler. mHandler then either posts a
 * PayComplate event and opens PayResultActivity, or shows a failure toast.
 */
package miratix.com.zstax.view.activity

import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.widget.TextView
import androidx.activity.viewModels
import org.greenrobot.eventbus.EventBus
import miratix.com.zstax.R
import miratix.com.zstax.alipay.PayResult
import miratix.com.zstax.base.BaseActivity
import miratix.com.zstax.bean.BookBean
import miratix.com.zstax.bean.PayComplate
import miratix.com.zstax.databinding.ActivityBookBinding
import miratix.com.zstax.ext.aliPay
import miratix.com.zstax.util.ToastUtil
import miratix.com.zstax.viewmodel.PayViewModel

class BookPayActivity : BaseActivity<ActivityBookBinding>() {
    val payViewModel by viewModels<PayViewModel>()
    var bookBean: BookBean? = null
    override fun getLayout(): Int {
       return R.layout.activity_book
    }
    override fun initV() {
        setBarTitle("确认订单")
        val bean = intent.getSerializableExtra("book")
        // Any extra that is not a BookBean, including a missing one, leaves bookBean null.
        bookBean = if (bean is BookBean) {
            bean
        } else null
        findViewById<TextView>(R.id.tv_good).text=bookBean?.goodsName
        // With a null bookBean the safe call yields null, and toString() then shows the text
        // "null".
        findViewById<TextView>(R.id.tv_price).text=bookBean?.goodsPrice.toString()
        findViewById<TextView>(R.id.tv_price_all).text=bookBean?.goodsPrice.toString()
        findViewById<TextView>(R.id.tv_pay_price).text=bookBean?.goodsPrice.toString()
    }

    override fun initData() {

    }

    override fun initObserver() {
        // Only a non-null, successful response starts payment, and its result must be non-null or
        // the !! throws.
        payViewModel.liveData.observe(this) {
            if (it != null && it.success) {
                aliPay(this,mHandler,it.result!!)
            }
        }
    }
    override fun initVM() {

    }

    override fun initEvent() {
        findViewById<TextView>(R.id.tv_pay).setOnClickListener {
            // Needs bookBean and its orderNo to be non-null, or the !! throws on tap; the price is
            // sent as its string form.
            payViewModel.commit(bookBean?.orderNo!!,bookBean?.goodsName,bookBean?.goodsPrice.toString())
        }
    }

    /**
     * Created in a field initializer on the main thread, so handleMessage runs on the main looper;
     * only messages with what 1 are handled, and their obj must be a Map.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    val payResult = PayResult(msg.obj as Map<String?, String?>)
                    val resultInfo = payResult.result
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(payResult.resultStatus, "9000")) {
                        val payComplate = PayComplate()
                        payComplate.id=bookBean?.goodsId
                        payComplate.success=true
                        payComplate.type=1
                        EventBus.getDefault().post(payComplate)
                        val intent = Intent(this@BookPayActivity, PayResultActivity::class.java)
                        intent.putExtra("book", bookBean)
                        this@BookPayActivity.startActivity(intent)
                        // Finishing after starting PayResultActivity keeps the paid order screen
                        // off the back stack.
                        this@BookPayActivity.finish()
                    } else {
                        // 判断resultStatus 为非9000则代表可能支付失败
                        ToastUtil.shortToast(this@BookPayActivity,R.string.pay_failed)
                    }
                }

                else -> {}
            }
        }
    }
}

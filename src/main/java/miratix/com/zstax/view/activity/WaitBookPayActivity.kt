/*
 * Shows one order in one of three states (pending, completed or closed) and offers delete,
 * reorder, open-course and Alipay payment actions. The order and its state arrive as intent
 * extras, and showState switches which panels are visible for that state. While the order is
 * pending, a timer posts a countdown to the main thread each second and flips the order to closed
 * when it reaches zero. Button clicks send requests through three view models whose LiveData
 * observers react: delete leaves the screen, reorder reopens this activity with the new order, and
 * a pay response is handed to aliPay, whose outcome returns through mHandler.
 */
package miratix.com.zstax.view.activity

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import org.greenrobot.eventbus.EventBus
import miratix.com.zstax.R
import miratix.com.zstax.alipay.AuthResult
import miratix.com.zstax.alipay.PayResult
import miratix.com.zstax.base.BaseActivity
import miratix.com.zstax.bean.BookBean
import miratix.com.zstax.bean.BookBody
import miratix.com.zstax.bean.PayComplate
import miratix.com.zstax.databinding.ActivityWaitbookBinding
import miratix.com.zstax.ext.aliPay
import miratix.com.zstax.util.DateUtil
import miratix.com.zstax.util.Events
import miratix.com.zstax.util.ToastUtil
import miratix.com.zstax.viewmodel.AddBookViewModel
import miratix.com.zstax.viewmodel.BookDelViewModel
import miratix.com.zstax.viewmodel.PayViewModel
import java.util.Timer
import java.util.TimerTask

class WaitBookPayActivity : BaseActivity<ActivityWaitbookBinding>() {
    /**
     * The order on screen; read from the "book" extra on the first initV and replaced by the new
     * order when a reorder succeeds.
     */
    var book: BookBean? = null
    var timer: Timer? = null
    /**
     * Created in initV, so its runnables run on the thread that called initV; the timer task runs
     * on the Timer's own thread and reaches the views only through this handler.
     */
    var handler: Handler? = null
    //1：待支付，2：已完成，3：已关闭
    var state = 1

    /**
     * Built during field initialisation, so it is bound to the thread that constructs the
     * activity; aliPay reports back here with what = 1 for a payment result and what = 2 for an
     * authorisation result.
     */
    private val mHandler: Handler = object : Handler() {
        //支付宝回调
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {    //支付结果回调
                    val result = PayResult(msg.obj as Map<String?, String?>)
                    val resultInfo = result.result // 同步返回需要验证的信息
                    val resultStatus = result.resultStatus
                    // Only status "9000" counts as paid: it broadcasts a PayComplate (type 1, this
                    // goodsId), opens PayResultActivity with the same book and closes this screen.
                    // Any other status only shows a toast and leaves the order pending.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        val complate = PayComplate()
                        complate.id = book?.goodsId
                        complate.success = true
                        complate.type = 1
                        EventBus.getDefault().post(complate)
                        val intent = Intent(this@WaitBookPayActivity, PayResultActivity::class.java)
                        intent.putExtra("book", book)
                        startActivity(intent)
                        finish()
                    } else {
                        ToastUtil.shortToast(this@WaitBookPayActivity, R.string.pay_failed)
                    }
                }
                2 -> {    //授权回调
                    var result = AuthResult(msg.obj as Map<String?, String?>, true)
                    var resultStatus = result.getResultStatus();
                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(result.getResultCode(), "200")) {
                        showAlert(this@WaitBookPayActivity, getString(R.string.auth_success)
                                + result)
                    } else {
                        // 其他状态值则为授权失败
                        showAlert(this@WaitBookPayActivity, getString(R.string.auth_failed)
                                + result)
                    }
                }
                else -> {}
            }
        }
    }


    val bookDelViewModel: BookDelViewModel by viewModels()
    val addBookViewModel: AddBookViewModel by viewModels()
    val payViewModel: PayViewModel by viewModels()

    override fun getLayout(): Int {
        return R.layout.activity_waitbook
    }

    override fun initData() {
    }

    override fun initVM() {
    }

    override fun initV() {
        setBarTitle("待支付订单")
        // Guards against re-reading the extras if initV runs again once book is set.
        if (book == null) {
            book = intent.getSerializableExtra("book") as? BookBean
            // A missing "state" extra falls back to 1, the pending layout.
            state = intent.getIntExtra("state", 1)
            book?.goodsName?.let {
                findViewById<TextView>(R.id.tv_good).text = it
            }
        }
        if(handler==null){
            handler = Handler()
        }
        // All three price fields show the same goodsPrice.
        findViewById<TextView>(R.id.tv_price).text = book?.goodsPrice.toString()
        findViewById<TextView>(R.id.tv_price_all).text = book?.goodsPrice.toString()
        findViewById<TextView>(R.id.tv_pay_price).text = book?.goodsPrice.toString()
        findViewById<TextView>(R.id.tv_book_num).text = "订单号："+book?.orderNo
        findViewById<TextView>(R.id.tv_book_time).text = "订单时间："+book?.createTime
        showState()
    }

    /**
     * Each branch sets every affected panel explicitly, so calling it again after state changes
     * fully replaces the previous layout; a state outside 1–3 leaves the views untouched. A failed
     * view lookup is caught and printed, which skips the rest of that branch.
     */
    private fun showState() {
        try {
            if (state == 3) {
                setBarTitle("订单详情")
                findViewById<ImageView>(R.id.im_bottom).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.rl_back).setBackgroundResource(R.mipmap.payback3)

                findViewById<LinearLayout>(R.id.ll_pay).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_bottom).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_delete).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_study).visibility = View.GONE

                findViewById<TextView>(R.id.tv_time).visibility = View.GONE
                findViewById<ImageView>(R.id.im_tag).setImageResource(R.mipmap.payclose)
                findViewById<TextView>(R.id.tv_notice).text = "未付款，已关闭"
            } else if (state == 1) {
                findViewById<ImageView>(R.id.im_bottom).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.rl_back).setBackgroundResource(R.mipmap.payback2)

                findViewById<LinearLayout>(R.id.ll_pay).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_bottom).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_delete).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_study).visibility = View.GONE

                findViewById<TextView>(R.id.tv_time).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.im_tag).setImageResource(R.mipmap.clock)
                findViewById<TextView>(R.id.tv_notice).text = "支付剩余时间"
                // A new Timer is created on each pending call, first firing after 20 ms and then
                // every 1000 ms. Each tick checks state on the timer thread, then on the handler
                // thread shows the string DateUtil.calculateRestTime derives from createTime and
                // 15. When that string is "00:00", state becomes 3 and showState redraws the
                // closed layout. Later ticks do nothing because state is no longer 1, but the
                // timer keeps running until onDestroy.
                timer = Timer()
                timer?.schedule(object : TimerTask() {
                    override fun run() {
                        if(state==1){
                            handler?.post {
                                val left = DateUtil.calculateRestTime(book?.createTime, 15)
                                findViewById<TextView>(R.id.tv_time).text = left
                                if (left == "00:00") {
                                    state = 3
                                    showState()
                                }
                            }
                        }
                    }
                }, 20, 1000)
            } else if (state == 2) {
                setBarTitle("订单详情")
                findViewById<ImageView>(R.id.im_bottom).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.rl_back).setBackgroundResource(R.mipmap.payback4)

                findViewById<LinearLayout>(R.id.ll_pay).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_bottom).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_delete).visibility = View.GONE
                findViewById<TextView>(R.id.tv_time).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_study).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.im_tag).setImageResource(R.mipmap.paygood)
                findViewById<TextView>(R.id.tv_notice).text = "付款成功，订单已完成"
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun initObserver() {
        // A null result is ignored; success leaves the screen, and failure shows the server's
        // message.
        bookDelViewModel.getLiveData().observe(this) { result ->
            if (result != null) {
                if (result.success) {
                    onBackPressed()
                } else {
                    ToastUtil.shortToast(this, result.message)
                }
            }
        }
        // Only a non-null successful result acts: the new order opens in a fresh instance, with
        // its orderState passed as the state, and this one finishes.
        addBookViewModel.getLiveData().observe(this) { result ->
            if (result != null && result.success) {
                book = result.result as BookBean?
                val intent = Intent(this, WaitBookPayActivity::class.java)
                intent.putExtra("book", book)
                intent.putExtra("state", book?.orderState)
                startActivity(intent)
                finish()
            }
        }

        // The result payload is cast to String and passed with mHandler, so the payment outcome
        // ends up in handleMessage.
        payViewModel.getLiveData().observe(this) { result ->
            if (result != null && result.success == true) {
                aliPay(this, mHandler,result.result as String)
            }
        }
    }


    override fun initEvent() {
        findViewById<TextView>(R.id.tv_delete).setOnClickListener {
            // antiShake gates the click so rapid repeated taps do not send duplicate requests.
            if (Events.antiShake()) {
                showLoading(false)
                bookDelViewModel.commit(book?.id.toString())
            }
        }
        findViewById<TextView>(R.id.tv_rebook).setOnClickListener {
            if (Events.antiShake()) {
                showLoading(false)
                val body = BookBody()
                // Requires book, goodsId and goodsPrice to be non-null; the !! operators throw
                // otherwise.
                body.goodsId = book?.goodsId!!
                body.goodsName = book?.goodsName
                body.goodsPrice = book?.goodsPrice!!
                addBookViewModel.commit(body)
            }
        }
        findViewById<TextView>(R.id.tv_study).setOnClickListener {
            if (Events.antiShake()) {
                val intent = Intent(this, NewCourseDetailActivity::class.java)
                intent.putExtra("id", book?.goodsId)
                intent.putExtra("type", 1)
                intent.putExtra("canPlay", true)
                startActivity(intent)
            }
        }
        findViewById<TextView>(R.id.tv_pay).setOnClickListener {
            // The price is sent as a string by concatenating it to an empty string.
            payViewModel.commit(book?.orderNo!!,book?.goodsName,""+book?.goodsPrice)
        }
    }

    override fun onStop() {
        super.onStop()
        // Posts the current book on every stop, including just before finishing after payment or
        // reorder, so subscribers receive whatever book this screen last held.
        EventBus.getDefault().post(book)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further ticks from posting countdown updates after the activity is
        // destroyed.
        timer?.cancel()
    }

    private fun showAlert(ctx: Context, info: String) {
        showAlert(ctx, info, null)
    }

    /**
     * The dismiss listener is optional; the two-argument overload passes null.
     */
    private fun showAlert(ctx: Context, info: String, onDismiss: DialogInterface.OnDismissListener?) {
        AlertDialog.Builder(ctx).setMessage(info)
                .setPositiveButton(R.string.confirm, null).setOnDismissListener(onDismiss).show()
    }
}

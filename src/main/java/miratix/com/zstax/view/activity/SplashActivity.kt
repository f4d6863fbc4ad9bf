/*
 * Shows the launch screen and decides where the app goes next. In initV, an offline message found
 * in the launch intent is redirected at once and the splash finishes. Otherwise it prepares an
 * Intent to NavigationActivity, carrying any deep-link path and id from the launch URI. initEvent
 * then either shows the first-run agreement dialog or starts a countdown. The countdown, the skip
 * button and the dialog's agree button all lead on to that prepared Intent, and the shared
 * navigated flag lets only one of the countdown and the skip button start it.
 */
package miratix.com.zstax.view.activity

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicBoolean

import miratix.com.zstax.R
import miratix.com.zstax.base.BaseActivity
import miratix.com.zstax.base.BaseApplication
import miratix.com.zstax.bean.SchemeStart
import miratix.com.zstax.databinding.ActivitySplashBinding
import miratix.com.zstax.util.Events
import miratix.com.zstax.widget.OfflineMessageDispatcher

/**
 * 启动页
 */
class SplashActivity : BaseActivity<ActivitySplashBinding>() {

    private lateinit var fl_word: FrameLayout
    private lateinit var rl_video: RelativeLayout

    /**
     * Seconds left on the countdown, lowered by one on each timer tick. Starting from 3, the ticks
     * run about 1.2 s, 2.2 s and 3.2 s after startTimer (a 200 ms post, then a 1000 ms first delay
     * and a 1000 ms period), so navigation happens on the third tick.
     */
    var time: Int = 3
    private lateinit var tv_jump: TextView
    var timer: Timer = Timer()
    /**
     * Set once by whichever of the skip click or the final timer tick wins compareAndSet, so those
     * two paths start NavigationActivity at most once.
     */
    private val navigated = AtomicBoolean(false)
    /**
     * Built in initV only when no offline message is found; it stays null when the offline-message
     * branch returns early.
     */
    private var intents:Intent? = null
    var dialog: AlertDialog? = null
    lateinit var sp: SharedPreferences


    override fun hasToolBar(): Boolean {
        return false
    }

    override fun initVM() {

    }

    override fun getLayout(): Int {
        return R.layout.activity_splash
    }


    override fun initV() {
        setPageId("loading")
        lastPageId = ""
        //全屏并使导航栏透明
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)

        // Holds the "config" preferences that the agree button writes "versionname" into.
        sp = getSharedPreferences("config", Context.MODE_PRIVATE)

        fl_word = findViewById(R.id.fl_word)
        rl_video = findViewById(R.id.rl_video)
        tv_jump = findViewById(R.id.tv_jump)

        //获取厂家消息内容并判断是否获取到厂家消息
        val message = OfflineMessageDispatcher.parseOfflineMessage(intent)
        // A message from the launch intent takes priority: redirect handles it, and the splash
        // ends without preparing navigation or deep-link data.
        if (message != null) {
            OfflineMessageDispatcher.redirect(this, message)
            finish()
            return
        } else {
            intents = Intent(this@SplashActivity,NavigationActivity::class.java)
            // NEW_TASK with CLEAR_TASK makes NavigationActivity the root of a fresh task, so
            // pressing back from it does not return to this splash.
            intents!!.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intents!!.putExtra("from", getPageId())
        }

        val intent = intent
        intent?.apply {

            val intentData = intent.data
            val intentScheme = intent.scheme
            val intentString = intent.dataString
            Log.d("scheme = ", "${intentScheme}\n${intentString}")
            // For a launch URI such as .../detail?id=42, the path "/detail" and the id "42" go
            // into a Bundle sent as the "bundle" extra and into SchemeStart.instants. A URI
            // without a path adds nothing, and the id is added only when the query has one.
            var pushPathString: String? = intentData?.path
            Log.d("scheme path = ", pushPathString.toString())
            pushPathString?.let {
                val bundle = Bundle()
                bundle.putString("path", it)
                SchemeStart.instants.path = it
                //获取到id
                val pushIdString: String? = intentData?.getQueryParameter("id")
                Log.d("scheme id = ", pushIdString.toString())
                pushIdString?.let {
                    bundle.putString("id", it)
                    SchemeStart.instants.sid = it
                }
                intents!!.putExtra("bundle", bundle)
            }

        }

    }

    override fun initData() {
    }


    /**
     * On first launch the countdown waits for the dialog's agree button; otherwise it starts
     * immediately. The skip listener is registered in both cases, but tv_jump only becomes visible
     * once startTimer's delayed post runs.
     */
    override fun initEvent() {
        //是否是新版本
        if (BaseApplication.getInstance().isFirst) {
            //第一次启动或者更新的版本，显示一个提示对话框
            showDialog()
        } else {
            //不是第一次启动，或者名更新版本的话，就走自己的逻辑
            startTimer()

        }

        tv_jump.setOnClickListener {
            // The `navigated` flag is claimed and the timer cancelled before navigating, so a tick
            // cannot also reach `time == 0` and start NavigationActivity a second time.
            if (Events.antiShake() && navigated.compareAndSet(false, true)) {
                timer.cancel()
                startActivity(intents)
                setEvent("loading_skipAD", "", "")
                finish()

            }

        }
    }


    /**
     * Label and scheduling are posted 200 ms later, and scheduling is skipped if the activity has
     * been destroyed by then, so no ticks run for a dead activity.
     */
    private fun startTimer() {
        //设置定时器来进行判断当前时间
        val timerTask: TimerTask = object : TimerTask() {
            override fun run() {
                time--
                runOnUiThread {
                    tv_jump.text = "跳过($time)"
                }
                // The tick that reaches 0 claims navigated, so a skip click at the same moment
                // cannot also navigate; if the skip already won, this tick does nothing more.
                if (time == 0 && navigated.compareAndSet(false, true)) {
                    if(intents == null){
                        intents = Intent(this@SplashActivity,NavigationActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                        intents!!.putExtra("from", getPageId())
                    }else{
                        startActivity(intents)
                    }
                    // Cancelling stops further ticks, which would otherwise keep lowering time
                    // below zero.
                    timer.cancel()
                    finish()
                }
            }
        }

        Handler().postDelayed({
            tv_jump.text = "跳过(3)"
            tv_jump.visibility = View.VISIBLE
            if (!isDestroyed) timer.schedule(timerTask, 1000, 1000)
        }, 200)
    }

    /**
     * Reports the milliseconds since startTime, as a string under the "icon" key, before pausing.
     */
    override fun onPause() {
        var time = System.currentTimeMillis() - startTime
        logManager?.setStart("icon", time.toString() + "")
        super.onPause()
    }

    /**
     * 弹出对话框
     */
    private fun showDialog() {
        //点击屏幕不响应事件 点击返回键
        try {
            // The notice is non-cancelable, so back presses and outside taps can't dismiss it; its
            // two buttons are the only exits. Any exception while building it is swallowed, and
            // then no countdown starts.
            dialog = AlertDialog.Builder(this@SplashActivity).create()
            dialog?.show()
            dialog?.setCancelable(false)
            val inflate = View.inflate(this@SplashActivity, R.layout.dialog_notice, null)
            dialog?.addContentView(inflate, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
            val textView = inflate.findViewById<TextView>(R.id.text_nocice)
            val noagree = inflate.findViewById<TextView>(R.id.noagree)
            val agree = inflate.findViewById<TextView>(R.id.agree)
            val spanText = SpannableString(textView.text)
            // Character offsets 5–13 and 14–20 of the notice text are coloured and made clickable.
            // They must match the layout string, or the links cover the wrong words; an offset
            // past the text's length throws.
            spanText.setSpan(ForegroundColorSpan(resources.getColor(R.color.COLOR_3ACC82)), 5, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanText.setSpan(ForegroundColorSpan(resources.getColor(R.color.COLOR_3ACC82)), 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            spanText.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val intents = Intent(this@SplashActivity, AgreementActivity::class.java)
                    startActivity(intents)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }, 5, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The second link opens AgreementActivity with current=1; the first link opens it
            // without that extra.
            spanText.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val intents = Intent(this@SplashActivity, AgreementActivity::class.java)
                    intents.putExtra("current",1)
                    startActivity(intents)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }, 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.text = spanText
            // Without LinkMovementMethod the ClickableSpans would not receive taps.
            textView.movementMethod = LinkMovementMethod.getInstance()

            dialog?.show()
            noagree.setOnClickListener {
                // Declining ends the splash without navigating anywhere.
                finish()

            }
            agree.setOnClickListener {
                // Stores versionname "1" synchronously through commit, runs BaseApplication's
                // init, and only then starts the countdown.
                val edit = sp.edit()
                edit.putString("versionname", "1")
                edit.commit()
                BaseApplication.getInstance().init()
                dialog?.dismiss()
                startTimer()
            }

        } catch (e: Exception) {

        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops pending ticks and dismisses the dialog so it does not outlive the activity's
        // window.
        timer.cancel()
        dialog?.dismiss()
    }

    /**
     * 弹出第二次提示不同意的对话框
     */
    private fun showDialog2() {
        // Sizes the second notice to 90% of the display width, so a 1080 px display gives 972 px.
        // Declining here still starts the countdown, and agreeing reopens the first dialog.
        val width = windowManager.defaultDisplay.width
        val dialog = AlertDialog.Builder(this@SplashActivity).create()
        dialog.show()
        dialog.setCancelable(false)
        val params = dialog.window!!.attributes
        params.width = width * 90 / 100
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window!!.attributes = params
        val inflate = View.inflate(this@SplashActivity, R.layout.dialog_notice2, null)
        dialog.addContentView(inflate, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        dialog.show()
        val noagree = inflate.findViewById<TextView>(R.id.noagree)
        val agree = inflate.findViewById<TextView>(R.id.agree)
        noagree.setOnClickListener {
            dialog.dismiss()
            startTimer()
        }
        agree.setOnClickListener {
            showDialog()
            dialog.dismiss()
        }
    }

    override fun initObserver() {

    }
}

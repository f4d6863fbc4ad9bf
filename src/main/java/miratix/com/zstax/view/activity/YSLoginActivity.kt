/*
 * Confirms a QR-code scan login by posting the signed-in user's profile and the scanned quid to a
 * server. initV builds url from the "url" extra plus "/login/scan/redirect" and stores quid, and
 * initData loads user; all three are read only when tv_login is tapped. The tap builds a YSReq,
 * serialises it with Gson and hands it to req. req posts it asynchronously through OkHttp with a
 * token from buildToken and reports the outcome in a toast.
 */
package miratix.com.zstax.view.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.tencent.qcloud.tim.uikit.utils.MD5Utils
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import miratix.com.zstax.R
import miratix.com.zstax.base.BaseActivity
import miratix.com.zstax.base.BaseApplication
import miratix.com.zstax.base.HttpInterceptor
import miratix.com.zstax.base.NetClient
import miratix.com.zstax.base.Result2
import miratix.com.zstax.bean.User
import miratix.com.zstax.bean.YSReq
import miratix.com.zstax.databinding.ActivityYushenLoginBinding
import miratix.com.zstax.util.Events
import miratix.com.zstax.util.JsonUtils
import miratix.com.zstax.util.StringUtil
import miratix.com.zstax.util.ToastUtil

class YSLoginActivity : BaseActivity<ActivityYushenLoginBinding>() {

    /**
     * Taken from the application's user_2; when null, the login tap calls toLogin and sends
     * nothing.
     */
    var user: User? = null
    var url = ""
    /**
     * Forwarded unchanged in the request body.
     */
    var quid : String? = null

    override fun getLayout(): Int {
        return R.layout.activity_yushen_login
    }

    override fun initData() {
        user = BaseApplication.getInstance().user_2
    }

    override fun initVM() {

    }

    override fun initObserver() {
    }

    override fun initEvent() {
        findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_agreement)?.setOnClickListener {
            if (Events.antiShake()) quickStart(
                AgreementActivity::class.java
            )
        }
        findViewById<TextView>(R.id.tv_agreement2)?.setOnClickListener {
            if (!Events.antiShake()) return@setOnClickListener
                val intent = Intent(this, AgreementActivity::class.java)
                intent.putExtra("current", 1)
                startActivity(intent)
        }
        findViewById<TextView>(R.id.tv_login)!!.setOnClickListener(View.OnClickListener {
            if (user == null) {
                toLogin()
                return@OnClickListener
            }
            val req = YSReq()
            req.avatar = user?.avatar
            // The same userName fills both loginName and mobile.
            req.loginName = user?.userName
            req.mobile = user?.userName
            req.nickName = user?.nickname
            // A null gender is sent as "-1"; otherwise its string form is sent.
            if (user?.gender == null) {
                req.sex = "-1"
            } else {
                req.sex = user?.gender.toString()
            }
            req.quid = quid
            val psJson = Gson().toJson(req)

            req(url , psJson)
        })
    }

    override fun initV() {
        setBarTitle("扫描二维码登录")
        url = intent.getStringExtra("url").toString()+ "/login/scan/redirect"
        quid = intent.getStringExtra("quid")
    }

    /**
     * Posts json to url; the loading indicator shown before enqueue is dismissed first in both
     * callbacks.
     */
    fun req(url: String, json: String) {
        val body = RequestBody.create(
            MediaType.parse("application/json;charset=utf-8"),json
        )

        // Each request gets a fresh authorization token plus fixed platform and sysVersion
        // headers.
        val request = Request.Builder()
          .addHeader("authorization",buildToken("YOUR_APP_KEY"))
          .addHeader("platform","ANDROID")
          .addHeader("sysVersion","3.0.0")
          .url(url).post(body).build()
        val mOkHttpClient = NetClient.getNetClient()!!.setInterceptor(HttpInterceptor())
        val call = mOkHttpClient.newCall(request)
        showLoading(false)
        call.enqueue(object : Callback {
            // Shows the exception message and leaves the activity open, so the user can tap again.
            override fun onFailure(call: Call?, e: IOException?) {
                dissmissLoading()
                runOnUiThread {
                    ToastUtil.shortToast(this@YSLoginActivity, e?.message)
                }
            }

            override fun onResponse(call: Call?, response: Response?) {
                dissmissLoading()

                // The body is read once as a string and then parsed.
                val responseStr = response?.body()!!.string()
                try {
                    val resultBean: Result2<String>? = JsonUtils.jsonToBean(responseStr, Result2::class.java) as Result2<String>?

                    val msg = resultBean?.msg
                    // A null code shows nothing and keeps the activity open; 200 and every other
                    // code both toast msg and finish.
                    when (resultBean?.code) {
                        null -> {
                        }
                        200 -> {
                            runOnUiThread {
                                ToastUtil.shortToast(this@YSLoginActivity,msg)
                                finish()
                            }
                        }
                        else -> runOnUiThread{
                            ToastUtil.shortToast(this@YSLoginActivity,msg)
                            finish()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    runOnUiThread{
                        ToastUtil.shortToast(this@YSLoginActivity,e.message)
                        finish()
                    }
                }
            }
        })
    }
    // Token format: "Bearer nonce|timestamp|md5(nonce + timestamp + appKey)"
    fun buildToken(appKey: String): String {
        // A new 32-character nonce and a millisecond timestamp per call make each token different.
        // The digest covers nonce, timestamp and appKey joined with no separator, while the header
        // carries nonce and timestamp as plain text.
        val nonce = StringUtil.getRandomString(32)
        val timestamp = System.currentTimeMillis().toString()
        val token: String = MD5Utils.getMD5String(nonce + timestamp + appKey)
        return StringBuffer()
          .append("Bearer")
          .append(" ")
          .append(nonce)
          .append("|")
          .append(timestamp)
          .append("|")
          .append(token).toString()
    }

}

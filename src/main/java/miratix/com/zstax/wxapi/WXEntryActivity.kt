/*
 * Receives WeChat SDK callbacks for a login request and finishes the OAuth flow. onCreate and
 * onNewIntent hand the incoming intent to the IWXAPI, which calls back onResp. A successful auth
 * response yields a code, which is exchanged for an access token, and the token and openid are
 * then used to fetch user info. Both HTTP calls go through NetClient with this activity as the
 * GeneralListener, and onSuccess tells the replies apart by request code. The activity finishes
 * after any response other than a successful auth, after the user info arrives, or when parsing
 * fails.
 */
package miratix.com.zstax.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.jfl.commonui.dialog.LoadingDialog
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import miratix.com.zstax.R
import miratix.com.zstax.base.GeneralListener
import miratix.com.zstax.base.NetClient
import miratix.com.zstax.constant.NetRequestCode
import miratix.com.zstax.local.AccessToken
import miratix.com.zstax.local.WXUserInfo
import miratix.com.zstax.util.JsonUtils
import miratix.com.zstax.util.ToastUtil

class WXEntryActivity : Activity(), IWXAPIEventHandler, GeneralListener {

    /**
     * Created in onCreate; onNewIntent relies on it already being set.
     */
    private var api: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wxentry)

        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false)
        api?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent keeps getIntent current when the activity is reused.
        setIntent(intent)
        api!!.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {

    }

    override fun onResp(resp: BaseResp) {
        var result = ""
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                // Type 1 is the SendAuth command, so only then is the response cast to
                // SendAuth.Resp.
                if (resp.type == 1) {
                    val authResp = resp as SendAuth.Resp
    //        拿到code之后，请求获取AccessToken和UserInfo
                    val code = authResp.code
                    getAccessToken(code)
                    // Returning early skips the toast and keeps the activity open until both
                    // network replies arrive.
                    return
                } else {
                    // A successful response of any other type is toasted as a cancel, and finish
                    // runs again at the end.
                    result = "取消"
                    finish()
                }
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                result = "取消"
                finish()
            }
            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                result = "拒绝"
            }
            BaseResp.ErrCode.ERR_UNSUPPORT -> {
                result = "不支持错误"
            }
            else -> {
                result = "返回"
            }
        }
        // Every branch except a successful auth reaches here, so a toast is always shown before
        // the activity closes.
        ToastUtil.shortToast(this, result)
        finish()
    }

    private fun getAccessToken(code: String) {
        // The auth code is exchanged for a token; app id and secret travel in the query string,
        // and the request body is empty.
        val path = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WX_APP_ID" +
                "&secret=YOUR_WX_APP_SECRET&code=$code&grant_type=authorization_code"
        NetClient.getNetClient()!!.postAsync(path, "", this, NetRequestCode.NET_GET_WEI_XIN_TOKEN)
    }

    /**
     * Replies are told apart by requestCode. Any exception while parsing is caught, the loading
     * dialog is dismissed, a toast is shown and the activity is finished.
     */
    override fun onSuccess(result: String, requestCode: Int) {
        try {
            if (requestCode == NetRequestCode.NET_GET_WEI_XIN_TOKEN) {
                // The parsed token's access_token and openid feed the user-info request, so a
                // malformed reply lands in the catch.
                val token: AccessToken = JsonUtils.jsonToBean<AccessToken>(result, AccessToken::class.java)
                val access_token = token.access_token
                val openid = token.openid
                getUserInfo(access_token, openid)
            } else if (requestCode == NetRequestCode.NET_GET_WEI_XIN_USER_INFO) {
                val wxUserInfo: WXUserInfo = JsonUtils.jsonToBean<WXUserInfo>(result, WXUserInfo::class.java)

                // The flow ends here: the loading dialog is dismissed and the login page closes.
                LoadingDialog.dismiss(this)
                finish()//关闭微信登录页面
            }
        } catch (e: Exception) {
            LoadingDialog.dismiss(this)
            ToastUtil.shortToast(this, "登录失败")
            finish()
        }
    }

    private fun getUserInfo(access_token: String, openid: String) {
        // The reply comes back to onSuccess under NET_GET_WEI_XIN_USER_INFO.
        val path = "https://api.weixin.qq.com/sns/userinfo?access_token=$access_token&openid=$openid"
        NetClient.getNetClient()!!.postAsync(path, "", this, NetRequestCode.NET_GET_WEI_XIN_USER_INFO)
    }

    override fun onError(errorCode: Int, requestCode: Int) {
    }

    override fun onError(e: Exception, requestCode: Int) {

    }
}

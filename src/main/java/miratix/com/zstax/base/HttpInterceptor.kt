/*
 * Adds app, device and authentication headers to every outgoing OkHttp request and passes the
 * rebuilt request down the chain. The token and tenant code are read from BaseApplication on each
 * call, so a token change applies from the next request onward.
 */
package miratix.com.zstax.base

import android.text.TextUtils
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import miratix.com.zstax.util.AppUtils

/**
 * 头部处理拦截器
 */
class HttpInterceptor : Interceptor {
    companion object {
        private const val TAG = "Header"
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val oldRequest = chain.request()
        val token = BaseApplication.instance?.token
        val builder = oldRequest.newBuilder()
        builder
            .addHeader("appVersion", AppUtils.getVersionName(BaseApplication.instance))
            .addHeader("appVersionCode", AppUtils.getVersionCode(BaseApplication.instance).toString() + "")
            .addHeader("brand", AppUtils.brand)
            .addHeader("deviceType", AppUtils.model)
            .addHeader("osType", "Android")
            .addHeader("osVersion", AppUtils.sdkVersion)
            .addHeader("X-Request-Platform", "ZSTAX_APP")
            .build()

        // With a token, the same value is sent as both Authorization and X-Access-Token, and
        // X-Request-Tenant is added only when the current user has a non-empty tenant code.
        if (!TextUtils.isEmpty(token)) {
            builder.addHeader("Authorization", token)
            if (!TextUtils.isEmpty(BaseApplication.instance.currentUser?.tenantCode)) {
                builder.addHeader("X-Request-Tenant", BaseApplication.instance.currentUser?.tenantCode)
            }
            builder.addHeader("X-Access-Token", token)
        } else {
            // Without a token these three headers are still sent, each with an empty value.
            builder.addHeader("Authorization", "")
                .addHeader("X-Request-Tenant", "")
                .addHeader("X-Access-Token", "")
        }

        return chain.proceed(builder.build())
    }
}

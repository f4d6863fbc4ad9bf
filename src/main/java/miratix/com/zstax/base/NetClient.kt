package miratix.com.zstax.base

import android.os.Handler
import android.os.Looper
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 网络请求客户端：createService 指向老服务器，createService2 指向新网关，createService3 指向日志服务器，
 * 地址都在创建时从 BaseUrl.instance 读取，所以切换环境后新建的服务即用新地址。
 */
class NetClient private constructor() {

    /**
     * One Retrofit per base URL; each carries HttpInterceptor, so every request has the app and
     * token headers.
     */
    private val retrofits = HashMap<String, Retrofit>()
    private val mainHandler = Handler(Looper.getMainLooper())

    fun <T> createService(service: Class<T>): T = getRetrofit(BaseUrl.instance.OLD_SERVER).create(service)

    fun <T> createService2(service: Class<T>): T = getRetrofit(BaseUrl.instance.NEW_SERVER).create(service)

    fun <T> createService3(service: Class<T>): T = getRetrofit(BaseUrl.instance.LOG_SERVER).create(service)

    @Synchronized
    private fun getRetrofit(baseUrl: String): Retrofit {
        return retrofits.getOrPut(baseUrl) {
            Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(setInterceptor(HttpInterceptor()))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
        }
    }

    /**
     * A new client that runs only the given interceptor; the shared pool and dispatcher are kept.
     */
    fun setInterceptor(interceptor: Interceptor): OkHttpClient {
        return baseClient.newBuilder().addInterceptor(interceptor).build()
    }

    /**
     * Posts json to a full url with no app headers (used for third-party endpoints). The listener
     * is called on the main thread: onSuccess with the body text, onError with the HTTP status for
     * a non-2xx reply or with the exception when the call fails.
     */
    fun postAsync(url: String, json: String, listener: GeneralListener, what: Int) {
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)
        val request = Request.Builder().url(url).post(body).build()
        baseClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                mainHandler.post { listener.onError(e, what) }
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    if (response.isSuccessful) {
                        val result = response.body()?.string() ?: ""
                        mainHandler.post { listener.onSuccess(result, what) }
                    } else {
                        val code = response.code()
                        mainHandler.post { listener.onError(code, what) }
                    }
                } catch (e: IOException) {
                    mainHandler.post { listener.onError(e, what) }
                } finally {
                    response.close()
                }
            }
        })
    }

    companion object {
        private val baseClient: OkHttpClient by lazy { OkHttpClient() }

        val netClient: NetClient by lazy { NetClient() }

        @JvmName("obtainNetClient")
        fun getNetClient(): NetClient = netClient
    }
}

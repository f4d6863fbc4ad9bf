/*
 * Base class for network requests: the init block builds three IAPI services from NetClient, and
 * subclasses supply the request Observable through getResponse. A caller runs requset with a
 * listener, which checks connectivity first. It then subscribes on the IO scheduler and delivers
 * results on the main thread through the listener's success or fail. converse and ResultConversion
 * are mapping helpers for use inside getResponse: the first reduces a Result1 to its success flag,
 * and the second unwraps PageResult data and toasts the server message on failure.
 */
package miratix.com.zstax.base

import android.os.Handler
import android.os.Looper
import android.util.Log
import java.net.ConnectException
import java.net.SocketTimeoutException
import org.greenrobot.eventbus.EventBus
import rx.Observable
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func1
import rx.schedulers.Schedulers
import miratix.com.zstax.bean.NetState
import miratix.com.zstax.util.AppUtils
import miratix.com.zstax.util.Events
import miratix.com.zstax.util.ToastUtil

/**
 * 功能模块：网络请求模板
 */
abstract class BaseModel2<T> {
    /**
     * 服务类api
     */
    @JvmField protected var api: IAPI
    protected var logApi: IAPI
    @JvmField protected var api2: IAPI

    protected fun getApi() = api
    protected fun getApi2() = api2

    /**
     * 初始化数据
     */
    init {
        api = NetClient.getNetClient()!!.createService(IAPI::class.java)
        api2 = NetClient.getNetClient()!!.createService2(IAPI::class.java)
        logApi = NetClient.getNetClient()!!.createService3(IAPI::class.java)
    }

    /**
     * 返回Boolean
     * @param observable
     * @param <R>
     * @return
     */
    protected open fun <R> converse(observable: Observable<Result1<R>>): Observable<Boolean?> {
        return observable.map(object : Func1<Result1<R>?, Boolean?> {
            override fun call(tResult1: Result1<R>?): Boolean? {
                // A null Result1 maps to null, not false.
                return tResult1?.success
            }
        })
    }

    /**
     * 请求接口方法。(在使用时复写getResponse方法，然后调用改方法传入要执行回调的接口即可获取相应数据)
     * @param listener传输参数的接口
     */
    open fun requset(listener: OnGetDataListener<T>) {

        // With no network the request is never started and the listener gets neither callback. The
        // toast appears only when Events.doOneInDuration(2000) returns true.
        if (!AppUtils.isNetworkAvailable(BaseApplication.instance)) {
            if (Events.doOneInDuration(2000)) {
                ToastUtil.shortToast(BaseApplication.instance, "无网络连接")
            }
            return
        }
        getResponse().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(object : Observer<T> {
            override fun onCompleted() {}
            override fun onError(e: Throwable?) {
                // A refused connection always reports a poor network, a timeout does so only if
                // connectivity is also gone, and other errors post nothing.
                if (e is ConnectException) {
                    EventBus.getDefault().post(NetState(NetState.poor))
                } else if (e is SocketTimeoutException) {
                    if (!AppUtils.isNetworkAvailable(BaseApplication.instance)) {
                        EventBus.getDefault().post(NetState(NetState.poor))
                    }
                }
                Log.e("retrofit call error = ", e?.message.toString())
                // Every error reaches fail with null data and an empty message, so the cause
                // appears only in the log.
                listener.fail(null, "")
            }

            override fun onNext(t: T) {
                listener.success(t)
            }
        })
    }

    /**
     * 返回的数据
     * @return 要传输给接口的连接请求数据
     */
    protected abstract fun getResponse(): Observable<T>

    /**
     * 请求结果
     * @param <R>
     */
    open class ResultConversion<R> : Func1<PageResult<R>, R?> {
        override fun call(result: PageResult<R>?): R? {
            // A null result or any code other than 200 counts as failure, yet data is still
            // returned: code 500 toasts msg and yields result.data, which may itself be null.
            val isOK = result?.code != null && 200 == result.code
            if (!isOK) {
                // The toast is posted to the main thread's looper so it can be shown from this
                // worker thread without blocking it.
                val msg = result?.msg ?: "error"
                Handler(Looper.getMainLooper()).post { ToastUtil.shortToast(BaseApplication.context, msg) }
            }
            return result?.data
        }
    }
}

/*
 * Sealed result type used by request and parseState. Loading and Error carry Nothing, so
 * covariance lets them stand for any ResultState<T>. The companion factories return them already
 * typed with the caller's T.
 */
package miratix.com.zstax.net

/**
 * 请求结果的三种状态：加载中、成功（带数据）、失败（带 AppException）。
 */
sealed class ResultState<out T> {
    companion object {
        fun <T> onAppSuccess(data: T): ResultState<T> = Success(data)
        fun <T> onAppLoading(loadingMessage: String): ResultState<T> = Loading(loadingMessage)
        fun <T> onAppError(error: AppException): ResultState<T> = Error(error)
    }

    data class Loading(val loadingMessage: String) : ResultState<Nothing>()
    data class Success<out T>(val data: T) : ResultState<T>()
    data class Error(val error: AppException) : ResultState<Nothing>()
}

/**
 * 请求失败：errCode 为服务端 code，网络或解析异常时为 -1。
 */
class AppException(val errCode: Int, val errorMsg: String, val throwable: Throwable? = null) :
    Exception(errorMsg) {

    /**
     * A thrown exception maps to code -1. Its message becomes errorMsg, or "请求失败" when the
     * exception has no message.
     */
    constructor(e: Throwable) : this(-1, e.message ?: "请求失败", e)
}

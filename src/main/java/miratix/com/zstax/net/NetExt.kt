package miratix.com.zstax.net

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import miratix.com.zstax.base.IAPI
import miratix.com.zstax.base.NetClient

/**
 * 新网关的协程接口服务
 */
val apiService2: IAPI by lazy { NetClient.getNetClient().createService2(IAPI::class.java) }

/**
 * Runs block in the view model's scope and posts its outcome to resultState. With isShowDialog,
 * Loading(loadingMessage) is posted first.
 */
fun <T> BaseViewToolModel.request(
    block: suspend () -> ApiResponse<T>,
    resultState: MutableLiveData<ResultState<T>>,
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job {
    return viewModelScope.launch {
        if (isShowDialog) resultState.value = ResultState.onAppLoading(loadingMessage)
        runCatching {
            block()
        }.onSuccess {
            // A successful code without data counts as a failure, as callers need the data.
            val data = it.data
            resultState.value = if (it.isSuccess() && data != null) {
                ResultState.onAppSuccess(data)
            } else {
                ResultState.onAppError(AppException(it.code ?: -1, it.msg ?: "error"))
            }
        }.onFailure {
            resultState.value = ResultState.onAppError(AppException(it))
        }
    }
}

/**
 * Hands a ResultState to the matching callback: onLoading while loading, onSuccess with the data,
 * onError with the failure.
 */
fun <T> parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) {
    when (resultState) {
        is ResultState.Loading -> onLoading?.invoke()
        is ResultState.Success -> onSuccess(resultState.data)
        is ResultState.Error -> onError?.invoke(resultState.error)
    }
}

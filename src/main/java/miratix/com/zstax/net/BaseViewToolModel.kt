package miratix.com.zstax.net

import androidx.lifecycle.ViewModel

/**
 * 协程请求的 ViewModel 基类：子类用 request(...) 把 ApiResponse 转成 ResultState 发给页面。
 */
open class BaseViewToolModel : ViewModel()

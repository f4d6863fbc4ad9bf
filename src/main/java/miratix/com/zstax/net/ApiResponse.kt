package miratix.com.zstax.net

/**
 * 新网关协程接口的返回结构 {code, msg, data}，与 PageResult 的字段一致；code 为 200 表示成功。
 */
data class ApiResponse<T>(val code: Int?, val msg: String?, val data: T?) {

    fun isSuccess(): Boolean = code == 200
}

/*
 * Same paged shape for Special records, but countId and maxLimit are untyped.
 */
package miratix.com.zstax.bean

class SpecialResponse {
    var countId: Any? = null
    var current = 0
    var maxLimit: Any? = null
    var optimizeCountSql = false
    var searchCount = false
    var pages = 0
    var total = 0
    var size = 0
    var hitCount = false
    var orders: List<*>? = null
    var records: List<Special>? = null
}

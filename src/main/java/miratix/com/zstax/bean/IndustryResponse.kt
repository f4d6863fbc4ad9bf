/*
 * Holds one page of Industry records with current page, page size, page count and total count.
 */
package miratix.com.zstax.bean

class IndustryResponse {
    var countId: String? = null
    var current = 0
    var hitCount = false
    var maxLimit: String? = null
    var optimizeCountSql = false
    var orders: List<*>? = null
    var pages = 0
    var records: List<Industry>? = null
    var searchCount = false
    var size = 0
    var total = 0
}

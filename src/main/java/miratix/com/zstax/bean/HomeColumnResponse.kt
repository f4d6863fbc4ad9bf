/*
 * Holds one page of HomeColumn records with its paging counters: current page, page size, page
 * count and total.
 */
package miratix.com.zstax.bean

class HomeColumnResponse {
    var countId: String? = null
    var current = 0
    var hitCount = false
    var maxLimit: String? = null
    var optimizeCountSql = false
    var orders: List<*>? = null
    var pages = 0
    var records: List<HomeColumn>? = null
    var searchCount = false
    var size = 0
    var total = 0
}

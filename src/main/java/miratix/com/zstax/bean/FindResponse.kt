/*
 * Carries one page of Finder records with its paging counters; records stays null and counters
 * stay 0 when absent.
 */
package miratix.com.zstax.bean

/**
 * @项目名称: miratix.com.zstax.bean
 * @文件名:   FindResponse
 */
class FindResponse {
    var total: Int = 0
    var size: Int = 0
    var current: Int = 0
    var optimizeCountSql: Boolean = false
    var hitCount: Boolean = false
    var countId: String? = null
    var maxLimit: String? = null
    var searchCount: Boolean = false
    var pages: Int = 0
    var records: List<Finder>? = null
    var orders: List<*>? = null
}

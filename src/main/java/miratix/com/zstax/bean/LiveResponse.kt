/*
 * Holds a list of LiveVideosBean records with current, pages, size and total counters and three
 * Boolean flags.
 */
package miratix.com.zstax.bean

class LiveResponse {
    var countId: String? = null
    var current= 0
    var hitCount = false
    var maxLimit: String? = null
    var optimizeCountSql = false
    var orders: List<*>? = null
    var pages= 0
    var records: List<LiveVideosBean>? = null
    var searchCount = false
    var size= 0
    var total= 0
}

/*
 * Mutable holder of paging counters and a nullable list of LiveVideosBean records; numbers start
 * at zero, flags at false.
 */
package miratix.com.zstax.bean

class WaitLive {
    var total: Int = 0
    var size: Int = 0
    var current: Int = 0
    var optimizeCountSql: Boolean = false
    var hitCount: Boolean = false
    var countId: String? = null
    var maxLimit: String? = null
    var searchCount: Boolean = false
    var pages: Int = 0
    var records: List<LiveVideosBean>? = null
    var orders: List<*>? = null
}

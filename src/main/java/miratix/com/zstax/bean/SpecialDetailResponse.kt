/*
 * Paged response of SpecialDetail records; counters default to 0 and flags to false.
 */
package miratix.com.zstax.bean

class SpecialDetailResponse {
    var countId: String? = null
    var current = 0
    var maxLimit: String? = null
    var optimizeCountSql = false
    var searchCount = false
    var pages = 0
    var total = 0
    var size = 0
    var hitCount = false
    var orders: List<*>? = null
    var records: List<SpecialDetail>? = null
}

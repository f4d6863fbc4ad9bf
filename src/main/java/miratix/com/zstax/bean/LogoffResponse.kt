/*
 * Holds a paged result: the current page, page count, size and total, plus records that carry only
 * an id.
 */
package miratix.com.zstax.bean

class LogoffResponse {

    var countId: String? = null
    var hitCount: Boolean = false
    var maxLimit: String? = null
    var optimizeCountSql: Boolean = false
    var searchCount: Boolean = false
    var current: Int = 0
    var pages: Int = 0
    var size: Int = 0
    var total: Int = 0
    var records: List<RecordsBean>? = null
    var orders: List<*>? = null

    class RecordsBean {

        var id: Int = 0
    }
}

package miratix.com.zstax.bean

/**
 * Paged order result; total is the full record count BookDataSource checks.
 */
class BookResponse {

    /**
     * countId : null
     * current : 1
     * maxLimit : null
     * optimizeCountSql : true
     * orders : []
     * pages : 1
     * searchCount : true
     * size : 10
     * total : 3
     */
    var countId: String? = null
    var current = 0
    var maxLimit: String? = null
    var optimizeCountSql = false
    var pages = 0
    var searchCount = false
    var size = 0
    var total = 0
    var orders: List<*>? = null
    var records: List<BookBean>? = null
    var hitCount = false

}

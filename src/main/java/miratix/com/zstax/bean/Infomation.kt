/*
 * Holds a list of InfoEntity records with current, pages, size and total counters and three
 * Boolean flags.
 */
package miratix.com.zstax.bean

class Infomation {
    var countId: Any? = null
    var current= 0
    var isHitCount = false
    var isOptimizeCountSql = false
    var isSearchCount = false
    var maxLimit: Any? = null
    var orders: List<*>? = null
    var pages= 0
    var records: List<InfoEntity>? = null
    var size= 0
    var total= 0
}

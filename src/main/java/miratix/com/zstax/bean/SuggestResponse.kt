package miratix.com.zstax.bean

class SuggestResponse {
    /**
     * total: 8,
     * size: 10,
     * verifyState: 0,
     * current: 1,
     * orders: [],
     * optimizeCountSql: true,
     * searchCount: true,
     * countId: null,
     * maxLimit: null,
     * pages: 1
     */

    var total = 0
    var size = 0
    var current = 0
    var pages = 0
    /**
     * Stays null until assigned, while the counters above start at 0.
     */
    var records: List<SuggestBean>? = null
}

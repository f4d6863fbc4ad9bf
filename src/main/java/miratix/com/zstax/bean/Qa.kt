/*
 * Holds an answer item's id, title, poster and publish date, each nullable.
 */
package miratix.com.zstax.bean

/**
 * 官方答疑
 */
class Qa {
    var id: Long? = null
    var title: String? = null
    var poster: String? = null
    var publishDate: String? = null
}

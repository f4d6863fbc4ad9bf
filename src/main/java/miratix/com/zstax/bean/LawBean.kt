/*
 * Holds a law item's id, title and plain text, each nullable.
 */
package miratix.com.zstax.bean

/**
 * 法规
 */
class LawBean {
    var id: Long? = null
    var title: String? = null
    var plainText: String? = null
}

package miratix.com.zstax.bean

/**
 * 政策法规。state picks the tag drawn after the title.
 */
class Policy {
    var id: Long? = null
    var title: String? = null
    var state: Int? = null
    var docNo: String? = null
    var publishDate: String? = null
}

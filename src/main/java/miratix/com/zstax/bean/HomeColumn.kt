package miratix.com.zstax.bean

/**
 * 首页栏目。number is the column's code (e.g. "Forum"), name its tab title.
 */
class HomeColumn {
    var id: Long? = null
    var name: String? = null
    var number: String? = null
}

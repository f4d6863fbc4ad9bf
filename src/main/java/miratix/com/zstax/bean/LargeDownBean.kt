package miratix.com.zstax.bean

/**
 * 已下载的大课：one row per parent course of finished downloads. selected is the row's check
 * state in the edit mode.
 */
class LargeDownBean {
    var id: String? = null
    var name: String? = null
    var url: String? = null
    var selected: Boolean = false
}

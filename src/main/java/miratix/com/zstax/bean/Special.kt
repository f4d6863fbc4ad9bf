package miratix.com.zstax.bean

/**
 * 专题。A data class, so the paged list's diff compares rows with equals(). fee is whether the
 * topic is paid; it travels as a Serializable extra.
 */
data class Special(
    var id: Long? = null,
    var url: String? = null,
    var updateTime: String? = null,
    var click: Int? = null,
    var fee: Boolean? = null
)

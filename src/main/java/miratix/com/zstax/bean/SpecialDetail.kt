package miratix.com.zstax.bean

/**
 * 专题下的一条内容。contentType: 1 资讯, 2 答疑, 3 政策, 4 课程, 5 直播, 6 专家; content is that item
 * left untyped, to be parsed into the bean of its kind.
 */
data class SpecialDetail(
    var id: Long? = null,
    var contentType: Int = 0,
    var content: Any? = null
)

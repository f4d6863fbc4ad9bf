package miratix.com.zstax.bean

/**
 * 旧版轮播图。linkType 2 opens link in a web page; linkType 1 opens the in-app content of
 * contentType whose id is param.
 */
class Banner {
    var contentType: Int? = null
    var linkType: Int? = null
    var link: String? = null
    var param: String? = null
}

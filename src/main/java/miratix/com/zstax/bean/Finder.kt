package miratix.com.zstax.bean

/**
 * @项目名称: miratix.com.zstax.bean
 * @文件名:   Finder
 */
class Finder {
    /**
     * Defaults to 0 until set, so 0 can mean a missing id.
     */
    var id: Long = 0
    /**
     * 中文名
     */
    var nameCn: String? = null
    /**
     * 英文名
     */
    var nameEn: String? = null
    /**
     * 页面类型
     */
    var pageType: Int = 0
    /**
     * 链接地址
     */
    var linkUrl: String? = null
    /**
     * 图标
     */
    var icon: String? = null
}

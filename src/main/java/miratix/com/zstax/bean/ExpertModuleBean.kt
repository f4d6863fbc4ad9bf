/*
 * Holds one expert module: an id, a string telling which identification type is used inside, and
 * an optional page of Expert entries with the paging counters that came with it.
 */
package miratix.com.zstax.bean

/**
 * @项目名称: miratix.com.zstax.bean
 * @文件名:   ExpertModuleBean
 */
class ExpertModuleBean {
    /**
     * 模块id
     */
    var moduleCardId: Int? = null

    /**
     * 里面使用什么类型识别
     */
    var identifyType: String? = null

    /**
     * pageinfo
     */
    var pageInfo: PageInfoBean? = null

    /**
     * Every number defaults to 0 and every flag to false, so a missing field reads as zero rather
     * than null.
     */
    class PageInfoBean {
        var total: Int = 0
        var list: List<Expert>? = null
        var pageNum: Int = 0
        var pageSize: Int = 0
        var size: Int = 0
        var startRow: Int = 0
        var endRow: Int = 0
        var pages: Int = 0
        var prePage: Int = 0
        var nextPage: Int = 0
        var navigatePages: Int = 0
        var navigateFirstPage: Int = 0
        var navigateLastPage: Int = 0
        var firstPage: Int = 0
        var lastPage: Int = 0
        var isIsFirstPage: Boolean = false
        var isIsLastPage: Boolean = false
        var isHasPreviousPage: Boolean = false
        var isHasNextPage: Boolean = false
        var navigatepageNums: List<Int>? = null
        var orderBy: Any? = null
    }
}

/*
 * Holds the paging and filter values for a content list request; all of them are nullable and are
 * set together through the single constructor.
 */
package miratix.com.zstax.bean

class BodyInfomation {
    var columnId: Long? =null  //  专栏Id
    var industryId : Long? = null  // 行业id
    var pageNo : Int? =null
    var pageSize: Int? = null
    var tagIdList : List<Long>? =null

    /**
     * Arguments take the industry first and then the column, unlike the field order, and
     * tagIdStrings is stored as tagIdList.
     */
    constructor(industryId: Long?, columnId: Long?, pageNo: Int?, pageSize: Int?, tagIdStrings : List<Long>?) {
        this.industryId = industryId
        this.columnId = columnId
        this.pageNo = pageNo
        this.pageSize = pageSize
        this.tagIdList = tagIdStrings
    }
}

/*
 * Carries the query for media lookups: the six constructor arguments filter by industry, type,
 * status and tags and pick the page, while the other fields are set afterwards.
 */
package miratix.com.zstax.bean

class MediaBody(industryIds: List<Long>?, type: Int?, status: Int?, tagIds: List<Long>?, pageNo: Int?, pageSize: Int?) {
    var pager: Pager? = null
    var industryType: String? = null
    var userId: Long? = null

    var liveId: String? = null
    var columnId: Long? = null
    var recommend: Int? = null
    var liveName: String? = null
    var state: Int? = null
    var username: String? = null
    var pageNo: Int? = 1
    var industryIds: List<Long>? = null
    var type: Int? = null
    var status: Int? = null
    var tagIds: List<Long>? = null
    var pageSize: Int? = null

    /**
     * Assigns every constructor argument, null included, so the pageNo default of 1 is always
     * replaced.
     */
    init {
        this.industryIds = industryIds
        this.type = type
        this.status = status
        this.tagIds = tagIds
        this.pageNo = pageNo
        this.pageSize = pageSize
    }
}

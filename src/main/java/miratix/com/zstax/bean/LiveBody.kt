/*
 * Mutable holder of one live entry's fields, which start null or zero except the last three.
 */
package miratix.com.zstax.bean

class LiveBody {
    var acrossCover: String? = null
    var detailExplain: String? = null
    var id: String? = null
    var liveDate: String? = null
    var liveName: String? = null

    var personNum= 0
    var seePwd: String? = null
    var state= 0
    var userId: String? = null
    var verifyState = 0
    var videoUrl: String? = null
    /**
     * columnId, commentRule and liveType keep these non-zero defaults until overwritten.
     */
    var columnId = 23
    var commentRule = 1
    var liveType = 1
}

/*
 * Holds one live or recorded video item as a mutable, serializable bean whose fields default to
 * null, zero or false until filled in. Counters, prices, dates and flags sit side by side, and a
 * nested list can carry child items of the same type. The bean can be duplicated through clone.
 */
package miratix.com.zstax.bean

import java.io.Serializable

class LiveVideosBean : Serializable, Cloneable {
    var imageUrl: String? = null
    var type = 0
    var liveDate: String? = null
    var userId: String? = null
    var reservation = false
    var liveSetId: String? = null
    var liveType = 0
    var downloadSelect = false
    var liveName: String? = null
    var createDate: String? = null
    var downloadStatus: Int? = null
    var charge = 0
    var detailExplain: String? = null
    var columnId: Int? = null
    var industryType: String? = null
    var isCheck = false
    var total = 0
    var select = false
    var id: Long? = null
    var state = 0
    var studyNum: String? = null
    var videoUrl: String? = null
    var episodes = 0
    var reservationNum: String? = null
    var promotionPrice: String? = null
    var userTimeStr: String? = null
    var currentPrice: String? = null
    var memberPrice: String? = null
    var acrossCover: String? = null
    var endLiveDate: String? = null
    var likeNum = 0
    var favoritesNums = 0
    var commentNum = 0
    var thumbsUpCustom = 0
    var forwardNum = 0
    /**
     * Child entries reuse this same type, so items can nest to any depth.
     */
    var list: List<LiveVideosBean>? = null

    var timeTotal: Int? = 0
    var personNum: Int? = 1000000
    var seePwd: String? = null
    var commentRule = 1
    var pushStreamUrl: String? = null
    var courseSetType = 1
    var fee: Boolean? = false


    /**
     * Prints id under the label liveId and covers only a subset of the fields.
     */
    override fun toString(): String {
        return "LiveVideosBean(liveId=$id, liveName=$liveName, liveDate=$liveDate, state=$state, " +
                "endLiveDate=$endLiveDate, videoUrl=$videoUrl, timeTotal=$timeTotal, imageUrl=$imageUrl, " +
                "detailExplain=$detailExplain, userId=$userId, industryType=$industryType, episodes=$episodes, " +
                "type=$type, createDate=$createDate, studyNum=$studyNum, reservationNum=$reservationNum, " +
                "liveSetId=$liveSetId, reservation=$reservation, select=$select, isCheck=$isCheck, seePwd=$seePwd, personNum=$personNum, commentRule=$commentRule, pushStreamUrl=$pushStreamUrl)"
    }

    /**
     * Object.clone makes a shallow copy, so the copy shares the same list instance; Cloneable on
     * the class keeps the CloneNotSupportedException from being thrown.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): LiveVideosBean {
        return super.clone() as LiveVideosBean
    }
}

/*
 * Holds one record for a multi-item list adapter, whose item type is taken from topicType, so each
 * topic type can bind its own layout; most fields are nullable or default to 0 or false and are
 * filled from outside.
 */
package miratix.com.zstax.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * @项目名称: miratix.com.zstax.bean
 * @文件名:   HisBean
 */
class HisBean : MultiItemEntity {
    var id: Long = 0
    var userId: String? = null
    var topicId: String? = null
    var topicType = 0
    var typeUrl: String? = null
    var browseName: String? = null
    var readNumber = 0
    var likeNumber = 0
    var expertTag: String? = null
    var deleted = 0
    var insertTime: String? = null
    var updateTime: String? = null
    var isCheck = false
    var clickNumberCustom = 0
    var userTimeStr: String? = null
    var sourceName: String? = null
    var articleNo: String? = null
    var publishDate: String? = null
    var state: Int? = null
    var studyNum: Int? = null
    var thumbnail: String? = null
    var description: String? = null
    var timeTotal: Long? = null
    var reservation: Boolean? = null
    var questionSource: String? = null
    var enterpriseId: String? = null

    @JvmField
    var fee: Boolean? = null
    var special: Boolean? = null
    var acrossCover: String? = null
    var episodes = 0

    /**
     * Computed on each read, so changing topicType later also changes the item type the adapter
     * sees.
     */
    override val itemType: Int
        get() {
        return topicType
    }

    /**
     * Lists all fields except special.
     */
    override fun toString(): String {
        return "HisBean(id=$id, userId=$userId, topicId=$topicId, topicType=$topicType, typeUrl=$typeUrl, browseName=$browseName, readNumber=$readNumber, likeNumber=$likeNumber, expertTag=$expertTag, deleted=$deleted, insertTime=$insertTime, updateTime=$updateTime, isCheck=$isCheck, clickNumberCustom=$clickNumberCustom, userTimeStr=$userTimeStr, sourceName=$sourceName, articleNo=$articleNo, publishDate=$publishDate, state=$state, studyNum=$studyNum, thumbnail=$thumbnail, description=$description, timeTotal=$timeTotal, reservation=$reservation, questionSource=$questionSource, enterpriseId=$enterpriseId, fee=$fee, acrossCover=$acrossCover, episodes=$episodes)"
    }
}

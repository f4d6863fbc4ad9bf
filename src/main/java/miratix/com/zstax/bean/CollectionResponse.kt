/*
 * One page of a user's favourites from a paged query: paging counters plus a list of records. Each
 * record is a MultiItemEntity, so a multi-type list adapter can choose a layout for each item.
 */
package miratix.com.zstax.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class CollectionResponse {
    /**
     * countId : null
     * current : 1
     * maxLimit : null
     * optimizeCountSql : true
     * orders : []
     * pages : 1
     * searchCount : true
     * size : 10
     * total : 1
     */
    var countId: String? = null
    var current = 0
    var maxLimit: String? = null
    var optimizeCountSql = false
    var pages = 0
    var searchCount = false
    var size = 0
    var total = 0
    var orders: List<*>? = null
    var records: List<RecordsBean>? = null
    var hitCount = false

    class RecordsBean : MultiItemEntity {

        /**
         * The item type is the record's topicType, so the adapter selects each row's layout from
         * the topic type.
         */
        override val itemType: Int
            get() {
            return topicType
        }

        @JvmField
        var topicId: String? = null
        @JvmField
        var acrossCover: String? = null
        var articleNo: String? = null
        var releaseTime: String = ""
        var description: String? = null
        var enterpriseId: String? = null
        @JvmField
        var fee: Boolean? = null
        @JvmField
        var title: String? = null
        var state: Int? = null
        var reservation: Boolean? = null
        var special: Boolean? = null
        var timeTotal: Int? = null
        var studyNum: Int? = null
        @JvmField
        var thumbnail: String? = null
        var questionSource: String? = null
        var publishDate: String? = null
        var sourceName: String? = null
        var check = false
        var clickNumberCustom = 0
        var thumbsUpCustom = 0
        var topicType = 0
        var userTimeStr: String? = null
        /**
         * Defaults to 0 until the response fills it.
         */
        @JvmField
        var favoritesId : Long = 0

    }
}

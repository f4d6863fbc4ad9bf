/*
 * Holds the fields of one live session or course, including a list of LiveVideosBean, and
 * implements Serializable so instances can be written as Java-serialized objects.
 */
package miratix.com.zstax.bean

import java.io.Serializable

class LiveAndCourse: Serializable {
    @JvmField
    var acrossCover: String? = null
    var charge = 0
    var courseDescription: String? = null
    var createDate: String? = null
    var currentPrice: String? = null
    var descriptionPiiic: String? = null
    var detailExplain: String? = null
    var episodes = 0
    var favoritesNums: Int? = null
    @JvmField
    var fee = false
    var id: String? = null
    var ifPay = 0
    var imageUrl: String? = null
    var industryType: String? = null
    var liveName: String? = null
    var liveVideos: List<LiveVideosBean>? = null
    var memberPrice: String? = null
    var promotionPrice: String? = null
    var recommend = 0
    var state = 0
    var studyNum: String? = null
    var timeTotal: Int? = null
    var type = 0
    var userTimeStr: String? = null
    var videoUrl: String? = null
    /**
     * courseSetType starts at 1, while the other Int fields start at 0 or null.
     */
    var courseSetType =1
}

package miratix.com.zstax.bean

/**
 * 评论。A data class, so the comment list's diff sees in-place edits through equals().
 * id and userId default to 0 and the counters to 0; text fields start null. total is the count of
 * all comments on the topic, carried on the first comment of a page.
 */
data class Comment(
    var id: Long = 0,
    var userId: Long = 0,
    var nickname: String? = null,
    var photo: String? = null,
    var area: String? = null,
    var cityName: String? = null,
    var title: String? = null,
    var content: String? = null,
    var createTime: String? = null,
    var thumbsUpNums: Int = 0,
    var replyNums: Int = 0,
    var whetherThumsUp: Int = 0,
    var valid: Int = 0,
    var isDelete: Boolean = false,
    var check: Boolean = false,
    var total: Int = 0
)

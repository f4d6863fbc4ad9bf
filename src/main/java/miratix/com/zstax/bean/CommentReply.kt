/*
 * Holds one reply to a comment as a mutable bean whose fields all start at 0, false or null. It
 * pairs a sender (from*) with a recipient (to*) and carries content, timestamps, counters and
 * status numbers.
 */
package miratix.com.zstax.bean

class CommentReply {
    var commentId: Long = 0
    var content: String? = null
    var createTime: String? = null
    var deleted: Int = 0
    var fromAreaName: String? = null
    var fromCityName: String? = null
    var fromNickname: String? = null
    var fromPhoto: String? = null
    var fromUserId: Long = 0
    var id: Long = 0
    var isDelete: Boolean = false
    var replyId: Long = 0
    var replyType: Int = 0
    var sub: String? = null
    var thumbsUpNums: Int = 0
    var toContent: String? = null
    var toNickname: String? = null
    var toUserId: Long = 0
    var updateTime: String? = null
    var userId: String? = null
    var valid: Int = 0
    var whetherThumsUp: Int = 0
    var total: Int? = 0
}

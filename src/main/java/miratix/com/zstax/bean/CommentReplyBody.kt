/*
 * Mutable reply payload; toUserId is a String and replyId nullable, unlike CommentReply.
 */
package miratix.com.zstax.bean

class CommentReplyBody {
    var commentId: Long = 0
    var content: String? = null
    var fromUserId: Long = 0
    var id: Int = 0
    var replyType: Int = 0
    var toUserId: String? = null
    var valid: Int = 0
    var replyId: Long? = 0
}

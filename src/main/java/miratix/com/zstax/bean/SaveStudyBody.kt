/*
 * Groups a user id with live plan, video and image values.
 */
package miratix.com.zstax.bean

class SaveStudyBody(
    var userid: Long,
    var livePlanId: String?,
    var videoUrl: String?,
    var imageUrl: String?
) {
    var isCheck = false
}

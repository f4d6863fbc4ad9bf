/*
 * Holds one content item: titles, body, thumbnail, editor, timestamps, status flags with their
 * dictionary text, and click and thumbs-up counts.
 */
package miratix.com.zstax.bean

/**
 * Only deleted and id are non-null, and clickNumberCustom defaults to 0, so callers may leave it
 * out.
 */
data class InfoEntity(
    var summary: String?,
     var responsibleEditor: String?,
    var thumbnail: String?,
    var keywords: String?,
   var updateUser: String?,
    var updateTime: String?,
   var shortTitle: String?,
    var source: String?,
   var toTop: Int?,
    var content: String?,
    var valid: Int?,
    var deleted_dictText: String?,
    var deleted: Int,
    var valid_dictText: String?,
    var showPic: String?,
    var createTime: String?,
    var clickNumber: Int?,
    var clickNumberCustom: Int = 0,
    var createUser: String?,
    var id: Long,
    var contentType: Int?,
    var longTitle: String?,
    var thumbNum: Int?,
    var thumbsUpCustom: Int?,
    var thumbnailType: Int?
)

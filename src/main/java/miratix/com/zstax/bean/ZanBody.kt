/*
 * Mutable body whose id may be null; toString prints all five fields by name.
 */
package miratix.com.zstax.bean

//赞相关的body
class ZanBody(
        var id: Long?,
        var status: Int,
        var topicId: String,
        var topicType: Int,
        var userId: Long
) {
    override fun toString(): String {
        return "ZanBody(id=$id, status=$status, topicId=$topicId, topicType=$topicType, userId=$userId)"
    }
}

package miratix.com.zstax.bean

/**
 * @项目名称: miratix.com.zstax.bean
 * @文件名:   ForwardBody
 */
class ForwardBody(var topicType: Int, var topicId: String, var userId: Long)

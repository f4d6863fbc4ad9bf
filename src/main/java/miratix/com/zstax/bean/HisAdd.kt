/*
 * Names a topic by type and id, with optional userId and expertTag.
 */
package miratix.com.zstax.bean

/**
 * @项目名称: miratix.com.zstax.bean
 * @文件名:   HisAdd
 */
class HisAdd {
    var topicType : Int = 0
    var topicId : String = ""
    var userId : String? = null
    var expertTag : String? = null
}

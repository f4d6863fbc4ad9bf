package miratix.com.zstax.bean

import java.io.Serializable

/**
 * 专家。keyword holds the tags joined by "|"; imcode is the expert's IM account, null when the
 * expert cannot be chatted with.
 */
class ExpertInfo : Serializable {
    var id: Long? = null
    var userId: Long? = null
    var name: String? = null
    var description: String? = null
    var avatar: String? = null
    var keyword: String? = null
    var imcode: String? = null
}

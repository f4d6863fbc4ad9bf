/*
 * Serializable expert record: name, info and head come through the constructor, head being stored
 * in a nullable Int field, while the rest default to null.
 */
package miratix.com.zstax.bean

import java.io.Serializable

class Expert(head: Int, var name: String, var info: String) : Serializable {
    var areasExpertise: String? = null
    var experPhoto: String? = null
    var expertId: Long? = null
    var expertName: String? = null
    var expertSuggest: String? = null
    var expertType: String? = null
    var expertTypeId: Long? = null
    var h5ContentId: Long? = null
    var state: Int? = null
    var tags: List<String>? = null
    var head: Int? = head

}

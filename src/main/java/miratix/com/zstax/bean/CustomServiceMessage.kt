/*
 * Serializable message pairing a tag string with a ServiceAssistantBean notice.
 */
package miratix.com.zstax.bean

import java.io.Serializable

class CustomServiceMessage : Serializable{
    var tag: String? = null
    var notice: ServiceAssistantBean? = null
}

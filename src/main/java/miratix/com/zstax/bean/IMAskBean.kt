/*
 * Carries an image URL plus a topic id and name, and can be serialized or cloned.
 */
package miratix.com.zstax.bean

import java.io.Serializable

class IMAskBean : Serializable, Cloneable {
    var imagrUrl: String? = null
    var topicId: String? = null
    var topicName: String? = null

    /**
     * Object.clone gives a shallow field copy, and implementing Cloneable keeps it from throwing.
     */
    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        return super.clone()
    }
}

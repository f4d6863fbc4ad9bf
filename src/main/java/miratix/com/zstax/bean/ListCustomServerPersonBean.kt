/*
 * Data class pairing a code with a numeric type and its name, all nullable.
 */
package miratix.com.zstax.bean

data class ListCustomServerPersonBean(
    var code: String?,
    var type: Int?,
    var typeName: String?
)

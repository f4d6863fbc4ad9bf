/*
 * Data class carrying a nullable list of Int types; equality compares that list.
 */
package miratix.com.zstax.bean

data class ListCustomServerPersonReq(
    var types: List<Int>?
)

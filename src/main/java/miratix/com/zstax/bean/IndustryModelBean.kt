/*
 * Wraps a nullable list of Industry items.
 */
package miratix.com.zstax.bean

class IndustryModelBean{
    var industryList: List<Industry>? = null
}

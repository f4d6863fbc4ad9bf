/*
 * Request holding a Pager and a specialId, both null until set.
 */
package miratix.com.zstax.bean

class SpecialDetailListReq {
    var pager: Pager? = null
    var specialId: Long? = null
}

/*
 * One tax service entry; all four fields are nullable and start as null.
 */
package miratix.com.zstax.bean

/**
 * 办税服务
 */
class TaxService {
    var id: Long? = null
    var name: String? = null
    var description: String? = null
    var cover: String? = null
}

/*
 * Holds one tag column: a numeric id, an industry id kept as text, and a tag name.
 */
package miratix.com.zstax.bean

class TaxColume {
    /**
     * id : 1363780379374727170
     * industryId : 0
     * tagName : 是否适用简易征收
     */
    var id: Long = 0
    var industryId: String? = null
    var tagName: String? = null
}

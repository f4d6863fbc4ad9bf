/*
 * Two nullable Int flags; shuiwen copies qiyeban's starting 0 only once, at construction.
 */
package miratix.com.zstax.bean

class BusinessRight {
    var qiyeban: Int? = 0
    var shuiwen: Int? = qiyeban
}

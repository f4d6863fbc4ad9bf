/*
 * Carries a tag id and a remove flag, both shown by toString.
 */
package miratix.com.zstax.bean

class TagEvent (
    var id:Long,
    var remove:Int
        ) {
    override fun toString(): String = "TagEvent(id=$id, remove=$remove)"
}

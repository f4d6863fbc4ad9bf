/*
 * Callback that reports a clicked position together with its name.
 */
package miratix.com.zstax.widget

interface FindClickIistener {
    fun onFindClick(position:Int,name:String)
}

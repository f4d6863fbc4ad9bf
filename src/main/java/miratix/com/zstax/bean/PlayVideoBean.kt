/*
 * Open, mutable holder for a video's type, id, source, URL and play flags.
 */
package miratix.com.zstax.bean

open class PlayVideoBean (
    var type:Int,
    var id:String?,
    var from:String?,
    var force:Boolean?,
    var canPlay:Boolean?,
    var videoUrl:String?
)

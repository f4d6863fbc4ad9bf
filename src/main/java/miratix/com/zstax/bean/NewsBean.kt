/*
 * Holds one news item's image URL, name, time and text.
 */
package miratix.com.zstax.bean

data class NewsBean constructor(
    var imageUrl:String,
    var name:String,
    var time:String,
    var content:String
)

/*
 * Holds three optional images, content text, status (default 1) and user id.
 */
package miratix.com.zstax.bean

class ProffReq {
    var image0: String? = null
    var image1: String? = null
    var image2: String? = null
    var content:String =""
    var status:Int = 1
    var userId: String = ""
}

/*
 * Request body with a single location value, which defaults to 1.
 */
package miratix.com.zstax.bean

class ColumeReq {
    //  {"location":1}
    var location: Int = 1
}

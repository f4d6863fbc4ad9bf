/*
 * Serializable record of an id and a time, with notice off by default.
 */
package miratix.com.zstax.bean

import java.io.Serializable

class PushState(var id:String,var time:Long):Serializable{
    var notice:Boolean = false
}

/*
 * Holds a where string and a string-keyed map of JsonObject values, both null until set.
 */
package miratix.com.zstax.flutter

import com.google.gson.JsonObject

class DataBean {
    var where: String? = null
    var data: Map<String, JsonObject>? = null
}

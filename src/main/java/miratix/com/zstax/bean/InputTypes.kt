/*
 * Wraps one mutable type string, which starts empty.
 */
package miratix.com.zstax.bean

class InputTypes {

    var type = ""
}

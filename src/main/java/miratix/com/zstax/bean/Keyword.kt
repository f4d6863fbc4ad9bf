/*
 * Holds a type string, a nullable Int and a string, all copied from the constructor.
 */
package miratix.com.zstax.bean

class Keyword(keyword: Int?, str: String, type: String) {
    var type = "0"
    var keyword: Int? = 1
    var str: String? = ""

    init {
        this.type =type
        this.keyword = keyword
        this.str = str
    }
}

/*
 * Holds one message record: sender and receiver accounts, an untyped body, sequence, random, time
 * and key values, plus flags.
 */
package miratix.com.zstax.bean

class MessageHis
{

    var toAccount: String? = null
    var onlineOnlyFlag : Int? = null
    var fromAccount: String? = null
    var msgBody: Any? = null
    var msgSeq: Int? = null
    var msgRandom: Int? = null
    var msgTime: Int? = null
    var msgKey: String? = null

    var customService: Int? = null
    var cloudCustomData: String? = null
    var adminIsRead: Int? = null

}

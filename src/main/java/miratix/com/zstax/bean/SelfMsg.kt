package miratix.com.zstax.bean

/**
 * A comment this user sent in the live room, handed to the room's message list: sender avatar
 * url, nick and the text.
 */
class SelfMsg(
    var url: String? = null,
    var nick: String? = null,
    var content: String? = null
)

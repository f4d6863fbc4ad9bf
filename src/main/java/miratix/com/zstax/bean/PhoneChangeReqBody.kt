/*
 * Immutable pair of a numeric user id and a username.
 */
package miratix.com.zstax.bean

data class PhoneChangeReqBody constructor(
    val userId: Long,
    val username: String
)

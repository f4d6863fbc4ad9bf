/*
 * Immutable password change request holding the new and old passwords and the user id.
 */
package miratix.com.zstax.bean

data class UpdatePassReqBody (
    val newPwd: String,
    val oldPwd: String,
    val userId: Long
        )

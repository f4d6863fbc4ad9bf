/*
 * Immutable user record with value equality; birthDate and email are typed Any, so they accept any
 * value.
 */
package miratix.com.zstax.bean

data class UserX(
        val avatar: String,
        val birthDate: Any,
        val deleted: Int,
        val email: Any,
        val gender: Int,
        val mobile: String,
        val nickname: String,
        val realname: String,
        val tenantCode: String,
        val userId: String,
        val username: String
)

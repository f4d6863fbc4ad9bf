/*
 * Groups the tokens, tenant code, user data and expiry returned after login.
 */
package miratix.com.zstax.bean

data class LoginResponse(
        val accessToken: String,
        val detail: DetailBean,
        val expiresTime: Any,
        val refreshToken: String,
        val tenantCode: String,
        val user: User,
        val userId: String
)

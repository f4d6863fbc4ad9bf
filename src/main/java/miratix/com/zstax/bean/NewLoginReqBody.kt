package miratix.com.zstax.bean

/**
 * Every field is non-null, so unused ones still need a string.
 */
data class NewLoginReqBody constructor(
    val loginType: Int,//登录类型
    val password: String, //用户密码
    val smsCode: String, //验证码
    val username: String //用户名
)

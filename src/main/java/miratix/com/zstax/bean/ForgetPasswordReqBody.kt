package miratix.com.zstax.bean

/**
 * @项目名称: miratix.com.zstax.bean
 * @文件名:   ForgetPasswordReqBody
 */
data class ForgetPasswordReqBody(val username: String, val password: String, val smsCode: String)

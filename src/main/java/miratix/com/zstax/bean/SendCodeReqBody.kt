/*
 * Immutable data class of mobile number, scene and optional smsCode.
 */
package miratix.com.zstax.bean

data class SendCodeReqBody(val mobile : Long , val scene: Int, val smsCode : Int?)

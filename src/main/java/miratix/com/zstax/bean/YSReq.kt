package miratix.com.zstax.bean

/**
 * 扫码登录确认：the signed-in user's profile sent with the scanned quid. sex is "-1" when unknown.
 */
class YSReq {
    var quid: String? = null
    var loginName: String? = null
    var mobile: String? = null
    var nickName: String? = null
    var avatar: String? = null
    var sex: String? = null
}

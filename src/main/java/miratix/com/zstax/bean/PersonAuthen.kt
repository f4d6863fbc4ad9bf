package miratix.com.zstax.bean

class PersonAuthen {
    var uname: String? = null //用户名
    /**
     * Stays -1 until a value is assigned.
     */
    var sex: Long = -1;//性别
    var identityNum: String? = null //身份证号
    var bankName: String? = null//银行
    var bankAcc: String? = null//银行账号
    var mobile: String? = null//手机号
    var imgFront: String? = null//身份证正面


    var imgObverse: String? = null//身份证反面
    /**
     * Empty string, not null, until set.
     */
    var userId: String = ""// 用户id
    var ext: String? = null
}

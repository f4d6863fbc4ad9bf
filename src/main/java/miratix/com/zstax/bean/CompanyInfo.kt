package miratix.com.zstax.bean

/**
 * 获取工商信息实体类
 *
 */
class CompanyInfo {
    var CreditCode: String? = null//统一信用代码
    var KeyNo: String? =null//搜索截取法人和股东信息的key
    var Name: String? = null//工商注册名称
    var No: String? =null//工商注册号
    var OperName: String? = null//法人名称
    /**
     * The date and status are kept as raw text and are not parsed.
     */
    var StartDate: String? = null//成立日期
    var Status: String? = null//经营状态
}

package miratix.com.zstax.bean

/**
 * Every field is nullable and stays null until it is set.
 */
class AppFunction {
    var functionIcon: String? = null //图标图片
    var id : Long? = null  // id
    var jumpType: Int? = null //跳转类型
    var jumpUrl: String? = null  //原生入口
    var name : String? = null  // 功能模块名称
}

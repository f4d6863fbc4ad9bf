/*
 * Flag object whose refresh field starts true, asking for user info reload.
 */
package miratix.com.zstax.bean

class RefreshUser{
    var refresh: Boolean = true//刷新用户信息
}

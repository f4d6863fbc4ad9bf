/*
 * Submits a login with type, password, SMS code and username, expecting a LoginResponse.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.LoginResponse
import miratix.com.zstax.model.NewLoginModel

open class NewLoginViewModel : BaseViewModel<PageResult<LoginResponse>>() {
    /**
     * These default to 0 and empty strings, and they keep the last values from commit until the
     * next commit overwrites them.
     */
    var loginType: Int = 0
    var password: String = ""
    var smsCode: String = ""
    var username: String = ""
    override fun getModel(): NewLoginModel {
        // Argument order is loginType, password, smsCode, username.
        return NewLoginModel(loginType, password, smsCode, username)
    }

    open fun commit(loginType: Int, password: String, smsCode: String, username: String) {
        this.loginType = loginType
        this.password = password
        this.smsCode = smsCode
        this.username = username
        super.request()
    }
}

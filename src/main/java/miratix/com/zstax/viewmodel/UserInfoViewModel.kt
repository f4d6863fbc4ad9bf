/*
 * Requests user info as a PageResult of LoginResponse with no inputs: getModel makes a fresh
 * UserInfoModel and commit only calls request.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.LoginResponse
import miratix.com.zstax.model.UserInfoModel

open class UserInfoViewModel  :BaseViewModel<PageResult<LoginResponse>>() {
    override fun getModel(): UserInfoModel = UserInfoModel()

    open fun commit(){
        request()
    }
}

/*
 * Sends a User through UpdateUserModel and gets back a PageResult of UserLogin.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.User
import miratix.com.zstax.bean.UserLogin
import miratix.com.zstax.model.UpdateUserModel

open class UpdateUserViewModel : BaseViewModel<PageResult<UserLogin>>() {
    /**
     * lateinit; commit() sets it before request() builds the model.
     */
    lateinit var user: User

    override fun getModel(): UpdateUserModel {
        // If request() builds the model before commit() has run, this read throws
        // UninitializedPropertyAccessException.
        return UpdateUserModel(user)
    }

    open fun commit(user: User) {
        this.user = user
        super.request()
    }
}

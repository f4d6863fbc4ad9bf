/*
 * Fetches by user id through UserAllModel, with a PageResult of UserAll as the result.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.UserAll
import miratix.com.zstax.model.UserAllModel

open class UserAllViewModel : BaseViewModel<PageResult<UserAll>>() {
    /**
     * May stay null; it is passed to the model as it is.
     */
    var userId: Long? = null

    override fun getModel(): UserAllModel {
        return UserAllModel(userId)
    }

    open fun commit(userId: Long?) {
        this.userId = userId
        super.request()
    }
}

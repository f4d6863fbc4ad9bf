/*
 * Fetches a LoginResponse for one userId held in a field; commit sets the id and calls request.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.LoginResponse
import miratix.com.zstax.model.UserInfo2Model

open class UserInfoViewModel2 :BaseViewModel<PageResult<LoginResponse>>() {
    /**
     * Starts as "-1", which getModel passes on unchanged if commit has not run.
     */
    var userId:String="-1"
    override fun getModel(): UserInfo2Model {
        return UserInfo2Model(userId)
    }

    open fun commit(userId:String){
        this.userId=userId
        request()
    }
}

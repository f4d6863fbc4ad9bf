/*
 * Sends a user-info update: commit stores the UserInfoUpdateReqBody and calls the base request,
 * whose result type carries a UserLogin.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.UserInfoUpdateReqBody
import miratix.com.zstax.bean.UserLogin
import miratix.com.zstax.model.PutUserAllModel

open class PutUserAllViewModel : BaseViewModel<PageResult<UserLogin>>(){

    lateinit var userInfoUpdateReqBody: UserInfoUpdateReqBody
    /**
     * Reading the lateinit body here throws until commit has assigned it.
     */
    override fun getModel(): PutUserAllModel {
        return PutUserAllModel(userInfoUpdateReqBody)
    }

    open fun commit(userInfoUpdateReqBody: UserInfoUpdateReqBody){
        this.userInfoUpdateReqBody=userInfoUpdateReqBody
        super.request()
    }
}

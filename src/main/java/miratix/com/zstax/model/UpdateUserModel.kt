package miratix.com.zstax.model

import rx.Observable
import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.User
import miratix.com.zstax.bean.UserLogin

class UpdateUserModel(var user: User) : BaseModel2<PageResult<UserLogin>>() {
    /**
     * Each call builds a new Observable from the current user; the reply carries UserLogin.
     */
    override fun getResponse(): Observable<PageResult<UserLogin>> = api2.updateUser(user)
}

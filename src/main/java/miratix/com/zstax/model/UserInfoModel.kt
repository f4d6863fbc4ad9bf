/*
 * Fetches a LoginResponse through api2.getUser(); with no arguments, every instance makes the same
 * request.
 */
package miratix.com.zstax.model

import rx.Observable
import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.LoginResponse

class UserInfoModel() : BaseModel2<PageResult<LoginResponse>>() {
    override fun getResponse(): Observable<PageResult<LoginResponse>> = api2.getUser()
}

package miratix.com.zstax.model

import rx.Observable
import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.LoginResponse

class UserInfo2Model(var userId: String) : BaseModel2<PageResult<LoginResponse>>() {
    /**
     * A non-numeric userId throws NumberFormatException when getResponse() is called.
     */
    override fun getResponse(): Observable<PageResult<LoginResponse>> = api2.getUserInfo(userId.toLong())
}

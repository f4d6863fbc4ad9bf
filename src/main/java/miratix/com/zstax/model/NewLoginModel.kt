/*
 * Logs in by packing login type, password, SMS code and username into a NewLoginReqBody once, at
 * construction, and sending that same body on every getResponse call.
 */
package miratix.com.zstax.model

import rx.Observable
import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.LoginResponse
import miratix.com.zstax.bean.NewLoginReqBody

class NewLoginModel : BaseModel2<PageResult<LoginResponse>> {
    val newLoginReqBody: NewLoginReqBody

    constructor(
        loginType: Int,
        password: String,
        smsCode: String,
        username: String
    ) : super() {
        newLoginReqBody = NewLoginReqBody(loginType, password, smsCode, username)
    }

    override fun getResponse(): Observable<PageResult<LoginResponse>> =
        api2.newLogin(newLoginReqBody)

}

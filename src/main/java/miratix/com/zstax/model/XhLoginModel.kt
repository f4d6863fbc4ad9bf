/*
 * Sends the four login fields to api.xhlogin and returns a Result1 of UserResponse.
 */
package miratix.com.zstax.model

import rx.Observable
import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.Result1
import miratix.com.zstax.bean.UserResponse

class XhLoginModel(
    var deviceId: String,
    var randomCode: String,
    var userId: String,
    var username: String
) : BaseModel2<Result1<UserResponse>>() {
    /**
     * Unlike the PageResult models, this goes through api and returns Result1.
     */
    override fun getResponse(): Observable<Result1<UserResponse>> = api.xhlogin(
            deviceId,
            randomCode,
            userId,
            username
        )
}

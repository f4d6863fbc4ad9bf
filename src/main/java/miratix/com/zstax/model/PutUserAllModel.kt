/*
 * Sends the given UserInfoUpdateReqBody unchanged to getApi2's setUserAll endpoint and returns the
 * reply as an Observable page result holding a UserLogin.
 */
package miratix.com.zstax.model

import rx.Observable

import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.UserInfoUpdateReqBody
import miratix.com.zstax.bean.UserLogin

class PutUserAllModel(var userInfoUpdateReqBody: UserInfoUpdateReqBody) :
        BaseModel2<PageResult<UserLogin>>() {
    override fun getResponse(): Observable<PageResult<UserLogin>> {
        return getApi2().setUserAll(userInfoUpdateReqBody)
    }

}

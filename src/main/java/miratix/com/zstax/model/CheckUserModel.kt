/*
 * Sends the check-user request with an EmptyReq body through api2 and returns that observable of
 * PageResult wrapping CheckUserBody.
 */
package miratix.com.zstax.model

import rx.Observable

import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.CheckUserBody
import miratix.com.zstax.bean.EmptyReq

class CheckUserModel : BaseModel2<PageResult<CheckUserBody>>() {
    override fun getResponse(): Observable<PageResult<CheckUserBody>> {
        val checkUserBody = EmptyReq()
        return api2.checkUserEP(checkUserBody)
    }

}

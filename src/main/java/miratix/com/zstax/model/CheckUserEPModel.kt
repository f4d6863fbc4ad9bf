/*
 * Calls api2.checkUserEP with a new EmptyReq built on each getResponse call and returns an
 * observable PageResult of CheckUserBody.
 */
package miratix.com.zstax.model

import rx.Observable
import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.CheckUserBody
import miratix.com.zstax.bean.EmptyReq

class CheckUserEPModel : BaseModel2<PageResult<CheckUserBody>>() {

    override fun getResponse(): Observable<PageResult<CheckUserBody>> {
        return api2.checkUserEP(EmptyReq())
    }

}

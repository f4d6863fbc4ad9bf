/*
 * Calls logout with an EmptyReq body; the answer is a Boolean wrapped in a PageResult.
 */
package miratix.com.zstax.model

import rx.Observable
import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.EmptyReq

class LogoutModel : BaseModel2<PageResult<Boolean>>() {

    override fun getResponse(): Observable<PageResult<Boolean>> =
        api2.logout(EmptyReq())
}

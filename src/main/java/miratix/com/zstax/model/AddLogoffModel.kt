/*
 * Requests logoff through api2.addLogoff, which takes no arguments, and returns a PageResult of
 * Any.
 */
package miratix.com.zstax.model

import rx.Observable
import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.PageResult

class AddLogoffModel(userId: String) : BaseModel2<PageResult<Any>>() {
    override fun getResponse(): Observable<PageResult<Any>> {
        return api2.addLogoff()
    }
}

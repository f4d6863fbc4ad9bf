/*
 * Calls api2.checkToken with no arguments and returns its PageResult of Boolean as the response
 * observable.
 */
package miratix.com.zstax.model

import rx.Observable
import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.PageResult

class CheckTokenModel : BaseModel2<PageResult<Boolean>>() {
    override fun getResponse(): Observable<PageResult<Boolean>> {

        return api2.checkToken()
    }

}
